/*
 * Holds the two InPas cashless errors as singletons whose texts are resolved once from KeyRegistry
 * keys. The base keeps its own copy of the message and returns it from getMessage.
 */
package by.altavia.smartx.services.cashless.exceptions;

import app.error4.ServiceException;
import app.printer9.ResourceUtils;
import app.db.KeyRegistry;

public abstract class InPasException extends ServiceException {

    private final String message;

    /**
     * Every InPas error uses the same fixed ServiceException arguments; only the text differs.
     */
    private InPasException(String message) {
        super(message, null, false, 6, null);
        this.message = message;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    public static final class ReceiveResult extends InPasException {
        /**
         * Same key as LanbeZoException.ReceiveResult; the exception type, not the text, tells the
         * two apart.
         */
        public static final ReceiveResult INSTANCE = new ReceiveResult();

        private ReceiveResult() {
            super(ResourceUtils.resolve(KeyRegistry.INSTANCE.receiveResult()));
        }
    }

    public static final class WrongResponseObject extends InPasException {
        /**
         * Resolved when WrongResponseObject is first initialized.
         */
        public static final WrongResponseObject INSTANCE = new WrongResponseObject();

        private WrongResponseObject() {
            super(ResourceUtils.resolve(KeyRegistry.INSTANCE.wrongResponseObject()));
        }
    }

}
