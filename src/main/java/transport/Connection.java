package transport;

import java.io.IOException;

/**
 * A byte link polled by its owner (app.net.socket NioClient/NioServer on a local socket; the
 * VelroTro client drives one): start it, select() to move bytes, send, and take what arrived.
 */
public interface Connection {

    void start() throws IOException;

    void stop() throws IOException;

    /** One non-blocking pass: connects/accepts, writes what is queued, reads what is there. */
    void select() throws IOException;

    /** Whether the other side is there. */
    boolean hasClient();

    boolean isOpen();

    void send(byte[] bytes);

    /** The bytes received since the last call. */
    byte[] getData();

    // The same operations under the names VelroTroClient calls them.
    default void open() throws IOException {
        start();
    }

    default void read() throws IOException {
        select();
    }

    default boolean isConnected() {
        return hasClient();
    }

    default void close() throws IOException {
        stop();
    }
}
