/*
 * Stand-in for the LAN-4Gate service of Aisino devices (the card terminal's socket service that
 * app.terminal.lan4tap's VelroTroClient reaches at lan4gate.host/lan4gate.port): it keeps the
 * till's connection open and answers each LANTER::Request with a LANTER::Response for the same
 * operation, its Status on every answer. No card reader or bank host stands behind it: the card it
 * is shown pays up to its balance; it numbers RRNs and receipt references itself and keeps them in
 * its journal, from which refunds, voids, copies, the report and the settlement are worked out.
 */
package lan4gate

import java.io.InputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import org.json.JSONArray
import org.json.JSONObject
import kotlin.concurrent.thread

class Lan4GateService {

    /** The card the customer presents: its masked number and what it can still pay, in minor units. */
    var cardPan = "4111 11** **** 1111"
    var cardBalance = 1_000_000L

    private class Entry(val operation: Int, val rrn: String, val reference: String, val amount: Long, val currency: Int) {
        var voided = false
        var refunded = 0L
        var settled = false
    }

    private val server = ServerSocket(0, 4, InetAddress.getLoopbackAddress())
    private val journal = mutableListOf<Entry>()
    private var counter = 0

    /** The port it listens on, on this machine. */
    val port: Int get() = server.localPort

    fun start(): Lan4GateService = apply {
        thread(isDaemon = true, name = "LAN-4Gate") {
            while (!server.isClosed) runCatching { server.accept() }.getOrNull()?.let { client ->
                thread(isDaemon = true, name = "LAN-4Gate client") { serve(client) }
            }
        }
    }

    fun close() = server.close()

    /** Reads the requests one JSON object after another for as long as the till keeps the connection. */
    private fun serve(client: Socket) = client.use {
        val input = client.getInputStream()
        while (true) {
            val request = nextObject(input) ?: break
            if (request.optString("__class") != "LANTER::Request") continue
            val answer = synchronized(journal) { answer(request.getJSONObject("__object")) }
            client.getOutputStream().apply {
                write(JSONObject().put("__class", "LANTER::Response").put("__object", answer).toString().toByteArray(Charsets.UTF_8))
                flush()
            }
        }
    }

    /** One JSON object off the stream (the till sends them back to back); null when the connection ends. */
    private fun nextObject(input: InputStream): JSONObject? {
        val text = StringBuilder()
        var depth = 0
        var quoted = false
        var escaped = false
        while (true) {
            val c = input.read().takeIf { it >= 0 }?.toChar() ?: return null
            if (depth == 0 && c != '{') continue
            text.append(c)
            when {
                escaped -> escaped = false
                quoted && c == '\\' -> escaped = true
                c == '"' -> quoted = !quoted
                !quoted && c == '{' -> depth++
                !quoted && c == '}' -> if (--depth == 0) return JSONObject(String(text.toString().toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8))
            }
        }
    }

    private fun answer(request: JSONObject): JSONObject {
        val operation = request.optInt("OperationCode")
        val out = JSONObject().put("OperationCode", operation)
        request.optInt("EcrNumber").takeIf { it > 0 }?.let { out.put("EcrNumber", it) }
        request.optInt("EcrMerchantNumber").takeIf { it > 0 }?.let { out.put("EcrMerchantNumber", it) }
        val amount = request.optLong("Amount")
        val currency = request.optInt("CurrencyCode")
        fun status(code: Int) = out.put("Status", code)
        fun approved(entry: Entry, amount: Long) = status(SUCCESS).put("TotalAmount", amount).put("CurrencyCode", entry.currency)
            .put("RRN", entry.rrn).put("ReceiptReference", entry.reference).put("CardPAN", cardPan)
        fun byReference() = journal.find { it.reference == request.optString("ReceiptReference") }
        return when (operation) {
            SALE, REFUND -> {
                val sale = request.optString("RRN").takeIf { operation == REFUND }?.let { rrn -> journal.find { it.rrn == rrn && it.operation == SALE && !it.voided } }
                when {
                    amount <= 0 || currency <= 0 -> status(ERROR)
                    operation == SALE && amount > cardBalance -> status(DECLINE)
                    operation == REFUND && (sale == null || sale.amount - sale.refunded < amount) -> status(RECEIPT_NOT_FOUND)
                    else -> {
                        counter++
                        val entry = Entry(operation, "%012d".format(counter), "%06d".format(counter), amount, currency)
                        journal += entry
                        sale?.let { it.refunded += amount }
                        cardBalance += if (operation == SALE) -amount else amount
                        approved(entry, amount)
                    }
                }
            }
            VOID -> byReference()?.takeIf { !it.voided && !it.settled }?.let { entry ->
                entry.voided = true
                cardBalance += if (entry.operation == SALE) entry.amount else -entry.amount
                approved(entry, entry.amount)
            } ?: status(RECEIPT_NOT_FOUND)
            PRINT_RECEIPT_COPY -> byReference()?.let { status(SUCCESS).put("ReceiptReference", it.reference).put("RRN", it.rrn)
                .put("OriginalOperationCode", it.operation).put("OriginalOperationStatus", SUCCESS) } ?: status(RECEIPT_NOT_FOUND)
            PRINT_DETAIL_REPORT -> totals(out.put("Status", SUCCESS))
            SETTLEMENT -> totals(out.put("Status", SUCCESS)).also { journal.forEach { it.settled = true } }
            TEST -> status(SUCCESS)
            else -> status(ERROR)
        }
    }

    /** The open batch's counts, amounts and operations, as the report and the settlement give them. */
    private fun totals(out: JSONObject): JSONObject {
        val batch = journal.filter { !it.settled }
        listOf(Triple(SALE, "Sales", batch.filter { it.operation == SALE && !it.voided }), Triple(VOID, "Void", batch.filter { it.voided }),
            Triple(REFUND, "Refund", batch.filter { it.operation == REFUND && !it.voided })).forEach { (operation, name, entries) ->
            out.put("${name}Count", entries.size).put("${name}Amount", entries.sumOf { it.amount })
                .put("${name}Array", JSONArray(entries.map { JSONObject().put("Status", SUCCESS).put("OperationCode", operation)
                    .put("TotalAmount", it.amount).put("RRN", it.rrn).put("ReceiptReference", it.reference) }))
        }
        return out
    }

    private companion object {
        const val SALE = 1
        const val VOID = 7
        const val REFUND = 10
        const val SETTLEMENT = 14
        const val TEST = 18
        const val PRINT_DETAIL_REPORT = 23
        const val PRINT_RECEIPT_COPY = 34

        const val SUCCESS = 0
        const val ERROR = 1
        const val DECLINE = 2
        const val RECEIPT_NOT_FOUND = 8
    }
}
