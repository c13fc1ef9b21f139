/* Stand-in for the fiscal token on USB HID (vendor 0x28A1, product 0x0A01), which these machines lack: one plain USB token device per application, seen through the token library's Backend seam. */
package fiscaltoken.standin

import android.content.Context
import by.altavia.smartx.android.avestfw.shared.Backend
import by.altavia.smartx.android.avestfw.shared.BackendFactory
import by.altavia.smartx.android.avestfw.shared.DeviceTimeoutException
import by.altavia.smartx.android.avestfw.shared.HidDevice
import by.altavia.smartx.android.avestfw.shared.HidDeviceInfo
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Properties
import java.util.WeakHashMap

/**
 * The token plugged into the device an application runs on: each application (each start of the
 * program) gets its own, which keeps its memory for as long as the application lives.
 */
object FiscalTokenStandIn {
    private val attached = WeakHashMap<Context, BackendFactory>()

    @JvmStatic
    @Synchronized
    fun backendFactory(context: Context): BackendFactory =
        attached.getOrPut(context.applicationContext) { StandInBackendFactory(StandInToken(RegisterData.load())) }
}

/** The register's data file: `fiscaltoken.data` names it, else the one beside the stand-in in stubs/. */
class RegisterData(private val values: Properties) {
    operator fun get(key: String): String = values.getProperty(key) ?: error("$key missing from the register's data file")

    companion object {
        fun load(): RegisterData {
            val file = File(System.getProperty("fiscaltoken.data") ?: "stubs/data/register.properties")
            return RegisterData(Properties().apply { file.reader(Charsets.UTF_8).use { load(it) } })
        }
    }
}

private class StandInBackendFactory(private val token: StandInToken) : BackendFactory() {
    override fun createBackend(): Backend = object : Backend() {
        override fun enumerateDevices(): List<HidDeviceInfo> = listOf(token.usbInfo)
        override fun openDevice(info: HidDeviceInfo): HidDevice = UsbLink(token, info)
    }
}

/** What the USB host sees of the token: its ids, names and serial number. */
class TokenUsbInfo(serial: String) : HidDeviceInfo() {
    init {
        deviceId = "stand-in"
        path = "stand-in"
        vendorId = 0x28A1.toShort()
        productId = 0x0A01.toShort()
        productString = "Fiscal token stand-in"
        manufactureString = "Stand-in"
        serialNumberString = serial
    }
}

/**
 * One opened connection: the U2F HID framing of the token's side. Packets of 64 bytes: the first
 * carries the channel (4 bytes), the command (0xC0) and the message length (2 bytes, big-endian)
 * and 57 bytes of the message, each continuation the channel, its sequence number and 59 more.
 * A whole message goes to the token, and its answer comes back framed the same way.
 */
private class UsbLink(private val token: StandInToken, private val info: HidDeviceInfo) : HidDevice() {
    private var timeout = 2000
    private var message: ByteArrayOutputStream? = null
    private var length = 0
    private var header = ByteArray(5)
    private val answer = ArrayDeque<ByteArray>()

    override fun getHidDeviceInfo() = info
    override fun getTimeout() = timeout
    override fun setTimeout(timeout: Int) {
        this.timeout = timeout
    }

    override fun write(data: ByteArray): Int {
        token.firmware.take(this, data)?.let { answer += it; return data.size }
        val first = message == null
        val body = message ?: ByteArrayOutputStream().also { message = it }
        val from = if (first) 7 else 5
        if (first) {
            header = data.copyOfRange(0, 5)
            length = ((data[5].toInt() and 0xFF) shl 8) or (data[6].toInt() and 0xFF)
        }
        body.write(data, from, minOf(data.size - from, length - body.size()))
        if (body.size() == length) {
            message = null
            frame(token.exchange(body.toByteArray()))
        }
        return data.size
    }

    private fun frame(reply: ByteArray) {
        val first = ByteArray(64)
        header.copyInto(first)
        first[5] = (reply.size shr 8).toByte()
        first[6] = reply.size.toByte()
        reply.copyInto(first, 7, 0, minOf(57, reply.size))
        answer += first
        var sequence = 0
        for (start in 57 until reply.size step 59) {
            val next = ByteArray(64)
            header.copyInto(next, 0, 0, 4)
            next[4] = sequence++.toByte()
            reply.copyInto(next, 5, start, minOf(start + 59, reply.size))
            answer += next
        }
    }

    override fun read(): ByteArray = answer.removeFirstOrNull() ?: throw DeviceTimeoutException("The token has nothing to answer")

    override fun close() {
        answer.clear()
    }
}
