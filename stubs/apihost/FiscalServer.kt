package apihost

/*
 * Stand-in for the fiscal server's paths on the API host: time sync and documents (`app.network2.AvtpcrNetworkClient`,
 * POST {unp}/{token serial}/{certificate serial}/timesync and /documents) and the register's events
 * (`app.crypto.EventsNetworkClient`, POST api/public/events). It serves the register whose UNP stubs/data/register.properties
 * names, asks once for a certificate it has not seen (error code 5, as `CashboxErrorCode.CERTIFICATE_REQUIRED`), and
 * keeps the documents and events it is sent.
 */

import apihost.ApiHost.error
import apihost.ApiHost.json
import apihost.ApiHost.register
import app.pelvolin.Tbs
import by.peltelin.softwarecashdesk.fiscaltoken.impl.cheque.binary.BinaryWriter
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.util.Base64
import java.util.Collections
import java.util.Date
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import network.dto.request.EventRequest

object FiscalServer : Routes {
    /** The events' key: the one `EventsNetworkClient` encrypts them with (32 zero bytes). */
    private val eventsKey = ByteArray(32)

    /** The certificates seen so far, by serial (hex, as the program names them in the path). */
    private val certificates: MutableSet<String> = Collections.synchronizedSet(mutableSetOf())

    /** The documents received, by uid, with the receipt each was acknowledged with. */
    val documents: MutableMap<String, Pair<JsonObject, String>> = Collections.synchronizedMap(linkedMapOf())
    val events: MutableList<JsonObject> = Collections.synchronizedList(mutableListOf())

    override fun answer(call: Call): Reply? = when {
        call.method == "POST" && call.path.size == 4 && call.path[3] in setOf("timesync", "documents") -> fiscal(call)
        call.method == "POST" && call.path == listOf("api", "public", "events") -> events(call)
        else -> null
    }

    private fun fiscal(call: Call): Reply {
        val (unp, _, certificate) = call.path
        if (unp != register.getProperty("unp")) return Reply(404, error(2, "Unknown register: UNP $unp"))
        val body = json.parseToJsonElement(call.text).jsonObject
        body["cert"]?.jsonPrimitive?.content?.let(ApiHost::serial)?.let(certificates::add)
        if (certificate !in certificates) return Reply(400, error(5, "Certificate required"))
        return if (call.path[3] == "timesync") timeSync(body) else document(body)
    }

    /** The time-sync ticket: the token's request (base64 in the body) followed by this machine's time, as the token writes dates. */
    private fun timeSync(body: JsonObject): Reply {
        val answer = ByteArrayOutputStream()
        answer.write(Base64.getDecoder().decode(body["body"]!!.jsonPrimitive.content))
        BinaryWriter(answer).writeDate(Date())
        return Reply(200, ticket(answer.toByteArray()))
    }

    /** A document's receipt: the document's uid (hex in the document) as the ticket's body; a document sent again gets its first receipt. */
    private fun document(body: JsonObject): Reply {
        val doc = body["doc"]!!.jsonObject
        val uid = doc["uid"]!!.jsonPrimitive.content
        val receipt = documents.getOrPut(uid) { doc to ticket(uid.chunked(2).map { it.toInt(16).toByte() }.toByteArray()) }.second
        return Reply(200, receipt)
    }

    /** A ticket (Tbs): [content] base64, signed with its SHA-256 digest (this stand-in has no key of its own). */
    private fun ticket(content: ByteArray): String {
        val sign = MessageDigest.getInstance("SHA-256").digest(content)
        return ApiHost.shaped(Tbs.Serializer.INSTANCE, buildJsonObject {
            put("tbs", Base64.getEncoder().encodeToString(content))
            put("sign", Base64.getEncoder().encodeToString(sign))
        })
    }

    /** The register's events, decrypted with the client's key and kept. */
    private fun events(call: Call): Reply {
        val cipher = Cipher.getInstance("AES").apply { init(Cipher.DECRYPT_MODE, SecretKeySpec(eventsKey, "AES")) }
        val list = json.parseToJsonElement(String(cipher.doFinal(Base64.getMimeDecoder().decode(call.text)), Charsets.UTF_8)).jsonArray
        json.decodeFromJsonElement(ListSerializer(EventRequest.Companion.serializer()), list)
        events += list.map { it.jsonObject }
        return Reply(200)
    }
}
