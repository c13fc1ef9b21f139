/*
 * Checks U2FCommunicator's framing against an in-memory device that hands back, in order, exactly
 * the packets written to it, so one communicator's output becomes another's input.
 */
package by.altavia.smartx.android.avestfw.u2f

import by.altavia.smartx.android.avestfw.shared.HidDevice
import by.altavia.smartx.android.avestfw.shared.HidDeviceInfo
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.IOException

/** The fiscal token's HID framing: what one communicator writes, another on the same channel reads back. */
class U2FCommunicatorTest {
    /**
     * Write queues each packet whole and reports its full size as written; read returns the oldest
     * queued packet, or null once the queue is empty.
     */
    private class LoopbackDevice : HidDevice() {
        val packets = ArrayDeque<ByteArray>()
        override fun getHidDeviceInfo(): HidDeviceInfo? = null
        override fun getTimeout() = 0
        override fun setTimeout(timeout: Int) {}
        override fun write(data: ByteArray): Int { packets.addLast(data); return data.size }
        override fun read(): ByteArray? = packets.removeFirstOrNull()
        override fun close() {}
    }

    @Test
    fun longCommandIsSplitIntoPacketsAndReassembled() {
        val device = LoopbackDevice()
        val data = ByteArray(200) { it.toByte() }
        U2FCommunicator(7, device).write(0x83, data)
        // 200 bytes become three full 64-byte packets and a 30-byte last one; map only inspects
        // the queue, so the packets stay for the read below.
        assertEquals(listOf(64, 64, 64, 30), device.packets.map { it.size })
        assertArrayEquals(data, U2FCommunicator(7, device).read(0x83))
    }

    @Test(expected = IOException::class)
    fun answerOnAnotherChannelIsRefused() {
        val device = LoopbackDevice()
        U2FCommunicator(1, device).write(0x83, byteArrayOf(1, 2, 3))
        // The reader's channel 2 differs from the writer's channel 1, so read must throw
        // IOException for this test to pass.
        U2FCommunicator(2, device).read(0x83)
    }
}
