package app.sdklog;

/*
 * Stand-in for the Vanstone terminal SDK's log helper (used by app.sdk.AppSdkClient): writes to the Android log.
 */
import android.util.Log;

public final class SdkLog {
    private static final String TAG = "SdkLog";

    private SdkLog() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
