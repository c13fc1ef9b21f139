/*
 * Runs an embedded CIO HTTP server that passes POST requests on /v1 and /v1/ to a
 * RequestDispatcher and turns any escaping exception into a 500 response built by the mapper for
 * that exception's type. init() ties the server to the lifecycle. A Resume (when the resume flag
 * is set) relaunches token and peripheral initialization, and a Destroy stops the engine. A
 * watcher coroutine publishes STARTED once the lifecycle is resumed and the application active,
 * polls until either ends, then closes peripherals and publishes STOPPED. newServer(port) builds a
 * second engine with the same routes and a shared error helper.
 */
package app.server

import by.altavia.smartx.domain.exception.CashBoxException
import by.altavia.smartx.domain.exception.ChequeException
import by.altavia.smartx.services.cashbox.config.CashBoxConfigException
import by.altavia.smartx.services.external.processor.exceptions.ExProcessorException
import by.altavia.smartx.services.printer.PrinterException
import by.altavia.smartx.token.TokenException
import app.token.status.TokenService
import errors.mapping.CashBoxConfigErrorMapper
import errors.mapping.CashBoxErrorMapper
import errors.mapping.ChequeErrorMapper
import errors.mapping.ExProcessorErrorMapper
import errors.mapping.ExternalErrorMapper
import errors.mapping.GenericErrorMapper
import errors.mapping.PrinterErrorMapper
import errors.mapping.TokenErrorMapper
import io.ktor.http.HttpStatusCode
import io.ktor.serialization.kotlinx.json.json
import io.ktor.server.application.Application
import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.application.install
import io.ktor.server.cio.CIO
import io.ktor.server.engine.embeddedServer
import io.ktor.server.plugins.contentnegotiation.ContentNegotiation
import io.ktor.server.plugins.statuspages.StatusPages
import io.ktor.server.response.respond
import io.ktor.server.routing.post
import io.ktor.server.routing.routing
import io.ktor.util.pipeline.PipelineContext
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import lifecycle.LifecycleState
import logging.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.dsl.bind
import requests.RequestDispatcher
import requests.errorResponse
import session.SessionManager
import settings.ServerSettings

/**
 * Collaborators come from the constructor, while the three Koin-injected fields are resolved
 * lazily on first access, which is at the first request for the dispatcher.
 */
