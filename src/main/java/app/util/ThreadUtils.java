/*
 * Reports whether the calling thread runs the main looper, by comparing its looper with the main
 * one.
 */
package app.util;

import android.os.Looper;

public final class ThreadUtils {
    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
