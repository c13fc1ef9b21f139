/*
 * Saves three cash documents to the DepositLedger taken from Koin, builds the cash box documents
 * flow on a resumed lifecycle, and checks the journal child's list and search. The token session
 * put into Koin is a proxy that answers only getCertificate and isAuthorized, so any other call
 * made while the journal loads throws and fails the test. Before each assertion, the test polls
 * with waitFor until the expected count appears and only then compares the order.
 */
package app.cashbox.docs

import app.cashbox.documents2.CashBoxDocsComponent
import app.component.base.NavigationStack
import app.domain.Currency
import app.token4.TokenSession
import by.altavia.smartx.android.App
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.destroy
import com.arkivanov.essenty.lifecycle.resume
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import deposit.DepositDocument
import documents.DepositLedger
import fiscal.withdraw.WithdrawDocument
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import app.cheque4.SalePrintInfo
import token.Header
import token.TokenRegistrationInfo2
import support.waitFor

/**
 * The documents journal (cash box documents section): the documents stored for this shift and
 * register are listed by number, newest first, and the search keeps those whose number contains
 * the text typed. The fiscal token is a stand-in that only tells its registration.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DocumentsJournalTest {
    private val lifecycle = LifecycleRegistry()

    /**
     * The lifecycle is destroyed first, ending the component while the Koin it uses still exists.
     * stopKoin then drops the module loaded here, so the next test starts clean.
     */
    @After
    fun stop() {
        lifecycle.destroy()
        stopKoin()
    }

    @Test
    fun storedDocumentsAreListedNewestFirstAndFilteredByNumber() {
        val at = LocalDateTime(2026, 12, 17, 9, 0)
        val registration = TokenRegistrationInfo2("Shop", "100", "R-1", true, 1, "Operator", at, at, "1", "", ByteArray(0))
        // isAuthorized answers a flow holding false, so the session reports itself as not
        // authorized. Any other method throws UnsupportedOperationException with the method's
        // name.
        val token = Proxy.newProxyInstance(TokenSession::class.java.classLoader, arrayOf(TokenSession::class.java)) { _, m, _ ->
            when (m.name) {
                "getCertificate" -> registration
                "isAuthorized" -> MutableStateFlow(false)
                else -> throw UnsupportedOperationException(m.name)
            }
        } as TokenSession
        // GlobalContext.get() needs Koin already started by the configured App, so the ledger and
        // the component take their other dependencies from the app's own modules, with only the
        // token added here.
        loadKoinModules(module { single { token } })
        val ledger = GlobalContext.get().get<DepositLedger>()
        runBlocking {
            // The numbers are saved in ascending order 11, 12, 21, so the expected order 21, 12,
            // 11 comes from the journal's own sort, not from the order of saving.
            ledger.save(DepositDocument("d-11", Header("Cashier", 11, at, Currency.BYN), BigDecimal.parseString("50"), true, null))
            ledger.save(WithdrawDocument("w-12", Header("Cashier", 12, at, Currency.BYN), BigDecimal.parseString("20"), true, null, SalePrintInfo()))
            ledger.save(DepositDocument("d-21", Header("Cashier", 21, at, Currency.BYN), BigDecimal.parseString("5"), true, null))
        }
        // The parent answers only observeCanPop, with false; any other call the section makes on
        // it fails the test.
        val parent = Proxy.newProxyInstance(NavigationStack::class.java.classLoader, arrayOf(NavigationStack::class.java)) { _, m, _ ->
            if (m.name == "observeCanPop") MutableStateFlow(false) else throw UnsupportedOperationException(m.name)
        } as NavigationStack
        val section = CashBoxDocsFlowComponent(DefaultComponentContext(lifecycle), parent)
        lifecycle.resume()
        // The active child must be the Docs state; the cast throws if the section starts on any
        // other child.
        val journal = (section.childStack.value.active.instance as CashBoxDocsFlowComponent.State.Docs).component
        fun numbers() = journal.documents.value.map { it.number }

        waitFor { numbers().size == 3 }
        assertEquals(listOf(21L, 12L, 11L), numbers())

        // A search for "2" keeps 21 and 12 because both numbers contain the digit, and drops 11.
        journal.onSearchTextChange("2")
        waitFor { numbers().size == 2 }
        assertEquals(listOf(21L, 12L), numbers())
        assertEquals("2", journal.searchText.value)

        // A search for "11" keeps only 11. The empty search below then brings back all three
        // documents in the same newest-first order.
        journal.onSearchTextChange("11")
        waitFor { numbers().size == 1 }
        assertEquals(listOf(11L), numbers())

        journal.onSearchTextChange("")
        waitFor { numbers().size == 3 }
        assertEquals(listOf(21L, 12L, 11L), numbers())
    }
}
