/*
 * Shows the users the flow loaded for authorization and forwards the screen's calls to the print
 * model and the authorization flow. Its observable values (visible, rememberPassword, password and
 * the user selection) hold the state a view can watch. Loaded users become name-sorted text items
 * in the selection, and the current user is selected after them. The other overrides either update
 * one of those values or call straight through to the model or the flow.
 */
package app.screen

import app.authorization.user.CashInView
import app.authorization.user.PrintView
import app.component.base.BaseComponent
import app.context.AppContext
import app.db.KeyRegistry
import app.db.User
import app.printer9.textOf
import app.selection.SelectableItem
import app.selection.SelectionState
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.update
import authflow.AuthorizationFlow
import kotlinx.coroutines.launch
import mvp.MvpView

class UserAuthorizationComponent(
    context: AppContext,
    override val flow: AuthorizationFlow,
    override val model: PrintView
) : BaseComponent(context), Screen, CashInView {

    override val componentDescriptor: MvpView get() = model
    override val visible: MutableValue<Boolean> = MutableValue(true)
    override val rememberPassword: MutableValue<Boolean> = MutableValue(false)
    override val password: MutableValue<String> = MutableValue("")
    /**
     * Starts with no items and no selection, and is given onUserChange as its callback.
     */
    override val items2: SelectionState<User> = SelectionState(
        emptyList(), null, ::onUserChange
    )

    private fun onUserChange(user: User) {
        model.showDocument(user)
    }

    /**
     * Sorting by name means users given as Bob, Ann are listed Ann, Bob. setItems runs before
     * showItem in the same coroutine, so the current user is selected only once the list is in
     * place.
     */
    override fun didLoadUsers(currentUser: User, availableUsers: List<User>) {
        val list = availableUsers
            .sortedBy { it.name }
            .map { SelectableItem.TextItem(it, it.name) }
        scope2.launch {
            items2.setItems(list)
            showItem(currentUser)
        }
    }

    /**
     * Uses the same user-and-name pair that didLoadUsers builds, so it lines up with a loaded
     * entry.
     */
    override fun showItem(user: User) {
        items2.setSelected(SelectableItem.TextItem(user, user.name))
    }

    override fun close() {
        model.showLoading()
    }

    override fun finishFlow() {
        // Sends the text for the authorization message key to the message sink.
        messageSink.send(textOf(KeyRegistry.authorizationMessage()))
    }

    override fun setLoading(isLoading: Boolean) {
        rememberPassword.update { isLoading }
    }

    override fun showMessage(password: String) {
        this.password.update { password }
    }

    override fun showError(password: String) {
        model.showError(password)
    }

    override fun goBack() {
        model.hideLoading()
    }

    override fun refresh() {
        flow.refresh()
    }

    override fun showEmptyState() {
        // Flips the current value, so two calls in a row restore the starting visibility.
        visible.update { it.not() }
    }

    override fun hideItems() {
        flow.hideItems()
    }

    override fun setVisible(visible: Boolean) {
        model.showNextStep()
    }
}
