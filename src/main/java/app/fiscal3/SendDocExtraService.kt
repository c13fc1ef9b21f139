/*
 * Builds signed extra data for sale, money back and Z report documents and uploads it, keeping
 * failed uploads in an event store and resending them from a background coroutine. Each send
 * method gathers registration data, signs the document, builds a receipt-specific DocExtra and
 * passes it to sendDocExtra, which encodes, hashes and uploads the JSON. A failed first attempt
 * stores the JSON with both ids in its meta info and starts a resend pass. That pass decodes each
 * stored item, uploads it again and deletes it only after the upload returns. The print methods
 * delegate to the send methods, and connect and disconnect both cancel a running pass.
 */
package app.fiscal3

import app.cheque4.SaleDocument
import app.di.lazyInjectWithTag
import app.domain.PendingRequest
import app.error4.ServiceException
import app.amounts.toPrintable
import app.fiscal.moneyback.MoneyBackDocument
import logging.Logger
import app.network.NetworkService
import app.pending.EventStore
import converter.PrintableConverter
import app.printer9.Md5Hasher
import app.printer9.PrinterConnection
import app.receipt5.MoneyBackReceipt
import app.receipt5.PayloadEncoder
import app.receipt5.SaleReceipt
import app.receipt5.ZReportReceipt
import app.report.print.PaymentGateway
import app.shift3.ShiftApi
import credentials.CredentialProvider
import extra.DocExtra
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import zreport.ZReportDocument

/**
 * Sends extra data of sale, money back and Z report documents.
 * Documents that fail to send are stored and sent again later.
 */
class SendDocExtraService : FiscalPrinter, KoinComponent {

    /**
     * Holds the latest resend pass; each new pass and each connect or disconnect cancels the
     * previous one before going on.
     */
    private var sendJob: Job? = null

    /**
     * SupervisorJob keeps one failed coroutine from cancelling the scope, so later passes can
     * still be launched.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * Joins the two ids in a pending request's meta info, and splits them apart again in the
     * resend pass.
     */
    private val separator = ";"
    private val logger: Logger by lazyInjectWithTag("DocExtra")

    private val serializer = PayloadEncoder()

    private val settingsStore: ShiftApi by inject()
    private val repository: CredentialProvider by inject()
    private val deviceInfo: PrinterConnection by inject()
    private val apiClient: NetworkService by inject()
    private val docStore: EventStore by inject()
    private val signer: PrintableConverter by inject()

    private fun buildAgentName(): String {
        return "Example Register ${deviceInfo.label}.${deviceInfo.address}"
    }

    /**
     * Storing a document also restarts resending, so the new pass reads the full stored list,
     * including this item.
     */
    private suspend fun savePendingDoc(info: String, deviceId: String, docNumber: String) {
        logger.info("Save doc $deviceId")
        val store = docStore

        // Meta info keeps both ids joined by the separator, split again when the doc is resent
        store.insert(PendingRequest(
            info = info,
            type = PendingRequest.PendingRequestType.DocExtra,
            metaInfo = "$deviceId$separator$docNumber"
        ))

        startSendPendingDocs()
    }

    /**
     * With isNext true, a failure is logged and the JSON is stored for later. The resend pass
     * passes false, so a failure is rethrown instead, and the item is not stored a second time.
     */
    private suspend fun sendDocExtra(doc: DocExtra, deviceId: String, docNumber: String, isNext: Boolean = true) {
        val json = Json.encodeToString(doc)

        try {
            val body = serializer.encode(deviceId, json)

            val agentName = buildAgentName()
            // The hash covers the document number, the device id and the same JSON that went into
            // the encoded body.
            val hash = Md5Hasher.INSTANCE.hash(docNumber, deviceId, json)
            apiClient.uploadSignature(body, docNumber, deviceId, agentName, hash)

        } catch (ex: Exception) {
            logger.error(ex.message ?: "Unknown error", ex)
            if (!isNext) throw ex
            savePendingDoc(json, deviceId, docNumber)
        }
    }

    override suspend fun sendSaleExtra(document: SaleDocument) {
        val regInfo = repository.getRegistrationInfo()
        val tokenInfo = repository.getTokenInfo()
        val shiftInfo = settingsStore.shiftId()

        val printable = signer.sign(document)

        val receiptBuilder = SaleReceipt(
            document = document,
            printable = printable,
            tokenInfo = tokenInfo,
            info = regInfo,
            shift = shiftInfo
        )
        val docExtra = receiptBuilder.buildDocument()
        sendDocExtra(docExtra, document.uid, regInfo.deviceId)
    }

    override suspend fun sendMoneyBackExtra(document: MoneyBackDocument) {
        val regInfo = repository.getRegistrationInfo()
        val tokenInfo = repository.getTokenInfo()
        val shiftInfo = settingsStore.shiftId()

        val printable = signer.sign(document)

        val receiptBuilder = MoneyBackReceipt(
            document = document,
            printable = printable,
            tokenInfo = tokenInfo,
            info = regInfo,
            shift = shiftInfo
        )
        val docExtra = receiptBuilder.buildDocument()
        sendDocExtra(docExtra, document.uid, regInfo.deviceId)
    }

    override suspend fun sendZReportExtra(document: ZReportDocument) {
        val regInfo = repository.getRegistrationInfo()

        val printer = get<PaymentGateway>()
        // For a Z report, the signed value is a printable rendered with the gateway's Z report
        // formatter. Sales and money backs sign the document itself.
        val printable = document.toPrintable(printer::getPrintZReport)

        val uid = document.uid
        val body = signer.sign(printable)
        val balance = document.incomingBalance

        val receiptBuilder = ZReportReceipt(
            document = document,
            balanceList = balance,
            info = regInfo,
            printable = body
        )
        val docExtra = receiptBuilder.buildDocument()
        sendDocExtra(docExtra, uid, regInfo.deviceId)
    }

    override fun connect() {
        sendJob?.cancel()
        logger.info("Canceled")
    }

    override fun startSendPendingDocs() {
        sendJob?.cancel()
        sendJob = scope.launch {
            try {
                val store = docStore
                // Any exception in the loop ends the whole pass, and the items not yet deleted
                // wait for the next pass.
                val pendingRequests = store.getAll(PendingRequest.PendingRequestType.DocExtra)
                logger.info("Docs count: ${pendingRequests.size}")
                for (request in pendingRequests) {
                    val pair = request.metaInfo?.split(separator)
                        ?: throw ServiceException(message = "Meta info is null")
                    // For meta info "A;7", split gives ["A","7"], so deviceId is A and docNumber
                    // is 7. Meta info without the separator makes pair[1] throw, which ends the
                    // pass.
                    val docNumber = pair[1]
                    val deviceId = pair[0]

                    val doc = Json.decodeFromString<DocExtra>(request.info)
                    sendDocExtra(doc, deviceId, docNumber, false)
                    // Deleting only after sendDocExtra returns keeps an item stored whenever its
                    // upload throws.
                    store.delete(request)
                }
                logger.info("All done")
            } catch (ex: Exception) {
                logger.error("Failed with message: ${ex.message}", ex)
            }
        }
    }

    /**
     * Each print method only runs the matching send method.
     */
    override suspend fun printReceipt(sale: SaleDocument) = sendSaleExtra(sale)

    override suspend fun printMoneyBack(document: MoneyBackDocument) = sendMoneyBackExtra(document)

    override suspend fun printReport(document: ZReportDocument) = sendZReportExtra(document)

    // connect() above stops the resend pass.
    override fun disconnect() = connect()
}
