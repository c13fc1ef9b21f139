/*
 * Lets coroutines suspend until the node is first globally positioned; later positionings are
 * ignored.
 */
package ui.lazy

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.OnGloballyPositionedModifier
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AwaitFirstLayoutModifier : OnGloballyPositionedModifier {
    private var hasLayouted = false
    private var pendingLayoutContinuation: Continuation<Unit>? = null

    suspend fun waitForFirstLayout() {
        if (hasLayouted) return
        // A new waiter replaces the stored continuation; once layout resumes it, it resumes the
        // waiter it replaced, so earlier waiters wake in a chain.
        val previous = pendingLayoutContinuation
        suspendCoroutine { pendingLayoutContinuation = it }
        previous?.resume(Unit)
    }

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        if (hasLayouted) return
        hasLayouted = true
        pendingLayoutContinuation?.resume(Unit)
        pendingLayoutContinuation = null
    }
}
