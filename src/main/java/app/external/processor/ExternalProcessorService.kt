/*
 * Carries out fiscal requests that arrive from outside the screens by passing each one to the same
 * shift, sale, cheque, printer and card-terminal services the app uses elsewhere. Each
 * FiscalProcessor override runs inside nested guards. operation admits one request at a time,
 * authorized also requires the authorized token, and inShift also requires an open shift. Inside
 * the guards, an override calls a use case, prints the resulting document if asked, and builds its
 * reply through RequestFactory. Card payments are made or undone at the terminal before the fiscal
 * document is created. Registered cheques stay in chequeRepository and collect payments until
 * their total is covered, and then they become a sale.
 */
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
import android.graphics.BitmapFactory
import android.util.Base64
import app.amounts.getLines
import app.cheque.ReceiptFactory
import app.cheque4.Cheque2
import app.cheque4.SaleDocument
import app.dto.request.AuthRequest
import app.dto.request.BankDocumentsRequest
import app.dto.request.BaseRequest
import app.dto.request.ChequeNumberRequest
import app.dto.request.ChequePaymentRequest
import app.dto.request.ChequeRequest
import app.dto.request.ChequeRollBackRequest
import app.dto.request.MoneyBackRequestDto
import app.dto.request.PrintBankReceiptRequest
import app.dto.request.PrintBase64Request
import app.dto.request.PrintLastSaleRequest
import app.dto.request.RollBackRequest
import app.dto.request.SaleRequest
import app.dto.request.SendEmailRequest
import app.dto.request.ShiftRequest
import app.dto.request.SumRequestDTO
import app.dto.request.UUIDsRequestDTO
import app.dto.response.AuthResponseDto
import app.dto.response.ChequesResponseDto
import app.dto.response.ReportResponseDto
import app.dto.response.RollBackResponse
import app.dto.response.ServerResponseDto
import app.dto.response.ShiftDocumentsResponseDTO
import app.pelvolin.AmountParser
import app.pelvolin.ExtraPrintable
import app.pelvolin.FiscalItem
import app.withdraw.WithdrawUseCase
import cashier.CashierValidator
import kotlinx.coroutines.sync.Mutex
import payment.CashlessType
import payment.Payment
import payment.PaymentType2
import payment.transaction.Transaction
import printable.Printable
import rollback.FiscalService
import sale.SaleCreator
import weltetor.WelteTor
import app.server.OperationType as ApiOperation
import kotlinx.coroutines.coroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Every collaborator is a Koin inject() delegate, so it is resolved on first use rather than at
 * construction, and an unbound type fails only when the property is first read.
 */
class ExternalProcessorService : KoinComponent, FiscalProcessor {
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

    /**
     * Confirms the payment-screen cheque only when the sale callback reports approval; a declined
     * sale leaves the cheque as it was.
     */
    suspend fun sale(saleData: SaleData) {
        saleService.sale(saleData.amount, saleData.time) { approved ->
            if (approved) {
                chequePaymentContract.confirm()
            }
        }
    }

