/*
 * Runs one time synchronization round: a value from the token session becomes the request body,
 * which is sent through the network service, and the returned Tbs is then checked by the token
 * session. The send is first tried without a certificate, and is retried once with one only when
 * the server reports that a certificate is required. Failures are logged rather than thrown to the
 * caller.
 */
package time.sync

import app.cashbox.errors.CashboxErrorCode
import app.pelvolin.Tbs
import credentials.CredentialProvider
import app.di.lazyInjectWithTag
import app.error2.ServiceException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import logging.Logger
import app.network.NetworkService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.token4.TokenSession

class TimeSyncService : TimeSync, KoinComponent {

    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    private val tokenStore: TokenSession by inject<TokenSession>()
    private val syncApi: CredentialProvider by inject<CredentialProvider>()
    private val storage: NetworkService by inject<NetworkService>()
    private val logger: Logger by lazyInjectWithTag("TimeSync")

    override suspend fun syncTime() {
        withContext(scope.coroutineContext) {
            // Any Exception from reading, sending or checking ends up here and is only logged, so
            // syncTime completes normally even when the round fails.
            try {
                logger.info("Attempt to sync time")
                tokenStore.getSerialNumber()
                    .also { logger.info("Received time sync request body") }
                    .let { body -> sendAndAcceptSyncTime(body) }
            } catch (ex: Exception) {
                logger.error("Error occurred while sync time", ex)
            }
        }
    }

    private suspend fun acceptSyncTime(tbs: Tbs) {
        withContext(scope.coroutineContext) {
            // The check only chooses which log line is written; its result is neither returned nor
            // stored.
            if (tokenStore.isSignable(tbs)) {
                logger.info("Time sync was accepted by token")
            } else {
                logger.info("Time sync was not accepted by token")
            }
        }
    }

    private suspend fun sendAndAcceptSyncTime(body: String) {
        val tbs = sendSyncRequest(body)
        logger.info("Tbs received")
        acceptSyncTime(tbs)
    }

    private suspend fun sendSyncRequest(body: String): Tbs {
        return try {
            sendSyncRequestWithCertificate(body, withCertificate = false)
        } catch (e: ServiceException) {
            logger.warn(e.description)
            // If e.error is null the comparison is false, so the exception is rethrown.
            if (e.error?.code == CashboxErrorCode.CERTIFICATE_REQUIRED.code) {
                logger.info("Certificate required repeat with certificate")
                // A failure on this second attempt propagates unchanged; there is no further
                // retry.
                sendSyncRequestWithCertificate(body, withCertificate = true)
            } else {
                throw e
            }
        }
    }

    private suspend fun sendSyncRequestWithCertificate(body: String, withCertificate: Boolean): Tbs {
        logger.info("Send time sync request with certificate: $withCertificate")

        // Registration, token info and a new sync request are fetched on every send, and the
        // certificate only when withCertificate is true.
        return storage.sendTimeSync(
            unp = syncApi.fetchRegistrationInfo().unp,
            serialNumber = syncApi.fetchTokenInfo().serialNumber,
            syncRequest = syncApi.createSyncRequest(),
            body = body,
            certificate = if (withCertificate) {
                syncApi.fetchCertificate()
            } else {
                null
            },
        )
    }
}
