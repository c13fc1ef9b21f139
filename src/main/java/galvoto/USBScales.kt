/*
 * Reads a weight from a serial scale attached over USB and returns it as Money. A single port is
 * opened on first use, guarded by a mutex, and then cached. readWeight sends a request frame,
 * gathers the reply bytes and scans them for a packet header. It then turns the little-endian
 * integer payload into a value, dividing by a scale derived from one byte of the packet. An
 * IOException drops the cached port so the next call reopens it, while other failures are logged
 * and give null.
 */
package galvoto

import android.hardware.usb.UsbManager
import app.di.lazyInjectWithTag
import app.error4.ServiceException
import app.logging2.DecimalKt
import com.hoho.android.usbserial.driver.UsbSerialDriver
import com.hoho.android.usbserial.driver.UsbSerialPort
import com.hoho.android.usbserial.driver.UsbSerialProber
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.Logger
import app.money.Money
import app.money.fromDouble
import app.money.fromInt
import app.scales.Scales
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import helper.UsbHelper
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.pow

class USBScales : Scales, KoinComponent {

    private val logger: Logger by lazyInjectWithTag("USBScales")

    private val usbHelper: UsbHelper by inject()

    private val mutex = Mutex()

    private var port: UsbSerialPort? = null

    // Request frame asking the scales for the current reading
    private val requestFrame = byteArrayOf(248.toByte(), 85, 206.toByte(), 1, 0, 35, 35, 0)

    /**
     * Only the first driver found gets an asynchronous permission request, and no port is opened
     * here.
     */
    init {
        findDriver()?.let {
            it.device?.let { device ->
                usbHelper.requestPermissionAsync(device)
            }
        }
    }

    private val usbManager: UsbManager get() = usbHelper.usbManager

    /**
     * The first driver reported by the default prober is used, and null means nothing is attached.
     */
    private fun findDriver(): UsbSerialDriver? {
        val customProber = UsbSerialProber.getDefaultProber()
        val availableDrivers = customProber.findAllDrivers(usbManager)
        if (availableDrivers.isEmpty()) return null
        return availableDrivers[0]
    }

    /**
     * runCatching is inline, so the returns inside exit openedPort directly, and any exception
     * thrown while opening becomes null.
     */
    private suspend fun openedPort(): UsbSerialPort? = runCatching {

        val driver = findDriver() ?: return null

        if (!usbHelper.requestPermission(driver.device)) return null

        val connection = usbManager.openDevice(driver.device)

        if (connection != null) {
            val port = driver.ports.getOrNull(0) ?: return null

            port.open(connection)
            // The port is set to 4800 baud, 8 data bits, one stop bit and even parity.
            port.setParameters(4800, 8, UsbSerialPort.STOPBITS_1, UsbSerialPort.PARITY_EVEN)

            logger.info("Scales port opened")

            return port

        } else return null

    }.getOrNull()

    /**
     * The lock keeps concurrent callers from opening the device twice, and a cached port is
     * returned first.
     */
    private suspend fun port(): UsbSerialPort? = mutex.withLock {
        port?.let { return@withLock it }
        openedPort()?.also { port = it }
    }

    override suspend fun readWeight(): Money? {

        val port = port() ?: return null

        try {

            port.write(requestFrame, 100)

            val buffer = ByteArray(16)
            var serverPackage = mutableListOf<Byte>()

            // Reading stops at 16 bytes or on an empty or failed read, but a full 16-byte read
            // appends the whole buffer, so the list can exceed 16.
            while (serverPackage.size < 16) {
                val readLength = port.read(buffer, 1000)
                if (readLength <= 0) break
                if (readLength < 16) {
                    serverPackage.addAll(buffer.slice(0 until readLength).toList())
                } else serverPackage.addAll(buffer.toList())
            }

            var right = listOf<Byte>()
            var zeros = 0.toByte()

            for (i in 0..serverPackage.size - 3) {
                // Look for the response header
                if (serverPackage[i] == 248.toByte() &&
                    serverPackage[i + 1] == 85.toByte() &&
                    serverPackage[i + 2] == 206.toByte()
                ) {

                    // The length is a 16-bit little-endian field, so bytes 0x0A,0x00 give 10 and
                    // the payload slice runs from i+6 until i+12.
                    val length = (serverPackage[i + 3].toInt() and 0xff) or ((serverPackage[i + 4].toInt() and 0xff) shl 8)

                    when (serverPackage[i + 5]) {
                        // Weight data
                        36.toByte() -> {
                            right = serverPackage.slice((i + 6) until length + i + 2)
                            // The byte at offset 10 sets the number of decimal places.
                            zeros = serverPackage[i + 10]
                            break
                        }

                        // Error response carrying an error code
                        40.toByte() -> {
                            val code = serverPackage[i + 6].toInt() and 0xff
                            throw ServiceException(
                                "Error reading data from the scale, code: $code"
                            )
                        }
                    }
                }
            }

            // Only the first four payload bytes are read, and zeros=2 gives a divisor of
            // 10000/100=100, so a raw 12345 becomes 123.45. If no weight packet was found, the
            // list is empty, reading the int throws, and the generic handler logs it.
            return DecimalKt.divideWithPrecision(ByteBuffer.wrap(right.toByteArray()).order(ByteOrder.LITTLE_ENDIAN).int.fromInt(),
                (10_000 / 10.0.pow(zeros.toInt())).fromDouble(), 16L
            )

        } catch (e: IOException) {
            // Any failure while closing is ignored, and clearing the cached port forces port() to
            // reopen the device on the next call.
            runCatching { port.close() }
            this.port = null
            logger.warn("Scales disconnected", e)
        } catch (e: Exception) {
            logger.error("Unable to get scales data", e)
        }

        return null
    }
}
