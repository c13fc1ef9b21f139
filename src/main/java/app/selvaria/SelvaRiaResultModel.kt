/*
 * Presenter for a QR document result screen. It resolves a printer device and a bitmap encoder
 * lazily through Koin. It sends the document to the printer on demand, and on start it shows the
 * payment and an encoded image of the document's uid.
 */
package app.selvaria

import presenter.BasePresenter
import app.pelvolin.QrDocument
import app.cheque.BitmapEncoder
import org.koin.core.component.get
import org.koin.mp.KoinPlatformTools
import app.printer4.BluetoothDevice2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class SelvaRiaResultModel (
    private val document: QrDocument
) : BasePresenter("SelvaRiaResult"), SelvaRiaResultInput {

    // Resolved from the component's own scope if it has one, otherwise from the root scope
    private val printerService by lazy(KoinPlatformTools.defaultLazyMode()) {
        get<BluetoothDevice2>()
    }
    private val bitmapService by lazy(KoinPlatformTools.defaultLazyMode()) {
        get<BitmapEncoder>()
    }

    /**
     * Must be assigned before start, because start's coroutine reads it on the main thread.
     */
    override lateinit var output: PhotoView

    override fun print() {
        async(backgroundContext) {
            printerService.transmit(document)
        }
    }

    override fun start() {
        async(backgroundContext) {
            // The payment is shown only when both total and currency are present, while the photo
            // is shown either way.
            if (document.total != null && document.currency != null){
                withContext(Dispatchers.Main) { output.showPayment(document.total, document.currency) }
            }
            val bmp = bitmapService.encode(document.uid)
            withContext(Dispatchers.Main) {
                output.showPhoto(
                    bmp
                )
            }
        }
    }

}
