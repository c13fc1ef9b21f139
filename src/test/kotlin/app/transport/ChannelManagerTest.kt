/*
 * Binds a fake ECR service through IntentTransport, opens the ChannelManager and then sends 40
 * requests. Each reply is delivered synchronously from inside sendData, before the request call
 * could start waiting if it did not already listen. The test counts the replies that are missing
 * or wrong.
 */
package app.transport

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.intent.IntentTransport
import app.tlv.DefaultTlvFormat
import app.tlv.TypedTlvContainer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import tunnel.ITunnel
import tunnel.TunnelCallback

/**
 * A request listens on its channel before it sends, so an ECR that answers at once (here within the
 * send itself) is heard every time.
 */
@RunWith(RobolectricTestRunner::class)
class ChannelManagerTest {
    @Test
    fun aReplyThatComesAtOnceIsNotMissed() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val format = DefaultTlvFormat()
        val ecr = object : ITunnel.Stub() {
            var callback: TunnelCallback? = null
            override fun registerCallback(callback: TunnelCallback?) { this.callback = callback }
            override fun sendData(data: ByteArray, pipe: Int) {
                val request = TypedTlvContainer(format.unpack(data))
                callback!!.onData(format.pack(TypedTlvContainer().apply { putInt(1, request.getInt(1)!! + 1) }.container), pipe)
            }
        }
        // Makes Robolectric bind the ECR intent to this stub.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent("com.possoft.baseapp.ecr.LAUNCH").setPackage("com.possoft.psapos"),
            ComponentName("com.possoft.psapos", "EcrService"), ecr)
        val channels = ChannelManager(IntentTransport(app, "com.possoft.baseapp.ecr.LAUNCH", "com.possoft.psapos"))
        // open() runs on its own thread, while the main looper is idled here so that the binding
        // can complete.
        val opening = Thread { channels.open() }.apply { start() }
        while (opening.isAlive) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }
        var failed = 0
        // Request n expects n + 1; a timeout after 5000 or a wrong value both count as a failure.
        for (n in 1..40) {
            val ok = runCatching { TypedTlvContainer(channels.request(TypedTlvContainer().apply { putInt(1, n) }.container, 1, 5000)).getInt(1) }
            if (ok.getOrNull() != n + 1) failed++
        }
        assertEquals(0, failed)
    }
}
