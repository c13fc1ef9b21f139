/*
 * Declares a printer driver that prints bitmaps or Printable lists, either plainly or with a given
 * PrinterConfig; reset defaults to doing nothing, so implementers may leave it out.
 */
package app.printer4

import android.graphics.Bitmap
import app.printer10.PrinterConfig
import app.printer10.PrinterInfo
import printable.Printable

interface PrinterDriver {
    fun close()

    suspend fun configure(printerConfig: PrinterConfig)

    val info: PrinterInfo

    suspend fun printBitmap(bitmap: Bitmap)

    suspend fun printItems(items: List<Printable>)

    suspend fun printItemsWith(items: List<Printable>, config: PrinterConfig)

    /**
     * Ignores the driver and completes at once.
     */
    suspend fun reset() {}
}
