package app.root

import app.component.base.Screen
import app.flow.FlowComponent
import app.mainflow.MainFlowComponent
import app.printer3.PrinterFlowComponent
import authflow.AuthorizationFlowComponent
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value

/**
 * The root component's side of [ParentFlow]: its stack holds the concrete flow components, each
 * child being the matching destination. The authorization flow's reports arrive as the
 * listener's next step (authorized) and back (shift cache failed).
 */
interface IRootComponent : ParentFlow, FlowComponent.Listener {
    val stack: Value<ChildStack<*, Child>>

    override val state: Value<ChildStack<*, ParentFlow.Destination>>
        get() = stack

    override fun onUserAuthorized() = onNextStep()

    override fun onShiftCacheFailed() = onBackPressed()

    sealed interface Child : ParentFlow.Destination {
        class Authorization(override val info: AuthorizationFlowComponent) : Child, ParentFlow.Destination.InfoDestination {
            override fun screen(): Screen = info
        }

        class Main(override val flow: MainFlowComponent) : Child, ParentFlow.Destination.MainDestination {
            override fun screen(): Screen = flow
        }

        class Printer(override val printer: PrinterFlowComponent) : Child, ParentFlow.Destination.PrinterDestination {
            override fun screen(): Screen = printer
        }
    }
}
