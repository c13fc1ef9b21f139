package app.printer5

import android.content.Context
import android.content.pm.PackageInfo
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The built-in (Feitian) printer is offered only where the vendor's printer service app is installed. */
@RunWith(RobolectricTestRunner::class)
class PrinterManagerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun noVendorServiceMeansNoBuiltInPrinter() {
        assertNull(PrinterManager.getInstance(context))
    }

    @Test
    fun withTheServiceAppThePrinterIsOfferedButAnUnboundServiceAnswersMissing() {
        shadowOf(context.packageManager).installPackage(
            PackageInfo().apply {
                packageName = "com.ftpos.apiservice"
                versionName = "1.0"
            },
        )
        val printer = PrinterManager.getInstance(context)
        assertNotNull(printer)
        assertEquals(-536674303, printer!!.openPrinter())
        assertEquals(-536674303, printer.closePrinter())
    }
}
