/*
 * Drives a login screen. On start it may refresh configs, loads the stored users and picks the
 * last-used one, and restores a saved password, then reloads users each time the session API emits
 * a config update. The view's callbacks update the shared user, password and passwordVisible
 * fields. hideLoading logs in with those values and, on success, stores the user, the
 * save-password choice, the password when saving is on, and the last user id.
 */
package app.authorization.user

import app.authorization.AuthPrefs
import presenter.BasePresenter
import app.session.SessionApi
import app.db.User
import app.preferences.PreferenceStore
import app.preferences.PreferenceStore.Key.LastUserIdKey
import app.preferences.PreferenceStore.Key.SavePasswordKey
import app.preferences.PreferenceStore.Key.SavedPasswordKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.inject

class UserAuthorizationModel(private val configUpdateEnabled: Boolean) : BasePresenter("UserAuthorization"), PrintView {

    private val userStore: AuthPrefs by inject()
    private val settingsStore: PreferenceStore by inject()
    private val configStore: SessionApi by inject()

    override lateinit var output: CashInView
    /**
     * Acts as the save-password flag: showNextStep toggles it, it is stored under SavePasswordKey,
     * and it decides whether the password is saved.
     */
    private var passwordVisible = false
    // The password field currently shows a space placeholder for a restored password
    private var spacePadded = false
    /**
     * Kept so that restoreUsers can cancel an unfinished load before starting a new one.
     */
    private var usersJob: Job? = null
    private lateinit var user: User
    private var password = ""

    override fun start() {
        launchJob(coroutineScope) {
            updateConfigsIfNeeded()
            restoreUsers()
            restorePassword()

            logger.log("Initial users received")
        }

        // Each emission reloads the user list, so a config change can alter the users on offer.
        val configUpdates = configStore.configUpdates()
        coroutineScope.launch {
            configUpdates.collect {
                restoreUsers()
                logger.log("Users after config update received")
            }
        }
    }

    override fun showDocument(user: User) {
        this.user = user
        output.showItem(user)
    }

    override fun showError(password: String) {
        // A restored password is shown as spaces, so the first edit after it has all spaces
        // removed, e.g. "   x" is stored as "x", replacing the restored value.
        if (spacePadded) {
            this.password = password.replace(" ", "")
            spacePadded = false
        } else {
            this.password = password
        }
        output.showMessage(this.password)
    }

    override fun showNextStep() {
        passwordVisible = !passwordVisible
        output.setLoading(passwordVisible)
    }

    override fun showLoading() {
        // If the spaces are still shown, the restored password is reset to empty before the view
        // is cleared.
        if (spacePadded) {
            showError("")
        }
        output.showEmptyState()
    }

    override fun hideLoading() {
        launchJob(coroutineScope) {
            if (userStore.login(user, password)) {
                handleLoginSuccessful()
            } else {
                output.finishFlow()
            }
        }
    }

    private suspend fun handleLoginSuccessful() {
        userStore.saveUser(user)
        // The password is written only when saving is on; otherwise null goes under that key.
        settingsStore.put(
            SavedPasswordKey,
            if (passwordVisible) password else null
        )
        settingsStore.put(
            SavePasswordKey,
            passwordVisible
        )
        settingsStore.put(
            LastUserIdKey,
            user.userId
        )
        // View calls go to Main because this runs inside the launched job.
        withContext(Dispatchers.Main) {
            output.hideItems()
        }
    }

    private fun restoreUsers() {
        usersJob?.cancel()
        usersJob = launchJob(coroutineScope) {
            val users = userStore.getUsers()
            val userId = settingsStore.get<Long>(LastUserIdKey)
            // Falls back to the first user when no id is stored or it matches no one; first()
            // throws on an empty list.
            user = users.find { it.userId == userId } ?: users.first()
            // Keeps a load cancelled by a newer restoreUsers call from pushing stale users to the
            // view.
            ensureActive()
            output.showItems(user, users)
        }
    }

    private suspend fun restorePassword() {
        passwordVisible = settingsStore.get<Boolean>(SavePasswordKey) ?: false
        if (!passwordVisible) {
            return
        }
        withContext(Dispatchers.Main) {
            output.setLoading(passwordVisible)
        }

        // spacePadded is set only when a password was actually stored.
        password = settingsStore.get<String>(SavedPasswordKey)?.also {
            spacePadded = true
        } ?: ""

        // The view gets spaces matching the password length, e.g. 8 spaces for 8 characters, never
        // the password itself.
        val spaces = " ".repeat(password.length)
        withContext(Dispatchers.Main) {
            output.showMessage(spaces)
        }
    }

    private fun updateConfigsIfNeeded() {
        if (!configUpdateEnabled) {
            return
        }
        // Runs in its own job, so start does not wait for it before restoring users; on failure it
        // logs out and rethrows.
        launchJob(coroutineScope) {
            logger.log("Request configs")
            try {
                configStore.updateConfigs()
            } catch (e: Exception) {
                logger.log("Set configs failed. Logout token")
                userStore.logout()
                e.printStackTrace()
                throw e
            }
        }
    }
}
