/*
 * Keeps the app's signed-in user and authorization state next to a token session, and answers
 * permission checks for that user. Local login and logout only set the current user and authState.
 * Token calls (PIN login, PIN change, PUK, close, log out) go to TokenSession on the service's own
 * Default-dispatcher scope. The token's authorization flow feeds both the combined authorizedState
 * and a watcher that logs the user out when the token loses authorization. A PIN reset runs
 * sendFirstCode, sendSecondCode, then confirmSecondCode, in that order.
 */
package app.authorization

import by.altavia.smartx.domain.exception.PermissionException
import database.DatabaseDao
import app.db.User
import app.di.lazyInjectWithTag
import app.domain.Permission
import app.domain.UserRole
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.session.SessionApi
import app.token4.TokenSession

class AuthorizationService : AuthPrefs, DocumentSender, Permissions, KoinComponent {

    /**
     * With SupervisorJob, a failed coroutine launched here does not cancel the scope or its other
     * children, such as the watcher in init.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    private val logger: Logger by lazyInjectWithTag("AuthorizationService")
    private val tokenApi by inject<TokenSession>()
    private val sessionApi by inject<SessionApi>()
    private val userRepository by inject<DatabaseDao>()

    /**
     * Held only in memory: login and setCurrentUser set it, and logout clears it.
     */
    private var currentUser: User? = null

    private val isAuthorizedFlow = tokenApi.isAuthorized()
    private val authState = MutableStateFlow(AuthState.Unauthorized)

    init {
        // Drop the current user as soon as the token reports it is no longer authorized.
        scope.launch {
            // Logs out only while a user is set, so further false values after a logout do
            // nothing.
            isTokenAuthorized.collect {
                if (!it && getCurrentUser() != null) {
                    logout()
                }
            }
        }
    }

    /**
     * True only when the local state is Authorized and the token reports authorized. It starts
     * eagerly at false. For example, a login while the token is false stays false, and it turns
     * true once the token emits true.
     */
    private val authorizedState = combine(authState, isTokenAuthorized) { state, auth ->
        state == AuthState.Authorized && auth
    }.stateIn(scope, SharingStarted.Eagerly, false)

    /**
     * Returns the mutable flow itself, so callers can change the state directly.
     */
    override fun getAuthState(): MutableStateFlow<AuthState> = authState

    override suspend fun getUsers(): List<User> {
        return userRepository.getUsers()
    }

    fun setCurrentUser(user: User?) {
        this.currentUser = user
    }

    override fun login(user: User) {
        setCurrentUser(user)
        authState.value = AuthState.Authorized
    }

    override suspend fun matchPassword(user: User, password: String): Boolean {
        return userRepository.getUserWithPassword(user, password) != null
    }

    override fun getCurrentUser(): User? {
        return currentUser
    }

    override fun checkPermission(permission: Permission) {
        if (!hasPermission(permission)) {
            throw PermissionException()
        }
    }

    override fun hasPermission(permission: Permission): Boolean {
        val user = getCurrentUser()
        // The Admin role passes every permission. Any other role needs the permission in its own
        // list. With no user, every check is denied. Each result is logged.
        return (user != null && (user.role == UserRole.Admin || user.permissions.contains(permission)))
                .also {
                    logger.log("Permission: $permission granted: $it")
                }
    }

    /** The screens' permission checks ask the signed-in user's rights. */
    override fun isEnabled(permission: Permission): Boolean = hasPermission(permission)

    override val isTokenAuthorized: StateFlow<Boolean>
        get() = isAuthorizedFlow

    override val queueEmpty: StateFlow<Boolean>
        get() = isTokenAuthorized

    override fun getAuthorizedState(): StateFlow<Boolean> {
        return authorizedState
    }

    override suspend fun authToken(pin: String) {
        // setConfigs runs at the same time as authorize. If waiting on that job throws, the token
        // is logged out and the failure is rethrown to the caller.
        withContext(scope.coroutineContext) {
            val setConfigsJob = launch {
                sessionApi.setConfigs()
            }
            tokenApi.authorize(pin)
            try {
                setConfigsJob.join()
            } catch (e: Exception) {
                logger.error("Set configs failed. Logout token")
                tokenApi.logOut()
                throw e
            }
        }
    }

    override suspend fun changePinToken(pin: String) {
        withContext(scope.coroutineContext) {
            tokenApi.changePin(pin)
        }
    }

    override suspend fun authPukToken(puk: String) {
        withContext(scope.coroutineContext) {
            tokenApi.selectKey(puk)
        }
    }

    /**
     * Clears only the local user and state. logOutToken ends the token session separately.
     */
    override fun logout() {
        setCurrentUser(null)
        authState.value = AuthState.Unauthorized
    }

    override suspend fun closeToken() {
        withContext(scope.coroutineContext) {
            tokenApi.close()
        }
    }

    /** The new PIN of a reset, kept until the token logs in with it. */
    private var newPin = ""

    override suspend fun sendFirstCode(code: String) = authPukToken(code)

    /**
     * newPin is stored only after changePinToken returns, so a failed change keeps the earlier
     * value.
     */
    override suspend fun sendSecondCode(code: String) {
        changePinToken(code)
        newPin = code
    }

    /**
     * Must follow sendSecondCode, because it logs in with the PIN stored there.
     */
    override suspend fun confirmSecondCode() = authToken(newPin)

    override suspend fun cancelToken() = logOutToken()

    override suspend fun logOutToken() {
        withContext(scope.coroutineContext) {
            tokenApi.logOut()
        }
    }
}
