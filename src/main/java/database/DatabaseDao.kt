/*
 * Builds one SQLDelight StoreDatabase with a column adapter for each typed column, and exposes
 * suspending reads and writes over its generated queries. The data covers cheques, catalog items,
 * shift documents, counters, pending requests and rollbacks, cash box configs and users. Every
 * method moves onto the class's own IO scope before it touches the queries, so callers may call
 * from any dispatcher. Writes that touch several rows run inside one query transaction. Pending
 * rollbacks are keyed by a "key:timestamp" string that the get, set and delete methods each build
 * the same way. getUsers is the only method with more logic: it creates a default admin account on
 * first run and, once per install, rewrites stored permissions, with a preference flag recording
 * that this step is done.
 */
package database

import app.db.adapters.CachedPayloadConverter
import app.db.adapters.FlagsAdapter
import app.db.adapters.FormattedMoneyAdapter
import app.db.adapters.LongAdapter
import app.db.adapters.MoneyStringAdapter
import app.db.adapters.PaymentItemListConverter
import app.db.adapters.PaymentRequestConverter
import app.db.adapters.TransactionItemListConverter
import app.cash.sqldelight.EnumColumnAdapter
import app.pelvolin.OperationType
import app.cheque4.Cheque2
import app.db.CashBoxConfigsEntity
import app.db.CatalogEntity
import app.db.ChequeEntity
import app.db.CounterEntity
import app.db.DocumentEntity
import app.db.PendingRequest
import app.db.PendingRollBack
import app.db.StoreDatabase
import app.db.User
import app.di.lazyInjectWithTag
import app.domain.Currency
import app.domain.Permission
import app.domain.UserRole
import environment.EnvironmentConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import logging.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import payment.PaymentRollBack
import app.preferences.PreferenceStore

/**
 * A Koin component, so the driver, logger and preference store come from the DI container rather
 * than from constructor arguments.
 */
class DatabaseDao : KoinComponent {
    private val databaseRef: Logger by lazyInjectWithTag("DatabaseDao")
    /**
     * These two adapter instances are shared by several columns in the database setup below rather
     * than built once per column.
     */
    private val listConverter = MoneyStringAdapter()
    private val enumConverter = FormattedMoneyAdapter()
    /**
     * The SupervisorJob means a failure in one block run under this scope does not cancel the
     * scope for later calls.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * The adapters are positional, so each list must keep the order of the generated adapter
     * constructor, which follows the column order; swapping two entries of the same adapter type
     * still compiles but maps the wrong columns. The first argument is the SQL driver resolved
     * from Koin.
     */
    private val database = StoreDatabase.FACTORY.newDatabase(
        get(),
        CashBoxConfigsEntity.CashBoxConfigsEntityAdapter(CachedPayloadConverter()),
        CatalogEntity.CatalogEntityAdapter(
            LongAdapter(),
            enumConverter,
            listConverter,
            LongAdapter(),
            LongAdapter(),
            PaymentItemListConverter(),
            listConverter,
            enumConverter,
            listConverter,
        ),
        ChequeEntity.ChequeEntityAdapter(
            PaymentRequestConverter()
        ),
        CounterEntity.Adapters(
            EnumColumnAdapter(),
            LongAdapter(),
            LongAdapter(),
            listConverter,
            LongAdapter(),
            listConverter,
            LongAdapter(),
            listConverter,
            LongAdapter(),
            listConverter,
            LongAdapter(),
            listConverter,
            LongAdapter(),
            listConverter,
            LongAdapter(),
            listConverter,
            LongAdapter(),
            listConverter,
            LongAdapter(),
            listConverter,
            LongAdapter(),
        ),
        DocumentEntity.Adapters(
            LongAdapter(),
            LongAdapter(),
            LongAdapter(),
            EnumColumnAdapter(),
            EnumColumnAdapter(),
        ),
        PendingRequest.EnvAdapterHolder(EnumColumnAdapter()),
        PendingRollBack.PaymentsAdapterHolder(
            TransactionItemListConverter()
        ),
        User.UserAdapters(EnumColumnAdapter(), FlagsAdapter()),
    )

    /**
     * Every method below goes through this one queries object.
     */
    private val queries = database.queries()
    /**
     * Read and written only by getUsers, for the permission migration flag.
     */
    private val settingsRef by inject<PreferenceStore>()

