package app.serialize;

import java.io.IOException;

/**
 * Class sinks specific type into a container
 *
 */
public interface Sink<T> {

    /**
     * Sinks object to container.
     *
     * @param value     an object to serialize
     * @param container container
     * @throws IOException writing error or I/O error
     */
    void accept(final Object value, final Object container) throws IOException;
}
