package apihost

/*
 * Stand-in for the bank-app services' paths on the API host: the WelmeLor transaction token
 * (`app.processor.auth.WelmeLorNetworkClient`, POST token) and the SoftPOS payment service
 * (`app.data.transaction.AltaViaPayNetworkClient`: GET banks from stubs/data/banks.json, POST {bank}/token,
 * GET {bank}/transactions/by-rrn). Plain payment services: they hand out tokens and look up what they are asked for.
 */

import apihost.ApiHost.error
import apihost.ApiHost.json
import apihost.ApiHost.shaped
import app.user.message.PelneLinBank
import app.user.message.TokenAltaViaPay
import app.user.message.TransactionDetailsAltaViaPay
import app.welmelor.dto.WelmeLorTransactionRequest
import app.welmelor.dto.WelmeLorTransactionResponse
import java.io.File
import java.time.Instant
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

object BankApps : Routes {
    /** The WelmeLor transactions a token was handed out for, by uid. */
    val transactions: MutableMap<String, JsonObject> = ConcurrentHashMap()

    override fun answer(call: Call): Reply? = when {
        call.method == "POST" && call.path == listOf("token") -> welmeLor(call)
        call.method == "GET" && call.path == listOf("banks") -> Reply(200, shaped(ListSerializer(PelneLinBank.Companion.serializer()), banks()))
        call.method == "POST" && call.path.size == 2 && call.path[1] == "token" -> bankToken(call.path[0], call)
        call.method == "GET" && call.path.size == 3 && call.path.drop(1) == listOf("transactions", "by-rrn") -> byRrn(call.query["rrn"].orEmpty())
        else -> null
    }

    private fun banks() = json.parseToJsonElement(File(ApiHost.data, "banks.json").readText()).jsonArray

    /**
     * A token for the WelmeLor app to run the requested transaction with, for the register whose certificate
     * (X-Certificate) asks: the request and that register, base64, under a new uid.
     */
    private fun welmeLor(call: Call): Reply {
        val register = ApiHost.subject(call.header("X-Certificate")) ?: return Reply(403, error(403, "No register certificate"))
        val request = json.parseToJsonElement(call.text).jsonObject.also { json.decodeFromJsonElement(WelmeLorTransactionRequest.Companion.serializer(), it) }
        val uid = UUID.randomUUID().toString()
        val content = JsonObject(request + buildJsonObject { put("register", register); put("uid", uid) })
        transactions[uid] = content
        return Reply(200, json.encodeToString(WelmeLorTransactionResponse.serializer(),
            WelmeLorTransactionResponse(0, Base64.getEncoder().encodeToString(content.toString().toByteArray()), uid)))
    }

    /** A token for a bank of banks.json, to the address it keeps for the register. */
    private fun bankToken(bank: String, call: Call): Reply {
        val email = json.parseToJsonElement(call.text).jsonObject["email"]?.jsonPrimitive?.content
        banks().map { it.jsonObject }.firstOrNull { it["packageName"]?.jsonPrimitive?.content == bank && it["email"]?.jsonPrimitive?.content == email }
            ?: return Reply(401, error(401, "Bank $bank does not know $email"))
        val now = Instant.now()
        return Reply(200, shaped(TokenAltaViaPay.Companion.serializer(), buildJsonObject {
            put("token", UUID.randomUUID().toString())
            put("serverTime", now.toString())
            put("tokenTimeout", now.plusSeconds(3600).toString())
        }))
    }

    /** A transaction by its RRN (12 digits: year digit, day of the year, hour and the transaction's number). */
    private fun byRrn(rrn: String): Reply {
        if (!rrn.matches(Regex("\\d{12}"))) return Reply(404, error(404, "No transaction with RRN $rrn"))
        return Reply(200, shaped(TransactionDetailsAltaViaPay.Companion.serializer(), buildJsonObject {
            put("rrn", rrn)
            put("id", rrn.toLong())
            put("operationDay", rrn.substring(1, 4).toLong())
            put("transactionNumber", rrn.substring(6).toLong())
        }))
    }
}
