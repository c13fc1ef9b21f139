package app.catalog2

import app.db.CatalogEntity
import app.domain.Permission
import app.preferences.PreferenceStore
import by.altavia.smartx.android.App
import by.altavia.smartx.android.R
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import database.DatabaseDao
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.signIn

/** The sale screen's catalogue on MainActivity, as a cashier with the catalogue right meets it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class StoredCatalogueTest {
    @After
    fun stop() = stopKoin()

    /** A cashier with the catalogue right finds the stored product listed on the sale screen; no server is there. */
    @Test
    fun theStoredCatalogueIsListed() {
        val koin = GlobalContext.get()
        val dao = koin.get<DatabaseDao>()
        val money = { value: String -> BigDecimal.parseString(value) }
        runBlocking {
            dao.getUsers()
            dao.createUser("Cashier", null, "4321", listOf(Permission.Catalog))
            dao.updateCatalog(listOf(CatalogEntity(7, "ext-7", "Bread", money("2.50"), money("100"), 4607, 0, emptyList(),
                false, false, null, money("20"), money("2.50"), money("0"))))
            // the user screen offers the cashier who signed in last
            koin.get<PreferenceStore>().put(PreferenceStore.Key.LastUserIdKey, dao.getUsers().single { it.name == "Cashier" }.userId)
        }
        val screen = signIn("Cashier", "4321")
        screen.waitUntil { "Bread" in it }
        assertTrue(screen.texts().toString(), "Bread" in screen.texts() && screen.activity.getString(R.string.searchHint) in screen.texts())
    }
}
