package app.cheque

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder

/**
 * Draws text (a payment link, a document uid) as a square QR code.
 */
class QrBitmapEncoder : BitmapEncoder {
    override fun encode(uid: String): Bitmap = encodeSized(uid, 512)

    override fun encodeSized(uid: String, sizePx: Int): Bitmap =
        BarcodeEncoder().encodeBitmap(uid, BarcodeFormat.QR_CODE, sizePx, sizePx)
}
