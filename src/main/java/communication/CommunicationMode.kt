package communication

import app.net.socket.NioClient
import config.SessionSettings

/**
 * How the cash register reaches the LAN-4Gate service: a socket to the host and port that the
 * system properties "lan4gate.host" and "lan4gate.port" set; without them, this machine at the
 * service's port 20501.
 */
object CommunicationMode {
    const val HOST_PROPERTY = "lan4gate.host"
    const val PORT_PROPERTY = "lan4gate.port"

    @JvmStatic
    fun getDefault(): SessionSettings = SocketSession().apply {
        host = System.getProperty(HOST_PROPERTY) ?: "localhost"
        port = System.getProperty(PORT_PROPERTY)?.toInt() ?: 20501
    }

    /** The NioClient socket as a session's settings. */
    class SocketSession : NioClient(), SessionSettings
}
