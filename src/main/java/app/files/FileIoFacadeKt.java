/*
 * Public entry point for the package's file helpers. Each method forwards unchanged to the
 * package-private class that implements it, so outside callers reach text reading, text writing
 * and extension lookup through this one class.
 */
package app.files;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.Charset;

public final class FileIoFacadeKt extends FileExtensionKt {
    public static String readTextDefault(File file, Charset charset, int mask, Object marker) throws FileNotFoundException {
        return FileReadWriteKt.readTextDefault(file, charset, mask, marker);
    }

    public static void writeTextDefault(File file, String text, Charset charset, int mask, Object marker) {
        FileReadWriteKt.writeTextDefault(file, text, charset, mask, marker);
    }

    public static String getExtension(File file) {
        return FileExtensionKt.getExtension(file);
    }
}
