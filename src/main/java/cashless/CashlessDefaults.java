package cashless;

import cashless2.BankOperation;
import payment.transaction.Transaction;
import payment.transaction.TransactionRef;
import r10.h0_2;
import w10.d_2;

/**
 * Uses every DefaultImpls body, so each call except prepareRequest does nothing and returns
 * h0_2.a.
 */
public final class CashlessDefaults implements CashlessApi {
    @Override
    public Object initialize(d_2<? super h0_2> $completion) {
        return CashlessApi.DefaultImpls.initialize(this, $completion);
    }

    @Override
    public Object finish(d_2<? super h0_2> $completion) {
        return CashlessApi.DefaultImpls.finish(this, $completion);
    }

    @Override
    public Object handleResult(TransactionRef ref, d_2<? super h0_2> $completion) {
        return CashlessApi.DefaultImpls.handleResult(this, ref, $completion);
    }

    @Override
    public Object handleError(BankOperation operation, Integer c, d_2<? super h0_2> $completion) {
        return CashlessApi.DefaultImpls.handleError(this, operation, c, $completion);
    }

    @Override
    public Object prepareRequest(Transaction request, d_2<? super TransactionRef> $completion) {
        // Builds the reference straight from the request without using $completion. This is the
        // only method here that produces a value.
        return TransactionRef.Companion.fromTransaction(request);
    }

    @Override
    public Object setReceiptRequired(boolean spLocale, d_2<? super h0_2> $completion) {
        return CashlessApi.DefaultImpls.setReceiptRequired(this, spLocale, $completion);
    }
}
