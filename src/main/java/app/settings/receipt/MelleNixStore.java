package app.settings.receipt;

import app.mellenix.MelleNix;
import cashbox.CashBoxConfig;

public interface MelleNixStore {
    void applyChequeConfig(CashBoxConfig.ChequeConfig chequeConfig);

    MelleNix getReceipt();

    /**
     * Changes only the line count and item numbering; the URL has its own setter.
     */
    void setReceiptOptions(int numberOfLines, boolean enumerateItems);

    void setReceiptUrl(String receiptUrl);

    /** The runtime's name for setReceiptUrl: the receipts' address of the token's environment. */
    default void update(String receiptUrl) {
        setReceiptUrl(receiptUrl);
    }
}
