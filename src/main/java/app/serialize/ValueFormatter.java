package app.serialize;

import java.io.IOException;
import java.io.Writer;

/**
 * ValueFormatter is used to convert object to its serialized form.
 */
public interface ValueFormatter {
    /**
     * Formats object to its serialized string form. This operation does not modify target object.
     * @param value a value to format
     * @return the serialized form of the value
     */
    String format(Object value);
    
    /**
     * Writes the serialized form of the value to the writer.
     *
     * @param value  a value to write
     * @param writer target writer
     * @throws IOException writing error or I/O error
     */
    void write(Object value, Writer writer) throws IOException;
}
