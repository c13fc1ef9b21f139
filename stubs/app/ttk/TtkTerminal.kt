// Stand-in for the TTK terminal app (package app.ttk, as cashless2.InternalType names it), which MeldeDex reaches on
// localhost:43888: one frame per connection (two-byte length, the protocol's name "JSON" or "BTLV", four-byte length,
// the body), answered in the same protocol from what the request carries. No card and no bank here: a sale is approved
// with a new reference number (RRN), a money back or rollback needs a sale of the open batch, the shift close (SRV with
// its subfunction) closes the batch, and a request that leaves out what its operation needs is refused.
package app.ttk

import app.binding.TtkJsonProtocol
import app.stub.TlvProtocol
import app.ttk.message.Protocol.ResponseField
import org.json.JSONObject
import tlv.TlvData
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import kotlin.concurrent.thread

object TtkTerminal {
    const val PORT = 43888
    private const val APPROVED = "00"
    // Any code but "00" is a refusal to MeldeDex; this one is the stand-in's own.
    private const val REFUSED = "30"

    private var server: ServerSocket? = null
    // The open batch's sales: RRN -> amount in minor units.
    private val batch = mutableMapOf<String, Long>()
    private var lastRrn = 0L

    @Synchronized
    fun start() {
        if (server != null) return
        val socket = ServerSocket(PORT, 50, InetAddress.getLoopbackAddress()).also { server = it }
        thread(isDaemon = true, name = "TtkTerminal") {
            while (!socket.isClosed) {
                try {
                    socket.accept().use(::serve)
                } catch (e: IOException) {
                    // closed by stop(), or a client that went away mid-frame
                }
            }
        }
    }

    @Synchronized
    fun stop() {
        server?.close()
        server = null
        batch.clear()
        lastRrn = 0
    }

    private fun serve(client: Socket) {
        val input = DataInputStream(client.getInputStream())
        val protocol = String(ByteArray(input.readUnsignedShort()).also(input::readFully))
        val body = ByteArray(input.readInt()).also(input::readFully)
        // The request's fields under their JSON names, whichever protocol carried them.
        val request: Map<String, String> = when (protocol) {
            "JSON" -> JSONObject(String(body)).let { json -> json.keys().asSequence().associateWith { json.get(it).toString() } }
            "BTLV" -> TlvData(body).let { tlv ->
                TlvProtocol.requestTags.mapNotNull { (field, tag) ->
                    TtkJsonProtocol.requestFieldNames[field]?.let { name -> tlv.find(tag)?.let { name to String(it.value) } }
                }.toMap()
            }
            else -> return
        }
        val answer = answer(request)
        val encoded = if (protocol == "JSON") {
            JSONObject().apply { answer.forEach { (field, value) -> put(TtkJsonProtocol.responseFieldNames[field]!!, value) } }
                .toString().toByteArray()
        } else {
            ByteArrayOutputStream().apply { answer.forEach { (field, value) -> writeTlv(TlvProtocol.responseTags[field]!!, value.toString().toByteArray()) } }
                .toByteArray()
        }
        val frame = ByteArrayOutputStream()
        DataOutputStream(frame).apply {
            writeShort(protocol.length)
            writeBytes(protocol)
            writeInt(encoded.size)
            write(encoded)
        }
        client.getOutputStream().write(frame.toByteArray())
    }

    @Synchronized
    private fun answer(request: Map<String, String>): Map<ResponseField, Any> {
        val operation = request["message_id"]
        val amount = request["transaction_amount"]?.toLongOrNull()
        val rrn = request["rrn"]
        val missing = mutableListOf<String>()
        if (request["ecr"] == null) missing += "ecr"
        if (request["ern"]?.toLongOrNull() == null) missing += "ern"
        when (operation) {
            "PUR", "REF", "VOI" -> {
                if (amount == null) missing += "transaction_amount"
                if (request["currency"] == null) missing += "currency"
                if (operation != "PUR" && (rrn == null || rrn !in batch)) missing += "rrn of a sale in the open batch"
            }
            "SRV" -> if (request["srv_subfunction"] == null) missing += "srv_subfunction"
            else -> missing += "message_id"
        }

        val answer = linkedMapOf<ResponseField, Any>()
        operation?.let { answer[ResponseField.MessageID] = it }
        request["ecr"]?.let { answer[ResponseField.ECRNumber] = it }
        request["ern"]?.toLongOrNull()?.let { answer[ResponseField.ERN] = it }
        if (missing.isNotEmpty()) {
            answer[ResponseField.ResponseCode] = REFUSED
            answer[ResponseField.VisualHostResponse] = "Refused: no " + missing.joinToString()
            return answer
        }
        when (operation) {
            "SRV" -> batch.clear()
            else -> {
                val reference = "%012d".format(++lastRrn)
                if (operation == "PUR") batch[reference] = amount!!
                if (operation == "VOI") batch.remove(rrn)
                answer[ResponseField.TransactionAmount] = amount!!
                answer[ResponseField.RRN] = reference
            }
        }
        answer[ResponseField.ResponseCode] = APPROVED
        return answer
    }

    // A BER-TLV element: the tag's bytes, then its length (one byte below 0x80, else 0x82 and two bytes).
    private fun ByteArrayOutputStream.writeTlv(tag: Int, value: ByteArray) {
        if (tag > 0xFF) write(tag shr 8)
        write(tag and 0xFF)
        if (value.size < 0x80) write(value.size) else { write(0x82); write(value.size shr 8); write(value.size and 0xFF) }
        write(value)
    }
}
