/*
 * Kotlin suspending operations to send text, wait some milliseconds, and print a document chosen
 * by string uid or numeric id.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface Messenger2 {
    Object sendMessage(String text, Continuation<? super Unit> continuation);

    Object waitMillis(long millis, Continuation<? super Unit> continuation);

    Object printDocument(String uid, Continuation<? super Unit> continuation);

    Object printDocument(long id, Continuation<? super Unit> continuation);
}
