/*
 * Writes ESC/POS output to a printer's stream. Construction sends setup bytes, including the
 * code-page selection. Each print appends feed lines, re-encodes the text and writes it on the IO
 * dispatcher. Code page and feed count can change, so one instance can be reconfigured without
 * reopening the connection, and write failures become PrinterException.NotConnected.
 */
package app.printer9

import app.di.lazyInjectWithTag
import logging.Logger
import by.altavia.smartx.services.printer.PrinterException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import scope.ScopeOwner
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class EscPosPrinter(
    private val inputStream: InputStream,
    private val outputStream: OutputStream,
    private var codePage: Int,
    private var feedLines: Int,
) : ScopeOwner {

    private val logger: Logger by lazyInjectWithTag("EscPosPrinter")

    private val regex = Regex("", setOf(RegexOption.DOT_MATCHES_ALL, RegexOption.MULTILINE))

    init {
        try {
            outputStream.write(byteArrayOf())
            outputStream.write(byteArrayOf())
            /* CODEPAGE*/
            /* Select character code table ESC t n */
            outputStream.write(byteArrayOf(0x1B, 0x74, codePage.toByte()))
            outputStream.write(byteArrayOf())
        } catch (e: IOException) {
            logger.error("Error initializing printer", e)
            throw PrinterException.NotConnected.INSTANCE
        }
    }

    suspend fun printBytes(bytes: ByteArray) {
        try {
            var convert = bytes
            // With feedLines = 3, three line-feed bytes (0x0A) are added at the end; zero or a
            // negative count adds none.
            repeat(feedLines) {
                convert += 0x0A.toByte()
            }
            // Decoding as UTF-8 turns any malformed byte sequence into the replacement character
            // before the regex pass, and the result is encoded back to UTF-8.
            val renderedString = convert.toString(Charsets.UTF_8)
                .replace(regex, " \n")
            val bytesToPrint = renderedString.toByteArray(Charsets.UTF_8)
            // Only the write moves to the IO dispatcher; the conversion above runs in the caller's
            // context.
            withContext(Dispatchers.IO) { outputStream.write(bytesToPrint) }
        } catch (e: IOException) {
            logger.error("Error print", e)
            throw PrinterException.NotConnected.INSTANCE
        }
    }

    fun setCodePage(value: Int) {
        codePage = value
        try {
            // This is the same ESC t n command as in init. toByte keeps only the low 8 bits, so
            // 256 would be sent as 0.
            outputStream.write(byteArrayOf(0x1B, 0x74, codePage.toByte()))
        } catch (e: IOException) {
            logger.error("Error setting code page", e)
            throw PrinterException.NotConnected.INSTANCE
        }
    }

    /**
     * The value is only stored and takes effect at the next printBytes call.
     */
    fun setFeedLines(value: Int) {
        feedLines = value
    }
}
