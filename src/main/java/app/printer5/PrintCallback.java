/*
 * Receives a printer task's outcome: success, or failure with an int code.
 */
package app.printer5;

public interface PrintCallback {
    void onSuccess();
    void onError(int code);
}
