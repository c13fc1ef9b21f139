package apihost

/*
 * Stand-in for the Brarimex QR payment service's paths on the API host (`app.brarimex.client.BrarimexNetworkClient`):
 * a register's token, the confirmation code or dynamic QR a payment is demanded with, the consumer's readiness, and
 * the payments themselves, created, reported, reversed and deleted as the register asks. A plain payment service:
 * the consumer confirms a demanded code at once, and a payment completes when its status is next asked for.
 */

import apihost.ApiHost.json
import apihost.ApiHost.shaped
import app.user.message.BrarimexConsumerStatus
import app.user.message.BrarimexError
import app.user.message.BrarimexPayRequest
import app.user.message.BrarimexPaymentResponse
import java.math.BigDecimal
import java.security.SecureRandom
import java.time.Instant
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

object Brarimex : Routes {
    /** Payment types: a payment and a reversal of one. */
    private const val PAYMENT = 1L
    private const val REVERSAL = 2L

    /** Statuses as `BrarimexPaymentResponse.BrarimexPaymentStatus` codes them. */
    private val inProgress = BrarimexPaymentResponse.BrarimexPaymentStatus.InProgress.code
    private val ok = BrarimexPaymentResponse.BrarimexPaymentStatus.Ok.code
    private val decline = BrarimexPaymentResponse.BrarimexPaymentStatus.Decline.code
    private val cancelled = BrarimexPaymentResponse.BrarimexPaymentStatus.Cancelled.code

    class Payment(val id: Long, val regNum: String, val type: Long, val orderNumber: String, val sum: BigDecimal, var status: Int,
                  val created: Instant, var paid: Instant, val reverses: Long? = null)

    private val tokens = ConcurrentHashMap<String, String>()
    /** The confirmation code (session) last demanded by each register, until a payment takes it. */
    private val sessions = ConcurrentHashMap<String, Long>()
    private val random = SecureRandom()
    private val ids = AtomicLong(1000)
    val payments: MutableList<Payment> = Collections.synchronizedList(mutableListOf())

    override fun answer(call: Call): Reply? {
        if (call.path == listOf("tokens") && call.method == "GET") return token(call)
        if (call.path.firstOrNull() != "pos") return null
        val regNum = call.query["regNum"]?.takeIf { it.isNotBlank() } ?: return failure(400, "400", "No register number")
        val path = call.path.drop(1)
        val signed = call.method == "POST" || call.method == "DELETE"
        if (signed && (call.header("token") ?: call.query["token"]).let { it == null || it != tokens[regNum] })
            return failure(401, "157", "The token is not register $regNum's") // the code on which the client fetches a new token
        return when {
            call.method == "GET" && path == listOf("consumerStatus") ->
                Reply(200, shaped(BrarimexConsumerStatus.Companion.serializer(), buildJsonObject { put("isConsumerReady", sessions[regNum] != null) }))
            call.method == "POST" && path == listOf("demandPayment") -> demand(regNum, json.parseToJsonElement(call.text).jsonObject["paymentMode"]!!.jsonPrimitive.int)
            call.method == "POST" && path == listOf("async", "payments") -> pay(regNum, call)
            call.method == "GET" && path.size == 2 && path[0] == "payments" -> status(regNum, path[1])
            call.method == "POST" && path.size == 3 && path[0] == "payments" && path[2] == "reversals" -> reverse(regNum, path[1], call)
            call.method == "DELETE" && path.size == 2 && path[0] == "payments" -> delete(regNum, path[1])
            else -> null
        }
    }

    /** A new token for the register; the answer carries it in its `token` header. */
    private fun token(call: Call): Reply {
        val regNum = call.query["regNum"]?.takeIf { it.isNotBlank() } ?: return failure(400, "400", "No register number")
        val token = UUID.randomUUID().toString()
        tokens[regNum] = token
        return Reply(200, headers = mapOf("token" to token))
    }

