/*
 * Turns a uid string into a Bitmap, at a default size or at a given pixel size.
 */
package app.cheque;

import android.graphics.Bitmap;

public interface BitmapEncoder {
    Bitmap encode(String uid);

    Bitmap encodeSized(String uid, int sizePx);

    public static final class BitmapEncoderDefaults {
        public static Bitmap encodeSized(BitmapEncoder encoder, String uid, int sizePx, int mask, Object unused) {
            if (unused != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: encodeAsBitmap");
            }
            // Mask bit 2 selects 512. For example, mask 2 with sizePx 100 gives 512, and mask 0
            // gives 100.
            return encoder.encodeSized(uid, (mask & 2) != 0 ? 512 : sizePx);
        }
    }
}
