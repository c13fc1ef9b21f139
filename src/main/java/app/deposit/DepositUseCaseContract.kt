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
        cashier: String?,
        extraPrintable: ExtraPrintable,
    ): DepositDocument

    /** A deposit made on the deposit screen: in the current user's name, nothing printed around it. */
    suspend fun createDocument(sum: Money, currency: Currency): DepositDocument =
        deposit(sum, currency, null, ExtraPrintable(emptyList(), emptyList()))
}
