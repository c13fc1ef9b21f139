package payments

import app.mapping2.sumAmountsByKind
import app.mapping2.sumAmountsPair
import app.mapping2.sumGoodsAmountsByKind
import app.money.Money
import payment.Payment
import payment.PaymentRollBack

/** A sale's payments as (cash, card, other); QR payments count as other. */
fun salePaymentSums(payments: List<Payment>): Triple<Money, Money, Money> = payments.sumAmountsByKind()

/** A money-back's payments as (cash, cashless); every non-cash payment counts as cashless. */
fun moneyBackPaymentSums(payments: List<Payment>): Pair<Money, Money> = payments.sumAmountsPair()

/** A rollback's payments as (cash, cashless, other); QR roll-backs count as other. */
fun rollBackPaymentSums(payments: List<PaymentRollBack>): Triple<Money, Money, Money> = payments.sumGoodsAmountsByKind()
