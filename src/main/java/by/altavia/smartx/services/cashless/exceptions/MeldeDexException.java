/*
 * Defines the MeldeDex cashless error family, which has a single case, a user cancellation, held
 * as one shared instance. Its text is resolved from KeyRegistry once and returned by the
 * overridden getMessage.
 */
package by.altavia.smartx.services.cashless.exceptions;

import app.error4.ServiceException;
import app.printer9.ResourceUtils;
import app.db.KeyRegistry;

public abstract class MeldeDexException extends ServiceException {
    private final String message;

    private MeldeDexException(String message) {
        super(message, null, false, 6, null);
        this.message = message;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    public static final class CanceledByUser extends MeldeDexException {
        public static final CanceledByUser INSTANCE = new CanceledByUser();

        private CanceledByUser() {
            super(ResourceUtils.resolve(KeyRegistry.INSTANCE.canceledByUser()));
        }
    }
}
