package app.authorization

import app.db.User
import app.domain.Permission
import kotlinx.coroutines.flow.StateFlow

/**
 * The cashier's session and the fiscal token's login: users, login and logout, permission checks
 * and the token's PIN/PUK. Callers also reach it under the shorter names below, which lead to the
 * same members.
 */
interface AuthPrefs {
    fun getAuthState(): StateFlow<AuthState>

    suspend fun getUsers(): List<User>

    /** Makes the user the current one and the session authorized. */
    fun login(user: User)

    suspend fun matchPassword(user: User, password: String): Boolean

    fun getCurrentUser(): User?

    /** Throws when the current user lacks the permission. */
    fun checkPermission(permission: Permission)

    fun hasPermission(permission: Permission): Boolean

    val isTokenAuthorized: StateFlow<Boolean>

    /** True while a user is logged in and the token is authorized. */
    fun getAuthorizedState(): StateFlow<Boolean>

    suspend fun authToken(pin: String)

    suspend fun changePinToken(pin: String)

    suspend fun authPukToken(puk: String)

    fun logout()

    suspend fun closeToken()

    suspend fun logOutToken()

    fun currentUser(): User? = getCurrentUser()

    fun observeAuthState(): StateFlow<AuthState> = getAuthState()

    fun loggedIn(): StateFlow<Boolean> = getAuthorizedState()

    /** Checks the password only; saveUser then logs the user in. */
    suspend fun login(user: User, password: String): Boolean = matchPassword(user, password)

    fun saveUser(user: User) = login(user)

    /** Logs the token out. */
    suspend fun logOut() = logOutToken()
}
