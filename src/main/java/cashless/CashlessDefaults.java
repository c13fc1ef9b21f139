/*
 * Implements CashlessApi by calling the interface's DefaultImpls bodies explicitly. It answers
 * prepareRequest at once with a TransactionRef that createNoRrn builds from the given transaction,
 * without suspending or using the continuation.
 */
package cashless;

import cashless2.BankOperation;
import payment.transaction.Transaction;
import payment.transaction.TransactionRef;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Uses every DefaultImpls body, so each call except prepareRequest does nothing and returns
 * Unit.INSTANCE.
 */
public final class CashlessDefaults implements CashlessApi {
    @Override
    public Object initialize(Continuation<? super Unit> $completion) {
        return CashlessApi.DefaultImpls.initialize(this, $completion);
    }

    @Override
    public Object finish(Continuation<? super Unit> $completion) {
        return CashlessApi.DefaultImpls.finish(this, $completion);
    }

    @Override
    public Object handleResult(TransactionRef ref, Continuation<? super Unit> $completion) {
        return CashlessApi.DefaultImpls.handleResult(this, ref, $completion);
    }

    @Override
    public Object handleError(BankOperation operation, Integer c, Continuation<? super Unit> $completion) {
        return CashlessApi.DefaultImpls.handleError(this, operation, c, $completion);
    }

    @Override
    public Object prepareRequest(Transaction request, Continuation<? super TransactionRef> $completion) {
        // The reference is returned directly, not through the continuation, which a suspend caller
        // treats as immediate completion.
        return TransactionRef.Companion.createNoRrn(request);
    }

    @Override
    public Object setReceiptRequired(boolean spLocale, Continuation<? super Unit> $completion) {
        // finishTransaction is inherited and arrives here, so it also completes immediately.
        return CashlessApi.DefaultImpls.setReceiptRequired(this, spLocale, $completion);
    }
}
