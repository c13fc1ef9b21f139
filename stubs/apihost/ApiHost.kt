package apihost

/*
 * Stand-in for the program's API host (`environment.host`): the back office, the fiscal server and the payment
 * services that its network clients reach over HTTPS, as one small server on this machine. Each group of paths
 * lives in a file of its own (BackOffice, FiscalServer, Brarimex, BankApps) and is listed in ApiHost's groups;
 * their data files are beside it in stubs/data.
 */

import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import app.user.message.ApiError
import by.altavia.smartx.android.avestfw.cashdesk.FirmwareUploadConfig
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.util.Properties
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.bouncycastle.asn1.x509.Certificate
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.asn1.x500.style.BCStyle
import org.bouncycastle.asn1.x500.style.IETFUtils

/** One request as the host got it: its method, path segments, query, headers and body. */
class Call(val method: String, val path: List<String>, val query: Map<String, String>, private val headers: Headers, val body: ByteArray) {
    fun header(name: String): String? = headers.getFirst(name)
    val text: String get() = String(body, Charsets.UTF_8)
}

/** What the host answers: a status, a body (JSON unless the headers say otherwise) and headers. */
class Reply(val status: Int, val body: String = "", val headers: Map<String, String> = emptyMap())

/** A group of the host's paths: answers the calls it serves, null for the others. */
fun interface Routes {
    fun answer(call: Call): Reply?
}

object ApiHost {
    val json = Json { ignoreUnknownKeys = true; explicitNulls = false; encodeDefaults = true }

    /** The data files beside the stand-ins. */
    val data = File(System.getProperty("user.dir"), "stubs/data")

    /** The register this host serves: its number, organisation and UNP (shared with the fiscal-token stand-in). */
    val register: Properties by lazy { Properties().apply { File(data, "register.properties").reader().use(::load) } }

    private val groups: List<Routes> = listOf(BackOffice, FiscalServer, Brarimex, BankApps, FirmwareUpdates)
    private var server: HttpsServer? = null

    /**
     * Opens the host on a free port of this machine, if it is not open yet, and points the program at it:
     * `environment.host` names it (and `firmware.url` the update server), and the program's JVM trusts its certificate (made now, for localhost).
     */
    @Synchronized
    fun start() {
        // Open already (an earlier test of this JVM): pointed at again, as a test may have taken the setting off
        server?.let { System.setProperty("environment.host", "localhost:${it.address.port}"); return }
        val (store, password) = keyStore()
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        keys.init(KeyStore.getInstance("PKCS12").apply { store.inputStream().use { load(it, password.toCharArray()) } }, password.toCharArray())
        val tls = SSLContext.getInstance("TLS").apply { init(keys.keyManagers, null, null) }
        val https = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 16)
        https.httpsConfigurator = HttpsConfigurator(tls)
        https.createContext("/") { exchange ->
            val reply = runCatching {
                val uri = exchange.requestURI
                val query = uri.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
                    .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
                val call = Call(exchange.requestMethod, uri.path.split('/').filter { it.isNotEmpty() }, query, exchange.requestHeaders,
                    exchange.requestBody.readBytes())
                groups.firstNotNullOfOrNull { it.answer(call) } ?: Reply(404, error(404, "No such path: ${uri.path}"))
            }.getOrElse { Reply(400, error(400, "Bad request: ${it.message}")) }
            val bytes = reply.body.toByteArray()
            if (bytes.isNotEmpty()) exchange.responseHeaders["Content-Type"] = "application/json"
            reply.headers.forEach { (name, value) -> exchange.responseHeaders[name] = value }
            exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
            exchange.close()
        }
        https.start()
        server = https
        System.setProperty("environment.host", "localhost:${https.address.port}")
        System.setProperty(FirmwareUploadConfig.URL_PROPERTY, "https://localhost:${https.address.port}/")
    }

    /**
     * The host's key: the store the JVM already trusts when one is set (a test's own host), else one made now and
     * trusted from here on.
     */
    private fun keyStore(): Pair<File, String> {
        System.getProperty("javax.net.ssl.trustStore")?.let { return File(it) to System.getProperty("javax.net.ssl.trustStorePassword").orEmpty() }
        val store = File(System.getProperty("java.io.tmpdir"), "api-host-${ProcessHandle.current().pid()}.p12")
        val password = "api-host"
        if (!store.exists()) {
            ProcessBuilder(File(System.getProperty("java.home"), "bin/keytool").path, "-genkeypair", "-alias", "api", "-keyalg", "RSA",
                "-dname", "CN=localhost", "-ext", "san=dns:localhost", "-validity", "2", "-keystore", store.path, "-storepass", password)
                .start().waitFor()
            store.deleteOnExit()
        }
        System.setProperty("javax.net.ssl.trustStore", store.path)
        System.setProperty("javax.net.ssl.trustStorePassword", password)
        return store to password
    }

    /** [element] in the shape of the program's DTO that [serializer] reads (decoded and written again by it). */
    fun <T> shaped(serializer: KSerializer<T>, element: JsonElement): String =
        json.encodeToString(serializer, json.decodeFromJsonElement(serializer, element))

    /** The error body the program's clients read (`ApiError`: code and message). */
    fun error(code: Int, message: String): String =
        shaped(ApiError.Companion.serializer(), buildJsonObject { put("code", code); put("message", message) })

    /** The subject's common name (the register's number) of a base64 DER certificate; null when it is no certificate. */
    fun subject(certificateBase64: String?): String? = runCatching {
        val certificate = Certificate.getInstance(java.util.Base64.getMimeDecoder().decode(certificateBase64!!))
        X500Name.getInstance(certificate.subject).getRDNs(BCStyle.CN).firstOrNull()?.first?.value?.let(IETFUtils::valueToString)
    }.getOrNull()

    /** The serial number (hex, as the program names it) of a base64 DER certificate; null when it is no certificate. */
    fun serial(certificateBase64: String?): String? = runCatching {
        Certificate.getInstance(java.util.Base64.getMimeDecoder().decode(certificateBase64!!)).serialNumber.value.toString(16)
    }.getOrNull()
}
