package app.terminal.lan4tap

import app.domain.Currency
import app.spinner.ReadinessSource
import app.spinner.SpinnerComponent
import co.touchlab.kermit.StaticConfig
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import communication.CommunicationMode
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import logging.Logger
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import payment.transaction.Transaction
import ui.alert.AlertDialogController
import ui.alert.AlertDialogPresenter
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread

/**
 * A card sale goes to the LAN-4Gate service as a Request over the socket the settings name, and
 * the service's Response becomes the sale's TransactionRef.
 */
@RunWith(RobolectricTestRunner::class)
class Lan4TapCardTerminalTest {
    @After
    fun stop() {
        stopKoin()
        System.clearProperty(CommunicationMode.PORT_PROPERTY)
    }

    @Test
    fun saleIsAnsweredByTheService() = runBlocking {
        startKoin {
            modules(module {
                factory { (tag: String) -> Logger(StaticConfig(), tag) }
                single<AlertDialogController> { AlertDialogPresenter() }
                single<ReadinessSource> { SpinnerComponent() }
            })
        }
        // The service's side: answers the request it reads with a Response for the same operation.
        val server = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        System.setProperty(CommunicationMode.PORT_PROPERTY, server.localPort.toString())
        var request: JSONObject? = null
        thread(isDaemon = true) {
            server.accept().use { socket ->
                val buffer = ByteArray(4096)
                val length = socket.getInputStream().read(buffer)
                val received = JSONObject(String(buffer, 0, length, Charsets.UTF_8))
                request = received
                val body = received.getJSONObject("__object")
                val answer = JSONObject()
                    .put("__class", "LANTER::Response")
                    .put("__object", JSONObject()
                        .put("EcrNumber", body.getInt("EcrNumber"))
                        .put("OperationCode", body.getInt("OperationCode"))
                        .put("Status", 0)
                        .put("TotalAmount", body.getLong("Amount"))
                        .put("RRN", "RRN" + body.getLong("Amount"))
                        .put("CardPAN", "4111********1111")
                        .put("ReceiptReference", "REF1"))
                socket.getOutputStream().write(answer.toString().toByteArray(Charsets.UTF_8))
                socket.getOutputStream().flush()
                Thread.sleep(500)
            }
        }

        val terminal = Lan4TapCardTerminal()
        val ref = withTimeout(10_000) {
            terminal.prepareRequest(Transaction.Sale(BigDecimal.parseString("12.50"), Currency.BYN, null, null))
        }

        val sent = request!!
        assertEquals("LANTER::Request", sent.getString("__class"))
        assertEquals(1, sent.getJSONObject("__object").getInt("OperationCode"))
        assertEquals(1250L, sent.getJSONObject("__object").getLong("Amount"))
        assertEquals(933, sent.getJSONObject("__object").getInt("CurrencyCode"))
        assertEquals("RRN1250", ref.rrn)
        assertEquals("4111********1111", ref.pan)
        assertEquals("{\"reference\":\"REF1\"}", ref.metaInfo)
        server.close()
    }
}
