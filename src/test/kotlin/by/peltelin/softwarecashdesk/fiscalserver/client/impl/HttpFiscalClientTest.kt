/*
 * Runs HttpFiscalClient against an in-memory HttpRepository that records the submitted body and
 * answers with a ticket whose status code each test chooses. submitDocument marshals the token
 * document with Jackson and hands it to the repository's submitDocument. The JSON reply is read
 * into a ClientTicketFacade, and its isAccepted depends on that status code.
 */
package by.peltelin.softwarecashdesk.fiscalserver.client.impl

import by.peltelin.fiscal.cheque.rest.request.CashDoc
import by.peltelin.fiscal.cheque.rest.request.CashDocSale
import by.peltelin.fiscal.cheque.rest.request.DocId
import by.peltelin.softwarecashdesk.fiscalserver.client.http.HttpRepository
import by.peltelin.softwarecashdesk.fiscalserver.client.http.impl.JacksonObjectMarshaller
import by.peltelin.softwarecashdesk.fiscalserver.http.HttpHeaders
import by.peltelin.softwarecashdesk.fiscalserver.http.HttpRequest
import by.peltelin.softwarecashdesk.fiscalserver.http.HttpResponse
import by.peltelin.softwarecashdesk.fiscaltoken.impl.facade.ClientTicketFacade
import by.peltelin.softwarecashdesk.fiscaltoken.impl.facade.TokenDocumentFacade
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The fiscal server client sends a token document and reads the server's ticket. */
class HttpFiscalClientTest {

    /**
     * statusCode goes into the ticket's status_code field; the rest of the ticket stays fixed.
     */
    private class Server(private val statusCode: Int) : HttpRepository {
        var submitted: String? = null

        private fun ticket(): HttpResponse {
            val json = """{"id":{"counter":7,"unique_id":"0a0b"},"status_code":$statusCode,"status_string":"s","token_serial":"T1","body":"b"}"""
            return HttpResponse(201, "Created", json.toByteArray(), HttpHeaders.Builder().build())
        }

        /**
         * The methods that submitting does not use throw through error(), so a test fails if the
         * client calls them.
         */
        override fun execute(request: HttpRequest) = error("not used")
        override fun getTicket(url: String) = ticket()
        override fun sendEvent(event: ByteArray) = error("not used")
        override fun submitDocument(document: ByteArray): HttpResponse {
            submitted = String(document)
            return ticket()
        }
        override fun synchronizeTime(request: ByteArray) =
            HttpResponse(401, "Unauthorized", ByteArray(0), HttpHeaders.Builder().build())
    }

    private fun document(): TokenDocumentFacade {
        val docId = DocId()
        docId.counter = 7
        docId.uniqueId = "0a0b"
        val sale = CashDocSale()
        sale.body = "Ym9keQ=="
        // The document's id and token serial match the ticket's: counter 7, unique id 0a0b, serial
        // T1.
        return TokenDocumentFacade(CashDoc(docId, "190000000", "T1", "1.0", sale))
    }

    @Test
    fun acceptedTicketComesBackAccepted() {
        // The client treats 36864 as an accepted status, while 36866 in the next test is not
        // accepted.
        val server = Server(36864)
        val ticket = HttpFiscalClient(server, JacksonObjectMarshaller()).submitDocument(document())
        assertTrue(ticket.isAccepted)
        assertEquals("T1", (ticket as ClientTicketFacade).ticket.tokenSerial)
        // The marshalled body must carry a field named UNP.
        assertTrue(server.submitted!!.contains("\"UNP\""))
    }

    @Test
    fun refusedTicketIsNotAccepted() {
        val server = Server(36866)
        val ticket = HttpFiscalClient(server, JacksonObjectMarshaller()).submitDocument(document())
        assertFalse(ticket.isAccepted)
    }
}
