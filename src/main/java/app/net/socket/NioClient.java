/*
 * Keeps one outgoing TCP connection on a non-blocking selector and passes bytes through two
 * concurrent queues. start() opens the selector and registers an unconnected channel for
 * OP_CONNECT. Each select() call polls once without blocking. It drives a pending connect to
 * completion, reads whatever is waiting into one array on the incoming queue, or writes the next
 * array from the outgoing queue. Only the first channel to finish connecting becomes
 * connectionKey. On end of stream or an I/O error the connection is dropped, both queues are
 * emptied, and a fresh channel is registered so later select() calls try again.
 */
package app.net.socket;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.NotYetConnectedException;
import java.nio.channels.SelectableChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.Iterator;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

import transport.Connection;

public class NioClient implements Connection {
    /**
     * Null while no connection is established; hasClient() and isFree() read only this field.
     */
    private SelectionKey connectionKey = null;
    private Selector selector;
    /**
     * Filled by send() and drained one array per writable event in select(); the concurrent queue
     * lets send() and getData() run on other threads than the one calling select().
     */
    private final Queue<byte[]> outgoing = new ConcurrentLinkedQueue<>();
    private final Queue<byte[]> incoming = new ConcurrentLinkedQueue<>();

    /**
     * Read through getPort() at each connect attempt inside select(), so a new value applies to
     * the next attempt.
     */
    private int port = 20501;

    private String host = "127.0.0.1";

    /**
     * Reads in passes of up to 2048 bytes until read returns 0 or -1. For example, 5000 waiting
     * bytes arrive as 2048, 2048 and 904, then 0 ends the loop and one 5000-byte array is queued.
     * An array holds whatever arrived, which may be part of a message or several messages.
     */
    private void readData(final SelectionKey selectionKey) throws IOException {
        final SocketChannel socketChannel = (SocketChannel) selectionKey.channel();
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final ByteBuffer buffer = ByteBuffer.allocate(2048);

        int data;
        while ((data = socketChannel.read(buffer)) > 0) {
            ((Buffer) buffer).flip();
            // The buffer is cleared after each pass, so the bytes just read sit at array indexes 0
            // to data.
            out.write(buffer.array(), 0, data);
            ((Buffer) buffer).clear();
        }

        // A loop that ends on 0 queues what was gathered, which is an empty array if the first
        // read already returned 0.
        if (data != -1) {
            incoming.offer(out.toByteArray());
        } else {
            // -1 means the peer closed the stream: the connection and its queued data are dropped,
            // and a new channel is registered so a later select() reconnects.
            disconnect(selectionKey);
            openChannel();
        }
    }

    @Override
    public void stop() {
        closeAll();
    }

    @Override
    public boolean hasClient() {
        return connectionKey != null;
    }

    @Override
    public void select() throws IOException {
        // selectNow returns at once; with no ready keys nothing happens, so callers have to call
        // select() repeatedly.
        if (selector.selectNow() == 0) {
            return;
        }

        final Set<SelectionKey> keys = selector.selectedKeys();
        final Iterator<SelectionKey> iterator = keys.iterator();
        while (iterator.hasNext()) {
            final SelectionKey key = iterator.next();
            try {
                if (key.isConnectable()) {
                    final SocketChannel channel = (SocketChannel) key.channel();
                    final boolean alreadyConnected = channel.isConnected();
                    final boolean connectionPending = channel.isConnectionPending();
                    // finishConnect may still report not connected on a non-blocking channel, and
                    // onConnected runs only once isConnected turns true.
                    if (alreadyConnected || connectionPending) {
                        channel.finishConnect();
                        if (channel.isConnected()) {
                            onConnected(key);
                        }
                    } else {
                        // A channel that has not started connecting begins here, using the current
                        // host and port.
                        channel.connect(new InetSocketAddress(getHost(), getPort()));
                    }
                }
                if (key.isReadable()) {
                    readData(key);
                }
                if (key.isWritable()) {
                    // Only one queued array is sent per writable event, so several send() calls
                    // are spread over several select() calls.
                    writeData(key, pollOutgoing());
                }
            } catch (NotYetConnectedException e) {
                // A read or write ran before the connect finished, so the key goes back to waiting
                // only for connect readiness.
                key.interestOps(SelectionKey.OP_CONNECT);
            } catch (ConnectException ex) {
                // Connection refused: the channel is discarded and a fresh one is registered to
                // retry.
                key.cancel();
                key.channel().close();
                openChannel();
            } catch (IOException e) {
                // Only the active connection clears the queues and connectionKey; any other
                // failing channel is just closed.
                if (key == connectionKey) {
                    disconnect(key);
                } else {
                    closeKey(key);
                }
                openChannel();
            } catch (Exception e) {
            }
            // Removing the key from the selected set keeps the next selectNow from handing it back
            // without a new event.
            iterator.remove();
        }
    }