@OptIn(ExperimentalSerializationApi::class)
class ServerService(
    private val periphInitializer: PeriphInitializer,
    private val localePrinter: LocalPrinter,
    private val serverContext: CoroutineContext,
    private val lifecycle: Lifecycle,
    private val serverConnectionStatus: ServerConnectionStatus,
    private val ticketRegistry: TicketRegistry,
    private val tokenService: TokenService,
    private val logger: Logger,
    private val ticketCommands: TicketCommands,
    private val printerStatus: PrinterStatus,
) : KoinComponent {
    private val requestDispatcher: RequestDispatcher by inject()
    private val serverSettings: ServerSettings by inject()
    private val sessionManager: SessionManager by inject()

    /**
     * Holds the running init coroutine so the next Resume can cancel it before launching a fresh
     * one; cancel does not wait for the old job to finish.
     */
    private var job: Job? = null

    // Json format used by the server's content negotiation
    private val json = Json {
        // Decoding tolerates extra fields and lenient syntax, and coerces invalid values to
        // property defaults; encoding writes defaults and omits properties that are null.
        ignoreUnknownKeys = true
        isLenient = true
        coerceInputValues = true
        encodeDefaults = true
        explicitNulls = false
        prettyPrint = false
    }

    /**
     * The observers are registered before the engine starts, so a Destroy arriving later always
     * finds the engine reference to stop.
     */
    fun init() {
        lifecycle.observeState<Lifecycle.State.Resume> {
            // A Resume event alone is not enough: if the resume flag is false, no init job is
            // launched and any earlier job keeps running.
            if (lifecycle.resume.value) {
                job?.cancel()
                job = CoroutineScope(serverContext).launch {
                    tokenService.init()
                    periphInitializer.executeInit(skipPrinterConnection = localePrinter)
                }
            }
        }

        // Ktor's start() defaults to wait = false, so it returns right away and init() does not
        // block on the server.
        val cio = newServer().start()
        lifecycle.observeState<Lifecycle.State.Destroy> {
            // Allows a 500 ms grace period and a 500 ms hard timeout for in-flight calls.
            cio.stop(500, 500)
        }

        CoroutineScope(serverContext).launch {
            val getWatchReady = {
                lifecycle.lifecycle.value.isResume && cio.application.isActive
            }
            // The predicate ignores the emitted value and reads the current state, so first()
            // resumes on the first emission seen while resumed and active. The emitted state is
            // then checked for Destroy before STARTED is published.
            val finalState = lifecycle.lifecycle.first { getWatchReady.invoke() }
            if (finalState.isDestroy) return@launch

            serverConnectionStatus.appServerStartedStateFlow.value = AppServerStartedStatus.STARTED
            // Shutdown is seen by polling. A Destroy that arrives 1 s into a 5 s delay is noticed
            // about 4 s later, and only then are peripherals closed.
            while (lifecycle.lifecycle.value.isResume && cio.application.isActive) {
                delay(5000)
            }

            periphInitializer.closePeriph()
            serverConnectionStatus.appServerStartedStateFlow.value = AppServerStartedStatus.STOPPED
        }
    }

    /**
     * Gives null when the call carries no CallIdReq value or its requestId is null.
     */
    private fun getCallId(call: ApplicationCall) = call.getLocal(CallIdReq)?.requestId

    private fun Application.configureRouting() {
        routing {
            // Both spellings are registered so that a trailing slash reaches the same handler.
            post("/v1") { handleRequest() }
            post("/v1/") { handleRequest() }
        }
    }

    /**
     * The dispatcher writes the response; anything it throws goes to the StatusPages handlers
     * installed in newServer().
     */
    private suspend fun PipelineContext<Unit, ApplicationCall>.handleRequest() = requestDispatcher.dispatch(call)

    /**
     * The port is fixed, so only one such server can bind per host.
     */
    private fun newServer() = embeddedServer(
        CIO,
        port = 14541,
    ) {
        configureRouting()
        // Response bodies, the mapped error messages included, are serialized with the json
        // settings above.
        install(ContentNegotiation) {
            json(json)
        }
        // StatusPages picks the handler for the closest class in the exception's hierarchy.
        // PrinterMustBeConnected therefore gets its own handler ahead of PrinterException, and
        // Throwable catches whatever no other type matches. Every branch answers 500.
        install(StatusPages) {
            //token
            exception<TokenException> { call, e ->
                logger.d("Message: ${e.message}", e)
                val message = TokenErrorMapper.toResponse(
                    e, getCallId(call)
                )
                call.respond(
                    status = HttpStatusCode.Companion.InternalServerError,
                    message,
                )
            }
            exception<ExProcessorException> { call, e ->
                logger.d("Message: ${e.message}", e)
                val message = ExProcessorErrorMapper.toResponse(
                    e, getCallId(call)
                )
                call.respond(
                    status = HttpStatusCode.Companion.InternalServerError,
                    message,
                )
            }
            exception<SerializationException> { call, e ->
                logger.d("Message: ${e.message}", e)
                val message = ExternalErrorMapper.toResponse(
                    e, getCallId(call)
                )
                call.respond(
                    status = HttpStatusCode.Companion.InternalServerError,
                    message,
                )
            }
            //cheque
            exception<ChequeException> { call, e ->
                logger.d("Message: ${e.message}", e)
                val message = ChequeErrorMapper.toResponse(
                    e, getCallId(call)
                )
                call.respond(
                    status = HttpStatusCode.Companion.InternalServerError,
                    message,
                )
            }
            //boxErrors
            exception<CashBoxException> { call, e ->
                logger.d("Message: ${e.message}", e)
                val message = CashBoxErrorMapper.toResponse(
                    e, getCallId(call)
                )
                call.respond(
                    status = HttpStatusCode.Companion.InternalServerError,
                    message,
                )
            }
            exception<CashBoxConfigException> { call, e ->
                logger.d("Message: ${e.message}", e)
                val message = CashBoxConfigErrorMapper.toResponse(
                    e, getCallId(call)
                )
                call.respond(
                    status = HttpStatusCode.Companion.InternalServerError,
                    message,
                )
            }
            //printer
            exception<PrinterException.PrinterMustBeConnected> { call, e ->
                logger.d("Message: ${e.message}", e)
                // Unlike the general printer handler, this one also updates printerStatus after
                // the response has been sent.
                val message = PrinterErrorMapper.toResponse(
                    e, getCallId(call)
                )
                call.respond(
                    status = HttpStatusCode.Companion.InternalServerError,
                    message,
                )
                // set only while the lifecycle is destroyed or not yet created
                printerStatus.value = lifecycle.lifecycle.value == LifecycleState.Destroy
                        || lifecycle.lifecycle.value == LifecycleState.NotCreate
            }
            exception<PrinterException> { call, e ->
                logger.d("Message: ${e.message}", e)
                val message = PrinterErrorMapper.toResponse(
                    e, getCallId(call)
                )
                call.respond(
                    status = HttpStatusCode.Companion.InternalServerError,
                    message,
                )
            }
            // Fallback for types with no dedicated handler; the log text marks it as unhandled.
            exception<Throwable> { call, e ->
                logger.d("Unhandled error occurred, message: ${e.message}", e)
                val message = GenericErrorMapper.toResponse(
                    e, getCallId(call)
                )
                call.respond(
                    status = HttpStatusCode.Companion.InternalServerError,
                    message,
                )
            }
        }
        // Registers the constructor's collaborators as single instances bound to their types, so
        // code resolved through this server gets the same objects.
        configureServer(serverName = "app_server") {
            single { localePrinter }.bind<LocalPrinter>()
            single { ticketRegistry }.bind<TicketRegistry>()
            single { serverContext }.bind<CoroutineContext>()
            // The qualifier picks the service's own logger rather than any same-named member of
            // the lambda's receiver.
            single { this@ServerService.logger }.bind<Logger>()
            single { ticketCommands }.bind<TicketCommands>()
            single { tokenService }.bind<TokenService>()
        }
    }

    /**
     * Returns an engine that is not started, on the caller's port. It installs neither
     * ContentNegotiation nor configureServer, and all error bodies come from errorResponse instead
     * of the per-type mappers.
     */
    fun newServer(port: Int) = embeddedServer(CIO, port) {
        install(StatusPages) {
            // Reads the logger once so every handler closure shares the same reference.
            val log = logger
            exception<TokenException> { call, cause -> respondError(call, cause, log) }
            exception<ExProcessorException> { call, cause -> respondError(call, cause, log) }
            exception<SerializationException> { call, cause -> respondError(call, cause, log) }
            exception<ChequeException> { call, cause -> respondError(call, cause, log) }
            exception<CashBoxException> { call, cause -> respondError(call, cause, log) }
            exception<CashBoxConfigException> { call, cause -> respondError(call, cause, log) }
            // Here this type gets the same treatment as any other and does not touch
            // printerStatus.
            exception<PrinterException.PrinterMustBeConnected> { call, cause -> respondError(call, cause, log) }
            exception<PrinterException> { call, cause -> respondError(call, cause, log) }
            exception<Throwable> { call, cause -> respondError(call, cause, log) }
        }
        routing {
            post("/v1") { handleRequest() }
            post("/v1/") { handleRequest() }
        }
    }

    /**
     * Logs the failure and answers 500 with the body of the mapper for the exception's type, as
     * the handlers of newServer() do.
     */
    private suspend fun respondError(call: ApplicationCall, cause: Throwable, log: Logger) {
        log.d("Message: ${cause.message}", cause)
        // toString() on a missing call id yields the text "null" instead of a null value.
        call.respond(HttpStatusCode.InternalServerError, errorResponse(cause, getCallId(call).toString()))
    }
}
