package app.logging;

/**
 * Shows a short message to the user; EventBusLogger, the one bound in Koin, posts it as a
 * snackbar. Callers name the same action log, show or alert.
 */
public interface Alerts {
    void log(String message);

    default void show(String message) {
        log(message);
    }

    default void alert(String message) {
        log(message);
    }
}
