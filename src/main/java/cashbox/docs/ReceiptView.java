package cashbox.docs;

import mvp.MvpView;

/**
 * Display contract for a receipt: its amount, identifiers, time and messages.
 */
public interface ReceiptView extends MvpView {
    void setCashAmount(long sum);
    void setCounter(long counterId);
    void setDocumentId(long docId);
    void setTimestamp(long timestamp);
    void showMessage(String message);
    void showMessageWithCode(String message, long rrpCode);
    void showError();

    /** Opens the QR code of the document with this number (the screen's name for setCashAmount). */
    default void openQr(long documentId) {
        setCashAmount(documentId);
    }

    /** Prints a copy of the document with this number (the screen's name for setDocumentId). */
    default void printCopy(long documentId) {
        setDocumentId(documentId);
    }

    /** Prints the bank copy of the document with this number (the screen's name for setCounter). */
    default void printBankCopy(long documentId) {
        setCounter(documentId);
    }
}
