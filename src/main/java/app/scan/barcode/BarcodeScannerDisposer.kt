/*
 * DisposableEffect result that pauses the wrapped scanner view's camera and logs the disposal to
 * standard output.
 */
package app.scan.barcode

import androidx.compose.runtime.DisposableEffectResult
import com.journeyapps.barcodescanner.DecoratedBarcodeView

class BarcodeScannerDisposer(
    private val scannerView: DecoratedBarcodeView
) : DisposableEffectResult {
    override fun dispose() {
        scannerView.pause()
        println("Bar code scanner disposed")
    }
}
