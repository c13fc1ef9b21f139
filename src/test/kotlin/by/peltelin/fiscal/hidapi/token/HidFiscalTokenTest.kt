/*
 * Checks HidFiscalToken against FakeToken, a scripted HidDevice that unwraps each written packet
 * into requests and answers it with the next canned reply. A test builds the fake with its replies
 * in the order the token code asks, runs one HidFiscalToken call, then checks the decoded result
 * or the exception, along with the raw requests that went out. Each reply is handed out once, so
 * every write must be followed by exactly one read.
 */
package by.peltelin.fiscal.hidapi.token

import by.altavia.smartx.android.avestfw.shared.HidDeviceInfo
import by.peltelin.fiscal.hidapi.shared.HidDevice
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

/** The fiscal token over USB HID: one command goes out in its own session and its answer comes back decoded. */
class HidFiscalTokenTest {
    /** A token on channel 0x100 that answers each request (a single U2F packet) with the next reply. */
    private class FakeToken(vararg replies: ByteArray) : HidDevice() {
        val requests = mutableListOf<ByteArray>()
        private val replies = ArrayDeque(replies.toList())
        private var answer: ByteArray? = null
        override fun getHidDeviceInfo(): HidDeviceInfo? = null
        override fun getTimeout() = 0
        override fun setTimeout(timeout: Int) {}
        override fun write(data: ByteArray): Int {
            // Each request must start with the channel bytes 0, 0, 1, 0 and 0xC0, followed by a
            // two-byte length.
            assertArrayEquals(byteArrayOf(0, 0, 1, 0, 0xC0.toByte()), data.copyOfRange(0, 5))
            // The high byte comes first: bytes 0x00, 0x06 give a length of 6.
            val length = ((data[5].toInt() and 0xFF) shl 8) or (data[6].toInt() and 0xFF)
            requests += data.copyOfRange(7, 7 + length)
            // removeFirst throws once the script has no reply left, so any extra request fails the
            // test.
            val reply = replies.removeFirst()
            // Wraps the reply in the same header, with its size as a single byte after a zero high
            // byte. Every reply here is short.
            answer = byteArrayOf(0, 0, 1, 0, 0xC0.toByte(), 0, reply.size.toByte()) + reply
            return data.size
        }
        /**
         * Hands the reply out once; a second read before the next write gets null.
         */
        override fun read(): ByteArray? = answer.also { answer = null }
        override fun close() {}
    }

    @Test
    fun commandIsSentInTheOpenedSessionAndItsNumberDecoded() {
        val sid = byteArrayOf(9, 8, 7, 6)
        val device = FakeToken(byteArrayOf(0, 0, 4) + sid, byteArrayOf(0, 0, 0x2A, 0x01, 0, 0))
        // The bytes 2A 01 00 00 decode to 0x012A, so the number is read lowest byte first.
        assertEquals(0x012AL, HidFiscalToken(device).nextChequeNumber)
        // The first request opens the session with the guest id. The second carries the session id
        // the token returned.
        assertArrayEquals(byteArrayOf(1, 52) + CommandConst.GUEST_SID, device.requests[0])
        assertArrayEquals(byteArrayOf(1, 100) + sid, device.requests[1])
    }

    @Test
    fun nonZeroStatusBecomesTheTokensError() {
        // The second reply's status bytes 0, 0x23 carry the error that becomes the exception's
        // code.
        val device = FakeToken(byteArrayOf(0, 0, 1, 5), byteArrayOf(0, 0x23))
        try {
            HidFiscalToken(device).isShiftOpened
            fail("an error status must not read as an answer")
        } catch (e: FiscalTokenException) {
            assertEquals(0x23, e.code)
        }
    }

    @Test
    fun emptyDocumentSlotIsSkippedAndTheNextDocumentReadWithItsSign() {
        val device = FakeToken(
            byteArrayOf(0, 0, 1, 5),                       // open: session id {5}
            byteArrayOf(0, 0, 2, 0),                       // 106: two document slots
            byteArrayOf(0, 0, 100, 0, 2, 1),               // 17/7: version 1.02.00100, read whole
            byteArrayOf(0, 0, 0),                          // 17/0: no label
            byteArrayOf(0, TokenError.AVQFR_NO_DATA.errorCode.toByte()), // 107 slot 0: empty
            byteArrayOf(0, 0, 3, 0, 'a'.code.toByte(), 'b'.code.toByte(), 'c'.code.toByte()), // 107 slot 1
            byteArrayOf(0, 0, 1, 0, 0x55, 2, 0, 0x11, 0x22, 9, 0, 0, 0), // 108: sign, id, counter
        )
        val document = HidFiscalToken(device).getDocuments(1).single()
        assertArrayEquals("abc".toByteArray(), document.document)
        assertArrayEquals(byteArrayOf(0x55), document.sign)
        assertArrayEquals(byteArrayOf(0x11, 0x22), document.id)
        assertEquals(9L, document.counter)
        // The sixth request reads slot 1: command 107 in session 5 with slot index 1, 0, sent
        // after slot 0 answered with no data.
        assertArrayEquals(byteArrayOf(1, 107, 5, 1, 0), device.requests[5])
    }
}
