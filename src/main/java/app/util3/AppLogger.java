/*
 * Sends error and info messages to a registered LogListener or, if none is set, to Android's Log.
 * Each message is prefixed with the given class's simple name and the calling method's name.
 */
package app.util3;

import android.util.Log;

public class AppLogger {
    private static String logPrefix = "CAPS_";
    private static String tag = logPrefix + "logCat";
    private static String messagePrefix = "";
    private static LogListener logListener = null;

    public interface LogListener {
        void write(String str);
    }

    public static void error(Class clazz, String message) {
        // The field is read once, so the null check and the write use the same listener.
        LogListener logListener2 = logListener;
        if (logListener2 != null) {
            logListener2.write("E/" + tag + ":" + messagePrefix + buildCallerPrefix(clazz) + message);
            return;
        }
        Log.e(tag, messagePrefix + buildCallerPrefix(clazz) + message);
    }

    private static String buildCallerPrefix(Class initiator) {
        // On Android, frame 4 is the method that called error or info, so this must be called
        // directly from them. For example, an error raised in the VersionInfo constructor gets the
        // prefix "VersionInfo.<init>(): ".
        return (initiator == null ? "Unknown" : initiator.getSimpleName()) + "." + (Thread.currentThread().getStackTrace()[4].getMethodName() != null ? Thread.currentThread().getStackTrace()[4].getMethodName() : "Unknown") + "(): ";
    }

    public static void info(Class clazz, String message) {
        LogListener logListener2 = logListener;
        if (logListener2 != null) {
            logListener2.write("I/" + tag + ":" + messagePrefix + buildCallerPrefix(clazz) + message);
            return;
        }
        Log.w(tag, messagePrefix + buildCallerPrefix(clazz) + message);
    }

    public static void setTag(String tag2) {
        if (tag2.isEmpty()) {
            return;
        }
        // Names longer than 18 characters are cut to their first 18, so the tag is never longer
        // than 23 characters.
        tag = tag2.length() > 18 ? logPrefix + tag2.substring(0, 18) : logPrefix + tag2;
    }
}
