/*
 * Declares a coroutine-style sender of WelmeLorTransactionRequest values with a string argument.
 * getWelmeLorTransactionInfo passes its certificate as that string to sendRequest, so an
 * implementation supplies only sendRequest.
 */
package app.processor.auth;

import app.welmelor.dto.WelmeLorTransactionRequest;
import app.welmelor.dto.WelmeLorTransactionResponse;
import kotlin.coroutines.Continuation;

public interface RequestSender {
  Object sendRequest(WelmeLorTransactionRequest welmeLorTransactionRequest, String str, Continuation<? super WelmeLorTransactionResponse> continuation);

  default Object getWelmeLorTransactionInfo(WelmeLorTransactionRequest request, String certificate, Continuation<? super WelmeLorTransactionResponse> continuation) {
    return sendRequest(request, certificate, continuation);
  }
}
