/*
 * Enumerates the reasons an external processor request is refused, as nested subclasses of an
 * abstract ServiceException. The private base constructor keeps the set of variants closed, and
 * getMessage returns the stored message field. Nearly every variant is a singleton whose localized
 * text is formatted once through ResourceUtils.format from a KeyRegistry key. ChequeHasPayment and
 * UndefinedOperationType instead take a string argument and build a fresh message each time they
 * are constructed. No variant overrides equals or hashCode.
 */
package by.altavia.smartx.services.external.processor.exceptions;

import app.error4.ServiceException;
import app.db.KeyRegistry;
import app.printer9.ResourceUtils;

public abstract class ExProcessorException extends ServiceException {
    /**
     * Stored so that getMessage returns the formatted text exactly as it was passed to the
     * constructor.
     */
    private final String message;

    /**
     * Private, so a new error type for this processor must be declared as a nested class inside
     * this one.
     */
    private ExProcessorException(String message) {
        super(message);
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public static final class AppMustBeInForeground extends ExProcessorException {
        /**
         * Shared instance. Catching code can test it with == because no other instance can be
         * created.
         */
        public static final AppMustBeInForeground instance = new AppMustBeInForeground();

        private AppMustBeInForeground() {
            super(ResourceUtils.format(KeyRegistry.strings.appMustBeInForeground()));
        }
    }

    public static final class BankOperationNotAvailable extends ExProcessorException {
        public static final BankOperationNotAvailable instance = new BankOperationNotAvailable();

        private BankOperationNotAvailable() {
            super(ResourceUtils.format(KeyRegistry.strings.bankOperationNotAvailable()));
        }
    }

    public static final class CashierRequired extends ExProcessorException {
        public static final CashierRequired instance = new CashierRequired();

        private CashierRequired() {
            super(ResourceUtils.format(KeyRegistry.strings.cashierRequired()));
        }
    }

    public static final class ChequeHasPayment extends ExProcessorException {
        /**
         * Not a singleton: each construction formats the chequeHasPayment template with the given
         * uuid, so the message names the specific cheque.
         */
        public ChequeHasPayment(String uuid) {
            super(ResourceUtils.format(KeyRegistry.strings.chequeHasPayment(), uuid));
        }
    }

    public static final class ChequeNotFound extends ExProcessorException {
        public static final ChequeNotFound instance = new ChequeNotFound();

        private ChequeNotFound() {
            super(ResourceUtils.format(KeyRegistry.strings.chequeNotFound()));
        }
    }

    public static final class ChequesDuplicatedUUID extends ExProcessorException {
        /**
         * Formatted with no argument, so its message cannot say which UUID was duplicated.
         */
        public static final ChequesDuplicatedUUID instance = new ChequesDuplicatedUUID();

        private ChequesDuplicatedUUID() {
            super(ResourceUtils.format(KeyRegistry.strings.chequesDuplicatedUuid()));
        }
    }

    /**
     * ChequesNotFound and ChequeNotFound are separate types with separate keys, so a handler for
     * one does not catch the other.
     */
    public static final class ChequesNotFound extends ExProcessorException {
        public static final ChequesNotFound instance = new ChequesNotFound();

        private ChequesNotFound() {
            super(ResourceUtils.format(KeyRegistry.strings.chequesNotFound()));
        }
    }

    public static final class DiscountInvalid extends ExProcessorException {
        public static final DiscountInvalid instance = new DiscountInvalid();

        private DiscountInvalid() {
            super(ResourceUtils.format(KeyRegistry.strings.discountInvalid()));
        }
    }

    public static final class InvalidCount extends ExProcessorException {
        public static final InvalidCount instance = new InvalidCount();

        private InvalidCount() {
            super(ResourceUtils.format(KeyRegistry.strings.invalidCount()));
        }
    }

    /**
     * Like the other singletons, its text is resolved once at class initialization and is
     * identical on every throw.
     */
    public static final class MultiplePaymentTypes extends ExProcessorException {
        public static final MultiplePaymentTypes instance = new MultiplePaymentTypes();

        private MultiplePaymentTypes() {
            super(ResourceUtils.format(KeyRegistry.strings.multiplePaymentTypes()));
        }
    }

    public static final class NoTerminal extends ExProcessorException {
        public static final NoTerminal instance = new NoTerminal();

        private NoTerminal() {
            super(ResourceUtils.format(KeyRegistry.strings.noTerminal()));
        }
    }

    public static final class NotCompletedSalePending extends ExProcessorException {
        public static final NotCompletedSalePending instance = new NotCompletedSalePending();

        private NotCompletedSalePending() {
            super(ResourceUtils.format(KeyRegistry.strings.notCompletedSalePending()));
        }
    }

    public static final class NotEnoughCashForPayment extends ExProcessorException {
        public static final NotEnoughCashForPayment instance = new NotEnoughCashForPayment();

        private NotEnoughCashForPayment() {
            super(ResourceUtils.format(KeyRegistry.strings.notEnoughCashForPayment()));
        }
    }

    /**
     * Shared instance, so throwing it repeatedly produces no new exception objects.
     */
    public static final class OperationAlreadyRunning extends ExProcessorException {
        public static final OperationAlreadyRunning instance = new OperationAlreadyRunning();

        private OperationAlreadyRunning() {
            super(ResourceUtils.format(KeyRegistry.strings.operationAlreadyRunning()));
        }
    }

    public static final class BrarimexIsNotAvailable extends ExProcessorException {
        public static final BrarimexIsNotAvailable instance = new BrarimexIsNotAvailable();

        private BrarimexIsNotAvailable() {
            super(ResourceUtils.format(KeyRegistry.strings.brarimexIsNotAvailable()));
        }
    }

    public static final class BrarimexPaymentNumberRequired extends ExProcessorException {
        /**
         * The format call receives no argument, so the message comes only from the key's template
         * text.
         */
        public static final BrarimexPaymentNumberRequired instance = new BrarimexPaymentNumberRequired();

        private BrarimexPaymentNumberRequired() {
            super(ResourceUtils.format(KeyRegistry.strings.brarimexPaymentNumberRequired()));
        }
    }

    public static final class PaymentNotFound extends ExProcessorException {
        public static final PaymentNotFound instance = new PaymentNotFound();

        private PaymentNotFound() {
            super(ResourceUtils.format(KeyRegistry.strings.paymentNotFound()));
        }
    }

    public static final class PriceInvalid extends ExProcessorException {
        public static final PriceInvalid instance = new PriceInvalid();

        private PriceInvalid() {
            super(ResourceUtils.format(KeyRegistry.strings.priceInvalid()));
        }
    }

    public static final class RRNRequired extends ExProcessorException {
        public static final RRNRequired instance = new RRNRequired();

        private RRNRequired() {
            super(ResourceUtils.format(KeyRegistry.strings.rrnRequired()));
        }
    }

    public static final class RollBackLastNotFound extends ExProcessorException {
        public static final RollBackLastNotFound instance = new RollBackLastNotFound();

        private RollBackLastNotFound() {
            super(ResourceUtils.format(KeyRegistry.strings.rollBackLastNotFound()));
        }
    }

    public static final class RollBackNoCheque extends ExProcessorException {
        public static final RollBackNoCheque instance = new RollBackNoCheque();

        private RollBackNoCheque() {
            super(ResourceUtils.format(KeyRegistry.strings.rollBackLastNotFound()));
        }
    }

    public static final class ScreenMustBeUnlocked extends ExProcessorException {
        public static final ScreenMustBeUnlocked instance = new ScreenMustBeUnlocked();

        private ScreenMustBeUnlocked() {
            super(ResourceUtils.format(KeyRegistry.strings.screenMustBeUnlocked()));
        }
    }

    /**
     * ShiftClosed and ShiftTimeout are distinct singletons, so code that treats both alike must
     * test for each type.
     */
    public static final class ShiftClosed extends ExProcessorException {
        public static final ShiftClosed instance = new ShiftClosed();

        private ShiftClosed() {
            super(ResourceUtils.format(KeyRegistry.strings.shiftClosed()));
        }
    }

    public static final class ShiftTimeout extends ExProcessorException {
        public static final ShiftTimeout instance = new ShiftTimeout();

        private ShiftTimeout() {
            super(ResourceUtils.format(KeyRegistry.strings.shiftTimeout()));
        }
    }

    public static final class TwoCashlessOperations extends ExProcessorException {
        public static final TwoCashlessOperations instance = new TwoCashlessOperations();

        private TwoCashlessOperations() {
            super(ResourceUtils.format(KeyRegistry.strings.twoCashlessOperations()));
        }
    }

    /**
     * Singleton with text from the unauthorized key. Compare it by identity or by instanceof.
     */
    public static final class Unauthorized extends ExProcessorException {
        public static final Unauthorized instance = new Unauthorized();

        private Unauthorized() {
            super(ResourceUtils.format(KeyRegistry.strings.unauthorized()));
        }
    }

    public static final class UndefinedOperationType extends ExProcessorException {
        /**
         * Passes the given type string as the template argument, so the message shows the value
         * supplied. A new instance is created for every use.
         */
        public UndefinedOperationType(String type) {
            super(ResourceUtils.format(KeyRegistry.strings.undefinedOperationType(), type));
        }
    }
}
