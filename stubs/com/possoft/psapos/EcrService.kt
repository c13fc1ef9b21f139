/*
 * Stand-in for the Drarivia ECR app (package com.possoft.psapos, bound with the action
 * com.possoft.baseapp.ecr.LAUNCH through the PSECR tunnel AIDL): it takes the till's TLV requests
 * on pipe 1, accepts them there, and after the card is presented answers on pipe 2 with the
 * operation's result. It keeps its own journal of the batch: sales are approved up to the card's
 * balance, a refund that names an RRN needs a sale of the batch with it (one without goes back to
 * the card as it is), voids and slip copies the CRN of one, settlement closes the batch and reports
 * total it.
 */
package com.possoft.psapos

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.command.EcrTag
import app.tlv.DefaultTlvFormat
import app.tlv.TlvContainer
import app.tlv.TypedTlvContainer
import java.util.concurrent.Executors
import tunnel.ITunnel
import tunnel.TunnelCallback

class EcrService : Service() {

    /** The card the customer presents: its masked number and what it can still pay, in minor units. */
    var cardPan = "4000 00** **** 0002"
    var cardBalance = 1_000_000L

    /** Merchants of a multi-merchant terminal; empty means the terminal has one and refuses the list. */
    var merchants: List<Int> = emptyList()

    /** How long the customer takes at the terminal before the result goes back. */
    var cardDelayMillis = 1500L

    private class Entry(val operation: String, val crn: Long, val rrn: String, val amount: Long, val currency: Int, val receipt: String) {
        var voided = false
    }

    private val format = DefaultTlvFormat()
    private val worker = Executors.newSingleThreadExecutor()
    private val batch = mutableListOf<Entry>()
    private var batchNumber = 1
    private var rrnCounter = 0L
    private var callback: TunnelCallback? = null
    @Volatile private var busy = false

    private val tunnel = object : ITunnel.Stub() {
        override fun registerCallback(callback: TunnelCallback?) {
            this@EcrService.callback = callback
        }

        override fun sendData(data: ByteArray, pipe: Int) {
            // Pipe 2 carries the till's acknowledgement of a result; only pipe 1 starts operations.
            if (pipe != 1) return
            val request = format.unpack(data)
            val accepted = !busy
            if (accepted) busy = true
            worker.execute {
                send(TypedTlvContainer().apply { putInt(EcrTag.RESULT_STATUS, if (accepted) 0 else 1) }.container, 1)
                if (accepted) {
                    Thread.sleep(cardDelayMillis)
                    val result = synchronized(batch) { answer(TypedTlvContainer(request)) }
                    busy = false
                    send(result.container, 2)
                }
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder = tunnel

    private fun send(container: TlvContainer, pipe: Int) {
        callback?.onData(format.pack(container), pipe)
    }

    private fun answer(request: TypedTlvContainer): TypedTlvContainer {
        val operation = request.getString(EcrTag.OPERATION).orEmpty()
        val crn = request.getLong(EcrTag.CRN)
        val merchantId = request.getInt(EcrTag.MERCHANT_ID)
        val out = TypedTlvContainer()
        out.putString(EcrTag.OPERATION, operation)
        crn?.let { out.putLong(EcrTag.CRN, it) }
        merchantId?.let { out.putInt(EcrTag.MERCHANT_ID, it) }
        fun result(code: String, message: String? = null, receipt: String? = null) = out.apply {
            putString(EcrTag.RESPONSE_CODE, code)
            message?.let { putString(EcrTag.RESPONSE_MESSAGE, it) }
            receipt?.let { putString(EcrTag.RECEIPT, it) }
        }
        if (merchantId != null && merchantId !in merchants) return result("UC", "Unknown merchant $merchantId")
        return when (operation) {
            "SALE", "REFUND" -> {
                val amount = request.getLong(EcrTag.AMOUNT) ?: 0L
                val currency = request.getInt(EcrTag.CURRENCY) ?: 0
                val original = request.getString(EcrTag.RRN)
                val sale = original?.let { rrn -> batch.find { it.rrn == rrn && it.operation == "SALE" && !it.voided } }
                when {
                    crn == null || amount <= 0 -> result("13", "Invalid amount")
                    operation == "SALE" && amount > cardBalance -> result("51", "Insufficient funds", slip("SALE", amount, currency, null, "DECLINED"))
                    operation == "REFUND" && original != null && (sale == null || sale.amount < amount) -> result("25", "Original sale not found")
                    else -> {
                        val rrn = "%012d".format(++rrnCounter)
                        val slip = slip(operation, amount, currency, rrn, "APPROVED")
                        cardBalance += if (operation == "SALE") -amount else amount
                        batch += Entry(operation, crn, rrn, amount, currency, slip)
                        out.putString(EcrTag.RRN, rrn)
                        result(EcrTag.APPROVED, "Approved", slip)
                    }
                }
            }
            "VOID" -> {
                val entry = batch.find { it.crn == crn && !it.voided } ?: return result("25", "Transaction not found")
                entry.voided = true
                cardBalance += if (entry.operation == "SALE") entry.amount else -entry.amount
                result(EcrTag.APPROVED, "Voided", slip("VOID", entry.amount, entry.currency, entry.rrn, "APPROVED"))
            }
            "GET_RECORD" -> batch.find { it.crn == crn }?.let { result(EcrTag.APPROVED, null, "COPY\n" + it.receipt) }
                ?: result("25", "Transaction not found")
            "REPORT" -> {
                val full = request.getInt(EcrTag.REPORT_TYPE) == 2
                val lines = if (full) batch.map { "${it.operation} ${it.rrn} ${money(it.amount)}${if (it.voided) " VOID" else ""}" } else emptyList()
                result(EcrTag.APPROVED, null, (listOf(if (full) "FULL REPORT" else "X-REPORT", "BATCH $batchNumber") + lines + totals()).joinToString("\n"))
            }
            "SETTLE" -> {
                val slip = (listOf("SETTLEMENT", "BATCH $batchNumber") + totals()).joinToString("\n")
                batch.clear()
                batchNumber++
                result(EcrTag.APPROVED, "Batch closed", slip)
            }
            "GET_MERCHANT_LIST" -> if (merchants.isEmpty()) result("UC", "Single merchant terminal")
                else result(EcrTag.APPROVED).apply { putString(EcrTag.MERCHANTS, merchants.joinToString(",")) }
            "TEST", "PING" -> result(EcrTag.APPROVED, "Host available")
            else -> result("UC", "Unsupported operation $operation")
        }
    }

    private fun money(minor: Long) = "%d.%02d".format(minor / 100, minor % 100)

    private fun slip(operation: String, amount: Long, currency: Int, rrn: String?, status: String) = listOfNotNull(
        operation,
        "CARD $cardPan",
        "AMOUNT ${money(amount)} $currency",
        rrn?.let { "RRN: $it" },
        status,
    ).joinToString("\n")

    private fun totals(): List<String> = listOf("SALE", "REFUND").map { operation ->
        val entries = batch.filter { it.operation == operation && !it.voided }
        "$operation ${entries.size} ${money(entries.sumOf { it.amount })}"
    }
}
