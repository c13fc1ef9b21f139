package app.printer9;

import android.util.Base64;

import java.security.MessageDigest;

import kotlin.text.Charsets;

/**
 * Hashes strings with MD5 and returns the digest as unwrapped Base64 through one shared instance.
 */
public final class Md5Hasher {

    public static final Md5Hasher INSTANCE = new Md5Hasher();

    public final String hash(String... strings) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // Parts are fed one after another with no separator, so hash("ab", "c") equals
            // hash("a", "bc"); no arguments hash empty input.
            for (String string : strings) {
                byte[] bytes = string.getBytes(Charsets.UTF_8);
                digest.update(bytes);
            }

            // The 16-byte digest always encodes to 24 characters ending in "==".
            String encoded = Base64.encodeToString(digest.digest(), Base64.NO_WRAP);

            return encoded;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private Md5Hasher() {
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
