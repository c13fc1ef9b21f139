/*
 * Exposes a screen's commands together with its observable item and payment state. It also maps
 * five event handlers onto those commands by default: onWithdraw calls print, onCloseShift calls
 * cancel, onDeposit calls open, onPrint calls flush and onSaleDocument calls commit.
 */
package app.fiscal.document;

import com.arkivanov.decompose.value.Value;

import app.cashbox.cashin.CashInBoxView;
import app.component.base.NullableValue;
import app.component.base.Screen;
import app.currency.CurrencySelection;
import app.deposit2.ShiftContract;
import app.cheque.model.DocumentModel;
import raltenex.CashViewModel;

import java.util.List;

/**
 * A Screen whose item and payment state come as Value holders; the other members are
 * commands and plain getters.
 */
public interface FiscalDocument2 extends Screen {

    CashInBoxView getCashier();

    void print();
    void cancel();

    void open();

    CurrencySelection getPrinter();

    void flush();

    Value<List<CashViewModel>> getItems3();
    Value<NullableValue<DocumentModel>> getPayments();

    ShiftContract getCurrency();

    void commit();

    /**
     * Each default handler only forwards to one command, so an implementation changes a handler's
     * effect by implementing that command, unless it overrides the handler itself.
     */
    default void onWithdraw() {
        print();
    }

    default void onCloseShift() {
        cancel();
    }

    default void onDeposit() {
        open();
    }

    default void onPrint() {
        flush();
    }

    default void onSaleDocument() {
        commit();
    }
}
