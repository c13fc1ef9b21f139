/*
 * Each static call goes to the one SLF4J logger named AppLog: d and debug log at debug level, e
 * and error at error level.
 */
package logging;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Static log used by the device SDK code; messages take SLF4J "{}" placeholders.
 */
public final class AppLog {
    private static final Logger LOG = LoggerFactory.getLogger("AppLog");

    /**
     * The private constructor keeps the class from being instantiated, so callers use its static
     * methods.
     */
    private AppLog() {
    }

    public static void d(String format, Object... args) {
        LOG.debug(format, args);
    }

    public static void debug(String format, Object... args) {
        LOG.debug(format, args);
    }

    public static void info(String format, Object... args) {
        LOG.info(format, args);
    }

    public static void e(String format, Object... args) {
        LOG.error(format, args);
    }

    public static void error(String format, Object... args) {
        LOG.error(format, args);
    }
}
