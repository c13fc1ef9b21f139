/*
 * Runs one fiscal operation from its JSON text. For each OperationType, run picks the request
 * DTO's deserializer, the FiscalProcessor call and the response serializer, then returns the
 * encoded answer. All decoding and encoding go through one Json instance and serializers built
 * once per runner. run does not catch failures, so they reach the caller. There error, or the
 * top-level errorResponse, turns the Throwable into a ServerResponseDto by testing its exception
 * type in order, with the first match winning and GenericErrorMapper taking the rest.
 */
package requests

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
import app.dto.response.OtherInfoResponseDTO
import app.dto.response.ReportResponseDto
import app.dto.response.RollBackResponse
import app.dto.response.ServerResponseDto
import app.dto.response.ShiftDocumentsResponseDTO
import app.external.processor.FiscalProcessor
import app.fiscal.request.RequestFactory
import app.server.OperationType
import by.altavia.smartx.domain.exception.CashBoxException
import by.altavia.smartx.domain.exception.ChequeException
import by.altavia.smartx.services.cashbox.config.CashBoxConfigException
import by.altavia.smartx.services.external.processor.exceptions.ExProcessorException
import by.altavia.smartx.services.printer.PrinterException
import by.altavia.smartx.token.TokenException
import credentials.CredentialProvider
import errors.mapping.CashBoxConfigErrorMapper
import errors.mapping.CashBoxErrorMapper
import errors.mapping.ChequeErrorMapper
import errors.mapping.ExProcessorErrorMapper
import errors.mapping.ExternalErrorMapper
import errors.mapping.GenericErrorMapper
import errors.mapping.PrinterErrorMapper
import errors.mapping.TokenErrorMapper
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * The operations' core, shared by the HTTP API (ApiRequestDispatcher) and the intents
 * (IntentHandler): the operation's JSON body is decoded with its request DTO's serializer, the
 * FiscalProcessor call with those request and response types does the job, and the response
 * RequestFactory built is the JSON answer.
 */
