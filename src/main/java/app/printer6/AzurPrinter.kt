/*
 * Drives a printer device obtained from a device manager. reset suspends until the manager reports
 * the event that opens the printer, then stores it in a lateinit field that printBitmap and close
 * use, so reset must complete before either is called. Printing hands the bitmap to the device,
 * then suspends until the print listener reports a status: zero resumes normally, and any other
 * value fails with a code exception. Text layout and rendering come from BasePrinter.
 */
package app.printer6

import android.content.Context
import android.graphics.Bitmap
import app.logging.logger
import app.printer10.PrinterConfig
import app.printer10.PrinterInfo
import by.altavia.smartx.services.printer.PrinterException
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import sdk.callback.PrinterCallback
import sdk.device.Device
import sdk.device.DeviceManager
import sdk.printer.PrinterDevice
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine

class AzurPrinter(
    config: PrinterConfig,
) : BasePrinter(config, 80), KoinComponent {

    /**
     * Assigned only in reset; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var printer: PrinterDevice
    override val info = PrinterInfo.create("Azur Printer")

    override val context: Context by inject()
    private val logger by logger("AzurPrinter")

    override suspend fun printBitmap(bitmap: Bitmap) {
        logger.i("Start print")
        // The bitmap is given to the device first; the print call below starts output and reports
        // completion through its listener.
        printer.printBitmap(bitmap)
        suspendCoroutine<Unit> { cancellable ->
            printer.print(object : PrinterCallback.Listener {
                override fun onFinished(status: Int) {
                    logger.i("Print finished with status: $status")
                    // A nonzero status, for example 3, fails the call with
                    // PrinterException.Code("3").
                    if (status == 0)
                        cancellable.resume(Unit)
                    else cancellable.resumeWithException(PrinterException.Code(status.toString()))
                }
            })
        }
    }

    override fun close() {
        printer.close()
    }

    override suspend fun reset() {
        logger.i("Start init printer")

        // The listener stays registered after the continuation resumes, so later events still
        // arrive here; they are logged and answered with 0.
        printer = suspendCancellableCoroutine { cancellable ->
            val deviceManager = DeviceManager.getInstance(context)

            deviceManager.register(object : DeviceManager.Listener {
                override fun onEvent(event: Int): Int {
                    logger.i("Event received: $event")
                    // Event 0 opens the printer, events 1 and 2 abort the initialization
                    when (event) {
                        0 -> {
                            // A later event 0 after the initialization has finished is ignored.
                            if (!cancellable.isActive) return 0
                            deviceManager.open()
                            val devices = deviceManager.getDeviceByType(Device.TYPE_PRINTER)
                            // first() throws NoSuchElementException when no printer-type device is
                            // listed, and the cast expects that entry to be a PrinterDevice.
                            val device = devices.first() as PrinterDevice
                            device.open()
                            logger.i("Printer opened")
                            cancellable.resume(device)
                        }
                        1,
                        2
                        -> {
                            if(event == 1) {
                                logger.warn("Printer disconnected")
                            }
                            else {
                                logger.warn("Event service not compatible")
                            }
                            // The guard keeps a repeated failure event, or one after success, from
                            // resuming the continuation a second time, which would throw
                            // IllegalStateException.
                            if(cancellable.isActive)
                                cancellable.resumeWithException(Exception("Unable to start printer"))
                        }
                    }

                    return 0
                }
            })

        }
    }
}
