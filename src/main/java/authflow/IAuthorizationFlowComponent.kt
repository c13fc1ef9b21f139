package authflow

import app.component.base.NavigationStack
import app.component.base.Screen
import app.component.base.ScreenFactory
import app.jallenix.JalleNixState
import app.menu.MenuScreen
import app.operations.OperationsView
import app.pin.PinView
import app.pin2.PinContract
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value

/** The login flow: the first screen of the program, chosen from the token and user state. */
interface IAuthorizationFlowComponent : AuthorizationFlow, NavigationStack {

    override val stack: Value<ChildStack<*, Child>>

    /** Each child wraps the one screen component its config creates. */
    sealed class Child(val component: Screen) : ScreenFactory {
        override fun screen(): Screen = component

        /** Token PIN entry, while the token is not authorized. */
        class Guest(component: PinView) : Child(component)

        /** User login once the token is authorized. */
        class User(component: Screen) : Child(component)

        /** Token reset, pushed above Guest. */
        class Loading(component: PinContract) : Child(component)

        class AboutDeveloper(component: MenuScreen) : Child(component)

        class FendeTix(component: OperationsView) : Child(component)

        class JalleNix(component: JalleNixState) : Child(component)
    }
}
