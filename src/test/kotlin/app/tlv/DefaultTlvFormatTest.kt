/*
 * Packs a container of tags into bytes, unpacks it back, and refuses input whose declared length
 * runs past the end.
 */
package app.tlv

import errors.InvalidFormatException
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

/** The tag-length-value framing of the ECR channel's messages. */
class DefaultTlvFormatTest {
    private val format = DefaultTlvFormat()

    @Test
    fun packsTagsInOrderAndReadsThemBack() {
        val container = TlvContainer()
        container.put(2, byteArrayOf(9, 8))
        container.put(1, byteArrayOf(7))
        val packed = format.pack(container)
        // Tags come out in ascending order even though 2 was put first; each is a 4-byte tag, a
        // 4-byte length and then the value, so 9 + 10 = 19 bytes.
        assertArrayEquals(byteArrayOf(0, 0, 0, 1, 0, 0, 0, 1, 7, 0, 0, 0, 2, 0, 0, 0, 2, 9, 8), packed)
        val back = format.unpack(packed)
        assertEquals(setOf(1, 2), back.tags)
        assertArrayEquals(byteArrayOf(9, 8), back.get(2))
    }

    @Test(expected = InvalidFormatException::class)
    fun lengthPastTheEndIsRefused() {
        // Tag 1 declares 5 bytes, but only 1 follows.
        format.unpack(byteArrayOf(0, 0, 0, 1, 0, 0, 0, 5, 7))
    }
}
