/*
 * Loads one user by id, lets the view edit its name, description, permissions and password, and
 * then saves or deletes that record. The editable state lives in the lateinit `user`: `start`
 * fills it from the database, and each edit handler replaces it with a copy that changes one
 * field. Database calls run in `launch(backgroundContext)`, and the view updates after loading,
 * saving and deleting switch to `Dispatchers.Main`.
 */
package solvotec

import app.authorization.AuthPrefs as Permissions
import app.db.KeyRegistry
import app.db.User
import app.domain.Permission
import app.domain.UserRole
import app.printer9.ResourceUtils
import presenter.BasePresenter
import by.altavia.smartx.models.main.cashbox.users.UserException
import database.DatabaseDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.inject

class EditUserModel(private val userId: Long) : BasePresenter("EditUser"), ChequeListView {

    override lateinit var output: DravaTiaView

    /**
     * Only `start` assigns this. Every other handler reads it, so a call that arrives before
     * loading finishes throws `UninitializedPropertyAccessException`.
     */
    private lateinit var user: User

    // Lazy инициализация через Koin
    private val userService by inject<DatabaseDao>()
    private val sessionManager by inject<Permissions>()

    override fun showTitle(username: String) {
        user = user.copy(user.userId, username, user.description, user.role, user.password, user.permissions)
        showUserDetails()
    }

    override fun finish() {
        // Текущий пользователь админ, и он редактирует сотрудника
        val isAdminRole = sessionManager.getCurrentUser()?.let {
            it.role == UserRole.Admin && user.role == UserRole.Employee
        } ?: false

        // An Admin user is shown every `Permission` value, whatever list is stored for that user.
        val permissions = if (user.role == UserRole.Admin) {
            Permission.values().toList()
        } else {
            user.permissions
        }
        // The first argument is the inverse of `isAdminRole`.
        output.showCheckItems(!isAdminRole, permissions)
    }

    override fun showDialog(adminPass: String, newPass: String) {
        launch(backgroundContext) {
            // Length is checked before the admin password. For example, "123" has length 3, so it
            // gets the too-short error and nothing is saved.
            if (newPass.length < 4) {
                output.showError(newPasswordError = ResourceUtils.getString(KeyRegistry.StringResourcesHolder.passwordTooShort()))
                return@launch
            }

            // The admin password passes if it equals the stored password of any Admin user.
            if (isAdminPasswordValid(adminPass)) {
                user = user.copy(user.userId, user.name, user.description, user.role, newPass, user.permissions)

                // The stored record is reloaded and only its password is replaced. Unsaved name,
                // description or permission edits held in `user` are therefore not written here.
                val updatedUser = userService.getUser(userId).let { it.copy(it.userId, it.name, it.description, it.role, newPass, it.permissions) }
                userService.saveUser(updatedUser)
                withContext(Dispatchers.Main) { output.showRetry() }
            } else {
                output.showError(adminPasswordError = ResourceUtils.getString(KeyRegistry.StringResourcesHolder.invalidAdminPassword()))
            }
        }
    }

    override fun start() {
        launch(backgroundContext) {
            user = userService.getUser(userId)
            withContext(Dispatchers.Main) {
                when {
                    // An admin viewing an Admin user gets neither `showSuccess` nor
                    // `showEmptyState`, only the details. Non-admin sessions always get
                    // `showEmptyState`.
                    sessionManager.getCurrentUser()?.role == UserRole.Admin -> {
                        when (user.role) {
                            UserRole.Employee -> output.showSuccess()
                            UserRole.ExternalEmployee -> output.showEmptyState()
                            else -> {}
                        }
                    }

                    else -> output.showEmptyState()
                }
                showUserDetails()
            }
        }
    }

    override fun save() {
        launch(backgroundContext) {
            // A failed check throws `UserException` inside the coroutine, so `saveUser` is
            // skipped.
            checkUserFields()
            userService.saveUser(user)
            withContext(Dispatchers.Main) { output.showPhone(user.name) }
        }
    }

    override fun showCheques(permissions: List<Permission>) {
        user = user.copy(user.userId, user.name, user.description, user.role, user.password, permissions)
    }

    override fun showError(error: String?) {
        user = user.copy(user.userId, user.name, error, user.role, user.password, user.permissions)
        showUserDetails()
    }

    override fun deleteUser() {
        launch(backgroundContext) {
            userService.deleteUser(user.userId)
            withContext(Dispatchers.Main) { output.hideProgress() }
        }
    }

    private fun showUserDetails() {
        output.showCodeError(user.name, user.description)
    }

    private fun checkUserFields() {
        when {
            // A valid name is non-blank and at most 16 characters, and a valid password has at
            // least 4 characters. A 17-character name throws `TooLongName`.
            user.name.isBlank() -> throw UserException.EmptyName.INSTANCE
            user.name.length > 16 -> throw UserException.TooLongName.INSTANCE
            user.password.length < 4 -> throw UserException.PasswordTooShort.INSTANCE
        }
    }

    /**
     * This loads every user and compares plain strings against the Admins' stored passwords.
     */
    private suspend fun isAdminPasswordValid(password: String): Boolean {
        val admins = userService.getUsers().filter { it.role == UserRole.Admin }
        return admins.any { it.password == password }
    }
}
