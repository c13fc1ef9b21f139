package app.processor.auth;

import app.welmelor.dto.WelmeLorTransactionRequest;
import app.welmelor.dto.WelmeLorResult;
import kotlin.coroutines.Continuation;

/**
 * Kotlin suspend function as seen from Java: the result reaches the continuation, or is returned
 * directly.
 */
public interface RequestSender {
  Object sendRequest(WelmeLorTransactionRequest welmeLorTransactionRequest, String str, Continuation<? super WelmeLorResult> continuation);
}
