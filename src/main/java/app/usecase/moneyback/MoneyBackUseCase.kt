/*
 * Registers a money-back operation for a cheque with the cash box and builds the resulting
 * document. It then counts the document and records it in the ledger, and starts cache cleaning
 * and a Z report print in the background. Before the intent is built, the printer connection is
 * dropped, payments are split into two totals and the item amounts are reset. The background jobs
 * share one supervisor scope, so one failing job does not cancel the other.
 */
package app.usecase.moneyback

import app.cheque4.Cheque2
import app.cheque4.SaleItem
import app.cheque4.SalePrintInfo
import app.cashbox.CashBoxApi
import app.di.lazyInjectWithTag
import app.fiscal.moneyback.MoneyBackDocument
import app.fiscal.moneyback.MoneyBackIntent
import app.fiscal3.FiscalPrinter
import app.mapping.LineItemUtils
import app.mapping2.sumAmountsPair
import app.printer9.PrinterConnection
import counter.CounterClient
import documents.DepositLedger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import payment.Payment
import senddocument.CacheCleaner

class MoneyBackUseCase : MoneyBackUseCaseApi, KoinComponent {

    /**
     * The scope lives as long as this object and is not cancelled here, so launched work outlives
     * the call that started it.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    private val cashBoxApi by inject<CashBoxApi>()
    private val ledger by inject<DepositLedger>()
    private val counterClient by inject<CounterClient>()
    private val cacheCleaner by inject<CacheCleaner>()
    private val fiscalPrinter by inject<FiscalPrinter>()
    private val printerConnection by inject<PrinterConnection>()

    private val logger by lazyInjectWithTag("MoneyBackUseCase")

    override suspend fun createMoneyBack(cheque: Cheque2, payments: List<Payment>): MoneyBackDocument {

        printerConnection.disconnect()

        // The first total becomes the intent's cash amount and the second its card amount.
        val (totalCash, totalCash2) = payments.sumAmountsPair()
        val proxyItem = LineItemUtils.resetAmounts(
            cheque.items
        )
        // Only the first reset item goes into the intent, and it must be a SaleItem. An empty item
        // list or another item type makes this throw before anything is registered.
        val moneyBackIntent = MoneyBackIntent(
            seller = cheque.metaInfo?.cashier,
            currency = cheque.currency,
            totalAmount = cheque.totalAfterDiscount,
            totalCash,
            totalCard = totalCash2,
            proxyItem = proxyItem.first() as SaleItem
        )

        logger.debug("Money back intent: $moneyBackIntent")
        val zenroVio = cashBoxApi.registerMoneyBack(moneyBackIntent)
        logger.debug("Money back created with result $zenroVio")
        val moneyBackDocument = MoneyBackDocument(
            uid = zenroVio.uid,
            header = zenroVio.header,
            item = proxyItem,
            sum = moneyBackIntent.sum,
            payments = payments,
            extraPrintable = cheque.metaInfo?.extraPrintable,
            printInfo = SalePrintInfo(comment = cheque.metaInfo?.comment),
            saleUid = cheque.info?.uuid
        )

        // Counting and ledger recording are awaited before returning. Only cleaning and printing
        // run detached.
        counterClient.add(moneyBackDocument)
        depositLedger(moneyBackDocument)

        logger.debug("Money back compete: $moneyBackDocument")

        return moneyBackDocument

    }

    private suspend fun depositLedger(document: MoneyBackDocument) {
        ledger.record(document)
        // These jobs are not awaited, so the document may be returned before cleaning or the Z
        // report finishes. Their errors never reach the caller.
        scope.launch { cacheCleaner.clean() }
        scope.launch { fiscalPrinter.printZReport(document) }
    }

}
