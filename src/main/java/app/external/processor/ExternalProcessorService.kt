package app.external.processor

import app.amounts.asPrintable
import app.amounts.withoutZeroAmounts
import app.authorization.AuthPrefs
import app.cashbox.CashBoxApi
import app.pelvolin.OperationType
import app.cheque.payment.ChequePaymentContract
import app.cheque6.ChequeRepository2
import processing.ProcessingComponent
import credentials.CredentialProvider
import app.deposit.DepositUseCaseContract
import documents.DepositLedger
import app.dto.response.OtherInfoResponseDTO
import app.email.EmailSender
import app.fiscal.request.RequestFactory
import app.messaging.Messenger2
import app.method.registry.MethodRegistry
import app.payment7.PaymentGateway
import app.preferences.PreferenceStore
import app.printer.bluetooth.BluetoothDevice
import app.printer4.BluetoothDevice2
import app.printer9.PrinterConnection
import app.qrcode.QrScanComponent
import app.report.ReportService
import zreport.ZReportDocument
import app.report.print.ReportPrintUseCase
import app.request.handler.RequestHandler
import pending.rollback.PendingRollBackService
import app.rollback.RollbackService
import app.sale.SaleService
import app.shift.ShiftCloseable
import shift.open.OpenShiftPort
import app.shift3.ShiftApi
import app.token3.TokenAccess
import app.usecase.moneyback.MoneyBackUseCase
import by.altavia.smartx.domain.exception.CashBoxException
import by.altavia.smartx.services.external.processor.exceptions.ExProcessorException
import by.altavia.smartx.services.printer.PrinterException
import cashless.payment.ReceiptPrinter
import cashless2.EventTracker
import java.math.BigDecimal
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Each dependency is resolved from Koin lazily on first access, so a missing binding fails only
 * when that field is first used.
 */
class ExternalProcessorService : KoinComponent {
    private val shiftApi: ShiftApi by inject()
    private val cashBoxApi: CashBoxApi by inject()
    private val depositUseCase: DepositUseCaseContract by inject()
    private val moneyBackUseCase: MoneyBackUseCase by inject()
    private val rollbackService: RollbackService by inject()
    private val saleService: SaleService by inject()
    private val emailSender: EmailSender by inject()
    private val qrScanComponent: QrScanComponent by inject()
    private val preferenceStore: PreferenceStore by inject()
    private val printerConnection: PrinterConnection by inject()
    private val reportService: ReportService by inject()
    private val reportPrintUseCase: ReportPrintUseCase by inject()
    private val processingComponent: ProcessingComponent by inject()
    private val authPrefs: AuthPrefs by inject()
    private val requestHandler: RequestHandler by inject()
    private val messenger: Messenger2 by inject()
    private val pendingRollBackService: PendingRollBackService by inject()
    private val depositLedger: DepositLedger by inject()
    private val chequeRepository: ChequeRepository2 by inject()
    private val bluetoothDevice: BluetoothDevice by inject()
    private val bluetoothDevice2: BluetoothDevice2 by inject()
    private val paymentGateway: PaymentGateway by inject()
    private val receiptPrinter: ReceiptPrinter by inject()
    private val eventTracker: EventTracker by inject()
    private val chequePaymentContract: ChequePaymentContract by inject()
    private val methodRegistry: MethodRegistry by inject()
    private val credentialProvider: CredentialProvider by inject()
    private val openShiftPort: OpenShiftPort by inject()
    private val tokenAccess: TokenAccess by inject()
    private val shiftCloseable: ShiftCloseable by inject()

    suspend fun sale(saleData: SaleData) {
        // confirm runs only on an approved result; a declined sale confirms nothing and returns
        // normally.
        saleService.sale(saleData.amount, saleData.time) { approved ->
            if (approved) {
                chequePaymentContract.confirm()
            }
        }
    }

    suspend fun chequePayment(amount: BigDecimal, payDetails: PayDetails) {
        // As with sale, the cheque payment is confirmed only when the gateway reports approval.
        paymentGateway.chequePayment(amount, payDetails) { approved ->
            if (approved) {
                chequePaymentContract.confirm()
            }
        }
    }

    @Throws(
        CashBoxException.CashlessOtherOverflow::class,
        CashBoxException.MoneyBackTotalOverflow::class,
        ExProcessorException.CashierRequired::class,
        ExProcessorException.DiscountInvalid::class,
        ExProcessorException.InvalidCount::class,
        ExProcessorException.NoTerminal::class,
        ExProcessorException.OperationAlreadyRunning::class,
        ExProcessorException.BrarimexPaymentNumberRequired::class,
        ExProcessorException.PriceInvalid::class,
        ExProcessorException.RRNRequired::class,
        ExProcessorException.ShiftClosed::class,
        ExProcessorException.ShiftTimeout::class,
        ExProcessorException.TwoCashlessOperations::class,
        ExProcessorException.Unauthorized::class,
        PrinterException.PrinterMustBeConnected::class
    )
    suspend fun moneyBack(moneyBackData: MoneyBackData) {
        moneyBackUseCase.moneyBack(moneyBackData)
    }

    suspend fun printZReport(zReport: ZReportDocument) {
        // The report service is given a reference to the print use case's builder instead of a
        // result computed here.
        reportService.printZReport(zReport, reportPrintUseCase::getPrintZReport)
    }

    // Cash amounts and the last Z report are loaded in parallel
    suspend fun otherInfo(): OtherInfoResponseDTO = coroutineScope {
        // Zero amounts are removed before the request is built, so only non-zero cash entries are
        // reported.
        val cashInBox = async { withoutZeroAmounts(cashBoxApi.getCashAmounts()) }
        // Null when the ledger holds no Z report, which makes the date argument below null too.
        val lastZReport = async { depositLedger.getLastDocument(OperationType.ZReport)?.asPrintable() }
        // Only the two async loads run in parallel; the other arguments here, including the second
        // ledger lookup, run on this coroutine in order.
        RequestFactory.createCashInBoxRequest(
            cashInBox.await(),
            credentialProvider.getTokenInfo().deviceId,
            depositLedger.getLastDocument()?.number,
            29,
            shiftApi.state == ShiftApi.ShiftState.Opened,
            methodRegistry.getMethods(),
            shiftApi.shiftOpenDate,
            lastZReport.await()?.date,
            shiftApi.shiftDeadline()
        )
    }
}
