/*
 * Hosts a settings navigation flow built on a Decompose child stack. The stack is driven by the
 * config list that is exposed as `navigation` and starts on the system settings screen. Each
 * config is turned into a SystemSettings item that wraps a report presenter built with this
 * component's identifier.
 */
package app.settings3

import android.os.Parcelable
import app.component.base.BaseFlowComponent
import app.component.base.ObservableLists
import app.mainflow.ParentFlow
import app.reports.ReportFactory.createReportPresenter
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.value.Value
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

class SettingsFlowComponent(
        context: ComponentContext,
        private val parentFlow: ParentFlow
) : BaseFlowComponent(context, parentFlow), SettingsContract {

    /**
     * This same object is returned as `navigation`, so navigation commands sent to it drive the
     * stack built in init.
     */
    private val configSubject = ObservableLists.create<Config>()

    override val navigation: StackNavigation<Config>
        get() = configSubject

    private val childStack: Value<ChildStack<Config, SettingsContract.SettingsItem.SystemSettings>>

    override val stack: Value<ChildStack<Config, SettingsContract.SettingsItem.SystemSettings>>
        get() = childStack

    init {
        // The stack starts with only SystemSettings, saves configs with Config.serializer() under
        // "DefaultChildStack", and `true` enables back-button handling.
        this.childStack = childStack(navigation, Config.serializer(), { listOf(Config.SystemSettings) },
                "DefaultChildStack",
                true,
                ::createChild)
    }

    private fun createChild(config: Config, appContext: ComponentContext): SettingsContract.SettingsItem.SystemSettings {
        // The `when` is exhaustive over the sealed Config, so adding a subclass requires a new
        // branch here.
        return when (config) {
            Config.SystemSettings -> SettingsContract.SettingsItem.SystemSettings(
                    createReportPresenter(identifier, appContext, this))
        }
    }

    /**
     * Config is both serializable and parcelable so the stack can save and restore its
     * configurations.
     */
    @Serializable
    sealed class Config : Parcelable {
        @Serializable @Parcelize object SystemSettings : Config()
    }
}
