/*
 * Builds the store's SQLDelight database. AppDatabase wraps a driver as a transacter and exposes,
 * through queries(), one generated query object built from the same driver and the column
 * adapters. Its Schema object creates the eight version-2 tables on a fresh database and upgrades
 * older ones. The only schema step, past version 1, adds regNumber to DocumentEntity. migrate
 * interleaves that step with caller callbacks in version order, so each callback sees the schema
 * as of the version it follows.
 */
package app.database

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import app.db.AppDatabaseImpl
import app.db.CashBoxConfigsEntity
import app.db.CatalogEntity
import app.db.ChequeEntity
import app.db.CounterEntity
import app.db.DocumentEntity
import app.db.PendingRequest
import app.db.PendingRollBack
import app.db.StoreDatabase
import app.db.User

internal class AppDatabase(
    driver: SqlDriver,
    cashBoxConfigsEntityAdapter: CashBoxConfigsEntity.CashBoxConfigsEntityAdapter,
    catalogEntityAdapter: CatalogEntity.CatalogEntityAdapter,
    chequeEntityAdapter: ChequeEntity.ChequeEntityAdapter,
    counterEntityAdapter: CounterEntity.Adapters,
    documentEntityAdapter: DocumentEntity.Adapters,
    envAdapterHolder: PendingRequest.EnvAdapterHolder,
    paymentsAdapterHolder: PendingRollBack.PaymentsAdapterHolder,
    userAdapters: User.UserAdapters,
) : TransacterImpl(driver), StoreDatabase {
    /**
     * Created once in the constructor and returned by every queries() call; the adapters are
     * passed in the generated class's own order, which differs from this constructor's parameter
     * order.
     */
    private val queries: AppDatabaseImpl = AppDatabaseImpl(driver, userAdapters, documentEntityAdapter, counterEntityAdapter, catalogEntityAdapter, envAdapterHolder, cashBoxConfigsEntityAdapter, chequeEntityAdapter, paymentsAdapterHolder)

    override fun queries(): AppDatabaseImpl = queries

    object Schema : SqlSchema<QueryResult.Value<Unit>> {
        // Applies the schema changes that lie between the two versions.
        private fun addRegNumberColumn(driver: SqlDriver, oldVersion: Long, newVersion: Long): QueryResult.Value<Unit> {
            // Acts only when the range crosses from version 1 into 2: oldVersion 1 with newVersion
            // 2 alters the table, while oldVersion 2, or newVersion 1, leaves it untouched.
            if (oldVersion <= 1 && 1 < newVersion) {
                // SQLite needs the DEFAULT to add a NOT NULL column to a table that already has
                // rows, and it fills regNumber for those existing rows.
                driver.execute(null, "ALTER TABLE DocumentEntity ADD COLUMN regNumber TEXT NOT NULL DEFAULT ''", 0)
            }
            return QueryResult.Unit
        }

        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            // Builds the version 2 layout directly, with DocumentEntity already holding regNumber,
            // so a freshly created database needs no migration step.
            driver.execute(null,
                    "CREATE TABLE User(\n    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n    name TEXT NOT NULL,\n    description TEXT,\n    role TEXT NOT NULL,\n    password TEXT NOT NULL,\n    permissions INTEGER NOT NULL\n)",
                    0)
            driver.execute(null,
                    "CREATE TABLE DocumentEntity(\n    id TEXT NOT NULL PRIMARY KEY,\n    timestamp INTEGER NOT NULL,\n    shiftNumber INTEGER NOT NULL,\n    chequeNumber INTEGER NOT NULL,\n    cashier TEXT NOT NULL,\n    documentType TEXT NOT NULL,\n    currency TEXT DEFAULT NULL,\n    isRollBack INTEGER DEFAULT NULL,\n    content TEXT NOT NULL,\n    regNumber TEXT NOT NULL\n)",
                    0)
            driver.execute(null,
                    "CREATE TABLE CounterEntity(\n    currency TEXT NOT NULL PRIMARY KEY,\n    tokenSerial TEXT NOT NULL,\n    shiftNumber INTEGER NOT NULL,\n    saleCashCount INTEGER NOT NULL,\n    saleOther TEXT NOT NULL,\n    saleOtherCount INTEGER NOT NULL,\n    saleCard TEXT NOT NULL,\n    saleCardCount INTEGER NOT NULL,\n    discount TEXT NOT NULL,\n    discountCount INTEGER NOT NULL,\n    increase TEXT NOT NULL,\n    increaseCount INTEGER NOT NULL,\n    moneyBackCash TEXT NOT NULL,\n    moneyBackCashCount INTEGER NOT NULL,\n    moneyBackCashless TEXT NOT NULL,\n    moneyBackCashlessCount INTEGER NOT NULL,\n    rollBackCash TEXT NOT NULL,\n    rollBackCashCount INTEGER NOT NULL,\n    rollBackCashless TEXT NOT NULL,\n    rollBackCashlessCount INTEGER NOT NULL,\n    rollBackOther TEXT NOT NULL,\n    rollBackOtherCount INTEGER NOT NULL\n)",
                    0)
            driver.execute(null,
                    "CREATE TABLE CatalogEntity(\n    id INTEGER NOT NULL PRIMARY KEY,\n    externalId TEXT NOT NULL,\n    name TEXT NOT NULL,\n    price TEXT NOT NULL,\n    quantity TEXT NOT NULL,\n    code INTEGER NOT NULL,\n    codeType INTEGER NOT NULL,\n    categories TEXT NOT NULL,\n    allowNegative INTEGER NOT NULL,\n    weight INTEGER NOT NULL,\n    article TEXT,\n    taxRate TEXT,\n    priceWithTax TEXT NOT NULL,\n    discount TEXT NOT NULL\n)",
                    0)
            driver.execute(null,
                    "CREATE TABLE PendingRequestEntity(\n    uuid TEXT NOT NULL PRIMARY KEY,\n    key TEXT NOT NULL,\n    env TEXT NOT NULL,\n    info TEXT NOT NULL,\n    metaInfo TEXT\n)",
                    0)
            driver.execute(null,
                    "CREATE TABLE CashBoxConfigsEntity(\n    deviceId TEXT NOT NULL PRIMARY KEY,\n    configs TEXT NOT NULL\n)",
                    0)
            // Rows are keyed by uuid while id must also be unique, so inserting a second cheque
            // with an existing id fails even under a new uuid.
            driver.execute(null,
                    "CREATE TABLE ChequeEntity(\n    uuid TEXT NOT NULL PRIMARY KEY,\n    id INTEGER NOT NULL UNIQUE,\n    cheque TEXT NOT NULL\n)",
                    0)
            driver.execute(null,
                    "CREATE TABLE PendingRollBackEntity(\n    tokenSerialAndSaleNumber TEXT NOT NULL PRIMARY KEY,\n    payments TEXT NOT NULL\n)",
                    0)
            return QueryResult.Unit
        }

        /**
         * The layout built by create matches this version, the one that already includes
         * regNumber.
         */
        override val version: Long
            get() = 2L

        // Migrates step by step, running each callback right after the version it belongs to.
        override fun migrate(driver: SqlDriver, oldVersion: Long, newVersion: Long, vararg callbacks: AfterVersion): QueryResult.Value<Unit> {
            // Keeps the callbacks whose afterVersion lies in [oldVersion, newVersion): for an
            // upgrade from 1 to 2, a callback after 1 runs, but one after 0 or after 2 does not.
            val arrayList = ArrayList<AfterVersion>()
            for (callback in callbacks) {
                val version = callback.afterVersion
                if (oldVersion <= version && version < newVersion) {
                    arrayList.add(callback)
                }
            }
            var currentVersion = oldVersion
            // Before each callback, the schema is advanced from where the previous step stopped up
            // to afterVersion + 1. For example, from 1 to 2 with a callback after 1, regNumber is
            // added, the callback runs, and currentVersion becomes 2.
            for (callback in arrayList.sortedWith(VersionComparator<AfterVersion>())) {
                addRegNumberColumn(driver, currentVersion, callback.afterVersion + 1)
                callback.block(driver)
                currentVersion = callback.afterVersion + 1
            }
            // Completes the versions past the last callback, or the whole range when no callback
            // was selected.
            if (currentVersion < newVersion) {
                addRegNumberColumn(driver, currentVersion, newVersion)
            }
            return QueryResult.Unit
        }
    }
}
