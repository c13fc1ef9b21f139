package app.printer6

import android.content.Context
import android.graphics.Bitmap
import app.logging.logger
import app.printer10.PrinterConfig
import app.printer10.PrinterInfo
import by.altavia.smartx.services.printer.PrinterException
import com.dorvovan.oaf.apiv3.device.printer.Alignment
import com.dorvovan.oaf.apiv3.device.printer.Printer
import device.PrinterProviderFactory
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * The DorvoVan built-in printer (the XGD printer that device.PrinterProviderFactory gives out) as
 * the app's PrinterDriver, shaped like AzurPrinter: each receipt bitmap is queued and printed as one
 * job, which opens and closes the printer itself.
 */
class DorvovanPrinter(
    config: PrinterConfig,
) : BasePrinter(config, 80), KoinComponent {

    /**
     * Assigned only by reset; printing before it completes throws.
     */
    private lateinit var printer: Printer
    override val info = PrinterInfo.create("DorvoVan Printer")

    override val context: Context by inject()
    private val logger by logger("DorvovanPrinter")

    override suspend fun printBitmap(bitmap: Bitmap) {
        logger.i("Start print")
        val queued = printer.appendImage(bitmap, Alignment.CENTER)
        if (queued != 0) throw PrinterException.Code(queued.toString())
        // Suspends until the job ends: 0 completes, any other result is raised as
        // PrinterException.Code carrying the number, as is a job that does not start.
        suspendCoroutine<Unit> { continuation ->
            val started = printer.startPrint(true) { result ->
                logger.i("Print finished with status: $result")
                if (result == 0)
                    continuation.resume(Unit)
                else continuation.resumeWithException(PrinterException.Code(result.toString()))
            }
            if (started != 0) continuation.resumeWithException(PrinterException.Code(started.toString()))
        }
    }

    /**
     * Nothing stays open between jobs.
     */
    override fun close() {}

    override suspend fun reset() {
        logger.i("Start init printer")
        printer = PrinterProviderFactory.getInstance(context).printer ?: throw Exception("Unable to start printer")
        printer.initPrinter()
    }
}
