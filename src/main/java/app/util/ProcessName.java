/*
 * Finds the current process's name by reading the first line of /proc/<pid>/cmdline. It caches
 * both the pid and the name in static fields, so the file is read only until one read succeeds.
 */
package app.util;

import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import androidx.annotation.Nullable;

import checks.Checks;

public class ProcessName {
    @Nullable
    private static String cachedName;
    private static int cachedPid;

    public static String getProcessName() {
        if (cachedName == null) {
            int pid = cachedPid;
            if (pid == 0) {
                pid = android.os.Process.myPid();
                cachedPid = pid;
            }
            String name = null;
            // myPid is expected to be positive; any other pid skips the file read and leaves the
            // name null.
            if (pid > 0) {
                BufferedReader reader = null;
                try {
                    String path = "/proc/" + pid + "/cmdline";
                    // Disk reads are allowed on this thread only while the file is opened, and the
                    // previous StrictMode policy is restored in the finally block.
                    StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
                    try {
                        reader = new BufferedReader(new FileReader(path));
                    } finally {
                        StrictMode.setThreadPolicy(policy);
                    }
                    String line = reader.readLine();
                    Checks.checkNotNull(line);
                    name = line.trim();
                } catch (IOException e) {
                    // name stays null when the cmdline cannot be read
                } finally {
                    IoUtils.closeQuietly(reader);
                }
            }
            // If the read failed, null is cached, so the next call tries again; the pid stays
            // cached either way.
            cachedName = name;
        }
        return cachedName;
    }
}
