/*
 * Carries pipe-tagged byte arrays over a SessionCommunicationManager session, running over the
 * network or over a serial port depending on which constructor was used. open establishes the
 * session and sets connected. sendOnPipe then hands each message to a worker thread, which writes
 * it on a Pipe kept per pipe id and, when a response is expected, waits for it and delivers it to
 * the listener. The pipes map is shared by callers and workers and is guarded by synchronizing on
 * the instance. Each Pipe is removed after its exchange, and close disconnects the session and
 * empties both maps.
 */
package ecr.transport;

import com.sonoma.psecr.transport.Pipe;
import com.sonoma.psecr.transport.PipeCallback;
import com.sonoma.psecr.transport.PipeResponder;
import com.sonoma.psecr.transport.SessionCommunicationManager;
import com.sonoma.psecr.transport.exception.CommunicationsError;
import com.sonoma.psecr.transport.exception.SessiondataUnavailable;
import com.sonoma.psecr.transport.exception.TimeoutError;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import errors.PipeException;

public class PipeTransport implements EcrTransport {
    public static final Logger log = LoggerFactory.getLogger(PipeTransport.class);

    public DataListener listener;

    public SessionCommunicationManager session;
    public boolean connected = false;
    public HashMap<Integer, com.sonoma.psecr.transport.Pipe> pipes = new HashMap<>();
    public HashMap<Integer, com.sonoma.psecr.transport.PipeResponder> responders = new HashMap<>();
    public short port;

    /**
     * Registered as the session's common listener in both modes; it adds only a toString label.
     */
    public final PipeCallback commonCallback = new PipeCallback() {
        @Override
        public String toString() {
            return "PSECRTransportExternalChannel.PipeCallback";
        }
    };

    // 1: network session, 0: serial port
    public int transportMode = 1;

    /**
     * Selects the session side in connectSession: 0 connects with "S", 1 with "C", and any other
     * value leaves the session unset.
     */
    public int role;
    public String address;
    public int remotePort;

    public SerialIoHandler serialIo;

    public PipeTransport() {
    }

    /**
     * Serial mode: the session runs over a SerialIoHandler for the named port and baud rate, and
     * transportPort is passed to the session in open.
     */
    public PipeTransport(
        short transportPort,
        String com,
        int baudrate
    ) {
        this.serialIo = new SerialIoHandler(com, baudrate);
        this.transportMode = 0;
        this.port = transportPort;
    }

    /**
     * Network mode: ipaddress and portNumber name the remote end for connectSession, and role
     * picks which side this end takes.
     */
    public PipeTransport(
        short transportPort,
        String ipaddress,
        int portNumber,
        int role
    ) {
        this.transportMode = 1;
        port = transportPort;
        address = ipaddress;
        remotePort = portNumber;
        this.role = role;
    }

