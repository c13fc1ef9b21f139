package app.printer6

import android.content.Context
import android.graphics.Bitmap
import app.di.VendorKind
import app.printer10.PrinterConfig
import app.printer10.PrinterInfo
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/*
 * Stand-in for the built-in printer of Pax, Aisino (VendorKind.Lan4Tap) and Urovo devices, for which
 * the program holds no printer driver: a ready printer with no print head. The program's own
 * rendering (BasePrinter, as AzurPrinter uses it) lays each job out, and its bitmap is kept (printed()).
 */
class BuiltInPrinterStandIn(
    config: PrinterConfig,
    vendor: VendorKind,
) : BasePrinter(config, 80), KoinComponent {

    override val info = PrinterInfo.create("$vendor Printer")

    override val context: Context by inject()

    override suspend fun printBitmap(bitmap: Bitmap) {
        synchronized(printed) { printed += bitmap }
    }

    /**
     * Nothing stays open between jobs.
     */
    override fun close() {}

    companion object {
        private val printed = mutableListOf<Bitmap>()

        /** What the built-in printer printed so far, oldest first. */
        fun printed(): List<Bitmap> = synchronized(printed) { printed.toList() }
    }
}