    @Override
    public void start() throws IOException {
        openSelector();
        openChannel();
    }

    @Override
    public void send(final byte[] bytes) {
        this.outgoing.add(bytes);
    }

    /**
     * The first connected channel wins and is watched for both read and write; any later one is
     * closed.
     */
    private void onConnected(final SelectionKey clientKey) throws IOException {
        if (isFree()) {
            clientKey.interestOps(SelectionKey.OP_READ | SelectionKey.OP_WRITE);
            this.connectionKey = clientKey;
        } else {
            closeKey(clientKey);
        }
    }

    public boolean isFree() {
        return connectionKey == null;
    }

    /**
     * Pending sends and unread data are discarded, and connectionKey is reset so onConnected
     * accepts the next channel.
     */
    private void disconnect(final SelectionKey clientKey) throws IOException {
        closeKey(clientKey);
        outgoing.clear();
        incoming.clear();
        this.connectionKey = null;
    }

    private void closeKey(final SelectionKey clientKey) throws IOException {
        if (clientKey.channel().isRegistered()) {
            clientKey.cancel();
        }
        clientKey.channel().close();
    }

    private void openSelector() throws IOException {
        if (selector == null) {
            selector = Selector.open();
        }
    }

    /**
     * Each call adds one more channel to the selector; the channel is not kept in a field and is
     * reached only through its key.
     */
    private void openChannel() throws IOException {
        final SocketChannel serverChannel = SocketChannel.open();
        serverChannel.configureBlocking(false);
        serverChannel.register(selector, SelectionKey.OP_CONNECT);

    }

    /**
     * Returns the head array, or null when the queue is empty; writeData then does nothing.
     */
    private byte[] pollOutgoing() {
        final byte[] buffer = outgoing.peek();
        outgoing.poll();
        return buffer;
    }

    @Override
    public byte[] getData() {
        return incoming.poll();
    }

    /**
     * Sends the array with one write call; a null array or key writes nothing.
     */
    private void writeData(final SelectionKey key, final byte[] pollOutgoing) throws IOException {
        if (pollOutgoing != null && key != null) {
            SocketChannel channel = (SocketChannel) key.channel();
            channel.write(ByteBuffer.wrap(pollOutgoing));
        }
    }

    @Override
    public boolean isOpen() {
        final Selector selector = this.selector;
        return selector != null && selector.isOpen();
    }

    /**
     * Closes only socket-channel keys, then the selector; every exception is ignored.
     */
    private void closeAll() {
        try {
            final Set<SelectionKey> keys = selector.keys();
            for (SelectionKey k : keys) {
                try {
                    SelectableChannel channel = k.channel();
                    if (channel instanceof SocketChannel) {
                        ((SocketChannel) channel).close();
                        k.cancel();
                    }
                } catch (IOException ex) {
                }
            }
            selector.close();
        } catch (Exception e) {
        }
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    /** Where select() connects; set before start(). */
    public void setHost(String host) {
        this.host = host;
    }

    public void setPort(int port) {
        this.port = port;
    }
}