    /**
     * The query takes operationUUID before uuid, the reverse of this method's parameter order.
     */
    suspend fun addOrUpdateCheque(uuid: Long, operationUUID: String, cheque: Cheque2) {
        // withContext with the scope's context runs the block on Dispatchers.IO, with the scope's
        // SupervisorJob as its parent job.
        withContext(scope.coroutineContext) {
            queries.upsertCheque(operationUUID, uuid, cheque)
        }
    }

    suspend fun addPendingRequest(request: PendingRequest) {
        withContext(scope.coroutineContext) {
            // Wrapped in a transaction even though it holds a single insert.
            queries.transaction {
                queries.insertPendingRequest(request)
            }
        }
    }

    suspend fun clearCatalog() {
        withContext(scope.coroutineContext) {
            queries.clearCatalog()
        }
    }

    suspend fun createUser(
        name: String,
        description: String?,
        password: String,
        permissions: List<Permission>,
        role: UserRole = UserRole.Employee,
    ) {
        withContext(scope.coroutineContext) {
            queries.insertUserIfAbsent(
                name,
                description,
                role,
                password,
                permissions,
            )
        }
    }

    suspend fun removePendingRequests(requests: List<PendingRequest>) {
        withContext(scope.coroutineContext) {
            // The deletes share one transaction, so they commit together; an empty list gives an
            // empty transaction. Rows are matched only by each request's uuid.
            queries.transaction {
                requests.forEach {
                    queries.deletePendingRequest(it.uuid)
                }
            }
        }
    }

    suspend fun deletePendingRollBack(key: String, timestamp: Long) {
        withContext(scope.coroutineContext) {
            // The key must be built exactly as in setPendingRollBack, e.g. key "sale" with
            // timestamp 42 gives "sale:42".
            queries.deletePendingRollBack("$key:$timestamp")
        }
    }

    suspend fun deleteUser(id: Long) {
        withContext(scope.coroutineContext) {
            queries.deleteUser(id)
        }
    }

    /**
     * Returns null when no config row exists for the device.
     */
    suspend fun getCashBoxConfigs(deviceId: String): CashBoxConfigsEntity? = withContext(scope.coroutineContext) {
        queries.getCashBoxConfig(deviceId).executeAsOneOrNull()
    }

    /**
     * The offset and limit go straight to the query, e.g. offset 40 and limit 20 ask for the next
     * page of 20 rows after the first 40.
     */
    suspend fun getCatalog(offset: Long, limit: Long): List<CatalogEntity> {
        return withContext(scope.coroutineContext) {
            queries.getCatalogWithOffset(offset, limit).executeAsList()
        }
    }

    suspend fun getCatalogBy(id: Long): CatalogEntity {
        return withContext(scope.coroutineContext) {
            // executeAsOne throws when no row matches, unlike the nullable catalog lookups beside
            // it.
            queries.getCatalogById(id).executeAsOne()
        }
    }

    suspend fun getCatalogByCode(code: Long): CatalogEntity? {
        return withContext(scope.coroutineContext) {
            queries.searchCatalogByCode(code).executeAsOneOrNull()
        }
    }

    suspend fun getCatalogBySearch(search: String): List<CatalogEntity> {
        return withContext(scope.coroutineContext) {
            // The search text is sent wrapped in percent signs, e.g. "milk" becomes "%milk%".
            queries.searchInCatalog("%$search%").executeAsList()
        }

    }

    suspend fun getCheque(uuid: Long): ChequeEntity? {
        return withContext(scope.coroutineContext) {
            queries.getChequeById(uuid).executeAsOneOrNull()
        }
    }

    suspend fun getChequeByNumber(uuid: String): ChequeEntity? {
        return withContext(scope.coroutineContext) {
            queries.getChequeByUuid(uuid).executeAsOneOrNull()
        }
    }

    /**
     * The return type is inferred from the generated query, a list of cheque rows.
     */
    suspend fun getCheques() = withContext(scope.coroutineContext) {
        queries.getCheques().executeAsList()
    }

    suspend fun getChequesCount(): Long = withContext(scope.coroutineContext) {
        queries.getChequesCount().executeAsOne()
    }

    suspend fun getCounterForSerial(serial: String, currency: Currency): CounterEntity? =
        withContext(scope.coroutineContext) {
            queries.getCounterForSerial(serial, currency).executeAsOneOrNull()
        }

    suspend fun getCountersForSerial(serial: String): List<CounterEntity> =
        withContext(scope.coroutineContext) {
            queries.getCountersForSerial(serial).executeAsList()
        }

