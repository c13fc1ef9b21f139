package app.syslog;

/*
 * Stand-in for the SZZT POS device SDK (system log): the real one binds the vendor's device service app
 * (com.szzt.sdk.device.server), which is absent here.
 */
import android.util.Log;

public final class SystemLog {
    private SystemLog() {
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
