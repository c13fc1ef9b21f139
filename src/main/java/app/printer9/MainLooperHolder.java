/*
 * Lazily supplies the main thread's Looper, from which MainThreadDispatcher builds both its
 * Handler and its main-thread check.
 */
package app.printer9;

import android.os.Looper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MainLooperHolder extends Lambda<Looper> implements Function0<Looper> {

    public static final MainLooperHolder INSTANCE = new MainLooperHolder();

    @Override
    public final Looper invoke() {
        return Looper.getMainLooper();
    }

    MainLooperHolder() {
        super(0);
    }
}
