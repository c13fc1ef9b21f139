/*
 * Static argument and state checks that name the offending field in their message: a value that is
 * already set, not set or empty raises IllegalStateException, and a number that does not parse or
 * falls outside 0 to 4294967295 raises IllegalArgumentException. bytesToHex passes null through
 * unchanged.
 */
package by.peltelin.softwarecashdesk.util;

import java.util.List;

/**
 * Argument and state checks shared by the fiscal token code.
 */
public final class TokenUtil {

    /**
     * The largest unsigned 32-bit value, 2^32 - 1, is held as a long so that the range check
     * itself cannot overflow.
     */
    private static final long MAX_UNSIGNED_INT = 0xFFFFFFFFL;

    private TokenUtil() {
    }

    public static String bytesToHex(byte[] bytes) {
        return bytes == null ? null : Hex.bytesToHexString(bytes);
    }

    public static void checkAlreadySet(Object obj, String name) {
        if (obj != null) {
            throw new IllegalStateException(name + " is already set");
        }
    }

    public static void checkNotEmpty(List list, String name) {
        if (list == null || list.isEmpty()) {
            throw new IllegalStateException(name + " is empty");
        }
    }

    public static void checkNotNull(Object obj, String name) {
        if (obj == null) {
            throw new IllegalStateException(name + " is not set");
        }
    }

    public static void checkUnsignedInt(long value, String name) {
        if (value < 0 || value > MAX_UNSIGNED_INT) {
            throw new IllegalArgumentException(name + " is out of unsigned int range: " + value);
        }
    }

    public static long stringToUnsignedInt(String value, String name) {
        long result;
        try {
            // Null is parsed as an empty string and reported as not a number. Spaces are trimmed,
            // so " 42 " gives 42, while "4294967296" parses but then fails the range check.
            result = Long.parseLong(value == null ? "" : value.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(name + " is not a number: " + value, e);
        }
        checkUnsignedInt(result, name);
        return result;
    }
}