    /** A new confirmation code (mode 1) or dynamic QR (mode 2, its text in `pin`) for the consumer to pay with. */
    private fun demand(regNum: String, mode: Int): Reply {
        val session = 100_000L + random.nextInt(900_000)
        sessions[regNum] = session
        return Reply(200, shaped(BrarimexPayRequest.Companion.serializer(), buildJsonObject {
            put("sessionId", session)
            if (mode == 2) "brarimex:$regNum:$session".let { put("pin", it); put("dynamicQR", it) }
        }))
    }

    /** A payment of the request's sum: under way when the consumer confirmed a code (the one it names, if any), else declined. */
    private fun pay(regNum: String, call: Call): Reply {
        val request = json.parseToJsonElement(call.text).jsonObject
        val code = request["authCode"]?.jsonPrimitive?.content
        val session = sessions[regNum]
        val confirmed = session != null && (code == null || code == session.toString())
        if (confirmed) sessions.remove(regNum)
        val now = Instant.now()
        val payment = Payment(ids.incrementAndGet(), regNum, PAYMENT, request["orderNumber"]!!.jsonPrimitive.content,
            BigDecimal(request["sum"]!!.jsonPrimitive.content), if (confirmed) inProgress else decline, now, now)
        payments += payment
        return Reply(200, response(payment))
    }

    /** The payment's status; one under way completes now. */
    private fun status(regNum: String, id: String): Reply {
        val payment = payments.firstOrNull { it.regNum == regNum && it.id.toString() == id } ?: return failure(404, "404", "No payment $id")
        if (payment.status == inProgress) payment.apply { status = ok; paid = Instant.now() }
        return Reply(200, response(payment))
    }

    /** A reversal of part or all of a completed payment, up to what is left of it. */
    private fun reverse(regNum: String, id: String, call: Call): Reply {
        val payment = payments.firstOrNull { it.regNum == regNum && it.id.toString() == id && it.type == PAYMENT && it.status == ok }
            ?: return failure(404, "404", "No completed payment $id")
        val request = json.parseToJsonElement(call.text).jsonObject
        val sum = BigDecimal(request["sum"]!!.jsonPrimitive.content)
        val reversed = payments.filter { it.reverses == payment.id && it.status == ok }.fold(BigDecimal.ZERO) { total, it -> total + it.sum }
        if (sum.signum() <= 0 || reversed + sum > payment.sum) return failure(400, "400", "Payment $id has ${payment.sum - reversed} left to reverse")
        val now = Instant.now()
        val reversal = Payment(ids.incrementAndGet(), regNum, REVERSAL, request["orderNumber"]!!.jsonPrimitive.content, sum, ok, now, now, payment.id)
        payments += reversal
        return Reply(200, response(reversal))
    }

    /** Cancels the register's payment or reversal that the path names by its order number (as the client sends it) or id. */
    private fun delete(regNum: String, ref: String): Reply {
        val payment = payments.lastOrNull { it.regNum == regNum && it.orderNumber == ref } ?: payments.lastOrNull { it.regNum == regNum && it.id.toString() == ref }
            ?: return failure(404, "404", "No payment $ref")
        payment.status = cancelled
        return Reply(200, buildJsonObject { put("status", payment.status) }.toString())
    }

    private fun response(payment: Payment): String = shaped(BrarimexPaymentResponse.Companion.serializer(), buildJsonObject {
        put("paymentId", payment.id)
        put("paymentType", payment.type)
        put("sum", payment.sum.toPlainString())
        put("status", payment.status)
        put("createdDate", payment.created.toString())
        put("paidDate", payment.paid.toString())
        put("orderNumber", payment.orderNumber)
    })

    private fun failure(status: Int, code: String, message: String) = Reply(status, shaped(BrarimexError.Companion.serializer(), buildJsonObject {
        put("code", code)
        put("devMessage", message)
        put("userMessage", buildJsonObject { put("lang_en", message); put("lang_ru", message) })
    }))
}
