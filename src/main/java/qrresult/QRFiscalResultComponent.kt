package qrresult

import android.graphics.Bitmap
import app.qr.QrContract
import com.arkivanov.decompose.value.Value
import com.arkivanov.decompose.value.operator.map

/**
 * The QR code screen of a fiscal document (SelvaRiaResultScreenKt) under the name its screen
 * uses: the QR contract whose state it shows, titled with the document's total.
 */
interface QRFiscalResultComponent : QrContract {
    data class Model(val title: String?, val bitmap: Bitmap?)

    val model: Value<Model> get() = state.map { Model(it.total, it.bitmap) }

    /** The screen's print button: the presenter hands it to its model, which prints the document. */
    fun onPrint() = onClose()
}
