package app.events

import app.domain.PendingRequest
import app.pending.EventStore
import app.token4.TokenSession
import by.altavia.smartx.android.App
import java.lang.reflect.Proxy
import java.util.Base64
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
 * A token event is kept as a pending request and goes to the fiscal server in the next batch (a minute after it is
 * queued); a batch the network drops keeps it, and the next send delivers it and takes it out of the store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class EventsServiceTest {
    @After
    fun stop() {
        stopKoin()
        LocalApiHost.clear()
    }

    @Test
    fun droppedBatchKeepsTheEventAndTheNextSendDeliversAndRemovesIt() {
        // the attached token, as far as the events read it: its serial and the register's number
        val info = TokenInfo2("Token", "label", "maker", "SN-EV-7", "1.11", 4, 8, "hid")
        val registration = TokenRegistrationInfo2("Shop", "190000000", "100", true, 0, "Operator", LocalDateTime(2026, 1, 1, 0, 0),
            LocalDateTime(2027, 1, 1, 0, 0), "01", "Q0VSVA==", byteArrayOf(1))
        val token = Proxy.newProxyInstance(TokenSession::class.java.classLoader, arrayOf(TokenSession::class.java)) { _, method, _ ->
            when (method.name) { "getInfo" -> info; "getCertificate" -> registration; else -> null } } as TokenSession
        loadKoinModules(module { single { token } })
        val events = GlobalContext.get().get<EventListener>()
        val pending = { runBlocking { GlobalContext.get().get<EventStore>().getPending(PendingRequest.PendingRequestType.TokenEvent) } }

        val (down, dropped) = LocalApiHost.dropping() // the network fails while the batch is sent
        events.tokenConnected()
        assertNotNull("no batch within 75 s", dropped.poll(75, TimeUnit.SECONDS))
        Thread.sleep(2_000) // the failed batch ends
        down.close()
        assertEquals(1, pending().size)

        // the fiscal server's events endpoint: it takes a batch it can read back into events
        val (server, requests) = LocalApiHost.serve { request ->
            val text = runCatching { decrypt(request.substringAfter("\n\n")) }.getOrNull()
            if (request.startsWith("POST /api/public/events ") && text != null && Json.parseToJsonElement(text) is JsonArray)
                LocalApiHost.Reply(200) else LocalApiHost.Reply(400)
        }
        events.startSendEvents()
        // this register's batch (a batch another test's service left waiting may reach the host as well)
        val sent = generateSequence { requests.poll(75, TimeUnit.SECONDS) }.map { Json.parseToJsonElement(decrypt(it.substringAfter("\n\n"))) as JsonArray }
            .first { batch -> batch.any { it.jsonObject["cashbox_serial"].toString() == "\"SN-EV-7\"" } }
        server.close()

        assertEquals(1, sent.size)
        val event = sent[0].jsonObject
        assertEquals(listOf("\"SN-EV-7\"", "100", "1010", "\"0\""),
            listOf("cashbox_serial", "cashbox_number", "event_code", "event_parameter").map { event[it].toString() })
        val end = System.currentTimeMillis() + 5_000
        while (pending().isNotEmpty() && System.currentTimeMillis() < end) Thread.sleep(50)
        assertEquals(0, pending().size)
    }

    /** The batch as the client encrypts it: AES under the client's 32-byte key (all zero), Base64 with line breaks. */
    private fun decrypt(body: String): String = Cipher.getInstance("AES").run {
        init(Cipher.DECRYPT_MODE, SecretKeySpec(ByteArray(32), "AES"))
        String(doFinal(Base64.getMimeDecoder().decode(body.trim())))
    }
}
