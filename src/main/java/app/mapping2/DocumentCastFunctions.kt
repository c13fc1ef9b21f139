package app.mapping2

import payment.CashlessType
import payment.OtherPaymentType
import payment.PaymentType
import payment.QRPaymentType

// Kotlin callers import these casts by package name; the Java statics of DocumentCastsKt do the work.

fun asVariantOne(type: PaymentType): CashlessType = DocumentCastsKt.asVariantOne(type)

fun asVariantTwo(type: PaymentType): OtherPaymentType = DocumentCastsKt.asVariantTwo(type)

fun asVariantThree(type: PaymentType): QRPaymentType = DocumentCastsKt.asVariantThree(type)
