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

    /** Opens the sheet. */
    open fun show() {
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
    }

    /** The sheet left composition: it no longer listens. */
    override fun refresh() {
        listener = null
    }

    /** The sheet is being shown. */
    override fun dismiss() {
        visible = true
    }

    /** The sheet has gone: an open sheet counts as dismissed. */
    override fun start() {
        if (visible == true) {
            visible = false
            onDismiss?.invoke()
        }
    }

    override fun reset() {
        visible = null
    }

    private fun notifyListener(show: Boolean) {
        val onComplete = listener ?: return
        scope.launch { onComplete(show) }
    }
}
