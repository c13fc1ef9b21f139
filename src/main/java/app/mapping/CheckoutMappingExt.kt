package app.mapping

import app.cheque4.Cheque2
import app.cheque4.MutableCheque

/** Kotlin callers' spelling of [CheckoutMapping.toCheckout]: the cheque as an editable checkout. */
fun Cheque2.map(): MutableCheque = CheckoutMapping.toCheckout(this)
