/*
 * Screen contract exposing an observable list of bank operations and a call that runs one of them.
 */
package app.operations;

import app.component.base.Screen;
import cashless2.BankOperation;
import com.arkivanov.decompose.value.Value;

import java.util.List;

public interface OperationsView extends Screen {

 Value<List<BankOperation>> getOperations();

 void executeOperation(BankOperation operation);
}
