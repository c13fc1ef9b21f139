/*
 * Tracks which cashless payment methods are selected and keeps one payment terminal object for
 * each selected method. On construction it finds the first internal terminal type the device
 * supports, then restores the saved method list or falls back to Internal, or to External when no
 * internal type exists. Every change goes through changeMethods, which runs asynchronously under a
 * mutex: it compares the new list with the current one, builds only the missing terminals, and
 * only then updates methods and saves the list. Support and operation queries come from the cached
 * internal type, while bank lists are read and written straight through the preference store.
 */
package cashless2

import app.di.VendorKind
import app.di.lazyInjectWithTag
import app.logging2.CrashLogger
import app.preferences.PreferenceStore
import app.printer9.PrinterConnection
import app.user.message.PelneLinBank
import by.altavia.smartx.domain.exception.CashBoxException
import cashless.CashlessApi
import cashless.CashlessDefaults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import logging.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import payment.CashlessType

class CashlessMethodService : EventTracker, KoinComponent {
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later changeMethods
     * calls still run.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    /**
     * Serializes changeMethods so that each comparison in reloadTerminals is made against the
     * methods left by the previous change.
     */
    private val changeMutex = Mutex()

    private val logger by lazyInjectWithTag<Logger>("CashlessMethodService")
    private val settings by inject<PreferenceStore>()
    private val bankRegistry by inject<PrinterConnection>()

    override var methods: List<CashlessType> = emptyList()
    private var terminals: Map<CashlessType, CashlessApi> = emptyMap()
    /**
     * Set before the init block runs, because property initializers execute in declaration order;
     * createTerminal may also fill it later if it is still null.
     */
    private var internalType: InternalType? = findInternalType()


    init {
        logger.debug("Internal terminal: $internalType")

        // changeMethods only launches a coroutine, so terminals can still be empty right after
        // construction, and getTerminal throws until that work finishes.
        settings.get(PreferenceStore.PreferenceKey.CashlessMethodsKey.INSTANCE)?.let { methods ->
            changeMethods(methods)
        } ?: changeMethods(
            listOf(
                internalType?.let {
                    CashlessType.Internal
                } ?: CashlessType.External
            )
        )
    }

    // First internal terminal type whose bank name is supported on this device
    private fun findInternalType(): InternalType? {
        // values() follows the enum declaration order, so that order decides which type wins when
        // several bank names are supported.
        return InternalType.values().find { type ->
            type.bankNames.any { name ->
                bankRegistry.isSupported(name)
            }
        }
    }

    override fun getOperations(): List<BankOperation> {
        return internalType?.operations ?: emptyList()
    }

    override fun hasAvailable(types: List<CashlessType>): Boolean {
        return types.any {
            when (it) {
                // Only Internal counts here, and MeldeDex is excluded.
                CashlessType.Internal -> internalType != null && internalType != InternalType.MeldeDex

                else -> false
            }
        }
    }

    override fun getTerminal(type: CashlessType): CashlessApi {
        // Also throws for a selected type whose terminal is still being created or could not be
        // created.
        return terminals[type] ?: throw CashBoxException.TerminalDisabled
    }

    override fun getBanks(): List<PelneLinBank> {
        return settings.get(PreferenceStore.PreferenceKey.PelneLinBanksKey.INSTANCE) ?: emptyList()
    }

    override fun hasOperations(): Boolean {
        return getOperations().isNotEmpty()
    }

    override fun isSupported(type: CashlessType): Boolean {
        return when (type) {
            CashlessType.External -> false
            // Drarivia is excluded here, unlike in `hasAvailable`.
            CashlessType.Internal -> internalType != null && internalType != InternalType.Drarivia
            CashlessType.PelneLin, CashlessType.WelmeLor -> true
        }
    }

    override fun getSupportedMethods(): List<CashlessType> {
        return buildList {
            // External is always offered. PelneLin and WelmeLor are offered only when there is no
            // internal terminal.
            add(CashlessType.External)

            if (internalType != null) {
                add(CashlessType.Internal)
            } else {
                addAll(
                    listOf(
                        CashlessType.PelneLin,
                        CashlessType.WelmeLor
                    )
                )
            }
        }
    }

    override fun changeMethods(methods: List<CashlessType>) {
        scope.launch { changeMutex.withLock {
            try {
                logger.info("Set methods to: $methods")
                reloadTerminals(methods)
                // Assigned only after reloadTerminals succeeds, because the next comparison uses
                // this list; on any failure both methods and the saved list keep their old values.
                this@CashlessMethodService.methods = methods
                settings.put(PreferenceStore.PreferenceKey.CashlessMethodsKey.INSTANCE, methods)
                logger.info("All methods are set")
            } catch (e: Exception) {
                logger.error("Unable to change cashless methods", e)
                CrashLogger.instance.recordExceptionAt(e, "Change cashless methods")
            }
        } }
    }

    override fun setBanks(banks: List<PelneLinBank>): Boolean {
        logger.info("Soft pos bank was set: $banks")
        // Returns what the store reports for the write; nothing is cached here, and getBanks reads
        // the store each time.
        return settings.put(PreferenceStore.PreferenceKey.PelneLinBanksKey.INSTANCE, banks)
    }

    override fun supportsOperation(bankOperation: BankOperation): Boolean {
        return getOperations().contains(bankOperation)
    }

    // Keeps terminals of still selected types and creates the newly selected ones in parallel
    private suspend fun reloadTerminals(types: List<CashlessType>) = withContext(scope.coroutineContext) {
        // Example: methods [External] and types [External, PelneLin] give toAdd [PelneLin] and
        // toRemove [], so the existing External terminal is reused.
        val toAdd = types.filter { type -> type !in methods }
        val toRemove = methods.filter { type -> type !in types }
        logger.info("Terminals to add: $toAdd to remove: $toRemove")

        val result = terminals.filter { (type, _) -> type !in toRemove }
        // Each new terminal is built in its own async; if any of them throws, awaitAll rethrows
        // and terminals is left unchanged.
        val added = toAdd
            .map { type -> async { type to createTerminal(type).also { logger.info("Terminal for type: $type created") } } }
            .awaitAll().toMap()

        // Duplicate entries in toAdd collapse in toMap, which keeps the last terminal created for
        // that type.
        terminals = result + added

        scope.launch {
            logger.info("Result terminals is: ${terminals.map { it.key }}")
        }
    }

    private fun createTerminal(type: CashlessType): CashlessApi {
        return when (type) {
            CashlessType.External -> CashlessDefaults()
            CashlessType.Internal -> {
                (internalType ?: findInternalType()?.also { internalType = it })?.let { searchedType ->
                    get<CashlessApi>(qualifier = searchedType.vendor.nameKey)
                } ?: throw IllegalStateException("Internal terminal type is missing")
            }

            CashlessType.PelneLin -> get(qualifier = VendorKind.AltaViaPay.nameKey)
            CashlessType.WelmeLor -> get(qualifier = VendorKind.WelmeLor.nameKey)
        }
    }
}
