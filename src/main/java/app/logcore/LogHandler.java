package app.logcore;

/**
 * Base of the log receivers (LogSink); the tree calls no member of it.
 */
public interface LogHandler {
}
