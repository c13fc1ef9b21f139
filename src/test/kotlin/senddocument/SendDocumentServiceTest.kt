package senddocument

import app.documents.DocumentSender
import app.pelvolin.FiscalDocument
import app.pelvolin.Tbs
import app.token4.TokenSession
import by.altavia.smartx.android.App
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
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
import support.LocalApiHost
import token.TokenInfo2
import token.TokenRegistrationInfo2

/**
 * The token's documents not yet sent (the send that opening a shift starts: CacheCleaner.clean) go to the fiscal
 * server in batches of two, each under the register's address, and every receipt the server answers goes back to the token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SendDocumentServiceTest {
    private val fetched = mutableListOf<Int>()
    private val accepted = mutableListOf<String>()
    private val unsent = ArrayDeque((1..3).map { FiscalDocument("d$it", it.toLong(), "body-$it", "signature-$it") })
    private lateinit var service: CacheCleaner

    @After
    fun stop() {
        stopKoin()
        LocalApiHost.clear()
    }

    /** The token keeps three unsent documents; the fiscal server answers each posted body with [answer] (null: a receipt). */
    private fun sendThree(answer: (JsonObject) -> LocalApiHost.Reply?): List<String> {
        // the fiscal server: a receipt (tbs) for each document posted under the register's UNP, token serial and certificate
        val (server, requests) = LocalApiHost.serve { request ->
            val body = Json.parseToJsonElement(request.substringAfter("\n\n")).jsonObject
            val uid = body["doc"]!!.jsonObject["uid"]!!.jsonPrimitive.content
            if (!request.startsWith("POST /190000000/SN-0042/01/documents ")) LocalApiHost.Reply(404)
            else answer(body) ?: LocalApiHost.Reply(200, """{"tbs":"tbs-$uid","sign":"sign-$uid"}""", mapOf("Content-Type" to "application/json"))
        }
        // the attached token: its serial, registration, the three documents it keeps unsent, and the receipts it accepts
        val info = TokenInfo2("Token", "label", "maker", "SN-0042", "1.11", 4, 8, "hid")
        val registration = TokenRegistrationInfo2("Shop", "190000000", "100", true, 0, "Operator", LocalDateTime(2026, 1, 1, 0, 0),
            LocalDateTime(2027, 1, 1, 0, 0), "01", "Q0VSVA==", byteArrayOf(1))
        val token = Proxy.newProxyInstance(TokenSession::class.java.classLoader, arrayOf(TokenSession::class.java, DocumentSender::class.java)) { _, method, args ->
            when (method.name) {
                "getInfo" -> info
                "getCertificate" -> registration
                "countNotSent" -> unsent.size
                "fetchNotSent" -> (args[0] as Int).let { n -> fetched += n; unsent.take(n) }
                "accept" -> unsent.removeFirst().let { accepted.add((args[0] as Tbs).let { "${it.tbs}/${it.sign}" }) }
                else -> null
            }
        }
        loadKoinModules(module {
            single { token as TokenSession }
            single { token as DocumentSender }
        })
        service = GlobalContext.get().get<CacheCleaner>()

        runBlocking { service.clean() }
        server.close()
        return requests.map { it.substringAfter("\n\n") }
    }

    @Test
    fun unsentDocumentsAreSentAndTheirReceiptsAccepted() {
        assertEquals(3, sendThree { null }.size)

        assertEquals(listOf(2, 1), fetched)
        assertEquals(listOf("tbs-d1/sign-d1", "tbs-d2/sign-d2", "tbs-d3/sign-d3"), accepted)
        assertEquals(0, service.notSentCount.value)
        assertEquals(0, unsent.size)
    }

    @Test
    fun aDocumentTheServerWantsCertifiedIsSentAgainWithTheTokensCertificate() {
        val sent = sendThree { body ->
            if (body["doc"]!!.jsonObject["uid"]!!.jsonPrimitive.content != "d2" || body["cert"] != null) null
            else LocalApiHost.Reply(400, """{"code":5,"message":"Certificate required"}""", mapOf("Content-Type" to "application/json"))
        }

        assertEquals(4, sent.size)
        assertEquals("Q0VSVA==", Json.parseToJsonElement(sent[2]).jsonObject["cert"]?.jsonPrimitive?.content)
        assertEquals(listOf("tbs-d1/sign-d1", "tbs-d2/sign-d2", "tbs-d3/sign-d3"), accepted)
        assertEquals(0, service.notSentCount.value)
    }

    @Test
    fun aRefusedDocumentEndsThePassAndItAndTheRestStayOnTheToken() {
        val sent = sendThree { body ->
            if (body["doc"]!!.jsonObject["uid"]!!.jsonPrimitive.content != "d2") null
            else LocalApiHost.Reply(400, """{"code":3,"message":"Refused"}""", mapOf("Content-Type" to "application/json"))
        }

        assertEquals(2, sent.size)
        assertEquals(listOf(2), fetched)
        assertEquals(listOf("tbs-d1/sign-d1"), accepted)
        assertEquals(2, unsent.size) // d2 and d3: d3 was never tried
    }
}
