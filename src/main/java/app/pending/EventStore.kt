package app.pending

import app.domain.PendingRequest

/**
 * Server requests waiting to be sent, kept in the database until they go through. The first four
 * members are what PendingRequestRepository implements; the rest are the names its callers use.
 */
interface EventStore {
    suspend fun getRequestsByType(type: PendingRequest.PendingRequestType): List<PendingRequest>

    /** Removes the given requests (the ones that have been sent). */
    suspend fun removeAll(requests: List<PendingRequest>)

    suspend fun insertIfAbsent(request: PendingRequest)

    suspend fun removeOne(request: PendingRequest)

    suspend fun getPending(type: PendingRequest.PendingRequestType): List<PendingRequest> = getRequestsByType(type)

    suspend fun getRequests(type: PendingRequest.PendingRequestType): List<PendingRequest> = getRequestsByType(type)

    suspend fun add(event: PendingRequest) = insertIfAbsent(event)

    suspend fun remove(requests: List<PendingRequest>) = removeAll(requests)

    suspend fun remove(request: PendingRequest) = removeOne(request)

    suspend fun insert(request: PendingRequest) = insertIfAbsent(request)

    suspend fun getAll(type: PendingRequest.PendingRequestType): List<PendingRequest> = getRequestsByType(type)

    suspend fun delete(request: PendingRequest) = removeOne(request)
}
