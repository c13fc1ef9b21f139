package app.withdraw

import app.cashbox.CashBoxApi
import app.documents.DocumentRepository
import app.cheque4.SalePrintInfo
import app.domain.Currency
import app.money.Money
import app.pelvolin.ExtraPrintable
import app.pelvolin.RalteNexIntent
import documents.DepositLedger
import fiscal.withdraw.WithdrawDocument
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Withdraws cash from the box (as DepositUseCase deposits it): the token registers the withdrawal
 * for the current user and its document is saved to the ledger.
 */
class WithdrawUseCase : DocumentRepository, KoinComponent {
    private val repository: CashBoxApi by inject()
    private val ledger: DepositLedger by inject()

    suspend fun withdraw(sum: Money, currency: Currency): WithdrawDocument = withdraw(sum, currency, null, null)

    /** A withdrawal in the cashier's name (null: the current user's), printed with [extraPrintable] around it. */
    suspend fun withdraw(sum: Money, currency: Currency, cashier: String?, extraPrintable: ExtraPrintable?): WithdrawDocument {
        val result = repository.createWithdraw(RalteNexIntent(cashierId = cashier, sum = sum, currency = currency))
        val document = WithdrawDocument(
            result.uid, result.header, sum, false, extraPrintable, SalePrintInfo(),
        )
        ledger.save(document)
        return document
    }

    /** The withdraw screen's name for withdraw. */
    override suspend fun createDocument(sum: Money, currency: Currency): WithdrawDocument = withdraw(sum, currency)
}
