package app.db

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
import app.domain.Permission
import app.domain.UserRole
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The local database: a user written through the app's own query comes back whole and is found only with its password. */
@RunWith(RobolectricTestRunner::class)
class StoreDatabaseTest {
    @Test
    fun storedUserIsReadBackAndCheckedByPassword() {
        val factory = StoreDatabase.FACTORY
        val driver = AndroidSqliteDriver(factory.databaseQuery(), ApplicationProvider.getApplicationContext(), null)
        val long = LongAdapter()
        val money = FormattedMoneyAdapter()
        val queries = factory.newDatabase(
            driver,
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

        queries.insertUserIfAbsent("Cashier", null, UserRole.Employee, "4321", listOf(Permission.Catalog, Permission.OpenShift))

        val user = queries.getAllUsers().executeAsOne()
        assertEquals("Cashier", user.name)
        assertEquals(UserRole.Employee, user.role)
        assertEquals(listOf(Permission.OpenShift, Permission.Catalog), user.component6())
        assertEquals(user, queries.getUserWithPassword(user.userId, "4321").executeAsOneOrNull())
        assertNull(queries.getUserWithPassword(user.userId, "1234").executeAsOneOrNull())
    }
}
