/*
 * Declares a cashless payment service's operations as compiled Kotlin suspend functions: each
 * takes a Continuation and returns an Object. Only prepareRequest has to be implemented. Every
 * other method defaults to a DefaultImpls body that returns Unit.INSTANCE at once.
 * finishTransaction routes through setReceiptRequired, so overriding setReceiptRequired changes
 * both.
 */
package cashless;

import by.altavia.smartx.services.cashless.exceptions.InPasException;
import by.altavia.smartx.services.cashless.exceptions.TerminalException;
import by.altavia.smartx.services.cashless.altavia.PelneLinException;
import cashless2.BankOperation;
import payment.transaction.Transaction;
import payment.transaction.TransactionRef;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CashlessApi {

    default Object initialize(Continuation<? super Unit> $completion) { return DefaultImpls.initialize(this, $completion); }

    /**
     * The throws clause lists what implementations may raise; the default body raises none of
     * these.
     */
    default Object finish(Continuation<? super Unit> $completion) throws InPasException.ReceiveResult, TerminalException.Code,
            PelneLinException.EmailMissing, PelneLinException.Internal, PelneLinException.UnableToGetResult { return DefaultImpls.finish(this, $completion); }

    default Object handleResult(TransactionRef ref, Continuation<? super Unit> $completion) { return DefaultImpls.handleResult(this, ref, $completion); }

    default Object handleError(BankOperation operation, Integer code, Continuation<? super Unit> $completion) { return DefaultImpls.handleError(this, operation, code, $completion); }

    /**
     * The only method without a default. Its result is the TransactionRef for the request, or the
     * coroutine suspension marker if it suspends.
     */
    Object prepareRequest(Transaction request, Continuation<? super TransactionRef> $completion);

    default Object setReceiptRequired(boolean spLocale, Continuation<? super Unit> $completion) { return DefaultImpls.setReceiptRequired(this, spLocale, $completion); }

    /** The card services' name for setReceiptRequired, called when a transaction ends. */
    default Object finishTransaction(boolean receiptRequired, Continuation<? super Unit> $completion) {
        // Passes the flag and continuation on unchanged, so whatever setReceiptRequired returns,
        // including a suspension, comes back here.
        return setReceiptRequired(receiptRequired, $completion);
    }

    // Default bodies of the interface methods; each one does nothing.
    public static final class DefaultImpls {
        public static Object initialize(CashlessApi cashlessApi, Continuation<? super Unit> $completion) {
            // Returning Unit.INSTANCE instead of suspending tells the caller that the call
            // completed synchronously.
            return Unit.INSTANCE;
        }

        public static Object finish(CashlessApi cashlessApi, Continuation<? super Unit> $completion) {
            return Unit.INSTANCE;
        }

        public static Object handleResult(CashlessApi cashlessApi, TransactionRef r, Continuation<? super Unit> $completion) {
            return Unit.INSTANCE;
        }

        public static Object handleError(CashlessApi cashlessApi, BankOperation op, Integer c, Continuation<? super Unit> $completion) {
            return Unit.INSTANCE;
        }

        public static Object setReceiptRequired(CashlessApi cashlessApi, boolean spLocale, Continuation<? super Unit> $completion) {
            return Unit.INSTANCE;
        }
    }
}
