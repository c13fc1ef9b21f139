/*
 * Prints through a PrinterManager reached by binding to a POS server. reset enables the USB
 * finance module, binds, and obtains and opens the manager only in onBound, storing it for
 * printBitmap and close. printBitmap scales wide images down to the paper width. printScope then
 * runs the job under a mutex, so only one job configures and prints at a time. It suspends until
 * closeAsync reports success, or an error code that toException maps to a PrinterException.
 * Enabling the finance module is best-effort: its failures are logged and recorded but do not stop
 * reset.
 */
package app.printer6

import android.content.Context
import android.graphics.Bitmap
import app.logging2.CrashLogger
import app.device.isF100Device
import app.logging.logger
import app.printer10.PrinterConfig
import app.printer10.PrinterInfo
import by.altavia.smartx.services.cashless.exceptions.DrariviaException
import by.altavia.smartx.services.printer.PrinterException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.error3.ErrorMessages
import app.printer5.PrintCallback
import app.printer5.PrinterManager
import support.BindListener
import support.PrinterSupport
import pos.usb.UsbFinance
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class DrariviaPrinter(
    config: PrinterConfig,
) : BasePrinter(config, 30), KoinComponent {
    /**
     * Assigned in onBound during reset; using it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var printer: PrinterManager
    override val info = PrinterInfo.create("Drarivia Printer")
    override val context by inject<Context>()
    /**
     * Widest bitmap, in pixels, that printBitmap sends unscaled.
     */
    private val paperWidth = 385
    /**
     * Held across the whole print, including the wait for closeAsync, so a second job waits until
     * the first has finished.
     */
    private val mutex = Mutex()
    private val log by logger("DrariviaPrinter")

    private fun enableUsbFinance() {
        log.i("Enable usb finance module")
        try {
            UsbFinance.getInstance(context).enable()
        } catch (e: Exception) {
            log.error("Failed to enable usb finance module", e)
            CrashLogger.recordExceptionAt(e, "Drarivia USB Finance")
        }
    }

    /**
     * Code 115 maps to OutOfPaper and 260 to LowPower; any other code becomes a Message with the
     * text ErrorMessages gives for it.
     */
    private fun toException(code: Int): PrinterException {
        return when (code) {
            115 -> PrinterException.OutOfPaper.INSTANCE
            260 -> PrinterException.LowPower.INSTANCE
            else -> PrinterException.Message(ErrorMessages.toString(code))
        }
    }

    /**
     * Applies timing, params and gray level before the caller's lambda draws on the device, then
     * closeAsync ends the job and its callback completes the suspension.
     */
    private suspend fun printScope(device: PrinterManager, scope: (PrinterManager) -> Unit) {
        coroutineScope {
            mutex.withLock {
                log.i("Start printing")
                suspendCancellableCoroutine<Unit> {
                    device.status
                    device.configureTiming(0, 0)
                    device.configureParams(0, 0)
                    // F100 devices print with a darker gray level
                    val grayValue = if (device.isF100Device) 6 else 2
                    log.i("Set gray $grayValue")
                    device.setGrayLevel(grayValue)
                    scope(device)
                    device.closeAsync(object : PrintCallback {

                        override fun onSuccess() {
                            log.i("Print success")
                            it.resume(Unit)
                        }

                        override fun onError(error: Int) {
                            log.warn("Printing failed with code: $error")
                            it.resumeWithException(toException(error))
                        }
                    })
                }
            }
        }
    }

    override suspend fun printBitmap(bitmap: Bitmap) {
        log.i("Print bitmap with width: ${bitmap.width}, height: ${bitmap.height}")
        // Example: a 770×1000 bitmap gives a ratio of 0.5 and is scaled to 385×500, with
        // fractional heights truncated by toInt. Bitmaps 385 wide or narrower pass through
        // unchanged and are never enlarged.
        val resizedBitmap = if (bitmap.width > paperWidth) {
            log.i("Resizing bitmap before print")
            val ratio = paperWidth.toFloat() / bitmap.width
            val newHeight = ratio * bitmap.height
            log.i("New width: $paperWidth, height: $newHeight")
            Bitmap.createScaledBitmap(bitmap, paperWidth, newHeight.toInt(), true)
        } else
            bitmap

        printScope(printer) {
            it.printBitmap(resizedBitmap)
        }
    }

    override fun close() {
        printer.closePrinter()
    }

    override suspend fun reset() {
        // Completes once bound and the printer is opened; a bind error fails reset with
        // DrariviaException.PrinterInit holding the code.
        suspendCancellableCoroutine<Unit> { complition ->
            enableUsbFinance()

            log.debug("Bind to pos server")
            PrinterSupport.bindPosServer(context, object : BindListener {
                override fun onBound() {
                    // Runs on every onBound, including rebinds after reset has finished, so the
                    // field is replaced and the printer reopened each time.
                    printer = PrinterManager.getInstance(context)
                    printer.openPrinter()
                    log.debug("Successfully bind to pos server")
                    // After a rebind onBound comes again, when reset has already completed.
                    if (!complition.isActive) return
                    complition.resume(Unit)
                }

                // The bind error code travels in the exception, so callers of reset can inspect
                // it.
                override fun onError(error: Int) {
                    log.debug("Bind to pos server failed with code: $error")
                    complition.resumeWithException(
                        DrariviaException.PrinterInit(
                            error,
                            "Failed to init printer with code: $error"
                        )
                    )
                }
            })
        }
    }
}
