package app.root

import app.component.base.ScreenFactory
import app.printer3.PrinterFlow
import authflow.IAuthorizationFlowComponent
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value

/**
 * The session's root: a stack of three flows (authorization, main, printer) that the root screen
 * shows, and the parent the authorization flow reports to.
 */
interface ParentFlow {
    val state: Value<ChildStack<*, Destination>>

    fun onUserAuthorized()

    fun onShiftCacheFailed()

    /** One entry of the root stack; the root screen picks the flow's screen by its type. */
    sealed interface Destination : ScreenFactory {
        interface MainDestination : Destination {
            val flow: app.mainflow.ParentFlow
        }

        interface InfoDestination : Destination {
            val info: IAuthorizationFlowComponent
        }

        interface PrinterDestination : Destination {
            val printer: PrinterFlow
        }
    }
}
