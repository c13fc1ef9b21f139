/*
 * Tracks a token's lifecycle as a state machine and publishes each new state to a replaying shared
 * flow. Every transition runs in a coroutine on a scope limited to one thread at a time, so
 * transitions never run in parallel, though they can interleave where they suspend. Callers return
 * at once. init seeds the flow if nothing has been emitted yet. Out-of-order transitions are
 * logged, and a connect while not disconnected forces a disconnect before connecting again.
 */
package app.token.status

import app.di.lazyInjectWithTag
import logging.Logger
import app.logging2.CrashLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import org.koin.core.component.KoinComponent

class TokenStatusHandler : TokenEvents, TokenService, KoinComponent {
    /**
     * SupervisorJob keeps one failed transition coroutine from cancelling the rest.
     */
    private val scope = CoroutineScope(Dispatchers.Default.limitedParallelism(1) + SupervisorJob())
    override var value: TokenState = TokenState.Disconnected

    /**
     * replay = 1 hands new collectors the latest state.
     */
    private val mutableStatusFlow = MutableSharedFlow<TokenState>(
        replay = 1,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
    override val statusFlow = mutableStatusFlow

    private val logger: Logger by lazyInjectWithTag("TokenStatusHandler")

    private fun logError(s: String) {
        logger.error(s)
        CrashLogger.instance.recordExceptionAt(IllegalStateException(s), "TokenStatusHandler")
    }

    // Waits up to 100 ms for the given status; a timeout is ignored.
    private suspend fun waitStatusWithTimeout(status: TokenState) {
        // Because the flow replays its latest state, this returns at once if that state already
        // matches.
        withTimeoutOrNull(100) { statusFlow.first { it == status } }
    }

    override fun init() {
        scope.launch {
            // Seeds only when empty, so an already emitted transition is not replaced by the
            // initial value.
            if (mutableStatusFlow.replayCache.isEmpty()) mutableStatusFlow.emit(value)
        }
    }

    override fun tokenDisconnected() {
        scope.launch {
            if (value <= TokenState.Disconnected) {
                logger.error("Token already disconnected")
                return@launch
            }

            value = TokenState.Disconnected
            mutableStatusFlow.emit(value)
            logger.info("Token disconnected")
        }
    }

    override fun tokenConnected() {
        scope.launch {
            // Connecting while not disconnected forces a disconnect and a retry.
            if (value > TokenState.Disconnected) {
                logError("Token connected when status is $value")
                // Example: value Ready, so a disconnect is launched and this coroutine waits for
                // Disconnected, letting it run. The retried tokenConnected then finds Disconnected
                // and sets Connected.
                tokenDisconnected()
                waitStatusWithTimeout(TokenState.Disconnected)
                tokenConnected()
                return@launch
            }
            value = TokenState.Connected
            mutableStatusFlow.emit(value)
            logger.info("Token connected")
        }
    }

    override fun tokenPermissionGranted() {
        scope.launch {
            // Gives a pending tokenConnected coroutine time to land before checking.
            waitStatusWithTimeout(TokenState.Connected)
            if (value != TokenState.Connected) {
                logger.info("Token permission granted when status is $value")
                return@launch
            }
            value = TokenState.PermissionGranted
            mutableStatusFlow.emit(value)
            logger.info("Token permission granted")
        }
    }

    override fun tokenReady() {
        scope.launch {
            if (value != TokenState.PermissionGranted) {
                logError("Token ready when status is $value")
            }
            // Ready is set even after the out-of-order error above.
            value = TokenState.Ready
            mutableStatusFlow.emit(value)
            logger.info("Token ready")
        }
    }
}
