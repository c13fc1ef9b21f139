/*
 * Builds one ESC/POS byte array per call: the formatter lays the printables out as rows at the
 * config's row width, each text row is encoded and ends in a newline, and each QR row becomes its
 * own command run. Both paths use the charset fixed at construction.
 */
package app.converter

import app.printer10.PrinterConfig
import app.receipt.ReceiptFormatter
import printable.Printable
import java.io.ByteArrayOutputStream
import java.nio.charset.Charset
import kotlin.math.roundToInt

/**
 * Turns printables into the bytes of an ESC/POS text receipt: rows laid out by [ReceiptFormatter]
 * at the config's width, text in the config's encoding, QR codes through the printer's QR command
 * (GS ( k), centred.
 */
class ItemConverter(private val config: PrinterConfig) {
    /**
     * Charset.forName throws for an unknown label, so a bad encoding fails when the converter is
     * built, not in convert.
     */
    private val charset: Charset = Charset.forName(config.encoding.label)

    fun convert(items: List<Printable>): ByteArray {
        val out = ByteArrayOutputStream()
        for (item in ReceiptFormatter(config.symbolsInRow, true).format(items)) {
            // Printables other than text and QR code add nothing to the output.
            when (item) {
                is Printable.Text -> out.write((item.text + "\n").toByteArray(charset))
                is Printable.QrCode -> out.write(qrCode(item.content, item.scale))
                else -> Unit
            }
        }
        return out.toByteArray()
    }

    private fun qrCode(content: String, scale: Float): ByteArray {
        val data = content.toByteArray(charset)
        // The length field counts the three bytes written after it plus the data; e.g. 300 bytes
        // store 303, sent as low byte 47 then high byte 1.
        val stored = data.size + 3
        // E.g. scale 1.5 gives 9; scale 0 gives 1 and scale 4 gives 16 after clamping.
        val moduleSize = (DEFAULT_MODULE_SIZE * scale).roundToInt().coerceIn(1, 16)
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(0x1B, 0x61, 0x01))
        out.write(byteArrayOf(0x1D, 0x28, 0x6B, 0x04, 0x00, 0x31, 0x41, 0x32, 0x00))
        out.write(byteArrayOf(0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x43, moduleSize.toByte()))
        out.write(byteArrayOf(0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x45, 0x30))
        out.write(byteArrayOf(0x1D, 0x28, 0x6B, (stored and 0xFF).toByte(), (stored shr 8).toByte(), 0x31, 0x50, 0x30))
        out.write(data)
        out.write(byteArrayOf(0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x51, 0x30))
        out.write(byteArrayOf(0x0A, 0x1B, 0x61, 0x00))
        return out.toByteArray()
    }

    private companion object {
        const val DEFAULT_MODULE_SIZE = 6
    }
}
