/*
 * Declares three suspending lookups: the PelneLinBank list, and for a pair of strings a
 * TokenAltaViaPay or a TransactionDetailsAltaViaPay. In Kotlin's Java form each returns Object and
 * takes the caller's Continuation.
 */
package app.data.transaction;

import app.user.message.TokenAltaViaPay;
import app.user.message.TransactionDetailsAltaViaPay;
import app.user.message.PelneLinBank;
import java.util.List;
import kotlin.coroutines.Continuation;

public interface TransactionRepository {
    Object fetchDetails(String first, String second, Continuation<? super TokenAltaViaPay> continuation);

    Object fetchStatus(String first, String second, Continuation<? super TransactionDetailsAltaViaPay> continuation);

    Object fetchTransactions(Continuation<? super List<PelneLinBank>> continuation);
}
