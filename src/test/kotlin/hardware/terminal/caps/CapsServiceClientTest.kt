package hardware.terminal.caps

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import app.service.client2.CapsServiceClient
import app.service.client2.LifecycleListener
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.waitFor

/**
 * The CAPS client's setup on a device without the CAPS app: its error is posted as a notification,
 * on a channel the app has created (from Android 8 the system drops a notification on no channel).
 */
@RunWith(RobolectricTestRunner::class)
class CapsServiceClientTest {
    /** The client is one per process: the next test class makes its own. */
    @After
    fun forget() = CapsServiceClient::class.java.getDeclaredField("instance").run {
        isAccessible = true
        set(null, null)
    }

    @Test
    fun aSetupErrorIsPostedOnAChannel() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        CapsServiceClient.getInstance(app, "test", object : LifecycleListener {
            override fun onCreate(savedInstanceState: Bundle?) {}
            override fun onSaveInstanceState(outState: Bundle?) {}
            override fun onDestroy() {}
        })
        val manager = app.getSystemService(NotificationManager::class.java)!!
        waitFor { shadowOf(manager).allNotifications.isNotEmpty() }
        val posted = shadowOf(manager).allNotifications.single()
        assertNotNull(posted.channelId?.let(manager::getNotificationChannel))
    }
}
