/*
 * Callback contract for transaction lifecycle events. Each method receives the transaction, and
 * onStatus and onError also receive an int code.
 */
package app.transaction;

import co.touchlab.kermit.Logger;
import text.Delimiter;
import payment.transaction.Transaction;

public interface TransactionListener {
    /**
     * Interface fields are implicitly static and final, so every implementer shares this one
     * logger and the single-space delimiter below.
     */
    public static final Logger log = Logger.Companion;

    public static final Delimiter delimiter = new Delimiter(" ");

    public void onStart(final Transaction transaction);

    public void onFinish(final Transaction transaction);

    public void onCancel(final Transaction transaction);

    public void onStatus(final Transaction transaction, final int status);

    public void onError(final Transaction transaction, final int error);

    public void onPause(final Transaction transaction);

    public void onResume(final Transaction transaction);

    public void onReset(final Transaction transaction);

    public void onAbort(final Transaction transaction);

    public void onComplete(final Transaction transaction);
}
