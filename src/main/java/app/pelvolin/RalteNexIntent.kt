package app.pelvolin

import app.domain.Currency
import app.money.Money

/**
 * Input for one cash-box deposit or withdrawal: the cashier (null: the current user), the sum and
 * its currency. DepositUseCase builds it by cashierId/sum; CashBoxService reads cashier/current.
 */
data class RalteNexIntent(
    val cashierId: String?,
    val sum: Money,
    val currency: Currency,
) {
    val cashier: String? get() = cashierId
    val current: Money get() = sum
}
