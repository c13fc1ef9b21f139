/*
 * Checks that ExternalAppLauncher starts a bank app from a Robolectric activity and suspends in
 * execute until onActivityResult, called with the same request code, hands back that result's data
 * as a Success. The TapX request is launched with no result fed back, and its execute returns the
 * Cancelled object by itself.
 */
package app.externalapp

import android.app.Activity
import android.content.Intent
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import operation.Operation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A bank app is opened for a request, and its activity result resumes the waiting caller. */
@RunWith(RobolectricTestRunner::class)
class ExternalAppLauncherTest {
    /**
     * The launcher copies this value into the started intent's extras, where it is checked below.
     */
    private val payment = object : Operation {
        override val value = "PAYMENT"
    }

    @Test
    fun bankAppResultResumesTheRequest() = runBlocking {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val launcher = ExternalAppLauncher()
        launcher.attachActivity(activity)

        // Run in async so that execute can suspend and wait for the result while the test inspects
        // the started activity.
        val answer = async { launcher.execute(ExternalAppRequest.LaunchExternal("{\"sum\":1}", payment, "bank.app")) }
        // runBlocking has one thread, so yielding lets the async body run up to its suspension and
        // start the activity before shadowOf reads it.
        yield()

        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(207, started.requestCode)
        assertEquals("bank.app", started.intent.component!!.packageName)
        assertEquals("PAYMENT", started.intent.getStringExtra("ru.m4bank.ExternalApplication.OperationTypeKey"))

        // The request code must match the started one, 207, or the waiting execute is not resumed.
        launcher.onActivityResult(207, Activity.RESULT_OK, Intent().putExtra("ru.m4bank.ExternalApplication.ResultDataKey", "done"))
        val result = answer.await()
        assertTrue(result is ExternalAppResult.Success)
        assertEquals("done", (result as ExternalAppResult.Success).resultData)
    }

    @Test
    fun tapXWithoutTheAppIsCancelled() = runBlocking {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val launcher = ExternalAppLauncher()
        launcher.attachActivity(activity)
        // Called directly, with no async and no onActivityResult, so execute has to return on its
        // own.
        val result = launcher.execute(ExternalAppRequest.TapXRequest("token", "ru", "uid", true))
        assertSame(ExternalAppResult.Cancelled, result)
    }
}
