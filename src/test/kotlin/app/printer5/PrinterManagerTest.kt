package app.printer5

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The built-in (Feitian) printer is offered only where the vendor's printer service app is installed. */
@RunWith(RobolectricTestRunner::class)
class PrinterManagerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun noVendorServiceMeansNoBuiltInPrinter() {
        assertNull(PrinterManager.getInstance(context))
    }
}