    @Override
    public void close() {
        // The session is disconnected only while connected, but the maps are cleared in every
        // case, so no stale Pipe or responder survives a reopen.
        if (connected) {
            if (session != null) {
                session.disconnect();
                session = null;
            }
            connected = false;
        }
        pipes.clear();
        responders.clear();
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public void setCallback(DataListener listener) {
        this.listener = listener;
    }

    private void sendAndReceive(Pipe pipe, byte[] data, boolean excpectResponse, int pipeId) {
        try {
            // The status returned by send is passed on to receive, whose wait is capped at 10 *
            // 1000 ms.
            int status = pipe.send(data);
            if (excpectResponse) {
                byte[] resp = pipe.receive(status, 10 * 1000, TimeUnit.MILLISECONDS);
                // The reply goes out with the pipe id it was requested on; listener is read
                // without a null check, so it must be set before sending.
                listener.onData(resp, pipeId);
            }
        } catch (TimeoutError err) {
            log.warn("Timeout exceed on receiving data from pipe {}", pipeId);
            String msg = "Timeout error on reading from port";
            // When the session's last error code is 1, the message is replaced, for timeouts and
            // communication errors alike.
            if (session.getLastError() == 1) {
                msg = "Port reading/writing error";
            }
            // These exceptions are thrown on the worker thread started in sendOnPipe, so they
            // reach that thread's uncaught-exception handler, not the sender.
            throw new PipeException(msg);
        } catch (SessiondataUnavailable err) {
            log.warn("Session data not available in pipe {}", pipeId);
            throw new PipeException("Session is failed");
        } catch (CommunicationsError err) {
            log.warn("Communication error in pipe {}", pipeId);
            String msg = "Transaction failed";
            if (session.getLastError() == 1) {
                msg = "Port reading/writing error";
            }
            throw new PipeException(msg);
        } finally {
            // Removing under the same lock that sendOnPipe uses keeps HashMap access consistent
            // across threads.
            synchronized (PipeTransport.this) {
                pipes.remove(pipeId);
            }
        }
    }

    public void sendOnPipe(byte[] data, int pipeId, boolean expectResponse) {
        if (connected) {
            // A registered responder takes the data once: it is fed on its own thread and then
            // removed, so the next message on that id goes through a Pipe.
            if (responders.containsKey(pipeId)) {
                final PipeResponder responder = responders.get(pipeId);
                new Thread(() -> {
                    log.debug("send feedback to pipe responder {}", pipeId);
                    responder.feedback(data);
                }).start();
                responders.remove(pipeId);
            } else {
                Pipe pipe;
                log.trace("send data on pipe {} ({})", pipeId, expectResponse ? "expect resp" : "-");
                SessionCommunicationManager sessionLocal = session;
                // Example: sendOnPipe(d, 3, true) with no entry for 3 creates Pipe(session,
                // (short) 3) and stores it. The worker sends d, waits up to 10 s, calls
                // listener.onData(reply, 3) and removes entry 3.
                synchronized (PipeTransport.this) {
                    if (pipes.containsKey(pipeId)) {
                        pipe = pipes.get(pipeId);
                    } else {
                        log.debug("create pipe {}", pipeId);
                        // Pipe ids are narrowed to short, so values outside the short range wrap.
                        pipe = new Pipe(sessionLocal, (short) pipeId);
                        pipes.put(pipeId, pipe);
                    }
                }
                Pipe pipeLocal = pipe;
                // Each message gets its own thread, so the call returns at once and several pipes
                // can be in flight together.
                new Thread(() -> sendAndReceive(pipeLocal, data, expectResponse, pipeId)).start();
            }
        } else {
            log.error("ecr transport is null");
        }

    }

    @Override
    public void send(byte[] data, int pipeId) {
        sendOnPipe(data, pipeId, true);
    }

    private void connectSession(final CountDownLatch latch) {
        // Stays -1 when role is neither 0 nor 1, which makes connected false.
        int resultInitPipes = -1;
        if (role == 0) {
            session = new SessionCommunicationManager(port);
            session.setCommonListenerCallback(commonCallback);
            resultInitPipes = session.connect(address, remotePort, "S");
        } else if (role == 1) {
            session = new SessionCommunicationManager(port);
            session.setCommonListenerCallback(commonCallback);
            resultInitPipes = session.connect(address, remotePort, "C");
        }

        // A connect result of 0 is success; connected is set before the latch is released, so open
        // sees the final value.
        connected = resultInitPipes == 0;
        latch.countDown();
    }

    @Override
    public void open() {

        if (transportMode == 1) {
            final CountDownLatch latch = new CountDownLatch(1);
            // The connect runs on a separate thread while open blocks on the latch until it
            // finishes.
            new Thread(() -> connectSession(latch)).start();
            try {
                latch.await();
            } catch (InterruptedException e) {
                // An interrupt ends the wait with nothing thrown, and connected may still be
                // false.
                e.printStackTrace();
            }
        } else if (transportMode == 0) {
            session = new SessionCommunicationManager(serialIo, port);
            session.setCommonListenerCallback(commonCallback);
            // Serial mode connects on the calling thread; a result of 0 from connectInternalIO
            // means connected.
            connected = session.connectInternalIO() == 0;
        }
    }
}
