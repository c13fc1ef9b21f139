/*
 * Abstract base for handlers that receive a transaction together with an untyped result object.
 */
package app.transaction;

import payment.transaction.Transaction;

public abstract class ResultHandler extends BaseHandler {
    protected ResultHandler() {
    }

    public abstract void handle(Transaction transaction, Object result);
}
