package apihost

/*
 * Stand-in for the fiscal token's update server (`firmware.url`, read by avestfw's FirmwareUploadConfig) on the API
 * host: the paths its publication and report clients call (`OkHttpFirmwarePublicationClient`: GET updates and firmwares;
 * `OkHttpFirmwareReportClient`: POST events and bugreports). It offers the firmware images in stubs/data/firmware to the
 * register's token (the serial of stubs/data/register.properties), each to a token whose version is older than the
 * image's, and keeps the events and reports it is sent.
 */

import apihost.ApiHost.error
import apihost.ApiHost.json
import apihost.ApiHost.register
import fiscaltoken.standin.FirmwareImage
import java.io.File
import java.security.MessageDigest
import java.util.Base64
import java.util.Collections
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

object FirmwareUpdates : Routes {
    val events: MutableList<JsonObject> = Collections.synchronizedList(mutableListOf())
    val reports: MutableList<JsonObject> = Collections.synchronizedList(mutableListOf())

    override fun answer(call: Call): Reply? = when {
        call.method == "GET" && call.path == listOf("updates") ->
            Reply(200, buildJsonArray { images(call).filter { it.number > version(call) }.forEach { add(it.info) } }.toString())
        call.method == "GET" && call.path == listOf("firmwares") -> images(call).firstOrNull { it.number == version(call) }
            ?.let { Reply(200, buildJsonObject { put("info", it.info); put("data", Base64.getEncoder().encodeToString(it.bytes)) }.toString()) }
            ?: Reply(404, error(404, "No firmware ${call.query["Version"]} for ${call.query["Serial"]}"))
        call.method == "POST" && call.path == listOf("events") -> Reply(201).also { events += json.parseToJsonElement(call.text).jsonObject }
        call.method == "POST" && call.path == listOf("bugreports") -> Reply(201).also { reports += json.parseToJsonElement(call.text).jsonObject }
        else -> null
    }

    /** The version a call names, in the program's hex form (0xDDFFRRRR). */
    private fun version(call: Call): Long = call.query.getValue("Version").removePrefix("0x").toLong(16)

    /** The images for the serial a call names, newest first: none unless it is the register's token. */
    private fun images(call: Call): List<Image> =
        if (call.query["Serial"] != register.getProperty("token.serial")) emptyList()
        else File(ApiHost.data, "firmware").listFiles().orEmpty().sorted().map(::Image).sortedByDescending { it.number }

    private class Image(file: File) {
        val bytes = file.readBytes()
        private val image = FirmwareImage(bytes.copyOf(FirmwareImage.HEADER))
        val number = image.number

        /** The image as the clients read it (`FirmwareVersion`). */
        val info = buildJsonObject {
            put("serial", register.getProperty("token.serial"))
            put("version", image.version)
            put("size", bytes.size)
            put("md5", MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) })
            put("lastModified", file.lastModified())
        }
    }
}
