/*
 * Runs a printer session over a transport connection on its own thread. start launches run, which
 * opens the connection when needed, reads from it in a loop and reports connection changes and
 * decoded messages to three listener sets. Incoming bytes are decoded as UTF-8, parsed by a fresh
 * Protocol and routed by message kind. setHeader and setFooter encode outgoing results and
 * documents and send them on the same connection. The connection is either set before start or
 * created by ConnectionFactory when run begins, and setSettings refuses to replace it while
 * running.
 */
package velrotro;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import app.ui.callbacks.ChequeEventListener;
import app.ui.callbacks.ChequeItemListener;
import app.ui.callbacks.ChequeStatusListener;

import app.codes2.ResultProvider;

import app.document.Document;

import app.protocol.Protocol;
import app.protocol.ProtocolFactory;

import app.payload2.PayloadCodecFactory;

import printer.session.PrinterSession;

import terminal.protocol.TransactionData;

import transport.Connection;
import transport.ConnectionFactory;

import app.ui.UiCallback;
import config.SessionSettings;

public class VelroTroClient implements PrinterSession, Runnable {
    private Connection connection;
    /**
     * These HashSets drop repeat registrations by equals and keep no order, so listeners of one
     * kind are called in no fixed sequence. responseListeners is filled by setCallback,
     * notificationListeners by setErrorListener and statusListeners by setListener.
     */
    private final Set<ChequeStatusListener> responseListeners = new HashSet();
    private final Set<ChequeItemListener> notificationListeners = new HashSet();
    private final Set<ChequeEventListener> statusListeners = new HashSet();
    private Thread thread = null;
    /**
     * Holds the last positive value given to setCopies and starts at -1.
     */
    private int timeout = -1;
    /**
     * Declared volatile so that a change made on another thread is seen by the polling loop at its
     * next check.
     */
    private volatile boolean running = false;

    /**
     * run calls this right after it reopens a connection that was not open, and each status
     * listener is told through onOpen.
     */
    private void notifyConnectionLost() {
        Iterator<ChequeEventListener> it = this.statusListeners.iterator();
        while (it.hasNext()) {
            it.next().onOpen(this);
        }
    }

    /**
     * Sent through onCancel once, after the loop has ended and the connection has been closed.
     */
    private void notifyStopped() {
        Iterator<ChequeEventListener> it = this.statusListeners.iterator();
        while (it.hasNext()) {
            it.next().onCancel(this);
        }
    }

    /**
     * onConfirm marks a change to connected and onClose, in the next method, a change to
     * disconnected; run calls them only on transitions, not on every pass.
     */
    private void notifyConnected() {
        Iterator<ChequeEventListener> it = this.statusListeners.iterator();
        while (it.hasNext()) {
            it.next().onConfirm(this);
        }
    }

    private void notifyDisconnected() {
        Iterator<ChequeEventListener> it = this.statusListeners.iterator();
        while (it.hasNext()) {
            it.next().onClose(this);
        }
    }

    /**
     * A null payload means there is no data and is ignored. Each message gets a new Protocol from
     * ProtocolFactory, so no parse state carries over between messages, and parse results other
     * than Notification and Response reach no listener.
     */
    private void dispatchMessage(byte[] message) {
        if (message == null) {
            return;
        }
        String text = new String(message, StandardCharsets.UTF_8);
        Protocol tcpProtocol = ProtocolFactory.create();
        switch (tcpProtocol.parse(text)) {
            case Notification:
                UiCallback sessionStore = tcpProtocol.getSessionStore();
                for (ChequeItemListener notification : this.notificationListeners) {
                    notification.onItemSelected(sessionStore, this);
                }
                break;
            case Response:
                TransactionData messageBuilder = tcpProtocol.getMessageBuilder();
                for (ChequeStatusListener response : this.responseListeners) {
                    response.onStatusChanged(messageBuilder, this);
                }
                break;
        }
    }

    @Override
    public void setCopies(int times) {
        // Zero and negative counts are ignored, so the field keeps its previous value, which
        // starts at -1.
        if (times > 0) {
            this.timeout = times;
        }
    }

