package app.status;

import kotlin.coroutines.Continuation;

/**
 * Each suspending check resolves to a Boolean through its continuation.
 */
public interface StatusChecks {
    Object isLoggedIn(Continuation<? super Boolean> continuation);

    Object isOnline(Continuation<? super Boolean> continuation);

    Object isRegistered(Continuation<? super Boolean> continuation);

    Object isSyncEnabled(Continuation<? super Boolean> continuation);
}
