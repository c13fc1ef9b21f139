package support

import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.security.KeyStore
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.BlockingQueue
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
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        keys.init(KeyStore.getInstance("PKCS12").apply { store.inputStream().use { load(it, "secret".toCharArray()) } }, "secret".toCharArray())
        val tls = SSLContext.getInstance("TLS").apply { init(keys.keyManagers, null, null) }
        val server = tls.serverSocketFactory.createServerSocket(0, 1, InetAddress.getLoopbackAddress())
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
        properties.zip(listOf("localhost:${server.localPort}", store.path, "secret")).forEach { (key, value) -> System.setProperty(key, value) }
        return server to requests
    }

    /** Takes the program's settings back off the host. */
    fun clear() = properties.forEach { System.clearProperty(it) }
}
