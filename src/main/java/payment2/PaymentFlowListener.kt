package payment2

import app.cheque4.Cheque2
import app.component.base.NavigationStack

/**
 * The flow that hosts a payment flow (the cheques of a sale, a money back): it is the payment
 * flow's parent stack and hears how the payment ended.
 */
interface PaymentFlowListener : NavigationStack {
    /** The cheque goes back to its owner: the host drops the payment screens above it. */
    fun submit(cheque: Cheque2)

    /** The payment is done: the host starts afresh. */
    fun clear()
}
