package app.screen

import app.authorization.user.CashInView
import app.authorization.user.PrintView
import app.db.User
import app.selection.SelectionState
import authflow.AuthorizationFlow
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value

/**
 * The user login screen's component: its state (users, password text, remember-password,
 * visibility) and the screen's actions, which lead to the component's members of the same meaning.
 */
interface Screen : app.component.base.Screen, CashInView {
    val flow: AuthorizationFlow
    val model: PrintView
    val visible: MutableValue<Boolean>
    val rememberPassword: MutableValue<Boolean>
    val password: MutableValue<String>
    val items2: SelectionState<User>

    fun didLoadUsers(currentUser: User, availableUsers: List<User>)

    /** The model hands over the users to choose from this way. */
    override fun showItems(user: User, list: List<User>) = didLoadUsers(user, list)

    fun close()

    fun showError(password: String)

    fun goBack()

    fun refresh()

    fun setVisible(visible: Boolean)

    fun observeRememberPassword(): Value<Boolean> = rememberPassword

    fun observeVisible(): Value<Boolean> = visible

    fun observePassword(): Value<String> = password

    fun onPasswordChange(password: String) = showError(password)

    fun onSwitchVisibility() = close()

    fun onRememberPassword(remember: Boolean) = setVisible(remember)

    fun onMenu() = refresh()
}
