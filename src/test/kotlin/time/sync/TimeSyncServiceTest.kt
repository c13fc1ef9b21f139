package time.sync

import app.pelvolin.Tbs
import app.token4.TokenSession
import by.altavia.smartx.android.App
import java.lang.reflect.Proxy
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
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
import token.TokenInfo2
import token.TokenRegistrationInfo2

/** A time sync the fiscal server answers with "certificate required" is sent once more with the token's certificate, and the token is given the server's answer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class TimeSyncServiceTest {
    @After
    fun stop() {
        stopKoin()
        LocalApiHost.clear()
    }

    @Test
    fun certificateRequiredSyncIsResentWithTheCertificate() {
        // the fiscal server's time sync: without the register's certificate it asks for it (error code 5), with it it
        // answers the token's time data for the serial in the body, signed for that certificate
        val (server, requests) = LocalApiHost.serve { request ->
            val json = Json.parseToJsonElement(request.substringAfter("\n\n")).jsonObject
            val cert = json["cert"]?.jsonPrimitive?.content
            if (!request.startsWith("POST /190000000/SN-0042/01/timesync ")) LocalApiHost.Reply(404)
            else if (cert == null) LocalApiHost.Reply(400, """{"code":5,"message":"Certificate required"}""", mapOf("Content-Type" to "application/json"))
            else LocalApiHost.Reply(200, """{"tbs":"time-for-${json["body"]!!.jsonPrimitive.content}","sign":"signed-for-$cert"}""",
                mapOf("Content-Type" to "application/json"))
        }
        // the attached token: its serial, its registration (UNP, certificate) and what it is given to accept
        val info = TokenInfo2("Token", "label", "maker", "SN-0042", "1.11", 4, 8, "hid")
        val registration = TokenRegistrationInfo2("Shop", "190000000", "100", true, 0, "Operator", LocalDateTime(2026, 1, 1, 0, 0),
            LocalDateTime(2027, 1, 1, 0, 0), "01", "Q0VSVA==", byteArrayOf(1))
        val accepted = LinkedBlockingQueue<Tbs>()
        val token = Proxy.newProxyInstance(TokenSession::class.java.classLoader, arrayOf(TokenSession::class.java)) { _, method, args ->
            when (method.name) {
                "getSerialNumber" -> "SN-0042"
                "getInfo" -> info
                "getCertificate" -> registration
                "isSignable" -> accepted.add(args[0] as Tbs)
                else -> null
            }
        } as TokenSession
        loadKoinModules(module { single { token } })

        runBlocking { GlobalContext.get().get<TimeSync>().syncTime() }
        server.close()

        val first = requests.poll(1, TimeUnit.SECONDS).orEmpty()
        val second = requests.poll(1, TimeUnit.SECONDS).orEmpty()
        assertTrue(first, first.endsWith("\n\n{\"body\":\"SN-0042\"}"))
        assertTrue(second, second.endsWith("\n\n{\"body\":\"SN-0042\",\"cert\":\"Q0VSVA==\"}"))
        val tbs = accepted.poll(1, TimeUnit.SECONDS)
        assertEquals(listOf("time-for-SN-0042", "signed-for-Q0VSVA=="), listOf(tbs?.tbs, tbs?.sign))
    }
}
