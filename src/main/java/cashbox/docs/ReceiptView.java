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
}
