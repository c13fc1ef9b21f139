/*
 * Encodes bytes as URL-safe Base64 with no line wrapping or padding, and returns null for null
 * input.
 */
package app.util;

import android.util.Base64;

public final class Base64Utils {
    public static String encodeBase64(byte[] data) {
        if (data == null) {
            return null;
        }
        // 11 = URL_SAFE | NO_WRAP | NO_PADDING
        return Base64.encodeToString(data, 11);
    }
}
