package app.server;

/**
 * Start and stop declare no checked exceptions, so any failure leaves them unchecked.
 */
public interface Lifecycle {
    void start();

    void stop();
}
