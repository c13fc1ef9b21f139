/*
 * Reads and writes whole files as text. Reading wraps a FileInputStream in a reader for the given
 * charset and collects everything via ReaderTextKt. Writing encodes the text to bytes and writes
 * them through a FileOutputStream. Both paths close the stream through CloseFinallyKt, keeping the
 * first failure as the one thrown. The Default variants substitute UTF-8 when their mask bit is
 * set.
 */
package app.files;

import kotlin.jvm.internal.Intrinsics;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import kotlin.Unit;
class FileReadWriteKt extends FileIoBase {
    public static final String readText(File file, Charset charset) throws FileNotFoundException {
        Intrinsics.checkNotNullParameter(file, "<this>");
        Intrinsics.checkNotNullParameter(charset, "charset");
        // A missing or unreadable file fails here, before the try, so there is no reader to close.
        InputStreamReader reader = new InputStreamReader(new FileInputStream(file), charset);
        String readText;
        try {
            readText = ReaderTextKt.readText(reader);
        } catch (Throwable error) {
            try {
                throw error;
            } catch (Throwable rethrown) {
                // On a read failure the reader is closed with that failure as cause, so any close
                // error becomes suppressed and the read failure is what propagates.
                CloseFinallyKt.closeFinally(reader, error);
                throw rethrown;
            }
        }
        CloseFinallyKt.closeFinally(reader, null);
        return readText;
    }

    public static String readTextDefault(File file, Charset charset, int mask, Object marker) throws FileNotFoundException {
        // Bit 1 of mask selects UTF-8 in place of the passed charset; with mask 0 the given
        // charset is used.
        if ((mask & 1) != 0) {
            charset = kotlin.text.Charsets.UTF_8;
        }
        return readText(file, charset);
    }

    public static final void writeBytes(File file, byte[] array) {
        try {
            Intrinsics.checkNotNullParameter(file, "<this>");
            Intrinsics.checkNotNullParameter(array, "array");
            // FileOutputStream creates the file or truncates an existing one, so the array
            // replaces the previous contents.
            FileOutputStream output = new FileOutputStream(file);
            try {
                output.write(array);
                Unit unit = Unit.INSTANCE;
            } catch (Throwable error) {
                try {
                    throw error;
                } catch (Throwable rethrown) {
                    CloseFinallyKt.closeFinally(output, error);
                    throw rethrown;
                }
            }
            CloseFinallyKt.closeFinally(output, null);
        } catch (Throwable undeclared) {
            // Stream exceptions leave the method undeclared and unwrapped.
            throw sneakyThrow(undeclared);
        }
    }

    public static final void writeText(File file, String text, Charset charset) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(charset, "charset");
        byte[] bytes = text.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        writeBytes(file, bytes);
    }

    public static void writeTextDefault(File file, String text, Charset charset, int mask, Object marker) {
        // Bit 2 of mask selects UTF-8 for the charset; for example mask 2 ignores whatever charset
        // was passed.
        if ((mask & 2) != 0) {
            charset = kotlin.text.Charsets.UTF_8;
        }
        writeText(file, text, charset);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
