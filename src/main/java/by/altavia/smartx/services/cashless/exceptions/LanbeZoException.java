/*
 * Provides the two LanbeZo cashless errors as singletons. Each has text resolved once from a
 * KeyRegistry key and returned by the overridden getMessage.
 */
package by.altavia.smartx.services.cashless.exceptions;

import app.error4.ServiceException;
import app.printer9.ResourceUtils;
import app.db.KeyRegistry;

public abstract class LanbeZoException extends ServiceException {
    private final String message;

    private LanbeZoException(String message) {
        super(message, null, false, 6, null);
        this.message = message;
    }

    @Override
    public String getMessage() {
        return this.message;
    }


    public static final class ReceiveResult extends LanbeZoException {
        /**
         * Created once, at class initialization, and the same object is reused for every throw.
         */
        public static final ReceiveResult INSTANCE = new ReceiveResult();

        private ReceiveResult() {
            super(ResourceUtils.resolve(KeyRegistry.INSTANCE.receiveResult()));
        }
    }


    public static final class ReceiveTransactionValue extends LanbeZoException {
        /**
         * Like ReceiveResult, this is built once and shared; its text comes from the
         * receiveTransactionValue key.
         */
        public static final ReceiveTransactionValue INSTANCE = new ReceiveTransactionValue();

        private ReceiveTransactionValue() {
            super(ResourceUtils.resolve(KeyRegistry.INSTANCE.receiveTransactionValue()));
        }
    }

}