    /**
     * Same confirm-on-approval rule as sale, but the payment goes through the payment gateway
     * rather than the sale service.
     */
    suspend fun chequePayment(amount: BigDecimal, payDetails: PayDetails) {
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

    /**
     * The report printer's getPrintZReport is passed as a function reference, so reportService
     * decides when to turn the report into print data.
     */
    suspend fun printZReport(zReport: ZReportDocument) {
        reportService.printZReport(zReport, reportPrintUseCase::getPrintZReport)
    }

    // Cash amounts and the last Z report are loaded in parallel
    suspend fun otherInfo(): OtherInfoResponseDTO = coroutineScope {
        // Zero amounts are stripped before the reply, and the Z report lookup may give null, in
        // which case its date is sent as null.
        val cashInBox = async { withoutZeroAmounts(cashBoxApi.getCashAmounts()) }
        val lastZReport = async { depositLedger.getLastDocument(OperationType.ZReport)?.asPrintable() }
        // The deviceId, last document number, shift flag, cashless methods and deadline are read
        // one after another while the two async loads run. A shift in Timeout state reports false
        // here, just as a Closed shift does.
        RequestFactory.INSTANCE.createCashInBoxRequest(
            cashInBox.await(),
            credentialProvider.getRegistrationInfo().deviceId,
            depositLedger.getLastDocument()?.number,
            29,
            shiftApi.state.value == ShiftApi.ShiftState.Opened,
            methodRegistry.getMethods().filterIsInstance<CashlessType>(),
            shiftApi.shiftOpenDate,
            lastZReport.await()?.date,
            shiftApi.shiftDeadline()
        )
    }

    // FiscalProcessor: the HTTP API's and the intents' operations (requests.ApiRequestDispatcher
    // names which operation each call answers), done through the services the screens use.

    private val withdrawUseCase: WithdrawUseCase by inject()
    /**
     * saleCreator and fiscalService are used only by the request handlers below; withdrawUseCase
     * likewise serves only WITHDRAW.
     */
    private val saleCreator: SaleCreator by inject()
    private val fiscalService: FiscalService by inject()

    /** One operation at a time: a second one asked for meanwhile is refused. */
    private val running = Mutex()

    /**
     * tryLock does not wait: a request that arrives while another holds the lock fails at once
     * with OperationAlreadyRunning. Mutex is not reentrant, so a guarded block must never call
     * another guarded method. authorized and inShift lock only once because they are built on this
     * one call.
     */
    private suspend fun <T> operation(block: suspend () -> T): T {
        if (!running.tryLock()) throw ExProcessorException.OperationAlreadyRunning.instance
        try {
            return block()
        } finally {
            // Runs in finally so that a failing block, such as a thrown validation error, still
            // frees the lock for the next request.
            running.unlock()
        }
    }

    /** An operation that needs the fiscal token authorized with its PIN (AUTH). */
    private suspend fun <T> authorized(block: suspend () -> T): T = operation {
        // Checked after the lock is taken, so an unauthorized request is still refused with
        // OperationAlreadyRunning when another request is running.
        if (!authPrefs.isTokenAuthorized.value) throw ExProcessorException.Unauthorized.instance
        block()
    }

    /** An operation that needs, besides, an open shift within its time. */
    private suspend fun <T> inShift(block: suspend () -> T): T = authorized {
        // Timeout is reported apart from Closed, so the caller can tell an expired shift from one
        // that was never opened.
        when (shiftApi.state.value) {
            ShiftApi.ShiftState.Closed -> throw ExProcessorException.ShiftClosed.instance
            ShiftApi.ShiftState.Timeout -> throw ExProcessorException.ShiftTimeout.instance
            ShiftApi.ShiftState.Opened -> block()
        }
    }

    private suspend fun deviceId(): String = credentialProvider.getRegistrationInfo().deviceId

    /** Prints the document when the request asks for its cheque. */
    private suspend fun printIf(print: Boolean, document: FiscalItem) {
        // Printing goes through messenger by document uid, not by the document object itself.
        if (print) messenger.printDocument(document.uid)
    }

    /**
     * Only a strictly positive amount counts. Null, zero or negative gives null, so listOfNotNull
     * drops that payment: cash 0 with cashless 5 yields just the card payment.
     */
    private fun money(amount: com.ionspin.kotlin.bignum.decimal.BigDecimal?) =
        amount?.takeIf { it.isPositive }

    // AUTH
    override suspend fun getAmounts(authRequest: AuthRequest): AuthResponseDto = operation {
        // Only the lock is taken here, not authorized, because this call is what authorizes the
        // token. If the PIN is rejected, authToken fails before any reply is built.
        authPrefs.authToken(authRequest.pin)
        RequestFactory.INSTANCE.createAuthRequest(deviceId())
    }

    // OPEN_SHIFT
    override suspend fun startShift(shiftRequest: ShiftRequest): ServerResponseDto = authorized {
        // openShift returns a pair whose first part is ignored; only the shift number goes into
        // the reply, with the open date read back from shiftApi.
        val (_, number) = openShiftPort.openShift(shiftRequest.isBankShiftRequired)
        RequestFactory.INSTANCE.createOpenShiftRequest(shiftApi.shiftOpenDate, number, deviceId())
    }

    // CLOSE_SHIFT
    override suspend fun closeShift(shiftRequest: ShiftRequest): ReportResponseDto = authorized {
        val extra = ExtraPrintable(shiftRequest.printPrefix.orEmpty(), shiftRequest.printSuffix.orEmpty())
        // Missing print prefix or suffix become empty strings; the null second argument is passed
        // as is. The report is printed only when isPrintCheque is set.
        val report = shiftCloseable.closeShift(shiftRequest.isBankShiftRequired, null, shiftRequest.cashier, extra)
        printIf(shiftRequest.isPrintCheque, report)
        RequestFactory.INSTANCE.createCloseShiftRequest(report, deviceId(), report.isValid)
    }

    // X_REPORT
    override suspend fun printShiftReport(baseRequest: BaseRequest): ReportResponseDto = authorized {
        // The X report is always fetched and returned. It goes to the printer only when
        // printCheque is set, and then it is sent as the print request built by
        // reportPrintUseCase.
        val report = shiftApi.getXReport()
        if (baseRequest.printCheque) bluetoothDevice2.send(reportPrintUseCase.submitRequest(report))
        RequestFactory.INSTANCE.createXReportRequest(report, deviceId(), null)
    }

    // DEPOSIT
    override suspend fun setCashier(sumRequestDTO: SumRequestDTO): ServerResponseDto = inShift {
        // requireCashier runs before any money moves, so a request without a valid cashier is
        // refused without a document being created.
        val cashier = CashierValidator.INSTANCE.requireCashier(sumRequestDTO.cashier)
        val extra = ExtraPrintable(sumRequestDTO.printPrefix.orEmpty(), sumRequestDTO.printSuffix.orEmpty())
        val document = depositUseCase.deposit(sumRequestDTO.sum, sumRequestDTO.currency, cashier, extra)
        printIf(sumRequestDTO.printCheque, document)
        RequestFactory.INSTANCE.createDepositRequest(document, deviceId(), document.isValid)
    }

    // WITHDRAW
    override suspend fun changeCashier(sumRequestDTO: SumRequestDTO): ServerResponseDto = authorized {
        // Unlike DEPOSIT, this is guarded only by authorized, so a withdrawal is accepted with the
        // shift closed or timed out.
        val cashier = CashierValidator.INSTANCE.requireCashier(sumRequestDTO.cashier)
        val extra = ExtraPrintable(sumRequestDTO.printPrefix.orEmpty(), sumRequestDTO.printSuffix.orEmpty())
        val document = withdrawUseCase.withdraw(sumRequestDTO.sum, sumRequestDTO.currency, cashier, extra)
        printIf(sumRequestDTO.printCheque, document)
        RequestFactory.INSTANCE.createWithdrawRequest(document, deviceId(), document.isValid)
    }

    // GET_SHIFT_DOCUMENTS
    override suspend fun getShiftState(): ShiftDocumentsResponseDTO = authorized {
        // Lists the documents of the current shift as the ledger holds them, with no filtering by
        // type.
        RequestFactory.INSTANCE.createGetShiftDocumentsRequest(depositLedger.getShiftDocuments(), deviceId())
    }

    // OTHER_INFO
    override suspend fun getCashBoxInfo(): OtherInfoResponseDTO = authorized { otherInfo() }

    // SALE: the cheque built from the request (WelteTor) and paid in cash and by card
    override suspend fun addPayment(saleRequest: SaleRequest): ServerResponseDto = inShift {
        // The cheque is built before any payment is taken, so an invalid request fails before the
        // terminal is contacted.
        val cheque = WelteTor().buildSaleCheque(saleRequest)
        val payments = listOfNotNull(
            money(saleRequest.cash)?.let { Payment.Cash(it) },
            money(saleRequest.cashless)?.let {
                // The card amount is charged at the terminal while the list is built. A positive
                // cashless amount with no terminalType throws NoTerminal instead of being skipped.
                receiptPrinter.processSale(it, cheque.currency, saleRequest.terminalType ?: throw ExProcessorException.NoTerminal.instance, null, saleRequest.merchantId)
            },
        )
        // The sale is created with only the payments the request gave, in the order cash then
        // card.
        val document = saleCreator.createSale(cheque, payments)
        printIf(saleRequest.printCheque, document)
        RequestFactory.INSTANCE.createSaleRequest(document, deviceId(), document.isValid)
    }

    // MONEY_BACK: the cheque built from the request (WelteTor), returned in cash
    override suspend fun addItem(moneyBackRequestDto: MoneyBackRequestDto): ServerResponseDto = inShift {
        // Only cash is taken from the request for a money-back; the cheque itself comes from
        // WelteTor.
        val cheque = WelteTor().buildMoneyBackCheque(moneyBackRequestDto)
        val payments = listOfNotNull(money(moneyBackRequestDto.cash)?.let { Payment.Cash(it) })
        val document = moneyBackUseCase.moneyBack(MoneyBackData(cheque, payments))
        printIf(moneyBackRequestDto.isPrintCheque, document)
        RequestFactory.INSTANCE.createMoneyBackRequest(document, deviceId(), document.isValid)
    }

    /**
     * Card payments are returned at the terminal before the fiscal rollback is created, and their
     * results are passed on to it. A null request gives no cashier, empty print extras and
     * comment, and no printing, because null == true is false.
     */
    private suspend fun rollBack(sale: SaleDocument, request: RollBackRequest?, type: ApiOperation): RollBackResponse {
        // Card payments are rolled back at the terminal first, as on the document details screen
        val cardRollBacks = sale.payments.filterIsInstance<Payment.Cashless>().map { receiptPrinter.processRollBack(it) }
        val document = fiscalService.createFiscalRollBack(
            sale,
            cardRollBacks,
            request?.cashier,
            ExtraPrintable(request?.printPrefix.orEmpty(), request?.printSuffix.orEmpty()),
            request?.comment.orEmpty(),
        )
        printIf(request?.printCheque == true, document)
        return RequestFactory.INSTANCE.createRollbackRequest(document, sale, deviceId(), type, document.isValid)
    }

    // ROLLBACK: the shift's last sale
    override suspend fun rollBackLast(baseRequest: BaseRequest): RollBackResponse = inShift {
        // The cashier is validated before the ledger is searched, so a bad cashier is reported
        // even when no sale exists.
        CashierValidator.INSTANCE.requireCashier(baseRequest.cashier)
        // The last Sale document of the shift; if it is not a SaleDocument, the rollback is
        // refused as not found.
        val sale = depositLedger.getLastShiftDocument(OperationType.Sale) as? SaleDocument
            ?: throw ExProcessorException.RollBackLastNotFound.instance
        // The serializer's constructor with every field marked given (63): the request's cashier and print options
        rollBack(sale, RollBackRequest(63, baseRequest.cashier, sale.number, baseRequest.printCheque, baseRequest.printPrefix, baseRequest.printSuffix, baseRequest.comment, null), ApiOperation.RollBackLast)
    }

    // ROLLBACK_NUMBER_CHECK: the shift's sale of that number
    override suspend fun rollBackCheque(rollBackRequest: RollBackRequest): RollBackResponse = inShift {
        CashierValidator.INSTANCE.requireCashier(rollBackRequest.cashier)
        // Takes the first shift document with that number, whatever its kind. If that one is not a
        // SaleDocument, the request fails even when another document of the same number is a sale.
        val sale = depositLedger.getShiftDocuments()
            .firstOrNull { it.number == rollBackRequest.chequeNumber } as? SaleDocument
            ?: throw ExProcessorException.RollBackNoCheque.instance
        rollBack(sale, rollBackRequest, ApiOperation.RollBackByNumber)
    }

    // PRINT_LAST_CHECK: the shift's last sale, or its last document of any kind
    override suspend fun cancelPayment(printLastSaleRequest: PrintLastSaleRequest): ServerResponseDto = authorized {
        // printAny picks the last document of any type in the shift; otherwise only the last Sale
        // document is used.
        val document = if (printLastSaleRequest.printAny) depositLedger.getLastShiftDocument()
        else depositLedger.getLastShiftDocument(OperationType.Sale)
        // Always prints, unlike the other handlers: printing is the whole purpose of this request.
        printIf(true, document ?: throw ExProcessorException.ChequeNotFound.instance)
        RequestFactory.INSTANCE.createTypedRequest(deviceId(), ApiOperation.PrintLastSaleCheque)
    }

    // CONTROL_TAPE: the shift's documents, as the shift screen prints them
    override suspend fun depositCash(chequeNumberRequest: ChequeNumberRequest): ServerResponseDto = inShift {
        // The control tape is built from every ledger item returned by getItems and sent straight
        // to the printer device; nothing from the request is used.
        bluetoothDevice2.send(ReceiptFactory().createReceipt(depositLedger.getItems()))
        RequestFactory.INSTANCE.createPrintControlTapeRequest(deviceId())
    }

    // PRINT_Z_REPORT: the last Z report
    override suspend fun openShift(): ServerResponseDto = authorized {
        // The last Z report is taken from the whole ledger, not only from the current shift, so
        // this works with no shift open.
        val report = depositLedger.getLastDocument(OperationType.ZReport) ?: throw ExProcessorException.ChequeNotFound.instance
        printIf(true, report)
        RequestFactory.INSTANCE.createTypedRequest(deviceId(), ApiOperation.PrintZReport)
    }

    /** Prints the lines on the printer the program chose for its receipts, as extra printables with no document. */
    private suspend fun printLines(lines: List<Printable>) = bluetoothDevice2.send(ExtraPrintable(lines, emptyList()))

    // PRINT_BASE64: an image, or the printables (else the decoded text)
    override suspend fun refundPayment(printBase64Request: PrintBase64Request): ServerResponseDto = operation {
        // Android Base64.decode throws IllegalArgumentException on malformed input; absent data
        // leaves this null.
        val data = printBase64Request.data?.let { Base64.decode(it, Base64.DEFAULT) }
        if (printBase64Request.isImage && data != null) {
            // The bitmap path is taken only when isImage is set and there is data; otherwise the
            // request falls through to printing lines.
            bluetoothDevice2.printBitmap(BitmapFactory.decodeByteArray(data, 0, data.size))
        } else {
            // Given printables win over the data. Otherwise the decoded bytes become one UTF-8
            // text line, and with neither given an empty list is sent.
            printLines(printBase64Request.printables ?: listOfNotNull(data?.let { Printable.Text(String(it)) }))
        }
        RequestFactory.INSTANCE.createTypedRequest(deviceId(), ApiOperation.PrintBase64)
    }

    // PRINT: one text
    override suspend fun printLine(str: String) = operation {
        // Guarded only by operation, so it prints without the token being authorized or a shift
        // being open.
        printLines(listOf(Printable.Text(str)))
    }

    // SEND_EMAIL: the shift's document of that number
    override suspend fun completeCheque(sendEmailRequest: SendEmailRequest): ServerResponseDto = inShift {
        // The document must be an AmountParser to be sent; any other kind with a matching number
        // is reported as ChequeNotFound.
        val document = depositLedger.getShiftDocuments().firstOrNull { it.number == sendEmailRequest.chequeNumber }
            as? AmountParser ?: throw ExProcessorException.ChequeNotFound.instance
        // The uid is taken from the same document viewed as a FiscalItem.
        emailSender.sendEmail(document, (document as FiscalItem).uid, sendEmailRequest.emails, true)
        RequestFactory.INSTANCE.createSendEmailRequest(deviceId())
    }

    // ADD_CHEQUES: each cheque built (WelteTor) and kept in the cheque registry
    override suspend fun registerCheques(list: List<ChequeRequest>): ServerResponseDto = authorized {
        val uuids = list.map { it.info.uuid }
        // Duplicates inside the request are refused first. For example, uuids [a, b, a] give a set
        // of 2 against a list of 3.
        if (uuids.toSet().size != uuids.size) throw ExProcessorException.ChequesDuplicatedUUID.instance
        // Each uuid is checked against the stored cheques before any is built or saved, so a clash
        // stores nothing.
        uuids.forEach { chequeRepository.checkThrowingUniqueUUID(it) }
        // Every cheque is built before the first save, so a build failure for any one leaves the
        // repository unchanged.
        list.map { WelteTor().buildSoftCheque(it) }.forEach { chequeRepository.saveCheque(it) }
        RequestFactory.INSTANCE.createAddChequesRequest(deviceId())
    }

    private suspend fun findCheques(uuids: List<String>): List<Cheque2> {
        // An empty uuid list means every stored cheque; otherwise unknown uuids are dropped by
        // mapNotNull.
        val cheques = if (uuids.isEmpty()) chequeRepository.getCheques() else uuids.mapNotNull { chequeRepository.findChequeByUuid(it) }
        // Fails if nothing is found, or if any asked uuid is missing: for [a, b] with only a
        // stored, 1 < 2 throws.
        if (cheques.isEmpty() || cheques.size < uuids.size) throw ExProcessorException.ChequesNotFound.instance
        return cheques
    }

    // GET_CHEQUES: those asked for, or all
    override suspend fun getChequeInfo(uuidsRequest: UUIDsRequestDTO): ChequesResponseDto = authorized {
        // Returns the found cheques without changing them; findCheques supplies the all-or-nothing
        // lookup.
        RequestFactory.INSTANCE.createGetChequesRequest(findCheques(uuidsRequest.uuids))
    }

    // REMOVE_CHEQUES: those asked for, none with a payment
    override suspend fun getChequeStatus(uuidsRequest: UUIDsRequestDTO): ChequesResponseDto = authorized {
        val cheques = findCheques(uuidsRequest.uuids)
        // The payment check covers all found cheques before any is removed, so one paid cheque
        // blocks the whole removal and names its uuid.
        cheques.firstOrNull { it.payments.isNotEmpty() }?.let { throw ExProcessorException.ChequeHasPayment(it.info?.uuid) }
        cheques.forEach { chequeRepository.removeCheque(it) }
        RequestFactory.INSTANCE.createRemoveChequesRequest(cheques)
    }

    /**
     * A null uuid and an unknown uuid both end in ChequeNotFound.
     */
    private suspend fun registeredCheque(uuid: String?): Cheque2 =
        uuid?.let { chequeRepository.findChequeByUuid(it) } ?: throw ExProcessorException.ChequeNotFound.instance

    // CHEQUE_PAYMENT: a registered cheque paid in cash, by card and by QR; paid in full, it is sold
    override suspend fun addDiscount(chequePaymentRequest: ChequePaymentRequest): ServerResponseDto = inShift {
        val cheque = registeredCheque(chequePaymentRequest.uuid)
        // Built in the order cash, card, QR. The card and QR charges are made here, before the
        // cheque is saved or sold.
        val paid = listOfNotNull(
            money(chequePaymentRequest.cash)?.let { Payment.Cash(it) },
            money(chequePaymentRequest.cashless)?.let {
                receiptPrinter.processSale(it, cheque.currency, chequePaymentRequest.terminalType ?: throw ExProcessorException.NoTerminal.instance, null, null)
            },
            // By QR as the QR payment screen pays: an approved payment's reference (a declined one throws)
            money(chequePaymentRequest.brarimex)?.let {
                // The QR payment is made through paymentGateway, and its result is wrapped as
                // Payment.QR.
                Payment.QR(paymentGateway.payment(Transaction.Sale(it, cheque.currency, null, null), null))
            },
        )
        // New payments are added after the ones the cheque already holds, so partial payments add
        // up across requests.
        val payments = cheque.payments + paid
        // For example, totalAfterDiscount 100 with an earlier 30 and new cash 50 leaves 20. New
        // cash 70 would leave 0, and an overpayment leaves a negative value.
        val remain = payments.fold(cheque.totalAfterDiscount) { left, payment -> left - payment.sum }
        // Copies every field and replaces only the payment list.
        val updated = cheque.copy(cheque.currency, cheque.items, cheque.chequeDiscount, cheque.info, payments, cheque.metaInfo, cheque.isNotEditable)
        // While something is still owed, the cheque is saved with its payments and stays
        // registered.
        if (remain.isPositive) {
            chequeRepository.saveCheque(updated)
        } else {
            // Zero or negative remain turns the cheque into a sale with every payment, then
            // removes it from the registry. The reply still reports remain, so an overpayment
            // shows as negative.
            saleCreator.createSale(updated, payments)
            chequeRepository.removeCheque(cheque, true)
        }
        RequestFactory.INSTANCE.createChequePaymentRequest(updated, payments, remain, deviceId())
    }

    // CHEQUE_ROLLBACK: one payment of a registered cheque given back (a card one at the terminal)
    override suspend fun removePayment(chequeRollBackRequest: ChequeRollBackRequest): ServerResponseDto = inShift {
        val cheque = registeredCheque(chequeRollBackRequest.uuid)
        // A payment matches when its kind and sum agree; sums are compared with compareTo rather
        // than equals. When a ref is given, only a Cashless payment with that RRN matches, so cash
        // or QR never matches a ref.
        val payment = cheque.payments.firstOrNull {
            it.kind() == chequeRollBackRequest.type && it.sum.compareTo(chequeRollBackRequest.sum) == 0 &&
                (chequeRollBackRequest.ref == null || (it as? Payment.Cashless)?.ref?.rrn == chequeRollBackRequest.ref)
        } ?: throw ExProcessorException.PaymentNotFound.instance
        // Only a card payment is returned at the terminal; cash and QR payments are simply removed
        // from the list.
        if (payment is Payment.Cashless) receiptPrinter.processRollBack(payment)
        // List minus removes just the first equal payment, so one of two identical payments stays.
        val payments = cheque.payments - payment
        // The cheque stays registered with the shorter list, even if that list becomes empty.
        chequeRepository.saveCheque(cheque.copy(cheque.currency, cheque.items, cheque.chequeDiscount, cheque.info, payments, cheque.metaInfo, cheque.isNotEditable))
        RequestFactory.INSTANCE.createChequeRollbackRequest(deviceId())
    }

    /**
     * Maps a payment to the type that CHEQUE_ROLLBACK requests name; any other Payment subtype
     * counts as Other.
     */
    private fun Payment.kind(): PaymentType2 = when (this) {
        is Payment.Cash -> PaymentType2.Cash
        is Payment.Cashless -> PaymentType2.Cashless
        is Payment.QR -> PaymentType2.QR
        else -> PaymentType2.Other
    }

    // GET_BANK_DOCUMENTS: the bank operation at the card terminal
    override suspend fun performBankOperation(bankDocumentsRequest: BankDocumentsRequest): ServerResponseDto = operation {
        // Only the lock is taken: the terminal operation runs with no token or shift check.
        receiptPrinter.executeBankOperation(bankDocumentsRequest.bankOperation, bankDocumentsRequest.merchantId)
        RequestFactory.INSTANCE.createGetBankDocumentsRequest()
    }

    // PRINT_BANK_RECEIPT: the terminal's copy of the shift's card payment with that RRN
    override suspend fun updateCheque(printBankReceiptRequest: PrintBankReceiptRequest): ServerResponseDto = operation {
        // Searches the lines of every shift document and takes the first one whose rrn equals the
        // requested one.
        val ref = depositLedger.getShiftDocuments().flatMap { it.getLines() }.firstOrNull { it.rrn == printBankReceiptRequest.rrn }
            ?: throw ExProcessorException.ChequeNotFound.instance
        // The copy is printed from the found line by receiptPrinter.
        receiptPrinter.printCopy(ref)
        RequestFactory.INSTANCE.createTypedRequest(deviceId(), ApiOperation.PrintBankReceipt)
    }

    // No operation names it: the cheque on the payment screen is given up
    override suspend fun cancelCheque(): ServerResponseDto = authorized {
        // A payment-screen cheque that already holds payments is not cleared; the request then
        // fails with ChequeNotFound.
        if (chequePaymentContract.getHasPayments().value) throw ExProcessorException.ChequeNotFound.instance
        // Clearing happens only after the payment check, and the reply is typed as Sale.
        chequePaymentContract.clear()
        RequestFactory.INSTANCE.createTypedRequest(deviceId(), ApiOperation.Sale)
    }
}
