/*
 * Runs a callback on the main thread, directly and synchronously when already there. Otherwise the
 * callback is posted to a main-looper Handler, so it runs later and the caller returns first. The
 * looper, handler and thread are created lazily on the first call.
 */
package app.printer9;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class MainThreadDispatcher {

    private final Lazy looper;
    private final Lazy handler;
    private final Lazy mainThread;

    public final void runOnMainThread(Function0<Unit> callBack) {
        if (getMainThread() == Thread.currentThread()) {
            callBack.invoke();
            return;
        }

        // Retry until the handler accepts the callback
        if (!getHandler().post(() -> callBack.invoke())) {
            runOnMainThread(callBack);
        }
    }

    private final Handler getHandler() {
        return (Handler) handler.getValue();
    }

    private final Looper getLooper() {
        return (Looper) looper.getValue();
    }

    private final Thread getMainThread() {
        Object thread = mainThread.getValue();
        return (Thread) thread;
    }

    public MainThreadDispatcher() {
        looper = LazyKt.lazy(MainLooperHolder.INSTANCE);
        handler = LazyKt.lazy(() -> new Handler(getLooper()));
        mainThread = LazyKt.lazy(() -> getLooper().getThread());
    }
}
