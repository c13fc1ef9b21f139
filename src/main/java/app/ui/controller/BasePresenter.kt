package app.ui.controller

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.DefaultConstructorMarker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Base of the bottom-sheet components: show() and stop() ask the sheet to open and to close
 * through the listener the sheet registers; the sheet reports back that it is being shown
 * (dismiss) or has gone (start), and the onDismiss callback runs when an open sheet goes.
 * The owners' other calls mean what their callers use them for: reset() opens a sheet whose
 * model the owner has just filled (one its owner never opens with show()) and closes one the
 * owner opens with show(); start() from an owner while its sheet is not on screen opens it.
 */
open class BasePresenter(
    private val onDismiss: (() -> Unit)?,
    private val dismissible: Boolean,
) : PaymentStateController {
    /** The form the components call: bit 1 of mask leaves out onDismiss, bit 2 dismissible. */
    constructor(onDismiss: (() -> Unit)?, dismissible: Boolean, mask: Int, marker: DefaultConstructorMarker?) : this(
        if (mask and 1 != 0) null else onDismiss,
        if (mask and 2 != 0) false else dismissible,
    )

    private val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())
    private var listener: (suspend (Boolean) -> Unit)? = null
    private var visible: Boolean? = null
    private var processing = false
    /** The owner opens this sheet with show(), so its reset() closes it. */
    private var ownerShows = false
    /** The sheet has reported being shown (dismiss) and not yet its going (start). */
    private var onScreen = false
    /** The sheet has just subscribed: its first report is the state it starts in, not a change. */
    private var settling = false

    /** Opens the sheet. */
    open fun show() {
        ownerShows = true
        open()
    }

    private fun open() {
        visible = true
        notifyListener(true)
    }

    /** Closes the sheet. */
    override fun stop() {
        if (visible == true) {
            visible = false
            notifyListener(false)
        }
    }

    override fun hide() = stop()

    open fun close() = stop()

    override fun isDismissible(): Boolean = dismissible

    override fun getResult(): Boolean? = visible

    override fun isReady(): Boolean = visible == true

    override fun isProcessing(): Boolean = processing

    override fun setProcessing(processing: Boolean) {
        this.processing = processing
    }

    @Suppress("UNCHECKED_CAST")
    override fun setOnCompleteListener(onComplete: Function2<Boolean, Continuation<Unit>, Any?>) {
        // The sheet passes a suspending (Boolean) -> Unit, which is compiled to this Function2.
        listener = onComplete as suspend (Boolean) -> Unit
        settling = true
    }

    /** The sheet left composition: it no longer listens. */
    override fun refresh() {
        listener = null
        onScreen = false
    }

    /** The sheet is being shown. */
    override fun dismiss() {
        settling = false
        onScreen = true
        visible = true
    }

    /**
     * The sheet has gone: an open sheet counts as dismissed. The sheet's first report (it starts
     * hidden) changes nothing; called while the sheet is neither open nor on screen, start() opens it.
     */
    override fun start() {
        if (settling) {
            settling = false
        } else if (onScreen || visible == true) {
            onScreen = false
            if (visible == true) {
                visible = false
                onDismiss?.invoke()
            }
        } else {
            open()
        }
    }

    /** Opens the sheet its owner has just filled; closes one the owner opens with show(). */
    override fun reset() {
        if (ownerShows) stop() else open()
    }

    private fun notifyListener(show: Boolean) {
        val onComplete = listener ?: return
        scope.launch { onComplete(show) }
    }
}
