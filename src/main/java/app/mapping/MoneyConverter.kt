package app.mapping

import app.money.Money
import app.money.applyRate
import app.money.of

/** Money as the card terminal counts it: in minor units (kopecks, cents). */
object MoneyConverter {
    fun toAmount(amount: Money): Money = amount.applyRate(Money.of(100))
}
