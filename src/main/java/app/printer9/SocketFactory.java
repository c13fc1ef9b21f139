/*
 * Opens a TCP socket to an address given as host:port text.
 */
package app.printer9;

import java.net.Socket;

import kotlin.text.StringsKt;

public final class SocketFactory {

    private final String address;

    public final String getAddress() {
        return this.address;
    }

    // Expects the address as host:port
    public final Socket openSocket() {
        try {
            // Splits at the first colon: "h:9100" gives host "h" and port 9100; a missing colon
            // throws, and a non-numeric port throws NumberFormatException.
            int index = StringsKt.indexOf((CharSequence) this.address, ":", 0, false);
            if (index == -1) {
                throw new Exception("Введите порт");
            } else {
                String host = this.address.substring(0, index);
                String portText = this.address.substring(index + 1);
                int port = Integer.parseInt(portText);
                // The constructor connects at once and blocks the calling thread until it succeeds
                // or fails with an IOException.
                Socket socket = new Socket(host, port);
                return socket;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public SocketFactory(String ipAddress) {
        this.address = ipAddress;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
