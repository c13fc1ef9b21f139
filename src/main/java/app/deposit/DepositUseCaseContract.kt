package app.deposit

import app.domain.Currency
import app.money.Money
import app.pelvolin.ExtraPrintable
import deposit.DepositDocument

/** Registers a cash deposit and saves its document; DepositUseCase implements it. */
interface DepositUseCaseContract {
    suspend fun deposit(
        sum: Money,
        currency: Currency,
        cashier: String,
        extraPrintable: ExtraPrintable,
    ): DepositDocument
}
