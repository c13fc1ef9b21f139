/*
 * Defines the storage contract for Cheque2 records: a live count as a StateFlow, suspend save,
 * remove, lookup and listing, and a default check that turns isUuidUnique into an exception.
 */
package app.cheque6

import app.cheque4.Cheque2
import by.altavia.smartx.domain.exception.ChequeException
import kotlinx.coroutines.flow.StateFlow

interface ChequeRepository2 {
    fun observeChequeCount(): StateFlow<Long>
    suspend fun getChequeCount(): Long
    suspend fun saveCheque(cheque: Cheque2): Cheque2
    suspend fun removeCheque(cheque: Cheque2, force: Boolean = false)
    suspend fun getCurrentCheque(): Cheque2
    suspend fun getLastCheque(): Cheque2?
    suspend fun getCheques(all: Boolean = true): List<Cheque2>
    suspend fun isUuidUnique(uuid: String): Boolean
    suspend fun findChequeByUuid(uuid: String): Cheque2?

    @Throws(ChequeException.NotUniqueUUID::class)
    suspend fun checkThrowingUniqueUUID(uuid: String) {
        // Delegates to isUuidUnique and throws NotUniqueUUID carrying the rejected uuid when it
        // returns false.
        if (!isUuidUnique(uuid)) throw ChequeException.NotUniqueUUID(uuid)
    }

    fun clear()
}
