/*
 * Encodes a string in a charset named at run time; an unknown name throws
 * UnsupportedCharsetException.
 */
package app.printer9;

import java.nio.charset.Charset;

public final class StringEncodingKt {

    public static final byte[] toBytes(String $this$toBytes, String encoding) {
        Charset charset = Charset.forName(encoding);

        byte[] bytes = $this$toBytes.getBytes(charset);

        return bytes;
    }
}
