/*
 * Builds the settings flow with a ParentFlow proxy that answers every call with null, then toggles
 * vibration through the presenter. It checks the new value in three places: the presenter's state
 * right away, the Koin-bound SettingsManager once the main looper has run the save, and a freshly
 * made SettingsManagerImpl.
 */
package app.settings2

import android.os.Looper
import app.mainflow.ParentFlow
import app.settings.SettingsManager
import app.settings.SettingsManagerImpl
import app.settings3.SettingsContract
import app.settings3.SettingsFlowComponent
import by.altavia.smartx.android.App
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The settings screen as its flow builds it: a toggled setting is saved and read back from the store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SettingsPresenterTest {
    @After
    fun stop() {
        // Stopping Koin lets the next test's App start it again.
        stopKoin()
    }

    @Test
    fun aToggledSettingIsSavedAndReadBack() {
        val parent = Proxy.newProxyInstance(ParentFlow::class.java.classLoader, arrayOf(ParentFlow::class.java)) { _, _, _ -> null } as ParentFlow
        val flow = SettingsFlowComponent(DefaultComponentContext(LifecycleRegistry()), parent)
        val item = flow.stack.value.active.instance as SettingsContract.SettingsItem.SystemSettings
        val screen = item.component() as settingsscreen.SettingsPresenter
        val before = GlobalContext.get().get<SettingsManager>().settings.isVibrationEnabled

        screen.onSave() // the screen's vibration switch
        // The state flips before the save runs, so this check holds even before the looper is
        // idled.
        assertEquals(!before, screen.state.value.isVibrationEnabled)
        shadowOf(Looper.getMainLooper()).idle() // the save runs on the presenter's scope

        assertEquals(!before, GlobalContext.get().get<SettingsManager>().settings.isVibrationEnabled)
        // A new instance reads what the store holds, so this checks that the value was persisted
        // and is not only held in the bound instance.
        assertEquals(!before, SettingsManagerImpl().settings.isVibrationEnabled)
    }
}
