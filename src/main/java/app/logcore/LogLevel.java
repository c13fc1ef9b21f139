package app.logcore;

/**
 * The level LogSink.logEvent receives; the tree names none of its values.
 */
public enum LogLevel {
}
