package device

import android.graphics.Bitmap
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import com.dorvovan.oaf.apiv3.device.printer.Alignment
import com.xinguodu.ddiinterface.Ddi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit

/** The XGD built-in printer: each queued image goes to the driver as one 1-bit BMP line, and the job reports its end. */
@RunWith(RobolectricTestRunner::class)
class XgdPrinterTest {
    @Test
    fun queuedImagesArePrintedAsOneBitBitmapsAndTheJobEnds() {
        val printer = PrinterProviderFactory.getInstance(ApplicationProvider.getApplicationContext()).printer
        val before = Ddi.printed().size
        val image = Bitmap.createBitmap(768, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLACK) }
        assertEquals(0, printer.appendImage(image, Alignment.CENTER))
        assertEquals(0, printer.appendImage(image, Alignment.LEFT))
        val results = ArrayBlockingQueue<Int>(1)
        assertEquals(0, printer.startPrint(false) { results.put(it) })
        val result = results.poll(10, TimeUnit.SECONDS)

        val printed = Ddi.printed().drop(before)
        assertEquals(2, printed.size)
        for (bmp in printed) {
            assertEquals('B'.code.toByte(), bmp[0])
            assertEquals('M'.code.toByte(), bmp[1])
            assertEquals(384, (bmp[18].toInt() and 0xFF) or ((bmp[19].toInt() and 0xFF) shl 8))
            assertEquals(1, bmp[28].toInt())
        }
        // The job ends with success: the driver answers "ready" once the pages are printed.
        assertEquals(0, result)
    }
}
