/* Stand-in for the fiscal token's firmware loader (the token's side of TokenFirmwareUpload): it takes a new firmware image over the token's USB link, checks it in a first pass and installs it in a second, after which the token reports the image's version. */
package fiscaltoken.standin

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.zip.CRC32

/**
 * A firmware image of the token: a header of [HEADER] bytes (the version as the program's hex form orders it: device,
 * firmware, revision high, revision low; then the body's length and its CRC-32, each 4 bytes little-endian), then the body.
 */
class FirmwareImage(private val header: ByteArray) {
    /** The version as one number, in the order of the program's hex form (0xDDFFRRRR). */
    val number: Long get() = ByteBuffer.wrap(header, 0, 4).int.toLong() and 0xFFFFFFFFL
    /** The version as the token's data file writes it: major.minor.build. */
    val version: String get() = "${number shr 24}.${(number shr 16) and 0xFF}.${number and 0xFFFF}"
    val length: Int get() = ByteBuffer.wrap(header, 4, 4).order(ByteOrder.LITTLE_ENDIAN).int
    val crc: Long get() = ByteBuffer.wrap(header, 8, 4).order(ByteOrder.LITTLE_ENDIAN).int.toLong() and 0xFFFFFFFFL

    companion object {
        const val HEADER = 12
    }
}

/**
 * The loader, opened (again) by the message the program sends first on the loader's channel (FF FF FF 01, message 0x83,
 * its command 0x13). From then on every packet of that connection is a piece of the image (other connections go on to the
 * token), and each answer is a packet of the status (0: go on) and the length of the piece it wants next (2 bytes,
 * little-endian): the header, then the body in blocks of up to [BLOCK] bytes, then 0 once the image is whole. A whole image whose body fails its CRC is refused (13, ERR_CRC) and the
 * loader closes. The first pass only checks; the second, which the program sends without opening again, installs the
 * image: [version] is the image's from then on, and the loader closes.
 */
class FirmwareLoader(version: String) {
    /** The firmware version the token reports (major.minor.build). */
    @Volatile
    var version: String = version
        private set

    private var pass = CLOSED
    private var link: Any? = null
    private var image: FirmwareImage? = null
    private val body = ByteArrayOutputStream()

    /** The loader's answer to a packet from a connection ([link]); null when the packet is not the loader's. */
    @Synchronized
    fun take(link: Any, packet: ByteArray): ByteArray? {
        if (image == null && opens(packet)) {
            pass = CHECK
            this.link = link
            return answer(0, FirmwareImage.HEADER)
        }
        if (pass == CLOSED || link != this.link) return null
        if (image == null) image = FirmwareImage(packet.copyOf(FirmwareImage.HEADER)) else body.write(packet)
        val whole = image!!
        return if (body.size() < whole.length) answer(0, minOf(BLOCK, whole.length - body.size())) else end(whole)
    }

    private fun end(whole: FirmwareImage): ByteArray {
        val crc = CRC32().apply { update(body.toByteArray()) }.value
        image = null
        body.reset()
        if (crc != whole.crc) {
            pass = CLOSED
            return answer(ERR_CRC, 0)
        }
        if (pass == INSTALL) version = whole.version
        pass = if (pass == CHECK) INSTALL else CLOSED
        return answer(0, 0)
    }

    private fun opens(packet: ByteArray): Boolean = packet.size >= 9 &&
        packet.copyOfRange(0, 5).contentEquals(byteArrayOf(-1, -1, -1, 1, 0x83.toByte())) && packet[8].toInt() == 0x13

    /** A packet as the token's USB side sends it (64 bytes): the status, then the length it wants next. */
    private fun answer(status: Int, next: Int) = ByteArray(64).also {
        it[0] = status.toByte()
        it[1] = next.toByte()
        it[2] = (next shr 8).toByte()
    }

    private companion object {
        const val CLOSED = 0
        const val CHECK = 1
        const val INSTALL = 2
        const val BLOCK = 1024
        const val ERR_CRC = 13
    }
}
