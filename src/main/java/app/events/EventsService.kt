/*
 * Turns token, shift and report notifications into EventRequest records, stores each one as JSON
 * in the EventStore, and sends stored events in batches. Every listener callback goes through
 * sendEvent, which builds the request in a coroutine, saves it, then calls sendPendingEvents. That
 * method uses sendMutex and sendJob so that at most one delayed batch runs at a time. The batch
 * reads the store again after its wait, so events saved in the meantime are included, and entries
 * leave the store only after encryptFields returns without throwing.
 */
package app.events

import network.dto.request.EventRequest
import token.TokenInfo2 as TokenInfo
import token.TokenRegistrationInfo2 as TokenRegistrationInfo
import app.pending.EventStore
import app.domain.PendingRequest
import app.network.NetworkService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.di.lazyInjectWithTag
import app.printer9.DateFormats.format as formatDate
import credentials.CredentialProvider
import logging.Logger

internal class EventsService : EventListener, KoinComponent {
    private val log by lazyInjectWithTag<Logger>("EventsService")
    private val settings by inject<NetworkService>()
    private val requestFactory by inject<CredentialProvider>()
    private val eventStore by inject<EventStore>()
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope and any later events.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    private var sendJob: Job? = null
    private val sendMutex = Mutex()

    override fun tokenDisconnected() {
        sendEvent("Token disconnected") {
            createRequest(1011)
        }
    }

    override fun tokenConnected() {
        sendEvent("Token connected") {
            createRequest(1010)
        }
    }

    override fun newCertNotAfter() {
        sendEvent("New cert not after") {
            // Fetched once and passed through, so createRequest reuses it instead of asking again,
            // and the event is stamped with certNotAfter rather than the current time.
            val registrationInfo = requestFactory.getRegistrationInfo()
            createRequest(
                eventCode = 1005,
                date = registrationInfo.certNotAfter,
                registrationInfo = registrationInfo
            )
        }
    }

    override fun openShift() {
        sendEvent("Open shift") {
            createRequest(26)
        }
    }

    override fun closeShift() {
        sendEvent("Close shift") {
            createRequest(27)
        }
    }

    override fun report(type: EventType) {
        sendEvent("Block with type $type") {
            createRequest(
                eventCode = 3,
                eventParameter = type.code.toString()
            )
        }
    }

    /**
     * Missing token or registration info is fetched from requestFactory, eventParameter defaults
     * to "0" and date defaults to now. A non-numeric deviceId makes parseInt throw; sendEvent
     * catches and logs that, so nothing is stored.
     */
    private suspend fun createRequest(
        eventCode: Int,
        date: LocalDateTime? = null,
        eventParameter: String? = null,
        tokenInfo: TokenInfo? = null,
        registrationInfo: TokenRegistrationInfo? = null,
    ): EventRequest = EventRequest(
        tokenInfo?.serialNumber ?: requestFactory.getTokenInfo().serialNumber,
        Integer.parseInt(registrationInfo?.deviceId ?: requestFactory.getRegistrationInfo().deviceId),
        eventCode,
        eventParameter ?: "0",
        formatDate(date ?: getCurrentContext()),
    )

    private fun getCurrentContext(): LocalDateTime {
        return Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
    }

    /**
     * Each call returns its own Job, and the request is built inside it, so a failure stays inside
     * that coroutine.
     */
    private fun sendEvent(type: String, block: suspend CoroutineScope.() -> EventRequest): Job = scope.launch {
        log.info("Saving event with type - $type")
        val eventRequest = try {
            block()
        } catch (ex: Exception) {
            log.error("Failed to create event", ex)
            return@launch
        }

        val request = Json.encodeToString(eventRequest)
        // Saving before sending means the event stays in the store through a failed or delayed
        // send until a later batch removes it.
        eventStore.add(
            event = PendingRequest(
                request,
                PendingRequest.PendingRequestType.TokenEvent, null, null
            )
        )
        log.info("Successfully save event - $type")
        sendPendingEvents()
    }

    /**
     * Sends whatever an earlier run left in the store.
     */
    override fun startSendEvents() {
        scope.launch {
            sendPendingEvents()
        }
    }

    private suspend fun sendPendingEvents() {
        // The lock covers only the check and the launch, but coroutineScope still suspends the
        // caller until the launched batch ends. Example: events arrive at 0s and 10s; the first
        // call launches the batch, the second finds it active and returns, and at 60s one batch
        // sends both.
        coroutineScope { sendMutex.withLock {
            // a batch send is still in progress
            if (sendJob?.isCompleted == false) {
                log.info("Waiting for batch send")
                return@coroutineScope
            }

            val requestsFromStore = eventStore.getPending(PendingRequest.PendingRequestType.TokenEvent)
            if (requestsFromStore.isEmpty()) {
                log.debug("All events are sent")
                return@coroutineScope
            }

            sendJob = launch {
                log.info("Prepare for send events")
                delay(60_000)
                log.info("Receiving pending requests")
                // Read again after the delay to pick up events stored during it.
                val requestsFromStore = eventStore.getPending(PendingRequest.PendingRequestType.TokenEvent)
                val requests = requestsFromStore.map { request ->
                    Json.decodeFromString<EventRequest>(request.info)
                }

                log.info("Sending pending requests, count: ${requests.size}")
                try {
                    settings.encryptFields(requests)
                    log.info("Removing pending requests")
                    eventStore.remove(requestsFromStore)
                } catch (ex: Exception) {
                    log.info("Unable to send events, reason: ${ex.message}")
                }
            }
        } }
    }
}
