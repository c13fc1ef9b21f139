/*
 * Records a cash deposit: it disconnects the injected printer connection, sends a RalteNexIntent
 * with cashier, sum and currency to the cash box API, and builds a DepositDocument from the
 * returned uid and header plus the given sum and printable. The document is saved to the ledger
 * before it is returned, and the cache is cleared in the background afterwards, so the caller does
 * not wait for that step.
 */
package app.deposit

import app.cashbox.CashBoxApi
import app.pelvolin.RalteNexIntent
import app.pelvolin.ExtraPrintable
import app.domain.Currency
import app.money.Money
import app.printer9.PrinterConnection
import documents.DepositLedger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import deposit.DepositDocument
import senddocument.CacheCleaner

class DepositUseCase : DepositUseCaseContract, KoinComponent {

    /**
     * With SupervisorJob, a failed background job does not cancel the scope, so later deposits can
     * still launch theirs.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    private val repository: CashBoxApi by inject()
    private val ledger: DepositLedger by inject()
    private val notifier: CacheCleaner by inject()
    private val validator: PrinterConnection by inject()

    override suspend fun deposit(
        sum: Money,
        currency: Currency,
        cashier: String?,
        extraPrintable: ExtraPrintable,
    ): DepositDocument {
        validator.disconnect()
        val result = repository.deposit(RalteNexIntent(
            cashierId = cashier,
            sum = sum,
            currency = currency,
        ))
        val document = DepositDocument(
            uid = result.uid,
            header = result.header,
            money = sum,
            printable = extraPrintable
        )
        ledger.save(document)
        scope.launch {
            notifier.clear()
        }
        return document
    }
}
