/*
 * Fans debug messages out to registered listeners through a lazily created single instance.
 * addListener and debug lock the same instance, so listeners run while that lock is held. A
 * message sent when no listeners are registered is dropped.
 */
package by.peltelin.crypto.conscrypt;

public final class AvProviderLog {

    private static AvProviderLog instance = null;

    private LogListener[] logList = null;

    private AvProviderLog() {

    }

    public static AvProviderLog getInstance() {
        if (instance == null) {
            instance = new AvProviderLog();
        }
        return instance;
    }

    /**
     * Copies into an array one slot longer and leaves the last slot empty for the caller to fill;
     * null gives a one-slot array, and an array of two listeners gives a three-slot copy.
     */
    private LogListener[] increase(LogListener[] arr) {
        if (arr == null) {
            return new LogListener[1];
        }

        LogListener[] res = new LogListener[arr.length + 1];
        for (int i = 0; i < arr.length; i++) {
            res[i] = arr[i];
        }

        return res;
    }

    public synchronized void addListener(LogListener lsn) {
        logList = increase(logList);
        logList[logList.length - 1] = lsn;
    }

    public void debug(String message) {
        debug(message, null);
    }

    public synchronized void debug(String message, Throwable th) {
        if (logList == null) {
            return;
        }

        for (LogListener lst : logList) {
            lst.onLog(message, th);
        }
    }

    public interface LogListener {

        public void onLog(String message, Throwable cause);
    }
}