    /**
     * The query expects shiftNumber, cashier, then documentNumber, so the arguments are passed in
     * that order and not in the order of this method's parameters.
     */
    suspend fun getDocument(
        documentNumber: Long,
        shiftNumber: Long,
        cashier: String,
    ): DocumentEntity? {
        return withContext(scope.coroutineContext) {
            queries.getShiftDocumentByNumber(
                shiftNumber,
                cashier,
                documentNumber,
            ).executeAsOneOrNull()
        }
    }

    suspend fun getDocument(number: String): DocumentEntity? {
        return withContext(scope.coroutineContext) {
            queries.getDocumentById(number).executeAsOneOrNull()
        }
    }

    /** The stored document with this id, as the document details model looks it up. */
    suspend fun getDocumentByNumber(number: String): DocumentEntity? = getDocument(number)

    /**
     * Returns null when the cashier has no document of this type.
     */
    suspend fun getLastDocument(operationType: OperationType, cashier: String) = withContext(scope.coroutineContext) {
        queries.getLastDocumentByType(
            operationType,
            cashier,
        ).executeAsOneOrNull()
    }

    suspend fun getLastShiftDocument(
        shiftNumber: Long,
        operationType: OperationType,
        cashier: String,
    ): DocumentEntity? {
        return withContext(scope.coroutineContext) {
            // The arguments follow the query's order: shift, cashier, then operation type.
            queries.getLastShiftDocumentByType(
                shiftNumber,
                cashier,
                operationType
            ).executeAsOneOrNull()
        }
    }

    /**
     * The environment config is passed as is; the pending request adapter set up above converts
     * the enum column.
     */
    suspend fun getPendingRequests(
        operationType: String,
        env: EnvironmentConfig,
    ): List<PendingRequest> {
        return withContext(scope.coroutineContext) {
            queries.getPendingRequestByKey(
                operationType,
                env,
            ).executeAsList()
        }
    }

    suspend fun getPendingRollBack(key: String, timestamp: Long): PendingRollBack? =
        withContext(scope.coroutineContext) {
            // Builds the same "key:timestamp" id as the set and delete methods, so all three have
            // to change together.
            queries.getPendingRollBack("$key:$timestamp").executeAsOneOrNull()
        }

    suspend fun getUser(id: Long): User {
        return withContext(scope.coroutineContext) {
            // Throws when no user has this id.
            queries.getUserWithId(id).executeAsOne()
        }
    }

    suspend fun getUserWithPassword(
        user: User,
        password: String,
    ): User? {
        return withContext(scope.coroutineContext) {
            // Only the user's id is taken from the passed object; the password check is left to
            // the query, and a mismatch yields null.
            queries.getUserWithPassword(
                user.userId,
                password
            ).executeAsOneOrNull()
        }
    }

    /**
     * On an empty table this seeds an admin account and returns the new list. Otherwise, until the
     * migration flag is true, it rewrites every user's permissions, saves them and returns the
     * rewritten list; after that it returns users as read.
     */
    suspend fun getUsers(): List<User> {
        return withContext(scope.coroutineContext) {
            val users = queries.getAllUsers().executeAsList()
            if (users.isEmpty()) {
                // First run: create the default administrator account
                settingsRef.put(PreferenceStore.PreferenceKey.IsUserPermissionMigratedKey.INSTANCE, true)
                queries.insertUserIfAbsent(
                    "Администратор",
                    null,
                    UserRole.Admin,
                    "1234",
                    listOf()
                )
                // Re-reads the table so the returned list holds the row just inserted with its
                // generated id.
                return@withContext queries.getAllUsers().executeAsList()
            }
            // A missing flag reads as null, which also counts as not migrated.
            if (settingsRef[PreferenceStore.PreferenceKey.IsUserPermissionMigratedKey.INSTANCE] != true) {
                databaseRef.info("Migrating user permissions")
                users.map {
                    // Invert the stored permissions; MultiCurrency always ends up granted
                    val permissions = it.component6().minus(Permission.MultiCurrency)
                    // Example: if the enum holds A, B, C and MultiCurrency and a user has A and
                    // MultiCurrency, removing A leaves B, C and MultiCurrency.
                    val allPermissions = Permission.values().toMutableList()
                    permissions.forEach { permission ->
                        allPermissions.remove(permission)
                    }

                    // component6() is the user's permission list, the same value updateUser
                    // stores.
                    it.copy(it.userId, it.name, it.description, it.role, it.password, allPermissions)
                }.also { users ->
                    users.forEach {
                        // updateUser calls withContext again with the same context, so this nested
                        // call runs in place.
                        updateUser(it)
                    }
                    // The flag is only set after every user has been written, so a failure part
                    // way leaves it unset and the migration runs again on the next call.
                    settingsRef.put(PreferenceStore.PreferenceKey.IsUserPermissionMigratedKey.INSTANCE, true)
                    databaseRef.info("User permissions migrated")
                }
            } else {
                users
            }
        }
    }

