/*
 * Decodes a Base64 string to bytes with Android's Base64 and flag 2, NO_WRAP; a null argument is
 * rejected first.
 */
package app.encoding;

import android.util.Base64;

import kotlin.jvm.internal.Intrinsics;

public final class Base64Decoder {
    public final byte[] decodeBase64(String base64) {
        Intrinsics.checkNotNullParameter(base64, "base64");
        byte[] decode = Base64.decode(base64, 2);
        Intrinsics.checkNotNullExpressionValue(decode, "decode(base64, Base64.NO_WRAP)");
        return decode;
    }
}
