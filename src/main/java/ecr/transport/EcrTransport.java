/*
 * Contract shared by the transports: open, close, send pipe-tagged byte arrays, and receive them
 * through a DataListener.
 */
package ecr.transport;

public interface EcrTransport {
    interface DataListener {
        void onData(byte[] data, int pipe);
    }

    void close();

    boolean isConnected();

    void setCallback(DataListener listener);

    void send(byte[] data, int pipe);

    void open();
}
