/*
 * Records a fiscal roll back of a sale. It disconnects the injected PrinterConnection, sums the
 * sale's payments by kind into a RollBackIntent and sends that intent to the cash box journal. The
 * journal's result is merged with the intent into a RollBackDocument, which is then saved, marked
 * on the original sale and counted, after which a cache clear runs in the background. All
 * dependencies are injected lazily through Koin, so they must be registered before the first call.
 */
package rollback

import app.cashbox.CashBoxApi
import app.pelvolin.ExtraPrintable
import app.cheque4.DiscountType
import app.cheque4.SaleDocument
import app.cheque4.SalePrintInfo
import app.cheque4.copy
import app.di.lazyInjectWithTag
import app.mapping2.sumAmountsByKind
import app.payment.PaymentTotal
import app.printer9.PrinterConnection
import credentials.CredentialProvider
import counter.CounterClient
import documents.DepositLedger
import pending.rollback.PendingRollBackService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import payment.Payment
import payment.PaymentRollBack
import printable.Printable
import rollback3.RollBackDocument
import rollback3.RollBackIntent
import senddocument.CacheCleaner
import logging.Logger

class RollBackUseCase : FiscalService, KoinComponent {

    /**
     * SupervisorJob keeps a failed background clear from cancelling the scope; the scope is never
     * cancelled here, so launched work can outlive the call.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    private val credentialProvider: CredentialProvider by inject()
    private val journalService: CashBoxApi by inject()
    private val logService: DepositLedger by inject()
    private val documentStore: CacheCleaner by inject()
    private val receiptService: CounterClient by inject()
    private val documentService: PendingRollBackService by inject()
    private val configService: PrinterConnection by inject()
    private val logger: Logger by lazyInjectWithTag<Logger>("RollBackUseCase")


    override suspend fun createFiscalRollBack(
        document: SaleDocument,
        paymentRollBacks: List<PaymentRollBack>,
        cashierName: String?,
        extraPrintable: ExtraPrintable,
        comments: List<Printable.Comment>
    ): RollBackDocument {
        configService.disconnect()
        logger.debug("Start creating roll back")

        val docVersion = credentialProvider.currentDocVersion()
        logger.debug("Doc version is: $docVersion")

        val (cash, cashless, other) = document.payments.sumAmountsByKind()
        // Each cash payment of the sale becomes a roll back entry and is appended after the
        // caller's paymentRollBacks.
        val cashRollbacks = document.payments.mapNotNull {
            (it as? Payment.Cash)?.let { PaymentRollBack.Cash(it) }
        }
        val docRollBackPayments = paymentRollBacks + cashRollbacks

        // From the CashlessPolicy version on, other payments are counted as cashless
        val cashless1 = if (docVersion.code >= DiscountType.CashlessPolicy.code) cashless + other else cashless

        // The cash slot is net of change: cash 100 with change 30 gives 70.
        val intent = RollBackIntent(
            cashierName,
            document.header.currency,
            document.header.chequeNumber,
            PaymentTotal(
                document.total,
                cashless1,
                cash - document.change,
                other
            )
        )
        logger.info("Processing roll back intent: $intent")

        // If this call throws, none of the later steps run: the pending entry is not finished and
        // nothing is saved or counted.
        val rollBackZenroVio = journalService.rollBack(intent)

        logger.info("Roll back finished with result: $rollBackZenroVio")

        documentService.finishPending(intent.chequeNumber)

        // Inside the nested with blocks, names resolve against intent first and then against the
        // journal result, so currency, chequeNumber and total come from the intent.
        val rollBack = with(rollBackZenroVio) {
            with(intent) {
                RollBackDocument(
                    deviceUid = uid,
                    header = header,
                    currency = currency,
                    chequeNumber = chequeNumber,
                    originalSaleUid = document.uid,
                    total = total.sum,
                    payments = docRollBackPayments,
                    paymentType = document.paymentType,
                    printable = extraPrintable,
                    printInfo = SalePrintInfo(comment = comments),
                    docVersion = docVersion
                )
            }
        }
        logService.save(rollBack)
        // The original sale is stored again as a copy flagged as rolled back.
        logService.updateDocument(document.copy(isRollBack = true))
        receiptService.count(rollBack)
        // The clear is not awaited, so the method returns without waiting for it, and its failures
        // never reach the caller.
        scope.launch { documentStore.clear() }

        logger.info("RollBack complete $rollBack")

        return rollBack
    }
}
