package transport;

import communication.CommunicationMode;

/** The connection a LAN-4Gate client polls when none was set: the default communication mode's. */
public class ConnectionFactory {
    public static Connection create() {
        return CommunicationMode.getDefault();
    }
}
