/*
 * Provides two file helpers that log failures through AppLogger and return false instead of
 * throwing. One copies an Android asset to a file; the other creates a directory readable,
 * writable and executable by all users.
 */
package util.assets;

import android.content.Context;

import app.util3.AppLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {
    public static boolean copyAssetToFile(Context context, String inPath, File out) {
        String message;
        // An existing target must be deleted first; if deletion fails, nothing is copied.
        if (out.exists() && !out.delete()) {
            message = "Error: out file exist and not delete";
        } else {
            try (final InputStream in = context.getAssets().open(inPath);
                 final OutputStream fout = new FileOutputStream(out.getPath())) {

                byte[] buffer = new byte[8 * 1024];
                int read;

                // Copies in 8 KiB chunks until read returns -1 at end of stream, writing only the
                // bytes actually read.
                while ((read = in.read(buffer)) != -1) {
                    fout.write(buffer, 0, read);
                }
                fout.flush();
                return true;
            } catch (Exception e) {
                // Any exception is logged, and try-with-resources closes both streams.
                message = "Exception:" + e.getMessage();
            }
        }
        AppLogger.error(FileUtils.class, message);
        return false;
    }

    public static synchronized boolean ensureDirectory(File dir) {
        String message = "Error setReadable:";

        try {
            // An existing directory returns true at once, with its permissions left untouched.
            if (dir.exists()) return true;
            if (!dir.mkdirs()) return false;

            // Permission failures are logged but do not change the true result.
            if(!dir.setReadable(true, false)) {

                message += dir.getPath();
                AppLogger.error(FileUtils.class, message);
            }

            if(!dir.setWritable(true, false)) {
                message = "Error setWritable:";
                message += dir.getPath();
                AppLogger.error(FileUtils.class, message);
            }
            if(!dir.setExecutable(true, false)) {
                message = "Error setExecutable:";
                message += dir.getPath();
                AppLogger.error(FileUtils.class, message);
            }
            return true;
        }
        catch (Exception e) {
            message = e.getMessage();
            AppLogger.error(FileUtils.class, "Exception:" + message);
            return false;
        }
    }

}
