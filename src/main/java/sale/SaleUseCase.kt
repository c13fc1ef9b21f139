/*
 * Turns a cheque and its payments into a finished sale document: it computes totals with the
 * current document version, sends them via sendSale, then assembles a SaleDocument from that reply
 * and the cheque's data. The document is registered and recorded in sequence, after which cache
 * clearing and receipt printing are started in the background. Every awaited step runs in order,
 * so an exception stops all later steps.
 */
package sale

import app.cashbox.CashBoxApi
import app.cheque.ChequeCalculator
import app.cheque4.Cheque2
import app.cheque4.SaleDocument
import app.cheque4.SalePrintInfo
import app.cheque6.ChequeRepository2
import app.di.lazyInjectWithTag
import app.fiscal3.FiscalPrinter
import app.mapping.LineItemUtils
import app.mapping2.dominantPaymentType
import app.printer9.PrinterConnection
import app.request.handler.RequestHandler
import counter.CounterClient
import credentials.CredentialProvider
import documents.DepositLedger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import payment.Payment
import senddocument.CacheCleaner

class SaleUseCase : SaleCreator, KoinComponent {

    /**
     * SupervisorJob keeps one failed background job from cancelling the other; nothing here
     * cancels the scope, so launched jobs can outlive createSale.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob(null))

    private val log by lazyInjectWithTag("SaleUseCase")

    private val taxService by inject<CredentialProvider>()
    private val shiftService by inject<CashBoxApi>()

    private val printer by inject<CacheCleaner>()
    private val saleStore by inject<FiscalPrinter>()

    private val fiscalService by inject<CounterClient>()
    private val logger by inject<PrinterConnection>()
    private val deviceService by inject<ChequeRepository2>()
    private val receiptService by inject<DepositLedger>()

    private val saleCalc by inject<RequestHandler>()

    /**
     * If sendSale, register or record throws, the cheque is not removed and the exception reaches
     * the caller.
     */
    override suspend fun createSale(cheque: Cheque2, payments: List<Payment>): SaleDocument {
        logger.disconnect()
        log.info("Start creating sale")
        val docVersion = taxService.getDocVersion()
        log.info("Doc version: $docVersion")
        // The same docVersion is used for the totals and stored in the document, so both agree.
        val intent = ChequeCalculator.INSTANCE.buildTotals(cheque, payments, docVersion)
        log.info("Sale intent: $intent")
        saleCalc.execute(intent.change, cheque.currency)
        val zenroVio = shiftService.sendSale(intent)
        log.info("Fiscal result received: $zenroVio")
        // Items come from resetAmounts rather than straight from cheque.items.
        val items = LineItemUtils.resetAmounts(cheque.items)
        val total = intent.payment.total.sum
        val chequeDiscount = cheque.chequeDiscount
        val totalDiscount = intent.payment.subTotal.discount
        val change = intent.change
        val paymentType = payments.dominantPaymentType()
        val taxes = intent.taxes
        // A null metaInfo leaves every text field null; printEnabled is always false here.
        val printInfo = cheque.metaInfo.let {
            SalePrintInfo(
                printEnabled = false,
                address = it?.address,
                phone = it?.phoneNumber,
                tradePointName = it?.tradePointName,
                advertText = it?.advertisingText,
                extraPostPrintable = it?.extraPrintable?.suffix,
                extraPrePrintable = it?.extraPrintable?.prefix,
                comment = it?.comment
            )
        }
        // The uid and header are taken from the sendSale reply.
        val document = SaleDocument(
            zenroVio.uid,
            zenroVio.header,
            items,
            payments,
            total,
            chequeDiscount,
            totalDiscount,
            change,
            paymentType,
            taxes,
            printInfo,
            docVersion = docVersion,
            clientId = cheque.info?.uuid
        )
        fiscalService.register(document)
        receiptService.record(document)
        // Both launches are not awaited, so the method can return before printing ends, and their
        // errors never reach the caller.
        scope.launch { printer.clearCache() }
        scope.launch { saleStore.printReceipt(document) }
        // Runs only after register and record have both completed.
        deviceService.removeCheque(cheque)
        log.info("Sale complete $document")
        return document
    }

}
