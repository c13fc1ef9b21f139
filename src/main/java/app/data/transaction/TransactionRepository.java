package app.data.transaction;

import app.user.message.PayToken;
import app.user.message.PayTransactionDetails;
import app.user.message.PelneLinBank;
import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * Kotlin suspend functions: each one either returns its result directly or completes later through
 * the continuation.
 */
public interface TransactionRepository {
    Object fetchDetails(String first, String second, Continuation<? super PayToken> continuation);

    Object fetchStatus(String first, String second, Continuation<? super PayTransactionDetails> continuation);

    Object fetchTransactions(Continuation<? super List<PelneLinBank>> continuation);
}