class OperationRunner(
    private val processor: FiscalProcessor,
    private val credentials: CredentialProvider,
) {
    // The server's JSON format (ServerService)
    private val json = Json {
        // A body with fields the request DTO lacks still decodes, and the extra keys are skipped.
        ignoreUnknownKeys = true
        // Relaxed syntax, such as unquoted keys and unquoted string values, is accepted.
        isLenient = true
        // A null for a non-nullable field that has a default decodes to that default instead of
        // failing, and so does an unknown enum value.
        coerceInputValues = true
        // Fields equal to their defaults are still written into every answer.
        encodeDefaults = true
        // Null fields are left out of answers, and a missing nullable field decodes as null.
        explicitNulls = false
        // Each answer is a single line.
        prettyPrint = false
    }

    /**
     * A malformed body, or one that does not fit the DTO, throws SerializationException, which
     * errorResponse sends to ExternalErrorMapper.
     */
    private fun <T> body(serializer: DeserializationStrategy<T>, body: String): T = json.decodeFromString(serializer, body)

    private fun <T> answer(serializer: SerializationStrategy<T>, response: T): String = json.encodeToString(serializer, response)

    /**
     * The response serializers that several operations share are built once per runner instead of
     * on each call.
     */
    private val server = ServerResponseDto.Companion.serializer()
    private val report = ReportResponseDto.serializer()
    private val rollBack = RollBackResponse.Companion.serializer()
    private val cheques = ChequesResponseDto.Companion.serializer()

    /**
     * The branch for each operation code decides which processor method runs, not the method's
     * name: for example, Deposit calls setCashier and Sale calls addPayment. Because the when is
     * the function's result, it must cover every OperationType.
     */
    suspend fun run(type: OperationType, request: String): String = when (type) {
        // Auth is the only operation answered with AuthResponseDto.
        OperationType.Auth -> answer(AuthResponseDto.Companion.serializer(), processor.getAmounts(body(AuthRequest.Companion.serializer(), request)))
        OperationType.OpenShift -> answer(server, processor.startShift(body(ShiftRequest.Companion.serializer(), request)))
        // Closing a shift and the X report both answer with the report response, not the plain
        // server response.
        OperationType.CloseShift -> answer(report, processor.closeShift(body(ShiftRequest.Companion.serializer(), request)))
        OperationType.XReport -> answer(report, processor.printShiftReport(body(BaseRequest.Companion.serializer(), request)))
        OperationType.Deposit -> answer(server, processor.setCashier(body(SumRequestDTO.Companion.serializer(), request)))
        OperationType.Withdraw -> answer(server, processor.changeCashier(body(SumRequestDTO.Companion.serializer(), request)))
        OperationType.Sale -> answer(server, processor.addPayment(body(SaleRequest.Companion.serializer(), request)))
        OperationType.MoneyBack -> answer(server, processor.addItem(body(MoneyBackRequestDto.Companion.serializer(), request)))
        // Both rollback operations answer with RollBackResponse, and RollBackLast needs only the
        // base request.
        OperationType.RollBackLast -> answer(rollBack, processor.rollBackLast(body(BaseRequest.Companion.serializer(), request)))
        OperationType.RollBackByNumber -> answer(rollBack, processor.rollBackCheque(body(RollBackRequest.Companion.serializer(), request)))
        // The body is not decoded here because getCashBoxInfo takes no request, so even an empty
        // body is accepted.
        OperationType.OtherInfo -> answer(OtherInfoResponseDTO.Companion.serializer(), processor.getCashBoxInfo())
        OperationType.PrintLastSaleCheque -> answer(server, processor.cancelPayment(body(PrintLastSaleRequest.Companion.serializer(), request)))
        OperationType.PrintControlTape -> answer(server, processor.depositCash(body(ChequeNumberRequest.Companion.serializer(), request)))
        OperationType.PrintBase64 -> answer(server, processor.refundPayment(body(PrintBase64Request.Companion.serializer(), request)))
        OperationType.Print -> {
            // The body is a single JSON string, such as "text" with its quotes, rather than an
            // object.
            processor.printLine(body(String.serializer(), request))
            // The result of printLine is not used. The answer is the typed request that
            // RequestFactory builds from the registered device id and this operation type, encoded
            // with the server response serializer.
            answer(server, RequestFactory.INSTANCE.createTypedRequest(credentials.getRegistrationInfo().deviceId, type))
        }
        OperationType.SendEmail -> answer(server, processor.completeCheque(body(SendEmailRequest.Companion.serializer(), request)))
        // The body is a JSON array of cheque requests; an empty array decodes to an empty list and
        // still reaches registerCheques.
        OperationType.AddCheques -> answer(server, processor.registerCheques(body(ListSerializer(ChequeRequest.Companion.serializer()), request)))
        // RemoveCheques and GetCheques take the same UUID list, and both answer with the cheques
        // response.
        OperationType.RemoveCheques -> answer(cheques, processor.getChequeStatus(body(UUIDsRequestDTO.Companion.serializer(), request)))
        OperationType.GetCheques -> answer(cheques, processor.getChequeInfo(body(UUIDsRequestDTO.Companion.serializer(), request)))
        // GetShiftDocuments, and PrintZReport below, do not decode the body, because their
        // processor calls take no arguments.
        OperationType.GetShiftDocuments -> answer(ShiftDocumentsResponseDTO.Companion.serializer(), processor.getShiftState())
        OperationType.PrintZReport -> answer(server, processor.openShift())
        OperationType.GetBankDocuments -> answer(server, processor.performBankOperation(body(BankDocumentsRequest.Companion.serializer(), request)))
        OperationType.ChequePayment -> answer(server, processor.addDiscount(body(ChequePaymentRequest.Companion.serializer(), request)))
        OperationType.ChequeRollback -> answer(server, processor.removePayment(body(ChequeRollBackRequest.Companion.serializer(), request)))
        OperationType.PrintBankReceipt -> answer(server, processor.updateCheque(body(PrintBankReceiptRequest.Companion.serializer(), request)))
    }

    /** A failure answered through its mapper, as the server's StatusPages answers it. */
    fun error(cause: Throwable, type: String): String = answer(server, errorResponse(cause, type))
}

/** The mapper's response for a failure of the operation [type] (the code as the caller sent it). */
fun errorResponse(cause: Throwable, type: String): ServerResponseDto = when (cause) {
    is TokenException -> TokenErrorMapper.toResponse(cause, type)
    is ExProcessorException -> ExProcessorErrorMapper.toResponse(cause, type)
    is SerializationException -> ExternalErrorMapper.toResponse(cause, type)
    is ChequeException -> ChequeErrorMapper.toResponse(cause, type)
    is CashBoxException -> CashBoxErrorMapper.toResponse(cause, type)
    is CashBoxConfigException -> CashBoxConfigErrorMapper.toResponse(cause, type)
    is PrinterException -> PrinterErrorMapper.toResponse(cause, type)
    else -> GenericErrorMapper.toResponse(cause, type)
}
