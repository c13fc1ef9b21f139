package app.settings3

import android.os.Parcelable
import app.component.base.BaseFlowComponent
import app.component.base.ObservableLists
import app.mainflow.ParentFlow
import app.reports.createReportPresenter
import com.arkivanov.decompose.ComponentContext
import kotlinx.parcelize.Parcelize

class SettingsFlowComponent(
        context: ComponentContext,
        private val parentFlow: ParentFlow
) : BaseFlowComponent(context, parentFlow), ISettingsFlowComponent {

    private val configSubject = ObservableLists.create<Config>()

    override val navigation: ao.e_2<Config>
        get() = configSubject

    private val childStack: bo.e_2<ao.a_2<Config, ISettingsFlowComponent.Child.SystemSettings>>

    override val stack: bo.e_2<ao.a_2<Config, ISettingsFlowComponent.Child.SystemSettings>>
        get() = childStack

    init {
        // The stack always starts with the single SystemSettings config.
        this.childStack = ao.b_2.b<Config, ISettingsFlowComponent.Child.SystemSettings>(this, navigation, { listOf(Config.SystemSettings) },
                Config::class,
                "DefaultChildStack",
                true,
                true,
                ::createChild)
    }

    private fun createChild(config: Config, appContext: ComponentContext): ISettingsFlowComponent.Child.SystemSettings {
        // Config is sealed, so this when must cover every subclass; a new Config needs its own
        // branch here.
        return when (config) {
            Config.SystemSettings -> ISettingsFlowComponent.Child.SystemSettings(
                    createReportPresenter(identifier, appContext, this))
        }
    }

    /**
     * Configs are Parcelable so the child stack can be saved and restored with the component's
     * state.
     */
    sealed class Config : Parcelable {
        @Parcelize object SystemSettings : Config()
    }
}
