package app.fiscal.document;

import value.ChildStackValue;

import app.cashbox.cashin.CashInBoxView;
import app.component.base.NullableValue;
import app.component.base.Screen;
import app.currency.CurrencySelection;
import app.deposit2.ShiftContract;
import app.cheque.model.DocumentModel;
import raltenex.CashViewModel;

import java.util.List;

/**
 * A Screen whose item and payment state come as ChildStackValue holders; the other members are
 * commands and plain getters.
 */
public interface FiscalDocument2 extends Screen {

    CashInBoxView getCashier();

    void print();
    void cancel();

    void open();

    CurrencySelection getPrinter();

    void flush();

    ChildStackValue<List<CashViewModel>> getItems3();
    ChildStackValue<NullableValue<DocumentModel>> getPayments();

    ShiftContract getCurrency();

    void commit();

}
