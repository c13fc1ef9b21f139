package app.server

import by.altavia.smartx.domain.exception.CashBoxException
import by.altavia.smartx.domain.exception.ChequeException
import by.altavia.smartx.services.cashbox.config.CashBoxConfigException
import by.altavia.smartx.services.external.processor.exceptions.ExProcessorException
import by.altavia.smartx.services.printer.PrinterException
import by.altavia.smartx.token.TokenException
import i50.k_2
import io.ktor.server.application.install
import io.ktor.server.cio.CIO
import io.ktor.server.engine.embeddedServer
import io.ktor.server.plugins.statuspages.StatusPages
import io.ktor.server.routing.routing
import iz.b
import logging.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import requests.RequestDispatcher
import session.SessionManager
import settings.ServerSettings

class ServerService : KoinComponent {
    private val logger: Logger by inject()
    private val requestDispatcher: RequestDispatcher by inject()
    private val serverSettings: ServerSettings by inject()
    private val sessionManager: SessionManager by inject()

    /**
     * Returns the engine without starting it, so the caller decides when to start and stop it.
     * Each call builds a separate server on the given port.
     */
    fun newServer(port: Int) = embeddedServer(CIO, port) {
        install(StatusPages) {
            // Reads the injected logger once, when StatusPages is installed; every handler below
            // shares this reference.
            val log = logger
            exception<TokenException> { call, cause -> respondError(call, cause, log) }
            exception<ExProcessorException> { call, cause -> respondError(call, cause, log) }
            exception<k_2> { call, cause -> respondError(call, cause, log) }
            exception<ChequeException> { call, cause -> respondError(call, cause, log) }
            exception<CashBoxException> { call, cause -> respondError(call, cause, log) }
            exception<CashBoxConfigException> { call, cause -> respondError(call, cause, log) }
            exception<PrinterException.PrinterMustBeConnected> { call, cause -> respondError(call, cause, log) }
            exception<PrinterException> { call, cause -> respondError(call, cause, log) }
            // Ktor uses the handler registered for the nearest class in the exception's hierarchy,
            // so this catch-all receives only exceptions matching none of the types above.
            exception<Throwable> { call, cause -> respondError(call, cause, log) }
        }
        routing {
            // The trailing-slash form is listed separately; both lead to handleRequest.
            b("/v1") { handleRequest() }
            b("/v1/") { handleRequest() }
        }
    }
}
