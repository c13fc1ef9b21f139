package authflow

import app.component.base.Screen
import app.component.base.ScreenFactory
import app.jallenix.JalleNixState
import app.menu.MenuScreen
import app.operations.OperationsView
import app.pin.PinView
import app.pin2.PinContract
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value

/** The authorization flow's stack: token PIN (guest), user login, loading and the drawer's pages. */
interface IAuthorizationFlowComponent : AuthorizationFlow {
    override val stack: Value<ChildStack<*, Child>>

    fun onUserAuthorizationSuccess()

    fun openDrawer()

    fun openLoading()

    /** The user screen reports a successful login this way. */
    override fun hideItems() = onUserAuthorizationSuccess()

    /** The user screen's menu button: the drawer. */
    override fun refresh() = openDrawer()

    /** The PIN screen's change-PIN link: the token's PIN reset (the loading step). */
    override fun back() = openLoading()

    /** The PIN screen's menu button: the drawer. */
    override fun cancel() = openDrawer()

    sealed class Child : ScreenFactory {
        class Guest(val component: PinView) : Child() {
            override fun screen(): Screen = component
        }

        class User(val component: app.screen.Screen) : Child() {
            override fun screen(): Screen = component
        }

        class Loading(val component: PinContract) : Child() {
            override fun screen(): Screen = component
        }

        class AboutDeveloper(val component: MenuScreen) : Child() {
            override fun screen(): Screen = component
        }

        class JalleNix(val component: JalleNixState) : Child() {
            override fun screen(): Screen = component
        }

        class FendeTix(val component: OperationsView) : Child() {
            override fun screen(): Screen = component
        }
    }
}
