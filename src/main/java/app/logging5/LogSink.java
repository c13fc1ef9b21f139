/*
 * Log handler that also takes a single event as level, tag, priority, message, arguments and
 * throwable.
 */
package app.logging5;

import app.logcore.LogHandler;
import app.logcore.LogLevel;

public interface LogSink extends LogHandler {
    void logEvent(LogLevel level, String tag, int priority, String message, Object[] args, Throwable throwable);
}
