/*
 * Represents two configuration states, blocked and needing initialization, as shared singleton
 * errors whose text comes from KeyRegistry keys.
 */
package by.altavia.smartx.services.cashbox.config;

import app.error4.ServiceException;
import app.printer9.ResourceUtils;
import app.db.KeyRegistry;

public abstract class CashBoxConfigException extends ServiceException {
    /**
     * Holds the resolved text so that getMessage returns exactly the string handed to the
     * constructor, whatever the superclass keeps.
     */
    private final String message;

    private CashBoxConfigException(String message) {
        super(message, null, false, 6, null);
        this.message = message;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    public static final class Blocked extends CashBoxConfigException {
        /**
         * The message is resolved when Blocked is first initialized.
         */
        public static final Blocked INSTANCE = new Blocked();

        private Blocked() {
            super(ResourceUtils.resolve(KeyRegistry.INSTANCE.blocked()));
        }
    }

    public static final class InitializationRequired extends CashBoxConfigException {
        public static final InitializationRequired INSTANCE = new InitializationRequired();

        private InitializationRequired() {
            super(ResourceUtils.resolve(KeyRegistry.INSTANCE.initializationRequired()));
        }
    }
}