    @Override
    public void setHeader(ResultProvider message) {
        // A null encoding means there is nothing to send, so the method returns without touching
        // the connection.
        byte[] bytes = PayloadCodecFactory.create().encodeResult(message);
        if (bytes == null) {
            return;
        }
        // Any exception from the send, including one raised because no connection has been set
        // yet, is caught and discarded, so the caller gets no sign of failure.
        try {
            this.connection.send(bytes);
        } catch (Exception e) {
        }
    }

    @Override
    public void setFooter(Document message) {
        byte[] bytes = PayloadCodecFactory.create().encodeDocument(message);
        if (bytes == null) {
            return;
        }
        // Send exceptions are discarded here in the same way as in setHeader.
        try {
            this.connection.send(bytes);
        } catch (Exception e) {
        }
    }

    @Override
    public void setListener(ChequeEventListener listener) {
        this.statusListeners.add(listener);
    }

    @Override
    public void setErrorListener(ChequeItemListener listener) {
        this.notificationListeners.add(listener);
    }

    @Override
    public void setCallback(ChequeStatusListener listener) {
        this.responseListeners.add(listener);
    }

    @Override
    public void setSettings(Connection connection) {
        // Swapping the connection is refused once start has set running, because the polling loop
        // reads the field on every pass.
        if (isRunning()) {
            throw new RuntimeException("Stop VelroTro before change communication");
        }
        this.connection = connection;
    }

    /** The settings are the connection itself. */
    @Override
    public void setSettings(SessionSettings settings) {
        // The cast requires the settings object to also be a Connection; any other SessionSettings
        // throws ClassCastException.
        setSettings((Connection) settings);
    }

    public boolean isRunning() {
        return this.running;
    }

    @Override
    public void run() {
        boolean connected = false;
        // With no connection set, a default one from ConnectionFactory is used for the whole run.
        if (this.connection == null) {
            this.connection = ConnectionFactory.create();
        }
        // polls the connection until stopped or interrupted
        while (true) {
            // This check runs at the top of each pass, so the loop ends after the current pass
            // once running is false or the thread's interrupt flag is set.
            if (!this.running || Thread.currentThread().isInterrupted()) {
                break;
            }
            try {
                Connection current = this.connection;
                if (current != null) {
                    if (!current.isOpen()) {
                        this.connection.open();
                        // onOpen fires after each successful reopen, including the first open of a
                        // newly created connection.
                        notifyConnectionLost();
                    }
                    this.connection.read();
                    boolean connectedNow = this.connection.isConnected();
                    // Listeners hear only transitions: going from false to true fires onConfirm
                    // once, and a later change from true to false fires onClose once.
                    if (connected != connectedNow) {
                        connected = this.connection.isConnected();
                        if (connected) {
                            notifyConnected();
                        } else {
                            notifyDisconnected();
                        }
                    }
                    // The connection is read on every pass, but data is dispatched only while it
                    // is connected.
                    if (connected) {
                        dispatchMessage(this.connection.getData());
                    }
                }
            } catch (Exception e) {
                // A failing pass is logged and followed by a one-second pause, so a broken
                // connection is retried about once a second rather than in a tight loop.
                e.printStackTrace();
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException ie) {
                    // Sets the interrupt flag again, since sleep clears it, so the loop check sees
                    // it and exits.
                    Thread.currentThread().interrupt();
                }
            }
        }
        Connection last = this.connection;
        if (last != null) {
            try {
                // Close errors are ignored so that notifyStopped still runs.
                last.close();
            } catch (IOException e2) {
            }
        }
        notifyStopped();
    }

    @Override
    public void start() {
        // A thread is created only while the field is null; nothing in this class sets it back to
        // null, so later calls do nothing.
        if (this.thread == null) {
            Thread thread = new Thread(this);
            this.thread = thread;
            // running is set before thread.start so that the loop's first check sees it as true.
            this.running = true;
            thread.start();
        }
    }
}
