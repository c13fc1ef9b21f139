package app.transaction3

import app.db.CatalogEntity
import app.domain.Currency
import app.raltenex.calc.DefaultCalculatorFactory
import app.scales.Scales
import app.token4.TokenSession
import by.altavia.smartx.android.App
import catalog.CatalogModel
import catalog.CheckoutView
import database.DatabaseDao
import java.lang.reflect.Proxy
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.LocalApiHost
import support.waitFor
import token.TokenRegistrationInfo2

/** The sale screen's catalogue, empty on the register, is fetched from the back office, lands in the database it reads and is listed a page at a time. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CatalogSyncTest {
    @After
    fun stop() {
        stopKoin()
        LocalApiHost.clear()
    }

    @Test
    fun emptyCatalogueIsFetchedForTheRegisterStoredAndListedPageByPage() {
        // the back office: the catalogue it keeps for each register, served to the one the path names; register 100's is
        // more than one page of the sale screen's list (30)
        val catalogues = mapOf("100" to listOf("Tea" to 4810001L, "Bread" to 4810002L) + (3..32).map { "Product $it" to 4810000L + it })
        val (server, requests) = LocalApiHost.serve { request ->
            val items = catalogues[request.substringBefore(" HTTP").substringAfter("GET /catalog/", "")]
            items?.let { list ->
                LocalApiHost.Reply(200, list.mapIndexed { i, (name, code) -> """{"id":${i + 1},"external_id":"x$code","name":"$name","price":"2.50",""" +
                    """"quantity":"10","code":$code,"code_type":0,"categories":[],"allow_negative":false,"weight":false,"article":null,""" +
                    """"tax_rate":null,"price_with_tax":"2.50","discount":"0"}""" }.joinToString(",", "[", "]"), mapOf("Content-Type" to "application/json"))
            } ?: LocalApiHost.Reply(404)
        }
        // the attached token, as far as the catalogue reads it: the register's device id
        val registration = TokenRegistrationInfo2("Shop", "190000000", "100", true, 0, "Operator", LocalDateTime(2026, 1, 1, 0, 0),
            LocalDateTime(2027, 1, 1, 0, 0), "01", "Q0VSVA==", byteArrayOf(1))
        val token = Proxy.newProxyInstance(TokenSession::class.java.classLoader, arrayOf(TokenSession::class.java)) { _, method, _ ->
            registration.takeIf { method.name == "getCertificate" } } as TokenSession
        loadKoinModules(module { single { token } })
        val shown = LinkedBlockingQueue<Any>()
        // the sale screen's catalogue model, as CatalogReceiptFactory builds it
        val model = CatalogModel(false, DefaultCalculatorFactory(false), Currency.BYN, GlobalContext.get().get<Scales>())
        model.output = Proxy.newProxyInstance(CheckoutView::class.java.classLoader, arrayOf(CheckoutView::class.java)) { _, method, args ->
            if (method.name in setOf("didCatalogLoaded", "didNextLoaded", "showNotice")) shown += args[0]
            null
        } as CheckoutView
        val names = { list: Any? -> (list as? List<*>)?.map { (it as CatalogEntity).name } }
        val next = {
            waitFor { shown.isNotEmpty() }
            shown.poll()
        }

        model.start()
        val page = next()
        model.loadNext() // the list scrolled to the end of its first page
        val rest = next()
        model.stop()
        server.close()

        assertEquals("first page: ${names(page) ?: page}", 30, names(page)?.size)
        assertEquals(catalogues.getValue("100").map { it.first }.sorted(), (names(page).orEmpty() + names(rest).orEmpty()).sorted())
        val stored = runBlocking { GlobalContext.get().get<DatabaseDao>().getCatalog(40, 0) }
        assertEquals(catalogues.getValue("100").toSet(), stored.map { it.name to it.code }.toSet())
        assertTrue(requests.poll(1, TimeUnit.SECONDS).orEmpty().startsWith("GET /catalog/100 "))
        assertEquals("one fetch", null, requests.poll())
    }
}
