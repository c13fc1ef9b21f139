package app.serialize;

import java.io.IOException;

/**
 * Class encodes specific type into a container
 *
 */
public interface Encoder<T> {

    /**
     * Encodes object to container.
     *
     * @param value     an object to encode
     * @param container container
     * @throws IOException writing error or I/O error
     */
    void encode(final Object value, final Object container) throws IOException;
}
