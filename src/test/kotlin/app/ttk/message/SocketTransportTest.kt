package app.ttk.message

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.InputStream
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A frame that comes off the socket in several reads (the protocol's name and the body each split in two) is
 * received as the whole message.
 */
@RunWith(RobolectricTestRunner::class)
class SocketTransportTest {

    @Test
    fun frameArrivingInPiecesIsReceivedWhole() {
        val body = """{"message_id":"PUR","ecr":"1","ern":1,"response_code":"00","rrn":"000000000001"}""".toByteArray()
        val length = ByteArrayOutputStream().also { DataOutputStream(it).writeInt(body.size) }.toByteArray()
        val pieces = ArrayDeque(listOf(byteArrayOf(0, 4), "JS".toByteArray(), "ON".toByteArray(), length,
            body.copyOfRange(0, 20), body.copyOfRange(20, body.size)))
        // Each read hands out at most what is left of the current piece, as a socket does with what has arrived.
        val input = object : InputStream() {
            override fun read(): Int = throw UnsupportedOperationException()
            override fun read(b: ByteArray, off: Int, len: Int): Int {
                val piece = pieces.firstOrNull() ?: return -1
                val n = minOf(len, piece.size)
                piece.copyInto(b, off, 0, n)
                if (n == piece.size) pieces.removeFirst() else pieces[0] = piece.copyOfRange(n, piece.size)
                return n
            }
        }

        val message = SocketTransport(input, ByteArrayOutputStream()).receive() as TransactionMessage?
        assertEquals("000000000001", message?.rrn)
    }
}
