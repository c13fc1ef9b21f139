/*
 * Converts between bytes and Base64 text through one shared instance; flag 0 is Base64.DEFAULT, so
 * encoded text wraps lines and ends with a newline.
 */
package app.printer9;

import android.util.Base64;

public final class Base64Codec {

    public static final Base64Codec INSTANCE = new Base64Codec();

    public final String encode(byte[] bytes) {
        String encoded = Base64.encodeToString(bytes, 0);
        return encoded;
    }

    public final byte[] decode2(String string) {
        byte[] decoded = Base64.decode(string, 0);
        return decoded;
    }

    private Base64Codec() {
    }
}
