/*
 * Shows a list of users and hands the user's actions to two collaborators. Adding a user,
 * selecting one and clearing errors go to flow, while deleting and loading go to model. Each
 * resume asks model to load, and any User list passed to showItems is mapped into UserModel rows
 * and published to the users state. Observers read two values: the list, and the flag behind
 * observeEnabled.
 */
package app.user

import app.component.base.BaseComponent
import app.db.KeyRegistry
import app.db.User
import app.printer9.ResourceUtils
import cashbox.flow.UserManagementViewModel
import com.arkivanov.essenty.lifecycle.Lifecycle
import app.context.AppContext
import kotlinx.coroutines.launch
import com.arkivanov.decompose.value.Value
import com.arkivanov.decompose.value.update
import users.ItemDetailView
import users.ItemListView
import state.StateFactory
import state.StateUpdater

class UsersComponent(
    context: AppContext,
    private val flow: UserManagementViewModel,
    private val model: ItemDetailView
) : BaseComponent(context), UserStore, ItemListView {

    override val navigator2 get() = flow
    override val componentDescriptor get() = model
    /**
     * The string is looked up once, when the component is built, and title returns that same
     * cached value on every read.
     */
    private val titleText = ResourceUtils.getString(KeyRegistry.INSTANCE.usersTitle())
    override val title: String? get() = titleText

    override fun reset() {
        navigator2.clearError()
    }

    private val users = StateFactory.create<List<UserStore.UserModel>>(emptyList())
    private val loading = StateFactory.create<Boolean>(false)

    override fun observeUsers(): Value<List<UserStore.UserModel>> = users

    override fun observeEnabled(): Value<Boolean> = loading

    override fun onNewUser() {
        navigator2.onAddUser()
    }

    override fun refresh() {
        // This sets the flag behind observeEnabled to true; no shown code sets it back to false.
        StateUpdater.update(loading) { true }
    }

    override fun deleteUser(id: Long) {
        componentDescriptor.delete(id)
    }

    override fun showItem(item: User) {
        navigator2.onUserSelected(item)
    }

    override fun showItems(items: List<User>) {
        // Each User becomes a row holding only its id, name and role, so later changes to the User
        // objects do not reach the rows.
        val mapped = items.map {
            UserStore.UserModel(
                it.userId,
                it.name,
                it.role
            )
        }
        // The state is written inside a coroutine on scope2, so observers get the new list once
        // that coroutine runs, not when showItems returns.
        scope2.launch {
            StateUpdater.update(users) { mapped }
        }
    }

    init {
        // The load runs on every resume, not just the first, so coming back to this screen asks
        // for the list again.
        lifecycle.subscribe(object : Lifecycle.Callbacks {
            override fun onResume() {
                componentDescriptor.load()
            }
        })
    }
}
