package app.converter

import app.printer10.PrinterConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import printable.Printable
import java.nio.charset.Charset

/** A receipt for a Bluetooth or Wi-Fi ESC/POS printer: rows at the config's width in its code page, then the QR command. */
class ItemConverterTest {
    private val config = PrinterConfig(
        "test", PrinterConfig.Encoding.CP866, 10, 17, 3
    )

    @Test
    fun textRowsAreLaidOutAtTheConfigWidthInItsEncoding() {
        val bytes = ItemConverter(config).convert(
            listOf(Printable.Text("Итого", Printable.Alignment.Right, false, " ", 0))
        )
        assertEquals("     Итого\n", String(bytes, Charset.forName("CP866")))
    }

    @Test
    fun qrCodeIsStoredAndPrintedWithItsContent() {
        val bytes = ItemConverter(config).convert(listOf(Printable.QrCode("uid-123", 1f)))
        val text = String(bytes, Charsets.ISO_8859_1)
        // store: GS ( k pL pH 1 P 0 + data (data length 7 + 3)
        assertTrue(text.contains("\u001d(k\u000a\u0000" + "1P0uid-123"))
        // print: GS ( k 3 0 1 Q 0
        assertTrue(text.contains("\u001d(k\u0003\u00001Q0"))
    }
}
