package app.selvaria

import presenter.BasePresenter
import app.pelvolin.QrDocument
import app.cheque.BitmapEncoder
import app.di.component.ScopedDiComponent
import app.di.platform.PlatformTools
import app.printer4.BluetoothDevice2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SelvaRiaResultModel (
    private val document: QrDocument
) : BasePresenter("SelvaRiaResult"), SelvaRiaResultInput {

    // Resolved from the component's own scope if it has one, otherwise from the root scope
    private val printerService by lazy(PlatformTools.defaultLazyMode()) {
        (if (this is ScopedDiComponent) scope else getContainer().scopeRegistry.rootScope)
            .get<BluetoothDevice2>(BluetoothDevice2::class, null, null)
    }
    private val bitmapService by lazy(PlatformTools.defaultLazyMode()) {
        (if (this is ScopedDiComponent) scope else getContainer().scopeRegistry.rootScope)
            .get<BitmapEncoder>(BitmapEncoder::class, null, null)
    }

    override lateinit var output: PhotoView

    override fun print() {
        // Transmission runs in backgroundContext and is not awaited, so print returns before it
        // finishes.
        async(backgroundContext) {
            printerService.transmit(document = document)
        }
    }

    override fun start() {
        async(backgroundContext) {
            // The payment is shown only when both total and currency are set. The photo is shown
            // either way.
            if (document.total != null && document.currency != null){
                withContext(Dispatchers.Main) { output.showPayment(document.total, document.currency) }
            }
            // Encoding stays on the background context. Only the output calls switch to the main
            // dispatcher.
            val bmp = bitmapService.encode(text = document.uid)
            withContext(Dispatchers.Main) {
                output.showPhoto(
                    bitmap = bmp
                )
            }
        }
    }

}
