package apihost

/*
 * Stand-in for the back office's paths on the API host: the register's configuration and catalogue
 * (`details.DetailsNetworkClient`) and the receipt service's e-mails, logs and document info (`app.receipt7.CbsNetworkClient`).
 * The configuration and catalogue are the data files stubs/data/config.json and stubs/data/catalog.json, served to the
 * register of stubs/data/register.properties; what is sent is kept here.
 */

import apihost.ApiHost.error
import apihost.ApiHost.json
import apihost.ApiHost.register
import apihost.ApiHost.shaped
import cashbox.CachedPayload
import catalog2.CatalogDto
import java.io.File
import java.util.Collections
import java.util.zip.ZipInputStream
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import network.dto.request.SendMailRequest

object BackOffice : Routes {
    /** A document's info as the register sent it: its path, version and hash headers and the zipped files it held. */
    class DocumentInfo(val boxId: String, val documentType: String, val version: String?, val hash: String?, val files: Map<String, String>)

    val mails: MutableList<JsonObject> = Collections.synchronizedList(mutableListOf())
    val logs: MutableList<Pair<String?, String>> = Collections.synchronizedList(mutableListOf())
    val documentInfos: MutableList<DocumentInfo> = Collections.synchronizedList(mutableListOf())

    override fun answer(call: Call): Reply? = when {
        call.method == "GET" && call.path == listOf("config") -> config(call)
        call.method == "GET" && call.path.size == 2 && call.path[0] == "catalog" -> catalogue(call.path[1])
        call.method == "POST" && call.path == listOf("emails-a") -> mail(call)
        call.method == "POST" && call.path == listOf("logs") -> Reply(200).also { logs += call.header("X-Device-Id") to call.text }
        call.method == "POST" && call.path.size == 3 && call.path[2] == "info" -> documentInfo(call)
        else -> null
    }

    /**
     * The configuration of the register that X-Device-Id names, for a certificate (X-Certificate) issued to that
     * register: its status, and config.json with the organisation as the cheque's trade point.
     */
    private fun config(call: Call): Reply {
        val number = register.getProperty("register.number")
        val device = call.header("X-Device-Id")
        if (device != number) return Reply(404, error(404, "Unknown register: $device"))
        if (ApiHost.subject(call.header("X-Certificate")) != number) return Reply(403, error(403, "The certificate is not register $number's"))
        val config = json.parseToJsonElement(File(ApiHost.data, "config.json").readText()).jsonObject
        val cheque = JsonObject(config["cheque_config"]!!.jsonObject + ("tradePoint" to JsonPrimitive(register.getProperty("organisation"))))
        return Reply(200, shaped(CachedPayload.serializer(), buildJsonObject {
            put("status", buildJsonObject { put("code", 1); put("blocked", false) })
            put("config", JsonObject(config + ("cheque_config" to cheque)))
        }))
    }

    /** The catalogue (catalog.json) of the register whose device id the path names. */
    private fun catalogue(device: String): Reply =
        if (device != register.getProperty("register.number")) Reply(404, error(404, "No catalogue for register $device"))
        else Reply(200, shaped(ListSerializer(CatalogDto.Companion.serializer()), json.parseToJsonElement(File(ApiHost.data, "catalog.json").readText())))

    /** A receipt to e-mail: kept, when it names someone to send it to. */
    private fun mail(call: Call): Reply {
        val mail = json.parseToJsonElement(call.text).jsonObject.also { json.decodeFromJsonElement(SendMailRequest.Companion.serializer(), it) }
        if (mail["receivers"]!!.jsonArray.isEmpty()) return Reply(400, error(400, "No receivers for receipt ${mail["uid"]}"))
        mails += mail
        return Reply(200)
    }

    /** A document's info: the zipped files of its body, kept under its register, type, version and hash. */
    private fun documentInfo(call: Call): Reply {
        val files = mutableMapOf<String, String>()
        ZipInputStream(call.body.inputStream()).use { zip ->
            generateSequence { zip.nextEntry }.forEach { files[it.name] = String(zip.readBytes(), Charsets.UTF_8) }
        }
        if (files.isEmpty()) return Reply(400, error(400, "The document info holds no file"))
        documentInfos += DocumentInfo(call.path[0], call.path[1], call.header("X-CVer"), call.header("X-CHash"), files)
        return Reply(200)
    }
}
