package support

import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.security.KeyStore
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import kotlin.concurrent.thread

/**
 * The program's API host for a test: a TLS server on this machine that `environment.host` points at. Its
 * certificate is made once per test JVM and trusted through javax.net.ssl.trustStore, because the HTTP
 * client keeps the trust it first loaded for every later test in the same JVM.
 */
object LocalApiHost {
    private val properties = listOf("environment.host", "javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword")
    private val store = File(System.getProperty("java.io.tmpdir"), "local-api-${ProcessHandle.current().pid()}.p12").apply {
        if (!exists()) {
            ProcessBuilder(File(System.getProperty("java.home"), "bin/keytool").path, "-genkeypair", "-alias", "api", "-keyalg", "RSA", "-dname",
                "CN=localhost", "-ext", "san=dns:localhost", "-validity", "2", "-keystore", path, "-storepass", "secret").start().waitFor()
            deleteOnExit()
        }
    }

    /** Opens the host, points the program at it and answers its first request with [json] (none when empty); the request, head and body, comes out of the queue. */
    fun serveOnce(json: String = ""): Pair<ServerSocket, BlockingQueue<String>> {
        val server = tlsServer()
        val requests = ArrayBlockingQueue<String>(1)
        thread(isDaemon = true) {
            server.accept().use { socket ->
                val input = socket.getInputStream().bufferedReader()
                val head = generateSequence { input.readLine()?.takeIf { it.isNotEmpty() } }.toList()
                val length = head.first { it.startsWith("Content-Length:", true) }.substringAfter(':').trim().toInt()
                requests += head.joinToString("\n") + "\n" + String(CharArray(length).also { input.read(it) })
                val type = if (json.isEmpty()) "" else "Content-Type: application/json\r\n"
                socket.getOutputStream().write("HTTP/1.1 200 OK\r\n${type}Content-Length: ${json.toByteArray().size}\r\n\r\n$json".toByteArray())
            }
        }
        pointAt(server)
        return server to requests
    }

    /** What the host answers a request with. */
    class Reply(val status: Int, val body: String = "", val headers: Map<String, String> = emptyMap())

    /**
     * Opens the host and points the program at it; it answers every request (its head, a blank line, its body byte for
     * byte as ISO-8859-1) with what [answer] makes of it, one request a connection, and puts the request in the queue.
     */
    fun serve(answer: (String) -> Reply): Pair<ServerSocket, BlockingQueue<String>> {
        val server = tlsServer()
        val requests = LinkedBlockingQueue<String>()
        thread(isDaemon = true) {
            while (!server.isClosed) runCatching { server.accept().use { socket ->
                val input = socket.getInputStream().buffered()
                val line = { generateSequence { input.read().takeIf { it >= 0 && it != '\n'.code } }.map { it.toChar() }.joinToString("").trimEnd('\r') }
                val head = generateSequence { line().takeIf { it.isNotEmpty() } }.toList()
                val length = head.firstOrNull { it.startsWith("Content-Length:", true) }?.substringAfter(':')?.trim()?.toInt() ?: 0
                val request = head.joinToString("\n") + "\n\n" + String(input.readNBytes(length), Charsets.ISO_8859_1)
                val reply = answer(request)
                val fields = reply.headers.entries.joinToString("") { "${it.key}: ${it.value}\r\n" }
                socket.getOutputStream().write(("HTTP/1.1 ${reply.status} Reply\r\n${fields}Content-Length: ${reply.body.toByteArray().size}\r\n" +
                    "Connection: close\r\n\r\n${reply.body}").toByteArray())
                requests += request
            } }
        }
        pointAt(server)
        return server to requests
    }

    /** Opens a host that takes each connection and drops it at once (the network failing); the queue gets one entry a connection. */
    fun dropping(): Pair<ServerSocket, BlockingQueue<String>> {
        val server = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        val dropped = LinkedBlockingQueue<String>()
        thread(isDaemon = true) { while (!server.isClosed) runCatching { server.accept().close(); dropped += "dropped" } }
        pointAt(server)
        return server to dropped
    }

    private fun tlsServer(): ServerSocket {
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        keys.init(KeyStore.getInstance("PKCS12").apply { store.inputStream().use { load(it, "secret".toCharArray()) } }, "secret".toCharArray())
        val tls = SSLContext.getInstance("TLS").apply { init(keys.keyManagers, null, null) }
        return tls.serverSocketFactory.createServerSocket(0, 4, InetAddress.getLoopbackAddress())
    }

    private fun pointAt(server: ServerSocket) =
        properties.zip(listOf("localhost:${server.localPort}", store.path, "secret")).forEach { (key, value) -> System.setProperty(key, value) }

    /** Has the program's JVM trust this host's certificate, which another TLS host of a test (the API-host stand-in) then takes. */
    fun trust() = properties.drop(1).zip(listOf(store.path, "secret")).forEach { (key, value) -> System.setProperty(key, value) }

    /** Takes the program's settings back off the host. */
    fun clear() = properties.forEach { System.clearProperty(it) }
}
