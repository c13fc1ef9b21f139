package app.operations;

import app.component.base.Screen;
import cashless2.BankOperation;
import state.ChildStackValue;

import java.util.List;

public interface OperationsView extends Screen {

 /**
  * Implementations may return a writable state; callers here only read it.
  */
 ChildStackValue<List<BankOperation>> getOperations();

 void executeOperation(BankOperation operation);
}
