package printer.session;

import config.SessionSettings;
import velrotro.VelroTroClient;

public class PrinterSessionFactory {

    /**
     * Always builds a VelroTroClient. Header, footer and listeners stay unset, and the session is
     * not started.
     */
    public static PrinterSession create(int copies, SessionSettings settings) {
        PrinterSession session = new VelroTroClient();
        session.setCopies(copies);
        session.setSettings(settings);

        return session;
    }
}
