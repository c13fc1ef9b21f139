/*
 * Drives an ESC/POS printer over a Bluetooth socket. Construction connects at once and sends the
 * setup bytes. Items are then turned into bytes by ItemConverter and written through a shared
 * EscPosPrinter. configure replaces the converter and the EscPosPrinter's code page and feed
 * count, while printItemsWith uses a one-off pair and leaves that state alone. close must come
 * last, because every print method writes to the streams it closes.
 */
package app.printer9

import android.bluetooth.BluetoothSocket
import android.graphics.Bitmap
import app.converter.ItemConverter
import app.di.lazyInjectWithTag
import logging.Logger
import app.printers.mapping.toModel
import app.printer10.PrinterConfig
import app.printer10.PrinterInfo
import app.printer4.PrinterDriver
import by.altavia.smartx.services.bluetooth.scanner.BluetoothException
import by.altavia.smartx.services.printer.PrinterException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import printable.Printable
import scope.ScopeOwner
import java.io.InputStream
import java.io.OutputStream

class BluetoothPrinter @Throws(BluetoothException.PermissionConnect::class) constructor(
    private val device: BluetoothDeviceWrapper,
    config: PrinterConfig,
) : PrinterDriver, ScopeOwner {
    override val info: PrinterInfo = device.toModel()

    private val logger: Logger by lazyInjectWithTag("BluetoothPrinter")
    private var converter: ItemConverter
    private val outputStream: OutputStream
    private val inputStream: InputStream
    private val socket: BluetoothSocket
    private val printer: EscPosPrinter

    init {
        converter = ItemConverter(config)
        // Only SecurityException is mapped here; BluetoothException from connect and
        // PrinterException.NotConnected from the EscPosPrinter setup propagate unchanged.
        try {
            logger.info("Init Bluetooth printer")
            socket = device.connect()
            outputStream = socket.outputStream
            inputStream = socket.inputStream
            printer = EscPosPrinter(inputStream, outputStream, config.printerEncodingCode, config.feedNumber)
            logger.info("Successfully init")
        } catch (e: SecurityException) {
            logger.warn("Permission not granted", e)
            throw BluetoothException.PermissionConnect.INSTANCE
        }
    }

    override suspend fun printBitmap(bitmap: Bitmap) {
        // Always throws, so bitmaps are never printed by this driver.
        throw PrinterException.ImageNotSupported.INSTANCE
    }

    override suspend fun printItemsWith(items: List<Printable>, config: PrinterConfig) {
        val itemConverter = ItemConverter(config)
        // The new EscPosPrinter's constructor resends setup and the code page for this config on
        // the same streams. The stored converter and feed count are not changed, but the printer
        // itself has now received this config's code page.
        EscPosPrinter(inputStream, outputStream, config.printerEncodingCode, config.feedNumber)
            .printBytes(itemConverter.convert(items))
    }

    override suspend fun printItems(items: List<Printable>) {
        printer.printBytes(converter.convert(items))
    }

    override fun close() {
        logger.info("Closing printer")
        // close returns before anything is closed. Input, output and socket are closed in that
        // order on a new Dispatchers.Default coroutine, and any error is only logged.
        CoroutineScope(Dispatchers.Default).launch {
            try {
                inputStream.close()
                outputStream.close()
                socket.close()
                logger.info("Closed printer")
            } catch (e: Exception) {
                logger.error("Failed to close printer", e)
            }
        }
    }

    /**
     * The code-page command is sent first; if it throws NotConnected, the feed count and converter
     * keep their old values.
     */
    override suspend fun configure(config: PrinterConfig) {
        printer.setCodePage(config.printerEncodingCode)
        printer.setFeedLines(config.feedNumber)
        converter = ItemConverter(config)
    }

}
