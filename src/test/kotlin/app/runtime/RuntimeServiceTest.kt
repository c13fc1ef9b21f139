/*
 * Drives the settings flow as the app builds it under Robolectric and checks that turning server
 * mode on through its presenter starts DaemonService. The runtime bound to RuntimeControl must be
 * RuntimeService, because the service start goes through it. Started services are read from the
 * shadow application's queue.
 */
package app.runtime

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.mainflow.ParentFlow
import app.settings3.SettingsContract
import app.settings3.SettingsFlowComponent
import by.altavia.smartx.android.App
import by.altavia.smartx.android.network.server.DaemonService
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The settings screen's server-mode switch starts the API's host, DaemonService, through the runtime. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class RuntimeServiceTest {
    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun serverModeSwitchStartsTheDaemonService() {
        assertTrue(GlobalContext.get().get<RuntimeControl>() is RuntimeService)
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        // A proxy that answers every ParentFlow call with null stands in for the parent, which is
        // enough to build the flow.
        val parent = Proxy.newProxyInstance(ParentFlow::class.java.classLoader, arrayOf(ParentFlow::class.java)) { _, _, _ -> null } as ParentFlow
        val flow = SettingsFlowComponent(DefaultComponentContext(LifecycleRegistry()), parent)
        val item = flow.stack.value.active.instance as SettingsContract.SettingsItem.SystemSettings
        val screen = item.component() as settingsscreen.SettingsPresenter
        assertFalse(screen.state.value.serverModeEnabled)
        // Draining the shadow's queue of started services leaves only the service the switch
        // starts for the check below.
        while (app.nextStartedService != null) Unit // what the start itself started

        screen.onReset() // the screen's server-mode switch
        // Idling the main looper runs the work the switch posted there before the state and the
        // queue are checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(screen.state.value.serverModeEnabled)
        assertEquals(DaemonService::class.java.name, app.nextStartedService?.component?.className)
    }
}
