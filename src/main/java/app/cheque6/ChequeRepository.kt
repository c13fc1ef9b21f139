/*
 * Stores cheques through DatabaseDao, keeps one draft "main" cheque under ownerId and mainUuid,
 * and gives new cheques ids from counters kept in PreferenceStore. saveCheque picks a path from
 * the cheque's info. A null info overwrites the main draft row. An existing id updates its row.
 * Otherwise the next free id from getChequeCount is used, then the count is raised and nextNumber
 * is moved past that id. removeCheque deletes the row, lowers the count and removes the id from
 * closedNumber. The count is published as a state flow, seeded once from the database at
 * construction.
 */
package app.cheque6

import app.cashbox.CashBoxApi
import app.cheque4.Cheque2
import app.di.lazyInjectWithTag
import app.domain.ChequeCounters
import app.domain.Currency
import app.logging2.CrashLogger
import app.preferences.PreferenceStore
import app.preferences.PreferenceStore.PreferenceKey.ChequeCountersKey.INSTANCE as ChequeCountersKey
import app.settings.SettingsManager
import database.DatabaseDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import logging.Logger

internal class ChequeRepository : ChequeRepository2, KoinComponent {
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * In-memory copy of the draft cheque, set when a cheque without info is saved and cleared by
     * resetMainCheque once a cheque with items and info is saved.
     */
    private var mainCheque: Cheque2? = null

    private val ownerId = 0L
    private val mainUuid = "main-uuid"

    private val logger: Logger by lazyInjectWithTag("ChequeRepository")

    private val chequeDao: DatabaseDao by inject()
    private val chequeJournal: CashBoxApi by inject()
    private val preferences: PreferenceStore by inject()
    private val settings: SettingsManager by inject()

    private val countState: MutableStateFlow<Long> = MutableStateFlow(0L)
    /**
     * This is the same flow object as countState, so observers see every increment and decrement.
     */
    private val countFlow: MutableStateFlow<Long> = countState

    init {
        scope.launch {
            val count = chequeDao.getChequesCount()
            // A non-zero stored count is lowered by one, so 4 rows give 3. Zero stays zero, so the
            // seed is never negative.
            countState.value = if (count != 0L) count - 1
            else count
        }
    }

    override fun observeChequeCount(): MutableStateFlow<Long> = countFlow

    override suspend fun getCheques(onlyCurrent: Boolean): List<Cheque2> {
        val cheques = chequeDao.getCheques()
        logger.info("Received saved cheques: ${cheques.size}")
        // With onlyCurrent, the row stored under ownerId (the main draft) is left out.
        return if (onlyCurrent) cheques.mapNotNull { entry -> entry.takeIf { it.id != ownerId }?.cheque }
        else cheques.map { it.cheque }
    }

    /**
     * NonCancellable lets the row write and the counter updates finish together even if the caller
     * is cancelled.
     */
    override suspend fun saveCheque(cheque: Cheque2): Cheque2 = withContext(NonCancellable) {
        resetMainCheque(cheque)

        try {
            val chequeInfo = cheque.info
            when {
                chequeInfo == null -> {
                    mainCheque = cheque
                    chequeDao.addOrUpdateCheque(ownerId, mainUuid, cheque)
                }

                chequeInfo.id != null -> {
                    chequeDao.addOrUpdateCheque(chequeInfo.id, chequeInfo.uuid, cheque)
                }

                else -> {
                    logger.info("Saving cheque")
                    val id = getChequeCount()
                    // Only the id inside info is replaced, and every other field is copied as is.
                    val added = cheque.copy(cheque.currency, cheque.items, cheque.chequeDiscount, chequeInfo.copy(id, chequeInfo.uuid, chequeInfo.created, chequeInfo.name, chequeInfo.chequeType, chequeInfo.table, chequeInfo.place), cheque.payments, cheque.metaInfo, cheque.isNotEditable)
                    chequeDao.addOrUpdateCheque(id, chequeInfo.uuid, added)
                    incrementCount()
                    logger.info("Cheque with name: ${added.info?.name}, id: $id saved")
                    // Stores nextNumber as id + 1, so a cheque saved as 7 makes the next search
                    // start at 8.
                    updateNextId(id)
                    return@withContext added
                }
            }
        } catch (e: Exception) {
            logger.error("Unable to save cheque: ${e.message}", e)
            CrashLogger.instance.recordExceptionAt(e, "Cheque repo")
            // The error is logged and reported, then rethrown, so callers still see the failure.
            throw e
        }

        cheque
    }

