/*
 * Copies characters from a Reader to a Writer through a fixed buffer and builds whole-text reads
 * on top of that copy. copyToDefault replaces the buffer size with 8192 when mask bit 2 is set.
 * readText uses it to collect a reader's full contents into a String.
 */
package app.files;

import kotlin.jvm.internal.Intrinsics;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

public final class ReaderTextKt {
    public static final long copyTo(Reader reader, Writer writer, int bufferSize) {
        try {
            Intrinsics.checkNotNullParameter(reader, "<this>");
            Intrinsics.checkNotNullParameter(writer, "out");
            char[] buffer = new char[bufferSize];
            long total = 0;
            // The loop stops only when read returns a negative count at end of stream; 20000
            // characters with an 8192 buffer arrive as 8192, 8192 and 3616, for a total of 20000.
            for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
                writer.write(buffer, 0, read);
                total += read;
            }
            return total;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static long copyToDefault(Reader reader, Writer writer, int bufferSize, int mask, Object marker) {
        if ((mask & 2) != 0) {
            bufferSize = 8192;
        }
        return copyTo(reader, writer, bufferSize);
    }

    public static final String readText(Reader reader) {
        Intrinsics.checkNotNullParameter(reader, "<this>");
        StringWriter stringWriter = new StringWriter();
        // Mask 2 replaces the placeholder 0 with an 8192-character buffer.
        copyToDefault(reader, stringWriter, 0, 2, null);
        String text = stringWriter.toString();
        Intrinsics.checkNotNullExpressionValue(text, "buffer.toString()");
        return text;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
