package app.shift2;

import app.domain.CashInBox;
import app.domain.Currency;
import mvp.MvpView;

import java.util.List;

public interface ShiftCloseView extends MvpView {
    void hideLoader();

    void closeShift(boolean enabled);

    default void showCurrencies(List<CashInBox> cashInBox) { withdraw(cashInBox); }

    void showCurrency(Currency currency);

    void showCloseForm();
    void showPrinting();

    /** The figures loaded again (the screen back on top of its flow), without start()'s second watch of the status. */
    void reload();
    void showReport();
    default void showReceipt() { printControlTape(); }
    default void clearFields() { print(); }

    /** Withdraws the cash, then tries to close the shift again. */
    void withdraw(List<CashInBox> cashInBox);

    /** Prints the X report. */
    void print();

    void printControlTape();

    default void closeShift() {
        closeShift(true);
    }

    /** false: the shift is closed without closing the bank's shift. */
    default void setSendEnabled(boolean enabled) {
        closeShift(enabled);
    }

    default void selectCurrency(Currency currency) {
        showCurrency(currency);
    }

    /**
     * Default-argument helper for closeShift.
     */
    final class DefaultImpls {
        /**
         * Вызывает {@link ShiftCloseView#closeShift(boolean)}; без переданного аргумента используется {@code true}.
         */
        public static void closeShift$default(ShiftCloseView view, boolean enabled, int mask, Object marker) {
            // Only a null marker is supported; any other value throws.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: closeShift");
            }
            // Bit 0 of mask means the argument was omitted, so true is used. Mask 1 gives
            // closeShift(true) and mask 0 passes enabled.
            view.closeShift((mask & 1) != 0 ? true : enabled);
        }
    }
}
