package app.serialize;

import java.io.IOException;

/**
 * Writer to add values to a container
 *
 */
public interface ContainerWriter {
    /**
     * Appends a string value to current container
     *
     * @param id Value to append
     * @return Current instance of container
     * @throws IOException writing error or I/O error
     */
    ContainerWriter add(final String id) throws IOException;

    /**
     * Appends a boolean value to current container
     *
     * @param value Boolean value to append
     * @return Current instance of container
     * @throws IOException writing error or I/O error
     */
    ContainerWriter addBoolean(final boolean value) throws IOException;
}
