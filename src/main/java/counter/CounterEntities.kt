package counter

import app.db.CounterEntity
import app.db.reports.CountSum
import app.db.reports.ReportCounter2
import app.domain.Currency
import app.money.Money
import app.pelvolin.ExternalCounter

/** CounterEntity under the names CounterService gives its fields (the token serial as serialNumber). */
fun CounterEntity(
    currency: Currency,
    serialNumber: String,
    shiftNumber: Long,
    saleCashCount: Long,
    saleOther: Money,
    saleOtherCount: Long,
    saleCard: Money,
    saleCardCount: Long,
    discount: Money,
    discountCount: Long,
    increase: Money,
    increaseCount: Long,
    moneyBackCash: Money,
    moneyBackCashCount: Long,
    moneyBackCashless: Money,
    moneyBackCashlessCount: Long,
    rollBackCash: Money,
    rollBackCashCount: Long,
    rollBackCashless: Money,
    rollBackCashlessCount: Long,
    rollBackOther: Money,
    rollBackOtherCount: Long
): CounterEntity = app.db.CounterEntity(
    currency, serialNumber, shiftNumber, saleCashCount, saleOther, saleOtherCount, saleCard, saleCardCount,
    discount, discountCount, increase, increaseCount, moneyBackCash, moneyBackCashCount, moneyBackCashless,
    moneyBackCashlessCount, rollBackCash, rollBackCashCount, rollBackCashless, rollBackCashlessCount,
    rollBackOther, rollBackOtherCount
)

/** The entity with the named fields changed and every other field kept. */
fun CounterEntity.copy(
    saleCashCount: Long = this.saleCashCount,
    saleOther: Money = this.saleOther,
    saleOtherCount: Long = this.saleOtherCount,
    saleCard: Money = this.saleCard,
    saleCardCount: Long = this.saleCardCount,
    discount: Money = this.discount,
    discountCount: Long = this.discountCount,
    increase: Money = this.increase,
    increaseCount: Long = this.increaseCount,
    moneyBackCash: Money = this.moneyBackCash,
    moneyBackCashCount: Long = this.moneyBackCashCount,
    moneyBackCashless: Money = this.moneyBackCashless,
    moneyBackCashlessCount: Long = this.moneyBackCashlessCount,
    rollBackCash: Money = this.rollBackCash,
    rollBackCashCount: Long = this.rollBackCashCount,
    rollBackCashless: Money = this.rollBackCashless,
    rollBackCashlessCount: Long = this.rollBackCashlessCount,
    rollBackOther: Money = this.rollBackOther,
    rollBackOtherCount: Long = this.rollBackOtherCount
): CounterEntity = copy(
    currency, tokenSerial, shiftNumber, saleCashCount, saleOther, saleOtherCount, saleCard, saleCardCount,
    discount, discountCount, increase, increaseCount, moneyBackCash, moneyBackCashCount, moneyBackCashless,
    moneyBackCashlessCount, rollBackCash, rollBackCashCount, rollBackCashless, rollBackCashlessCount,
    rollBackOther, rollBackOtherCount
)

/**
 * ExternalCounter under CounterService's names: the sale counters are other and card, the purchase
 * counters hold the money-back sums and the cash/card/any sale counters the rollback sums.
 */
fun ExternalCounter(
    currency: Currency,
    saleCashCount: Long,
    saleCounter: CountSum,
    cardCounter: CountSum,
    discountCounter: CountSum,
    increaseCounter: CountSum,
    cashPurchaseCounter: CountSum,
    cardPurchaseCounter: CountSum,
    cashSaleCounter: CountSum,
    cardSaleCounter: CountSum,
    anySaleCounter: CountSum
): ExternalCounter = app.pelvolin.ExternalCounter(
    currency, saleCashCount, saleCounter, cardCounter, discountCounter, increaseCounter, cashPurchaseCounter,
    cardPurchaseCounter, cashSaleCounter, cardSaleCounter, anySaleCounter
)

/** CountSum under its field names. */
fun CountSum(count: Long, sum: Money): CountSum = app.db.reports.CountSum(count, sum)

/** The token report's rollback counter. */
val ReportCounter2.rollBack: CountSum get() = rollback
