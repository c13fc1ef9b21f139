/*
 * Finds and loads native libraries for a named component, either from files already on disk or by
 * extracting them from classpath resources into a temporary directory. getInstance keeps one
 * loader per name in a synchronized registry. It picks the disk-searching subclass when the system
 * property is "true" (its default) or a META-INF mode resource says "shared", and the extracting
 * subclass otherwise. Both subclasses build candidate file names from the OS and architecture
 * flags set in the base constructor, then pass the chosen absolute path to loadCached, which
 * records it and calls System.load. The extracting loader holds a file lock on its temp directory
 * until close or finalization, so a second process holding that lock pushes it to a randomly
 * suffixed directory.
 */
package by.peltelin.crypto.conscrypt.util;

import by.peltelin.crypto.conscrypt.TraceUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.URL;
import java.nio.channels.FileLock;
import java.security.CodeSource;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class NativeLibraryLoader {

    /**
     * When true, isShared is never consulted, because getInstance short-circuits before reading
     * the mode resource.
     */
    public static final boolean FORCE_SHARED_MODE;

    private static final String LIB_PREFIX = "lib";
    private static final String LIB_SUFFIX_LINUX = ".so";
    private static final String LIB_SUFFIX_LINUX0 = ".so.0";
    private static final String LIB_SUFFIX_WIN = ".dll";
    private static final String POSTFIX_64 = "64";
    private static final String POSTFIX_32 = "32";
    private static final String PREFIX_LINUX = "linux";
    private static final String PREFIX_WIN = "win";
    private static final String PREFIX_SOLARIS = "solaris";
    private static final String PREFIX_GENERIC = "native";
    private static final String debug;
    /**
     * Registry of every loader ever created, looked up by name. Entries are never removed, so a
     * loader that has been closed is still returned for its name.
     */
    private static final List<NativeLibraryLoader> instances;

    static {
        // The default of "true" means an unset property selects shared mode; only the exact
        // lowercase text "true" enables it, so "TRUE" falls through to the mode-resource check.
        String pValue = System.getProperty("by.peltelin.loader.shared", "true");
        FORCE_SHARED_MODE = "true".equals(pValue);

        debug = null;
        instances = Collections.synchronizedList(new ArrayList<NativeLibraryLoader>());
    }

    private String name;

    /**
     * Absolute paths that have been passed to loadCached; entries are only ever added. The
     * embedded loader checks it to decide whether to re-extract a file and to pick fresh names for
     * unique loads.
     */
    protected final List<String> cache = new ArrayList<String>();

    /**
     * Only "x86" and "i386" count as 32-bit; every other architecture string selects the 64-bit
     * folder.
     */
    protected final boolean is32bit;
    protected final boolean isWin;
    protected final boolean isSolaris;

    /**
     * Name of the directory the loader settled on: the loader name for the shared loader, or the
     * locked temp directory's name (possibly with a random suffix) for the embedded loader.
     */
    protected String generatedName;

    public static synchronized NativeLibraryLoader getInstance(String name) throws IOException {
        if (debug != null)
            System.err.println("getInstance, name: " + name + ", force shared: " + FORCE_SHARED_MODE);

        // A null name yields null rather than an exception, and nothing is registered.
        if (name == null) return null;

        // Matching is by exact name, so a later call reuses the earlier instance even if the mode
        // settings have changed since.
        for (NativeLibraryLoader e : instances) {
            if (e.getName().equals(name))
                return e;
        }

        NativeLibraryLoader instance;

        if (FORCE_SHARED_MODE || isShared()) {
            instance = new SharedNativeLibraryLoader(name);
        } else {
            instance = new EmbeddedResourceNativeLibraryLoader(name);
        }

        instances.add(instance);

        return instance;
    }

    private static boolean isShared() {

        InputStream is = NativeLibraryLoader.class.getResourceAsStream("/META-INF/nll.mode");

        // With no mode resource on the classpath, embedded mode is chosen.
        if (is == null) {
            return false;
        }

        String v = loadString(new BufferedReader(new InputStreamReader(is)));

        if (debug != null)
            System.err.println("isShared, mode: " + v);

        v = v.trim();

        // Text other than "shared" or "embedded" (case-insensitive, surrounding whitespace
        // trimmed) fails fast with ProviderException instead of silently picking a mode.
        if (!v.equalsIgnoreCase("shared") && !v.equalsIgnoreCase("embedded"))
            throw new ProviderException("unsupported nll.mode meta file contents " +
                    "(only 'shared' or 'embedded' modes supported): '" + v + "'");

        return v.equalsIgnoreCase("shared");
    }

    /**
     * Reads the whole stream in 1 KB chunks. A read or close error is printed and the text
     * gathered so far is returned, so isShared may then reject the truncated content.
     */
    private static String loadString(BufferedReader reader) {

        StringBuilder value = new StringBuilder();

        try {
            char[] buf = new char[1024];
            int _l;

            while ((_l = reader.read(buf, 0, buf.length)) != -1) value.append(buf, 0, _l);

            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return value.toString();
    }

    protected NativeLibraryLoader(String name) {
        this.name = name;

        if (debug != null)
            System.err.println("created, name: " + name + ", class: " + this.getClass().getName());

        // os.name is lowercased so the substring tests below match values such as "Windows 10" or
        // "SunOS"-style names containing the prefixes.
        String osName = System.getProperty("os.name").toLowerCase();
        String osArch = System.getProperty("os.arch");

        is32bit = (osArch.equalsIgnoreCase("x86") || osArch.equalsIgnoreCase("i386"));

        if (debug != null)
            System.err.println("os.arch: " + osArch + ", is32bit: " + is32bit);

        isWin = osName.indexOf(PREFIX_WIN) >= 0;
        isSolaris = osName.indexOf(PREFIX_SOLARIS) >= 0;
    }

    public void close() {
        // default implementation - do nothing
    }

    public String getGeneratedName() {
        return generatedName;
    }

    public final String getName() {
        return name;
    }

    /**
     * Examples: Windows on x86 gives "win32", Linux on amd64 gives "linux64". Any OS that is
     * neither Windows nor Solaris uses the linux prefix.
     */
    protected String getOSFolderName() {
        return (isWin ? PREFIX_WIN : (isSolaris ? PREFIX_SOLARIS : PREFIX_LINUX)) + (is32bit ? POSTFIX_32 : POSTFIX_64);
    }

    /**
     * For "foo" this gives "foo.dll" then "libfoo.dll" on Windows, and "libfoo.so" then
     * "libfoo.so.0" elsewhere. Callers try the names in this order.
     */
    protected String[] getOSSpecificLibraryNames(String libraryName) {
        ArrayList<String> list = new ArrayList<String>(4);

        if (isWin) {
            list.add(libraryName + LIB_SUFFIX_WIN);
            list.add(LIB_PREFIX + libraryName + LIB_SUFFIX_WIN);
        } else {
            list.add(LIB_PREFIX + libraryName + LIB_SUFFIX_LINUX);
            list.add(LIB_PREFIX + libraryName + LIB_SUFFIX_LINUX0);
        }

        return list.toArray(new String[list.size()]);
    }

    public boolean isSolaris() {
        return isSolaris;
    }

    public abstract boolean isUniqueSupported();

    public boolean isWin() {
        return isWin;
    }

    /**
     * The path is recorded only the first time, but System.load runs on every call whether or not
     * it was already recorded. A load failure propagates as an Error after the path has been
     * cached.
     */
    protected String loadCached(String path) {
        if (!cache.contains(path)) {
            if (debug != null)
                System.err.println("library was not cached");

            cache.add(path);
        } else {
            if (debug != null)
                System.err.println("library already cached");
        }

        if (debug != null)
            System.err.println("invoking native loader");

        System.load(path);

        if (debug != null)
            System.err.println("library loaded successfully");

        return path;
    }

    /**
     * Passes false so platform-specific file names are generated from the base name.
     */
    public String loadLibrary(String name) throws IOException {
        return loadLibrary(name, false);
    }

    /**
     * When isOSDependent is true, the name is taken as a complete file name and no prefix or
     * suffix is added.
     */
    public abstract String loadLibrary(String name, boolean isOSDependent) throws IOException;

    public abstract String loadLibraryUniquely(String name) throws IOException;

    public abstract String loadResource(String path) throws IOException;

    /**
     * Extracts library resources from the classpath into a per-loader temp directory and loads the
     * extracted copies.
     */
    private static class EmbeddedResourceNativeLibraryLoader extends NativeLibraryLoader {

        /**
         * When set, every resource lookup gets an extra "debug/" folder ahead of the OS folder.
         */
        private static final boolean DEBUG_MODE = "true".equals(System.getProperty("by.peltelin.loader.embedded.alwaysDebug"));

        private final File directory;

        /**
         * Held for the loader's lifetime so other processes pick a different directory; released
         * by unlock.
         */
        private FileLock lock;

        private RandomAccessFile lockFile;

        protected EmbeddedResourceNativeLibraryLoader(String name) throws IOException {
            super(name);

            this.directory = getTempDirectory();

            if (debug != null) {
                System.err.println("native libraries directory: " + directory.getAbsolutePath());
                System.err.println("native libraries directory exists: " + directory.exists());
            }

            // Registered before any extracted files, so at exit it is processed after them, once
            // the files registered later have been removed.
            directory.deleteOnExit();
        }

        /**
         * Copies until end of stream, then closes both streams; the caller hands ownership of both
         * to this method.
         */
        private void copyAndClose(InputStream is, OutputStream os) throws IOException {
            byte[] buf = new byte[1024];
            long total = 0;

            while (true) {
                int _l = is.read(buf);
                if (_l < 0) break;

                os.write(buf, 0, _l);
                total += _l;
            }

            if (debug != null)
                System.err.println("extracted bytes: " + total);

            is.close();
            os.close();
        }

        /**
         * The file name may contain subfolders (loadResource passes relative paths like
         * "conf/a.bin"), so missing parent directories are created under the temp directory.
         */
        private File createTempFile(String file) throws IOException {
            File destLib = new File(directory, file);
            File parent = destLib.getParentFile();

            if (!parent.exists())
                if (!parent.mkdirs())
                    throw new IOException("Could not create temp directory " + parent.getAbsolutePath());

            return destLib;
        }

        /**
         * Four bytes from SecureRandom rendered as hex, used as a suffix for fallback directories
         * and unique file names.
         */
        private String generateUniqueString() {
            SecureRandom r = new SecureRandom();
            byte[] rndBytes = new byte[4];
            r.nextBytes(rndBytes);
            return ByteArrayUtil.toHexString(rndBytes);
        }

        /**
         * For "libfoo.so" on 64-bit Linux this gives "/linux64/libfoo.so", or
         * "/debug/linux64/libfoo.so" in debug mode.
         */
        private String getResource(String library) {
            StringBuilder buf = new StringBuilder();
            buf.append("/");

            if (DEBUG_MODE) buf.append("debug/");

            buf.append(getOSFolderName());
            buf.append("/");
            buf.append(library);

            return buf.toString();
        }

        private File getTempDirectory() throws IOException {
            String tmpDirPath = System.getProperty("java.io.tmpdir");

            return lockDirectory(new File(tmpDirPath, getName()));
        }

        /**
         * Tries the directory named after the loader first. If tryLock returns null because
         * another holder owns the lock, it recurses with "<name>-<random>" under java.io.tmpdir,
         * drawing a new suffix on each retry until a lock is obtained.
         */
        private File lockDirectory(File dir) throws IOException {

            if (!dir.exists())
                if (!dir.mkdir())
                    throw new IOException("Could not create temp directory " + dir.getAbsolutePath());

            File lockFile = new File(dir, "lock");

            if (!lockFile.exists())
                if (!lockFile.createNewFile())
                    throw new IOException("Could not create lock file " + dir.getAbsolutePath());

            // Kept open in a field because closing the file would release the lock taken on its
            // channel.
            this.lockFile = new RandomAccessFile(lockFile, "rw");

            if ((lock = this.lockFile.getChannel().tryLock()) != null) {
                // generatedName is set only for the directory whose lock was actually obtained.
                generatedName = dir.getName();
                return dir;
            }

            String tmpDirPath = System.getProperty("java.io.tmpdir");
            String uid = generateUniqueString();
            String lDirName = getName() + "-" + uid;

            return lockDirectory(new File(tmpDirPath, lDirName));
        }

        /**
         * Releases the lock and then closes the file. Errors from either step are swallowed so the
         * second step still runs.
         */
        private void unlock() {
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException e) {
                    if (debug != null) {
                        System.err.println("error releasing NLL lock");
                        e.printStackTrace();
                    }
                }
            }

            if (lockFile != null) {
                try {
                    lockFile.close();
                } catch (IOException e) {
                    if (debug != null) {
                        System.err.println("error closing NLL lock file");
                        e.printStackTrace();
                    }
                }
            }
        }

        /**
         * Releases the directory lock; the extracted files stay in place until JVM exit.
         */
        @Override
        public void close() {
            super.close();

            unlock();
        }

        /**
         * Runs unlock when the loader is garbage collected without close having been called.
         */
        @Override
        protected void finalize() throws Throwable {
            System.out.println("[FIN] " + TraceUtil.getStackTraceString());

            try {
                unlock();
            } finally {
                super.finalize();
            }
        }

        /**
         * Files returned here are marked for deletion when the JVM exits.
         */
        File getTempFile(String file) throws IOException {
            File _f = createTempFile(file);

            _f.deleteOnExit();

            return _f;
        }

        /**
         * Inserts the random suffix before the last dot: "libfoo.so" becomes "libfoo-<hex>.so" and
         * "libfoo.so.0" becomes "libfoo.so-<hex>.0". The name must contain a dot, which every name
         * from getOSSpecificLibraryNames does.
         */
        File getUniqueTempFile(String file) throws IOException {
            int idx = file.lastIndexOf('.');

            File _f = createTempFile(file.substring(0, idx) + "-" + generateUniqueString() + file.substring(idx));

            _f.deleteOnExit();

            return _f;
        }

        @Override
        public boolean isUniqueSupported() {
            return true;
        }

        /**
         * Loads the first candidate name that exists as a resource. A file already extracted by
         * this loader is reused unless it has since disappeared from disk. Throws IOException only
         * when no candidate resource exists.
         */
        @Override
        public synchronized String loadLibrary(String name, boolean isOSDependent) throws IOException {
            if (debug != null)
                System.err.println("loading library: " + name + ", isOSDependentName: " + isOSDependent);

            String[] libs = isOSDependent ? new String[]{name} : getOSSpecificLibraryNames(name);

            for (String lib : libs) {
                String res = getResource(lib);

                if (debug != null)
                    System.err.println("looking for resource: " + res);

                // The URL is fetched only for debug output; the stream below does the actual
                // lookup.
                URL url = this.getClass().getResource(res);

                if (debug != null)
                    System.err.println("resource URL: " + url);

                InputStream is = this.getClass().getResourceAsStream(res);

                if (is == null) continue;

                File destLib = getTempFile(lib);
                String dstPath = destLib.getAbsolutePath();

                if (debug != null)
                    System.err.println("destination library file: " + dstPath);

                // Re-extraction happens when this loader has never loaded the path, even if a file
                // from another run exists, or when the file is missing. Example: a second call for
                // the same library finds both conditions false, skips the copy and goes straight
                // to System.load.
                if (!cache.contains(dstPath) || !destLib.exists()) {
                    if (debug != null)
                        System.err.println("library was not extracted");
                    copyAndClose(is, new FileOutputStream(destLib));
                } else {
                    if (debug != null)
                        System.err.println("library already extracted");
                }

                return loadCached(dstPath);
            }

            throw new IOException("could not load library: " + name);
        }

        /**
         * Gives each call its own file so the same library can be loaded again as a separate copy.
         * The first call uses the plain name (dir/libfoo.so); later calls use random-suffixed
         * names (dir/libfoo-<hex>.so).
         */
        @Override
        public String loadLibraryUniquely(String name) throws IOException {
            if (debug != null)
                System.err.println("loading library uniquely: " + name);

            String[] libs = getOSSpecificLibraryNames(name);

            for (String lib : libs) {
                String res = getResource(lib);

                if (debug != null)
                    System.err.println("looking for resource: " + res);

                URL url = this.getClass().getResource(res);

                if (debug != null)
                    System.err.println("resource URL: " + url);

                InputStream is = this.getClass().getResourceAsStream(res);

                if (is == null) continue;

                File destLib;
                boolean def = true;
                String dstPath;

                do {
                    destLib = def ? getTempFile(lib) : getUniqueTempFile(lib);

                    dstPath = destLib.getAbsolutePath();

                    if (debug != null)
                        System.err.println("destination library file: " + dstPath);

                    // Only the cache is consulted, not the file system, so a plain-named file left
                    // by an earlier run in the same directory is overwritten.
                    if (!cache.contains(dstPath)) break;

                    if (debug != null)
                        System.err.println("library already extracted, trying again");

                    def = false;
                } while (true);

                if (debug != null)
                    System.err.println("library was not extracted");

                copyAndClose(is, new FileOutputStream(destLib));

                return loadCached(dstPath);
            }

            throw new IOException("could not load library: " + name);
        }

        /**
         * Extracts any classpath resource into the temp directory and returns its path without
         * loading it.
         */
        @Override
        public String loadResource(String path) throws IOException {
            if (path == null)
                throw new IllegalArgumentException("path should not be null");

            // The leading slash is stripped so the same path works as an absolute classpath name
            // and as a relative file under the temp directory: "/conf/a.bin" is read from
            // "/conf/a.bin" and written to "<dir>/conf/a.bin".
            if (path.startsWith("/"))
                path = path.substring(1);

            if (debug != null)
                System.err.println("loading resource: " + path);

            URL url = this.getClass().getResource("/" + path);

            if (debug != null)
                System.err.println("resource URL: " + url);

            InputStream is = this.getClass().getResourceAsStream("/" + path);

            if (is == null)
                throw new IOException("could not find resource: " + path);

            File destLib = getTempFile(path);
            String dstPath = destLib.getAbsolutePath();

            if (debug != null)
                System.err.println("extracting to file: " + dstPath);

            // An existing file is kept as it is and never refreshed; the cache is not involved
            // here.
            if (!destLib.exists()) {
                if (debug != null)
                    System.err.println("resource file does not exist");

                copyAndClose(is, new FileOutputStream(destLib));
            } else {
                if (debug != null)
                    System.err.println("resource file already exists");
            }

            return dstPath;
        }
    }

    /**
     * Searches existing directories on disk and extracts nothing.
     */
    private static class SharedNativeLibraryLoader extends NativeLibraryLoader {

        protected SharedNativeLibraryLoader(String name) {
            super(name);

            this.generatedName = name;
        }

        /**
         * Splits a path list on File.pathSeparator. Each separator closes one entry, so the array
         * of separator count plus one is filled exactly. An empty entry between separators becomes
         * ".", while the trailing piece is kept as-is even if empty. For ":" as separator, "a::b"
         * gives ["a", ".", "b"], "a:" gives ["a", ""], and "" gives [""].
         */
        private static String[] initializePath(String propName) {
            String ldPath = File.pathSeparator;
            int len = propName.length();
            int i, j, n;

            // Count the separators in the path
            i = propName.indexOf(ldPath);
            n = 0;
            while (i >= 0) {
                n++;
                i = propName.indexOf(ldPath, i + 1);
            }

            String[] paths = new String[n + 1];

            // Now create an array containing the paths
            n = j = 0;
            i = propName.indexOf(ldPath);
            while (i >= 0) {
                int l;

                if ((l = i - j) > 0)
                    paths[n++] = propName.substring(j, i);
                else if (l == 0)
                    paths[n++] = ".";

                j = i + 1;
                i = propName.indexOf(ldPath, j);
            }

            paths[n] = propName.substring(j, len);
            return paths;
        }

        /**
         * Directories form the outer loop, so an earlier directory wins over a preferred name in a
         * later one: dir1/libfoo.so.0 is chosen before dir2/libfoo.so. Only file existence is
         * checked before loading; null means no candidate exists.
         */
        private String tryPaths(String[] paths, String name, boolean isOSDependent) {
            String[] libs = isOSDependent ? new String[]{name} : getOSSpecificLibraryNames(name);

            for (String path : paths) {
                for (String lib : libs) {
                    File file = new File(path, lib);

                    if (debug != null)
                        System.err.println("looking for library at: " + file.getAbsolutePath());

                    if (file.exists())
                        return loadCached(file.getAbsolutePath());
                }
            }

            return null;
        }

        @Override
        public boolean isUniqueSupported() {
            return false;
        }

        /**
         * Search order: "<code-source parent>/<OS folder>", "<code-source parent>/native",
         * java.library.path, sun.boot.library.path, then PATH on Windows or LD_LIBRARY_PATH
         * elsewhere. For a jar at /opt/app/lib/x.jar on 64-bit Linux, the first two are
         * /opt/app/lib/linux64 and /opt/app/lib/native.
         */
        @Override
        public synchronized String loadLibrary(String name, boolean isOSDependent) throws IOException {
            if (debug != null)
                System.err.println("loading library: " + name + ", isOSDependentName: " + isOSDependent);

            CodeSource codeSource;
            String lib = null;

            if ((codeSource = this.getClass().getProtectionDomain().getCodeSource()) != null) {
                try {
                    // Converting the location to a File can fail for non-file URLs. Such
                    // exceptions are only logged, and the search continues with the path lists.
                    File location = new File(codeSource.getLocation().toURI());

                    if (debug != null)
                        System.err.println("CodeSource path: " + location.getAbsolutePath());

                    File osLibs = new File(location.getParentFile(), getOSFolderName());
                    File nativeLibs = new File(location.getParentFile(), PREFIX_GENERIC);

                    lib = tryPaths(new String[]{osLibs.getAbsolutePath(), nativeLibs.getAbsolutePath()}, name, isOSDependent);
                } catch (Exception e) {
                    if (debug != null) {
                        System.err.println("failed to determine relative lib path:");
                        e.printStackTrace();
                    }
                }
            } else {
                if (debug != null)
                    System.err.println("CodeSource path is null, checking variable pathes");
            }

            // Both lists are split even when a library was already found next to the code source.
            String[] libpath = initializePath(System.getProperty("java.library.path", ""));
            String[] sysPath = initializePath(System.getProperty("sun.boot.library.path", ""));

            if (lib == null)
                lib = tryPaths(libpath, name, isOSDependent);
            if (lib == null)
                lib = tryPaths(sysPath, name, isOSDependent);
            if (lib == null) {
                try {
                    // An Error raised in this block, such as one from System.load on a file that
                    // exists but cannot be loaded, is swallowed. lib then stays null and the
                    // IOException below is thrown instead.
                    String envValue = System.getenv(isWin ? "PATH" : "LD_LIBRARY_PATH");

                    // the variable may be unset
                    if (envValue != null) {
                        String[] env = initializePath(envValue);

                        lib = tryPaths(env, name, isOSDependent);
                    }
                } catch (Error e) {
                    // empty
                }
            }

            if (lib == null)
                throw new IOException("could not load library: " + name);

            return lib;
        }

        /**
         * Unique loading is not available here, matching isUniqueSupported returning false.
         */
        @Override
        public String loadLibraryUniquely(String name) {
            throw new UnsupportedOperationException();
        }

        /**
         * Nothing is extracted in shared mode, so every path yields null.
         */
        @Override
        public String loadResource(String name) {
            return null;
        }
    }
}
