/*
 * Owns one text file at filesDir/dir/name and an optional open FileWriter on it. The constructor
 * resolves the Context and creates the directory. openWriter must come before writeLine, which
 * does nothing while no writer is open, and closeWriter ends the session. readText, writeText and
 * getSize go to the file directly and ignore the writer, and checked I/O errors escape unchecked
 * through sneakyThrow.
 */
package app.printer9;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import kotlin.io.FilesKt;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class FileStore {

    private final String name;
    private final Lazy contextLazy;
    private final File directory;
    private final File file;
    /**
     * This field is null while closed; openWriter sets it and closeWriter clears it.
     */
    private FileWriter writer;

    private final Context getContext() {
        return (Context) contextLazy.getValue();
    }

    public final void closeWriter() {
        try {
            Writer currentWriter = this.writer;
            if (currentWriter != null) {
                currentWriter.flush();
            }

            if (this.writer != null) {
                okhttp3.internal.Util.closeQuietly(this.writer);
            }

            this.writer = null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void openWriter(boolean append) {
        try {
            // Any writer already open is closed first, so a reopen does not leave the earlier
            // writer open.
            if (this.writer != null) {
                okhttp3.internal.Util.closeQuietly(this.writer);
            }

            this.writer = new FileWriter(this.file, append);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Appends, the default. */
    public final void openWriter() {
        openWriter(true);
    }

    // Default-argument overload: mask bit 1 falls back to append = true
    public static void openWriter(FileStore fileStore, boolean append, int mask, Object marker) {
        if ((mask & 1) != 0) {
            append = true;
        }

        fileStore.openWriter(append);
    }

    public final String readText() throws FileNotFoundException {
        return FilesKt.readText(this.file, kotlin.text.Charsets.UTF_8);
    }

    public final long getSize() {
        return this.file.length();
    }

    public final void writeLine(String string) {
        try {
            FileWriter currentWriter = this.writer;
            if (currentWriter != null) {
                currentWriter.append(string).append('\n');
            }

            Writer flushWriter = this.writer;
            if (flushWriter != null) {
                // Flushing after every line puts it in the file at once, so readText or getSize
                // sees it before closeWriter.
                flushWriter.flush();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void writeText(String string) {
        FilesKt.writeText(this.file, string, kotlin.text.Charsets.UTF_8);
    }

    public FileStore(String name, String dir) {
        this.name = name;
        this.contextLazy = LazyKt.lazy(ContextProvider.INSTANCE);
        // Calling getContext here resolves the lazy at construction rather than on first use.
        this.directory = new File(this.getContext().getFilesDir(), dir);
        this.file = new File(this.directory, name);
        if (!this.directory.exists()) {
            // mkdir creates only the last level, so dir must name a single folder under filesDir
            // unless its parents already exist.
            this.directory.mkdir();
        }

    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
