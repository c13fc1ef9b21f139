package app.serialize;

import java.io.IOException;

/**
 * Writer to write field to the container
 *
 */
public interface FieldWriter {
    /**
     * Writes object field to output
     *
     * @param descriptor Definition of object's field
     * @param value      Value of the field
     * @return Current field writer instance
     * @throws IOException writing error or I/O error
     */
    FieldWriter writeObject(final FieldDescriptor descriptor,
                            final Object value) throws IOException;

    /**
     * Writes 64-bit integer field to output
     *
     * @param descriptor Definition of object's field
     * @param value      64-bit value
     * @return current field writer instance
     * @throws IOException writing error or I/O error
     */
    FieldWriter writeLong(final FieldDescriptor descriptor,
                          final long value
    ) throws IOException;

    /**
     * Writes 32-bit integer field to output
     *
     * @param descriptor Definition of object's field
     * @param value      32-bit value
     * @return Current field writer instance
     * @throws IOException writing error or I/O error
     */
    FieldWriter writeInt(final FieldDescriptor descriptor,
                         final int value
    ) throws IOException;

    /**
     * Writes boolean field to output
     *
     * @param descriptor Definition of object's field
     * @param value      Boolean value
     * @return Current field writer instance
     * @throws IOException writing error or I/O error
     */
    FieldWriter writeBoolean(final FieldDescriptor descriptor,
                             final boolean value
    ) throws IOException;
}
