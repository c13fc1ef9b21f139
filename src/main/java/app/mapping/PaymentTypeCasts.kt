package app.mapping

import app.mapping2.DocumentCastsKt
import payment.OtherPaymentType
import payment.PaymentType

/** The payment type as an other (non-cash, non-QR) type, as the money-back model writes the cast. */
fun PaymentType.asVariantTwo(): OtherPaymentType = DocumentCastsKt.asVariantTwo(this)
