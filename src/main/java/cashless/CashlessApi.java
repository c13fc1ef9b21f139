package cashless;

import by.altavia.smartx.services.cashless.exceptions.InPasException;
import by.altavia.smartx.services.cashless.exceptions.TerminalException;
import by.altavia.smartx.services.cashless.altavia.PelneLinException;
import cashless2.BankOperation;
import payment.transaction.Transaction;
import payment.transaction.TransactionRef;
import r10.h0_2;
import w10.d_2;

public interface CashlessApi {

    /**
     * Every method returns Object and takes a $completion callback of the matching result type.
     */
    Object initialize(d_2<? super h0_2> $completion);

    /**
     * Declares several checked exceptions. The default body in DefaultImpls throws none of them.
     */
    Object finish(d_2<? super h0_2> $completion) throws InPasException.ReceiveResult, TerminalException.Code,
            PelneLinException.EmailMissing, PelneLinException.Internal, PelneLinException.UnableToGetResult;

    Object handleResult(TransactionRef ref, d_2<? super h0_2> $completion);

    Object handleError(BankOperation operation, Integer code, d_2<? super h0_2> $completion);

    Object prepareRequest(Transaction request, d_2<? super TransactionRef> $completion);

    Object setReceiptRequired(boolean spLocale, d_2<? super h0_2> $completion);

    // Default bodies of the interface methods; each one does nothing.
    public static final class DefaultImpls {
        public static Object initialize(CashlessApi cashlessApi, d_2<? super h0_2> $completion) {
            return h0_2.a;
        }

        public static Object finish(CashlessApi cashlessApi, d_2<? super h0_2> $completion) {
            return h0_2.a;
        }

        public static Object handleResult(CashlessApi cashlessApi, TransactionRef r, d_2<? super h0_2> $completion) {
            return h0_2.a;
        }

        public static Object handleError(CashlessApi cashlessApi, BankOperation op, Integer c, d_2<? super h0_2> $completion) {
            return h0_2.a;
        }

        public static Object setReceiptRequired(CashlessApi cashlessApi, boolean spLocale, d_2<? super h0_2> $completion) {
            return h0_2.a;
        }
    }
}
