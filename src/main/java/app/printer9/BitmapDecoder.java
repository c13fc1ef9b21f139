/*
 * Turns Base64 image text into a Bitmap; bytes the platform cannot decode as an image yield null
 * rather than an exception.
 */
package app.printer9;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

public final class BitmapDecoder {

    public final Bitmap decodeBitmap(String base64) {
        byte[] imageAsBytes = Base64.decode(base64, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);

        return bitmap;
    }
}
