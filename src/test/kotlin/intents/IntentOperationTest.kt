package intents

import android.app.Activity
import android.content.Intent
import by.altavia.smartx.android.App
import by.altavia.smartx.android.MainActivity
import fiscaltoken.standin.RegisterData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import support.StandInRegister
import support.waitFor

/** Another app drives the register through MainActivity: an operation intent comes back with its result. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class IntentOperationTest {
    @After
    fun stop() {
        stopKoin()
        StandInRegister.unplug()
    }

    @Test
    fun anAuthIntentReturnsItsResultAndCloses() {
        StandInRegister.plugIn()
        val intent = Intent(Intent.ACTION_MAIN)
            .putExtra(IntentHandler.OPERATION_TYPE, "AUTH")
            .putExtra(IntentHandler.OPERATION_BODY, """{"pin":"${RegisterData.load()["pin"]}"}""")
        // setup() takes the activity through create, start and resume.
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        waitFor { activity.isFinishing }
        // orEmpty turns a missing result extra into an empty string, which the asserts below then
        // print as their failure message.
        val result = shadowOf(activity).resultIntent?.getStringExtra("INTENT_OPERATION_RESULT_INFO").orEmpty()
        assertEquals(result, Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(result, result.contains(""""type":"AUTH","token":"100000001""""))
    }
}
