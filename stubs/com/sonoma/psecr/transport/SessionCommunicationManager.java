/*
 * Stand-in for the PSECR transport library (com.sonoma.psecr), which is not served: 
 * a session that carries numbered pipes over one TCP connection (role "S" listens on the port,
 * "C" connects to it). Each frame is the pipe number (2 bytes), the length (4 bytes) and the data.
 * A session over an IOHandler (serial link) cannot be opened here.
 */
package com.sonoma.psecr.transport;

import com.sonoma.psecr.transport.exception.CommunicationsError;
import com.sonoma.psecr.transport.exception.SessiondataUnavailable;
import com.sonoma.psecr.transport.io.IOHandler;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

public class SessionCommunicationManager {

    private static final int CONNECT_TIMEOUT_MILLIS = 10000;

    private final short port;
    private final IOHandler ioHandler;
    private final Map<Short, BlockingQueue<byte[]>> inbound = new ConcurrentHashMap<>();
    private PipeCallback commonCallback;
    private volatile Socket socket;
    private DataOutputStream out;
    private volatile int lastError;

    public SessionCommunicationManager(short port) {
        this(null, port);
    }

    public SessionCommunicationManager(IOHandler ioHandler, short port) {
        this.ioHandler = ioHandler;
        this.port = port;
    }

    public void setCommonListenerCallback(PipeCallback callback) {
        this.commonCallback = callback;
    }

    public int connect(String address, int remotePort, String role) {
        try {
            Socket s;
            if ("S".equals(role)) {
                try (ServerSocket server = new ServerSocket(remotePort)) {
                    server.setSoTimeout(CONNECT_TIMEOUT_MILLIS);
                    s = server.accept();
                }
            } else {
                s = new Socket();
                s.connect(new InetSocketAddress(address, remotePort), CONNECT_TIMEOUT_MILLIS);
            }
            start(s);
            return 0;
        } catch (IOException e) {
            lastError = 1;
            return -1;
        }
    }

    public int connectInternalIO() {
        lastError = 1;
        return -1;
    }

    public int getLastError() {
        return lastError;
    }

    public void disconnect() {
        Socket s = socket;
        socket = null;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void start(Socket s) throws IOException {
        socket = s;
        out = new DataOutputStream(s.getOutputStream());
        DataInputStream in = new DataInputStream(s.getInputStream());
        Thread reader = new Thread(() -> {
            try {
                while (socket == s) {
                    short pipeId = in.readShort();
                    byte[] data = new byte[in.readInt()];
                    in.readFully(data);
                    queue(pipeId).add(data);
                }
            } catch (IOException e) {
                if (socket == s) {
                    lastError = 1;
                }
            }
        }, "psecr-session-" + port);
        reader.setDaemon(true);
        reader.start();
    }

    BlockingQueue<byte[]> queue(short pipeId) {
        return inbound.computeIfAbsent(pipeId, id -> new LinkedBlockingQueue<>());
    }

    synchronized int write(short pipeId, byte[] data) {
        if (socket == null) {
            throw new SessiondataUnavailable("Session is not connected");
        }
        try {
            out.writeShort(pipeId);
            out.writeInt(data.length);
            out.write(data);
            out.flush();
            return 0;
        } catch (IOException e) {
            lastError = 1;
            throw new CommunicationsError("Write failed on pipe " + pipeId, e);
        }
    }
}
