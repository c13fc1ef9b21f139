/*
 * Opens the SQLDelight database through StoreDatabase.FACTORY, with the same column adapters in
 * both tests, and checks it through its generated queries. The first test round-trips a user and
 * its password check in memory. The second writes a version-1 DocumentEntity table into a file by
 * hand, so that opening it through the driver upgrades the schema before the new register-number
 * column is used.
 */
package app.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import app.cash.sqldelight.EnumColumnAdapter
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.db.adapters.CachedPayloadConverter
import app.db.adapters.FlagsAdapter
import app.db.adapters.FormattedMoneyAdapter
import app.db.adapters.LongAdapter
import app.db.adapters.PaymentItemListConverter
import app.db.adapters.PaymentRequestConverter
import app.db.adapters.TransactionItemListConverter
import app.domain.Currency
import app.domain.Permission
import app.domain.UserRole
import app.pelvolin.OperationType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The local database, over the app's schema and column adapters. */
@RunWith(RobolectricTestRunner::class)
class StoreDatabaseTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * A null name makes AndroidSqliteDriver open an in-memory database, so each such call starts
     * empty; a name opens that file in the app's database directory. The adapters are positional
     * and must follow newDatabase's parameter order.
     */
    private fun open(name: String?): AppDatabaseImpl {
        val factory = StoreDatabase.FACTORY
        val long = LongAdapter()
        val money = FormattedMoneyAdapter()
        return factory.newDatabase(
            AndroidSqliteDriver(factory.databaseQuery(), context, name),
            CashBoxConfigsEntity.CashBoxConfigsEntityAdapter(CachedPayloadConverter()),
            CatalogEntity.CatalogEntityAdapter(long, money, money, long, long, PaymentItemListConverter(), money, money, money),
            ChequeEntity.ChequeEntityAdapter(PaymentRequestConverter()),
            CounterEntity.Adapters(
                EnumColumnAdapter(), long, long, money, long, money, long, money, long, money, long,
                money, long, money, long, money, long, money, long, money, long,
            ),
            DocumentEntity.Adapters(long, long, long, EnumColumnAdapter(), EnumColumnAdapter()),
            PendingRequest.EnvAdapterHolder(EnumColumnAdapter()),
            PendingRollBack.PaymentsAdapterHolder(TransactionItemListConverter()),
            User.UserAdapters(EnumColumnAdapter(), FlagsAdapter()),
        ).queries()
    }

    @Test
    fun storedUserIsReadBackAndCheckedByPassword() {
        val queries = open(null)
        queries.insertUserIfAbsent("Cashier", null, UserRole.Employee, "4321", listOf(Permission.Catalog, Permission.OpenShift))

        val user = queries.getAllUsers().executeAsOne()
        assertEquals("Cashier", user.name)
        assertEquals(UserRole.Employee, user.role)
        // component6 is the row's sixth column. The permissions come back in a different order
        // from the one inserted, so the assertion pins the order the stored form reads back in.
        assertEquals(listOf(Permission.OpenShift, Permission.Catalog), user.component6())
        // A matching password returns a row equal to the one getAllUsers gave; a wrong password
        // matches no row, so executeAsOneOrNull returns null.
        assertEquals(user, queries.getUserWithPassword(user.userId, "4321").executeAsOneOrNull())
        assertNull(queries.getUserWithPassword(user.userId, "1234").executeAsOneOrNull())
    }

    @Test
    fun versionOneDatabaseGainsRegNumberOnOpen() {
        // The databases directory may not exist yet in a fresh test application, so it is created
        // before SQLite opens the file.
        val file = context.getDatabasePath("store-v1.db").apply { parentFile?.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            it.execSQL(
                "CREATE TABLE DocumentEntity(id TEXT NOT NULL PRIMARY KEY, timestamp INTEGER NOT NULL, shiftNumber INTEGER NOT NULL, " +
                    "chequeNumber INTEGER NOT NULL, cashier TEXT NOT NULL, documentType TEXT NOT NULL, currency TEXT DEFAULT NULL, " +
                    "isRollBack INTEGER DEFAULT NULL, content TEXT NOT NULL)",
            )
            it.execSQL("INSERT INTO DocumentEntity VALUES ('old', 1, 7, 1, 'Cashier', 'Sale', NULL, NULL, '{}')")
            // Version 1 is below the schema's version, so the driver's open helper runs the
            // upgrade when the file is next opened.
            it.version = 1
        }

        val queries = open("store-v1.db")
        queries.insertDocument("new", 2, 7, 2, "Cashier", Currency.BYN, false, OperationType.Sale, "{}", "R1")

        // Only "new" is listed: the old row is in shift 7 as well, but it has no "R1" register
        // number, so the register filter leaves it out.
        assertEquals(listOf("new"), queries.getShiftDocuments(7, "R1").executeAsList().map { it.id })
    }
}
