/*
 * Declares two remote calls, one sending a fiscal document and one syncing time with a shift
 * state; each takes a base URL, credentials and an id and delivers a Tbs through the continuation.
 */
package app.network2;

import app.pelvolin.FiscalDocument;
import app.pelvolin.Tbs;
import kotlin.coroutines.Continuation;

public interface RemoteService {

    Object sendDocument(
        String baseUrl,
        String user,
        String password,
        FiscalDocument fiscalDocument,
        String uid,
        Continuation<? super Tbs> $completion
    );

    Object syncTime(
        String baseUrl,
        String user,
        String password,
        String shiftState,
        String uid,
        Continuation<? super Tbs> $completion
    );
}