    // Skips ids that are already stored or listed as closed
    override suspend fun getChequeCount(): Long = with(loadState()) {
        // Example: nextNumber is 5, row 5 exists and closedNumber holds 6. The loop then returns
        // 7.
        var id = nextNumber
        while (chequeDao.getCheque(id) != null || closedNumber.contains(id)) id++
        id
    }

    override fun clear() {
        // Only the counters are reset. Stored cheques stay, and getChequeCount still skips their ids.
        val empty = ChequeCounters()
        storeState(empty)
    }

    override suspend fun getCurrentCheque(): Cheque2 {
        // Fallback order: cached draft, newest cheque with items, stored draft row, then a new
        // empty BYN cheque. Because that new cheque has null info, saving it also caches it as
        // mainCheque.
        return mainCheque
            ?: getLastCheque()
            ?: chequeDao.getCheque(ownerId)?.cheque
            ?: createCheque().also { saveCheque(it) }
    }

    override suspend fun getLastCheque(): Cheque2? {
        val cheques = getCheques(false)

        // getCheques(false) also includes the draft row, and the result follows the DAO's order.
        return cheques.firstOrNull { it.items.isNotEmpty() }
    }

    override suspend fun findChequeByUuid(number: String): Cheque2? {
        return chequeDao.getChequeByNumber(number)?.cheque
    }

    override suspend fun isUuidUnique(number: String): Boolean {
        // True only when no stored cheque matches the given number.
        return chequeDao.getChequeByNumber(number) == null
    }

    override suspend fun removeCheque(cheque: Cheque2, isPopulated: Boolean) {
        logger.info("Remove cheque with name: ${cheque.info?.name}, id: ${cheque.info?.id}")
        val chequeInfo = cheque.info
        val id = chequeInfo?.id

        when {
            // The draft is replaced by an empty cheque. Its currency is kept only when
            // multi-currency is allowed, and otherwise falls back to BYN.
            chequeInfo == null -> {
                val currency = if (settings.canUseMultiCurrency()) cheque.currency
                else Currency.BYN

                val newCheque = createCheque(currency)
                saveCheque(newCheque)
            }

            // If info exists but its id is null, no row is deleted and the count is unchanged.
            id != null -> {
                chequeDao.removeCheque(id)
                decrementCount()
            }
        }

        if (isPopulated) chequeJournal.record(cheque)

        if (id != null) releaseId(id)
    }

    private fun createCheque(currency: Currency = Currency.BYN): Cheque2 {
        return Cheque2(
            currency,
            emptyList(),
            null,
            null,
            emptyList(),
            null,
            false,
        )
    }

    private fun incrementCount() {
        countState.value++
    }

    private fun decrementCount() {
        countState.value--
    }

    private fun updateNextId(id: Long) {
        var counters = loadState()
        counters = counters.copy(id + 1, counters.closedNumber)
        storeState(counters)
    }

    private fun releaseId(id: Long) {
        var counters = loadState()
        // nextNumber is kept and the id is removed from closedNumber, so that id can be handed out
        // again.
        counters = counters.copy(counters.nextNumber, counters.closedNumber - id)
        storeState(counters)
    }

    private fun resetMainCheque(cheque: Cheque2) {
        if (cheque.items.isNotEmpty() && cheque.info != null) {
            mainCheque = null
            logger.debug("Current main cheque was reset")
        }
    }

    /**
     * When nothing is stored yet, a default ChequeCounters is used.
     */
    private fun loadState(): ChequeCounters = preferences.get(ChequeCountersKey)
        ?: ChequeCounters()

    private fun storeState(counters: ChequeCounters) {
        preferences.put(ChequeCountersKey, counters)
    }
}
