/*
 * Keeps pending requests in the database through DatabaseDao, tied to the session that
 * NetworkService reports at the time of each call. Reads filter by type name and current session,
 * and writes convert domain requests to entities, filling in a uuid when one is missing.
 */
package app.pending

import app.domain.PendingRequest
import app.network.NetworkService
import app.printer9.UuidProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import database.DatabaseDao

class PendingRequestRepository : EventStore, KoinComponent {
    private val sessionStore: NetworkService by inject()
    private val pendingDao: DatabaseDao by inject()

    override suspend fun getRequestsByType(type: PendingRequest.PendingRequestType): List<PendingRequest> =
        pendingDao.getPendingRequests(type.name, sessionStore.currentSession())
            .map { it.toPendingRequest() }

    override suspend fun removeAll(requests: List<PendingRequest>) {
        pendingDao.removePendingRequests(requests.map { it.toEntity() })
    }

    // Only requests without a uuid are inserted
    override suspend fun insertIfAbsent(request: PendingRequest) {
        if (request.uuid != null) return
        pendingDao.addPendingRequest(request.toEntity())
    }

    override suspend fun removeOne(request: PendingRequest) {
        pendingDao.removePendingRequests(listOf(request.toEntity()))
    }


    /**
     * valueOf throws IllegalArgumentException if the stored key is not a PendingRequestType name.
     */
    private fun app.db.PendingRequest.toPendingRequest() = PendingRequest(info,
        PendingRequest.PendingRequestType.valueOf(key),
        metaInfo,
        uuid)

    /**
     * A null uuid gets a freshly generated one on each conversion, and the session is always the
     * current one rather than one stored on the request.
     */
    private fun PendingRequest.toEntity() = app.db.PendingRequest(
        uuid ?: UuidProvider.generate(),
        type.name,
        sessionStore.currentSession(),
        info,
        metaInfo)
}
