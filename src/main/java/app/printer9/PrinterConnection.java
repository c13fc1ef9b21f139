package app.printer9;

public interface PrinterConnection {

    String getLabel();

    void setConnected(boolean connected);

    String getModel();

    String getAddress();

    void disconnect();

    String getStatus();

    boolean isSupported(String model);

    /** The runtime's name for setConnected: the screen kept on (always-on mode). */
    default void setAlwaysOn(boolean enabled) {
        setConnected(enabled);
    }
}
