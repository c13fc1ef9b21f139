/*
 * Loads the user list and lets one user be chosen from it. start checks the current user, calls
 * refresh on the main dispatcher only for an Admin, then loads the users. loadUsers keeps the
 * fetched list in users, which selectUser searches by id. output must be set before start or
 * selectUser is called.
 */
package users

import app.domain.UserRole
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import org.koin.core.component.inject
import presenter.BasePresenter
import app.db.User
import app.authorization.AuthPrefs as UsersRepository

class UsersModel : BasePresenter("Users"), ItemDetailView {
    override fun selectUser(id: Long) {
        val model = output
        // first throws if the id is not in the last loaded list, and that includes any call made
        // before a load finishes.
        users.first { it.userId == id }.let { model.showItem(it) }
    }

    override fun start() {
        launchJob(scope) {
            val user = repository.currentUser()
            if (user?.role == UserRole.Admin) {
                withContext(Dispatchers.Main) {
                    output.refresh()
                }
            }
        }
        loadUsers()
    }

    override lateinit var output: ItemListView
    private var loadJob: Job? = null

    private val repository: UsersRepository by inject()

    private var users: List<User> = emptyList()

    override fun loadUsers() {
        // Skip while a previous load is still running
        if (loadJob?.isActive != true) {
            loadJob = launchJob(scope) {
                users = repository.getUsers()
                output.showUsers(users)
            }
        }
    }

    // Not used by the users screen.
    override fun setDuration(millis: Long) {}

    override fun close() {}
}
