package app.token.status

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The fiscal token's current state and its changes (TokenStatusHandler).
 */
interface TokenService {
    var value: TokenState

    val statusFlow: SharedFlow<TokenState>

    /** The runtime's name for statusFlow. */
    val tokenState: Flow<TokenState> get() = statusFlow

    /** Publishes the current state to statusFlow when no event has yet (ServerService, on resume). */
    fun init()
}