    suspend fun loadLastShiftDocument(
        shiftNumber: Long,
        cashier: String,
    ): DocumentEntity? = withContext(scope.coroutineContext) {
        // Returns the last document of the shift for this cashier, or null if there is none.
        queries.getLastShiftDocument(
            shiftNumber,
            cashier
        ).executeAsOneOrNull()
    }

    suspend fun loadShiftDocuments(
        shiftNumber: Long,
        cashier: String,
    ): List<DocumentEntity> = withContext(scope.coroutineContext) {
        queries.getShiftDocuments(
            shiftNumber,
            cashier
        ).executeAsList()
    }

    suspend fun loadShiftDocumentsDescending(
        shiftNumber: Long,
        operationType: OperationType,
        cashier: String,
    ): List<DocumentEntity> {
        return withContext(scope.coroutineContext) {
            // The query orders rows newest first and filters by operation type; the arguments
            // follow the query's order, not this method's.
            queries.getShiftDocumentsDescendingFilterType(
                shiftNumber,
                cashier,
                operationType,
            ).executeAsList()
        }
    }

    suspend fun removeCheque(uuid: Long) {
        withContext(scope.coroutineContext) {
            queries.deleteCheque(uuid)
        }
    }

    suspend fun saveDocument(document: DocumentEntity) {
        withContext(scope.coroutineContext) {
            // A plain insert, unlike updateDocument's upsert; both pass the same ten columns in
            // the same order.
            queries.insertDocument(
                document.id,
                document.timestamp,
                document.shiftNumber,
                document.chequeNumber,
                document.cashier,
                document.currency,
                document.isRollBack,
                document.documentType,
                document.content,
                document.regNumber,
            )
        }
    }

    suspend fun setCashBoxConfigs(configs: CashBoxConfigsEntity) {
        withContext(scope.coroutineContext) {
            // Only the device id and the configs payload are written; the payload goes through the
            // CachedPayloadConverter set up above.
            queries.upsertCashBoxConfig(
                configs.deviceId,
                configs.configs,
            )
        }
    }

    suspend fun setPendingRollBack(key: String, timestamp: Long, payments: List<PaymentRollBack>) {
        withContext(scope.coroutineContext) {
            // Stores the payment list under the composite "key:timestamp" id used by
            // getPendingRollBack.
            queries.upsertPendingRollBack(
                "$key:$timestamp",
                payments,
            )
        }
    }

    suspend fun updateCatalog(items: List<CatalogEntity>) {
        withContext(scope.coroutineContext) {
            // All upserts share one transaction, so a large catalog update commits at once; an
            // empty list writes nothing.
            queries.transaction {
                items.forEach { item ->
                    queries.upsertCatalog(
                        item.id,
                        item.externalId,
                        item.name,
                        item.price,
                        item.quantity,
                        item.code,
                        item.codeType,
                        item.categories,
                        item.isAllowNegative,
                        item.isWeight,
                        item.article,
                        item.taxRate,
                        item.priceWithTax,
                        item.discount,
                    )
                }
            }
        }
    }

    suspend fun updateCounter(counter: CounterEntity) {
        withContext(scope.coroutineContext) {
            // The whole counter row is passed to the query, which applies the counter adapters set
            // up above.
            queries.upsertCounter(counter)
        }
    }

    suspend fun updateDocument(document: DocumentEntity) {
        withContext(scope.coroutineContext) {
            // The same ten columns as saveDocument, but as an upsert, so an existing document with
            // this id is replaced.
            queries.upsertDocument(
                document.id,
                document.timestamp,
                document.shiftNumber,
                document.chequeNumber,
                document.cashier,
                document.currency,
                document.isRollBack,
                document.documentType,
                document.content,
                document.regNumber,
            )
        }
    }

    /** What the edit-user model calls to store a user it changed. */
    suspend fun saveUser(user: User) = updateUser(user)

    suspend fun updateUser(user: User) {
        withContext(scope.coroutineContext) {
            // Writes every user field, permissions included, by user id; getUsers relies on this
            // to store the migrated permissions.
            queries.replaceUser(
                user.userId,
                user.name,
                user.description,
                user.role,
                user.password,
                user.component6(),
            )
        }
    }
}
