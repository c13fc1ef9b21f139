/*
 * Listens on a TCP port with a non-blocking selector and serves at most one client at a time,
 * passing bytes through two concurrent queues. start() opens the selector and a server channel
 * registered for OP_ACCEPT, then binds the port. Each select() call polls once without blocking.
 * It accepts a connection if no client is held, reads waiting bytes into one array on the incoming
 * queue, or writes the next outgoing array. When the client closes the stream or fails, its
 * channel is closed and both queues are emptied so the next accepted connection starts clean.
 * stop() closes everything and nulls the selector and server channel so start() can open them
 * again.
 */
package app.net.socket;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.SelectableChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.util.Iterator;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

import transport.Connection;

public class NioServer implements Connection {
    /**
     * Key of the one accepted client, or null when the server is free.
     */
    private SelectionKey clientKey = null;
    private Selector selector;
    private ServerSocketChannel serverChannel;
    private final Queue<byte[]> outgoing = new ConcurrentLinkedQueue<>();
    private final Queue<byte[]> incoming = new ConcurrentLinkedQueue<>();
    /**
     * Only assigned here, so bindServer always uses this port.
     */
    private int port = 20501;

    /**
     * Reads in passes of up to 2048 bytes until read returns 0 or -1. For example, 3000 waiting
     * bytes arrive as 2048 and 952, then 0 ends the loop and one 3000-byte array is queued. A loop
     * that ends on 0 right away queues an empty array.
     */
    private void readData(final SelectionKey selectionKey) throws IOException {
        final SocketChannel client = (SocketChannel) selectionKey.channel();
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final ByteBuffer buffer = ByteBuffer.allocate(2048);
        int data;

        //try to read until there is no data in socket
        while ((data = client.read(buffer)) > 0) {
            ((Buffer) buffer).flip();
            out.write(buffer.array(), 0, data);
            ((Buffer) buffer).clear();
        }

        if (data != -1) {
            //add bytes to queue
            incoming.offer(out.toByteArray());
        } else {
            //client was disconnected so let's free socket
            disconnect(selectionKey);
        }
    }

    @Override
    public void stop() throws IOException {
        //close client connection if there is one
        disconnect(clientKey);
        // Safe to call with no client, since closeKey ignores a null key.
        closeAll();
    }

    @Override
    public boolean hasClient() {
        return clientKey != null;
    }

    @Override
    public void select() throws IOException {
        //find and process events
        if (selector.selectNow() == 0) {
            // Nothing is ready, so nothing is processed; callers have to call select() repeatedly.
            return;
        }
        final Set<SelectionKey> keys = selector.selectedKeys();
        final Iterator<SelectionKey> iterator = keys.iterator();
        while (iterator.hasNext()) {
            final SelectionKey key = iterator.next();
            try {
                if (key.isAcceptable()) {
                    final SocketChannel accept = acceptChannel(key);
                    final SelectionKey clientKey = registerClient(accept);
                    // Null flows through these three calls. If accept finds no pending connection,
                    // registerClient returns null and handleAccepted keeps clientKey null. If a
                    // client is already held, registerClient closes the new socket, returns null,
                    // and handleAccepted passes null to closeKey, which ignores it.
                    handleAccepted(clientKey);
                }
                if (key.isReadable()) {
                    readData(key);
                }
                if (key.isWritable()) {
                    // One queued array is written per writable event; the client key is writable
                    // whenever its send buffer has room.
                    writeData(key, pollOutgoing());
                }
            } catch (Exception e) {
                // Any failure on the client's key drops the client; failures on other keys are
                // ignored and processing goes on.
                if (key == clientKey) {
                    disconnect(key);
                }
            }
            // Removing the key keeps the next selectNow from handing it back without a new event.
            iterator.remove();
        }
    }

    @Override
    public void start() throws IOException {
        // The selector must exist before openServerChannel registers with it, and the channel must
        // exist before bindServer binds it.
        openSelector();
        openServerChannel();
        bindServer();
    }

    @Override
    public void send(final byte[] bytes) {
        this.outgoing.add(bytes);
    }

    /**
     * A second check on a key that registerClient already admitted; a null key is stored as null
     * or closed as a no-op.
     */
    private void handleAccepted(final SelectionKey clientKey) throws IOException {
        if (isFree()) {
            this.clientKey = clientKey;
        } else {
            closeKey(clientKey);
        }
    }

    public boolean isFree() {
        return clientKey == null;
    }

    /**
     * Pending sends and unread data are discarded and clientKey is reset so the next connection is
     * accepted.
     */
    private void disconnect(final SelectionKey clientKey) throws IOException {
        closeKey(clientKey);
        outgoing.clear();
        incoming.clear();
        this.clientKey = null;
    }

    /**
     * The null check lets stop() and handleAccepted pass a missing key.
     */
    private void closeKey(final SelectionKey clientKey) throws IOException {
        if (clientKey != null) {
            if (clientKey.channel().isRegistered()) {
                clientKey.cancel();
            }
            clientKey.channel().close();
        }
    }

    private void openSelector() throws IOException {
        if (selector == null) {
            selector = Selector.open();
        }
    }

    /**
     * Skipped when a server channel already exists; closeAll nulls it so a later start() creates a
     * new one.
     */
    private void openServerChannel() throws IOException {
        if (serverChannel == null) {
            serverChannel = ServerSocketChannel.open();
            serverChannel.configureBlocking(false);
            serverChannel.register(selector, SelectionKey.OP_ACCEPT);
        }
    }

    /**
     * Returns the head array, or null when empty, which makes writeData do nothing.
     */
    private byte[] pollOutgoing() {
        final byte[] buffer = outgoing.peek();
        outgoing.poll();
        return buffer;
    }

    /**
     * Returns null for a key that is not a server channel; accept itself returns null when nothing
     * is pending.
     */
    private SocketChannel acceptChannel(final SelectionKey key) throws IOException {
        return (key != null && key.channel() instanceof ServerSocketChannel)
                ? ((ServerSocketChannel) key.channel()).accept() : null;
    }

    @Override
    public byte[] getData() {
        return incoming.poll();
    }

    private SelectionKey registerClient(final SocketChannel socketChannel) throws IOException {
        if (socketChannel != null) {
            // A busy server closes the new socket at once, so a second client sees its connection
            // closed.
            if (isFree()) {
                socketChannel.configureBlocking(false);
                return socketChannel.register(selector, SelectionKey.OP_READ | SelectionKey.OP_WRITE);
            } else {
                socketChannel.close();
            }
        }
        return null;
    }

    private void bindServer() throws IOException {
        // Binds on all local addresses at the port field.
        serverChannel.socket().bind(new InetSocketAddress(port));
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
     * Closes socket and server channels and cancels their keys, skipping other channel types. It
     * then closes the selector and nulls both fields so start() reopens them. Every exception is
     * ignored.
     */
    private void closeAll() {
        try {
            final Set<SelectionKey> keys = selector.keys();
            for (SelectionKey k : keys) {
                try {
                    SelectableChannel channel = k.channel();
                    if (channel instanceof SocketChannel) {
                        ((SocketChannel)channel).close();
                    } else if (channel instanceof ServerSocketChannel) {
                        ((ServerSocketChannel)channel).close();
                    } else {
                        continue;
                    }
                    k.cancel();
                } catch (IOException ex) {
                }
            }
            selector.close();
            selector = null;
            serverChannel.close();
            serverChannel = null;
        } catch (Exception e) {
        }
    }
}
