package app.documents

import app.cashbox.CashBoxApi
import app.domain.Currency
import app.money.Money
import app.pelvolin.RalteNexIntent
import app.printer9.PrinterConnection
import documents.DepositLedger
import fiscal.withdraw.WithdrawDocument
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import senddocument.CacheCleaner

/**
 * A cash withdrawal in the current user's name, as DepositUseCase makes a deposit: the token
 * registers it, its document is saved, and the sent-documents cache is cleared afterwards.
 */
class WithdrawUseCase : DocumentRepository, KoinComponent {

    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    private val repository: CashBoxApi by inject()
    private val ledger: DepositLedger by inject()
    private val notifier: CacheCleaner by inject()
    private val validator: PrinterConnection by inject()

    override suspend fun createDocument(sum: Money, currency: Currency): WithdrawDocument {
        validator.disconnect()
        val result = repository.createWithdraw(RalteNexIntent(cashierId = null, sum = sum, currency = currency))
        // Not yet printed, nothing printed around it, the default print info.
        val document = WithdrawDocument(result.uid, result.header, sum, false, null, null, 0x38, null)
        ledger.save(document)
        scope.launch {
            notifier.clear()
        }
        return document
    }
}
