/*
 * Shares one EcrTransport across integer channels and uses each channel either for subscriptions
 * or for blocking requests. The transport hands incoming bytes to onData, which pushes them into a
 * PublishSubject. A subscription filters that stream by channel, decodes the TLV and gives it to a
 * ResponseHandler, and any container the handler returns is sent back on the same channel. request
 * sends one container and blocks until the first decoded message on that channel arrives or the
 * timeout runs out. openChannels marks subscribed channels and busyChannels marks channels with a
 * request in flight, and each set makes the other call reject that channel. open must run before
 * any send.
 */
package app.transport;

import io.reactivex.disposables.Disposable;

import ecr.transport.BoundServiceTransport;
import ecr.transport.EcrTransport;
import ecr.transport.PipeTransport;
import ecr.transport.RxTransport;

import app.tlv.DefaultTlvFormat;
import app.tlv.TlvContainer;
import app.tlv.TlvFormat;

import config.TransportConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import exceptions.ChannelBusyException;
import exceptions.ChannelCompletedException;
import exceptions.ChannelUnavailableException;
import exceptions.DecodeException;
import exceptions.TransportException;
import exceptions.TransportNotConfiguredException;
import exceptions.TransportTimeoutException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Synchronizes requests on channels and notifies subscribers.
 * for {@link #request(TlvContainer, int, int)} request connect to listen response, but not listen other responses.
 * response will be redirect to {@link #subscribe(ResponseHandler, int)} when it comes.
 * response for {@link #request(TlvContainer, int, int)} should not be direct to {@link #subscribe(ResponseHandler, int)}.
 */
@SuppressWarnings("WeakerAccess")
public class ChannelManager implements EcrTransport.DataListener {

    @SuppressWarnings("unused")
    private static final Logger LOG = LoggerFactory.getLogger(ChannelManager.class);

    /**
     * Channels with an active subscription; request rejects them with ChannelUnavailableException.
     */
    private final Set<Integer> openChannels = new HashSet<>();
    /**
     * Channels with a request in flight; request adds a channel and removes it again in its
     * finally block.
     */
    private final Set<Integer> busyChannels = new HashSet<>();
    private final HashMap<Integer, Disposable> pendingRequests = new HashMap<>();
    private final HashMap<Integer, Disposable> subscriptions = new HashMap<>();
    /**
     * request holds this for its whole blocking wait, and dispatchGlobalCallback holds it while it
     * builds and sends a response, so the two never run at the same time.
     */
    private final Object lock = new Object();

    private final TlvFormat serializer = new DefaultTlvFormat();
    private final EcrTransport transport;
    /**
     * A PublishSubject only delivers items emitted after subscription, so messages that arrive
     * while nothing is subscribed to a channel are dropped.
     */
    private final PublishSubject<ChannelMessage> publisher = PublishSubject.create();

    public ChannelManager(TransportConfig transportConfig) {

        // The type code picks the transport: 0 is a pipe to the pipe address and port, 1 is a pipe
        // with address, remote port and local port, 2 is a bound service and 3 is the shared Rx
        // instance. Any other code leaves transport null, so open throws and isConnected returns
        // false.
        switch (transportConfig.getType()) {
            case 0:
                transport = new PipeTransport(
                        transportConfig.getRole(),
                        transportConfig.getPipeAddress(),
                        transportConfig.getPipePort());
                break;
            case 1:
                transport = new PipeTransport(
                        transportConfig.getRole(),
                        transportConfig.getAddress(),
                        transportConfig.getRemotePort(),
                        transportConfig.getPort());
                break;
            case 2:
                transport = new BoundServiceTransport(
                        transportConfig.getContext(),
                        transportConfig.getAction(),
                        transportConfig.getPackageName());
                break;
            case 3:
                transport = RxTransport.getInstance();
                break;
            default:
                transport = null;
        }

        if (transport != null) {
            // Registers this object as the DataListener, so inbound bytes arrive in onData.
            transport.setCallback(this);
        }
    }

    private void respondToCallback(ResponseHandler listener, int channel, TlvContainer request) {
        dispatchGlobalCallback(listener, request, channel);
    }

    /**
     * A decode error goes to the listener and an empty container is passed on, so the subscription
     * keeps running instead of ending with an error.
     */
    private TlvContainer decodeData(ResponseHandler listener, ChannelMessage message) {
        TlvContainer container;
        try {
            container = serializer.unpack(message.data);
        } catch (DecodeException e) {
            listener.onError(e);
            container = new TlvContainer();
        }
        return container;
    }

    private void reportError(ResponseHandler listener, Throwable error) {
        listener.onError(toTransportException(error));
    }

    private static void notifyCompleted(ResponseHandler listener) {
        // Completion of the stream reaches the listener through onError as a
        // ChannelCompletedException, not through a separate callback.
        listener.onError(new ChannelCompletedException());
    }

    /**
     * A null response sends nothing. Exceptions from the handler or from sending are logged and
     * swallowed, so one failing callback does not end the channel's subscription.
     */
    private void dispatchGlobalCallback(ResponseHandler listener, TlvContainer request, int channel) {

        synchronized (lock) {
            TlvContainer response;
            try {
                response = listener.handleGlobalCallback(request, channel);
                if (response != null) {
                    LOG.debug("Sending response which received from global callback on channel {}", channel);
                    sendData(response, channel);
                    LOG.debug("Response sent for global callback {}", channel);
                }
            } catch (Exception e) {
                LOG.error("Exception during sending response for global channel callback. ", e);
            }
        }
    }

    private void sendData(TlvContainer request, int channel) {
        try {
            byte[] data = serializer.pack(request);
            LOG.debug("Send to {} {} bytes: {}", channel, data.length, bytesToHexPreview(data));
            transport.send(data, channel);
        } catch (Exception e) {
            LOG.error("sendContainer: {} error: {}", channel, e.getMessage());
            // Rethrown after logging; inside request this fails the stream and surfaces as a
            // TransportException.
            throw e;
        }
    }

    /**
     * Convert byte array to string for printing.
     */
    public static String toHex(byte[] data, int at, int count) {
        if (data == null || count == 0) {
            return "";
        }

        // Each byte becomes two ASCII hex digits: adding 0x30 maps nibbles 0 to 9 onto '0' to '9',
        // and the extra 7 moves 10 to 15 onto 'A' to 'F'. For example, 0x3C gives '3' and then
        // 0x3C + 7 = 0x43, which is 'C'.
        byte[] hex = new byte[count * 2];
        for (int ix = 0; ix < count; ++ix) {
            int v = data[at + ix];
            byte hv = (byte) ((v & 0xF0) >> 4);
            hv = (byte) (hv + 0x30);
            if (hv >= 0x3A) {
                hv = (byte) (hv + 7);
            }
            hex[ix * 2] = hv;
            hv = (byte) (v & 0x0F);
            hv = (byte) (hv + 0x30);
            if (hv >= 0x3A) {
                hv = (byte) (hv + 7);
            }
            hex[ix * 2 + 1] = hv;
        }
        String str = new String(hex);
        return str;
    }

    /**
     * Direct types are checked before causes. blockingFirst wraps checked exceptions such as the
     * Rx timeout's TimeoutException in a RuntimeException, which is why the cause is inspected
     * too; anything else is wrapped as an unexpected TransportException.
     */
    private TransportException toTransportException(Throwable inner) {
        if (inner instanceof TransportException) {
            return (TransportException) inner;
        }
        if (inner instanceof TimeoutException) {
            return new TransportTimeoutException("Read timeout exception");
        }
        if (inner.getCause() instanceof TimeoutException) {
            return new TransportTimeoutException("Read timeout exception");
        }
        if (inner.getCause() instanceof TransportException) {
            return (TransportException) inner.getCause();
        }
        return new TransportException("Unexpected exception: ", inner);
    }

    public static String bytesToHexPreview(byte[] data) {
        final int hexPrevious = 64; //bytes
        final int hexPost = 64; //bytes

        String preview = "";
        if (data == null || data.length == 0) {
            return preview;
        }

        // Data of up to 128 bytes is shown in full. Longer data shows the first 64 bytes, "..."
        // and the last 64: a length of 200 gives previewSize 64, skipSize 136 and a prefix of 64,
        // so bytes 0 to 63 and 136 to 199 are shown. At 129, byte 64 is left out.
        int previewSize = (data.length <= (hexPrevious + hexPost)) ? data.length : hexPost;
        int skipSize = data.length - previewSize;
        int hexPreviewSize = (skipSize > hexPrevious) ? hexPrevious : 0;

        if (hexPreviewSize > 0) {
            preview += toHex(data, 0, hexPreviewSize);
            preview += "...";
        }

        preview += toHex(data, skipSize, previewSize);
        return preview;
    }

    /**
     * Runs as the merged Completable, so sending happens only once the request stream is
     * subscribed.
     */
    private void sendAndListen(int channel, TlvContainer request) {
        LOG.debug("merge: send data to {} and start listen response", channel);
        sendData(request, channel);
        LOG.debug("merge: sent data to {}", channel);
    }

    private static void logSubscribed(Disposable it) {
        LOG.debug("subscribed");
    }

    private static void logData(ChannelMessage it) {
        LOG.debug("Data on channel {} {} bytes", it.channel, it.data.length);
    }

    private static void logComplete(int channel) {
        LOG.debug("Data on channel {} complete", channel);
    }

    private static void logError(int channel, Throwable error) {
        LOG.error("Data on channel {} error: {}", channel, error.getMessage());
    }

    private static boolean isOnChannel(int channel, ChannelMessage message) {
        return message.channel == channel;
    }

    /**
     * Unlike decodeData, this rethrows, so a message that cannot be decoded ends the request with
     * an error.
     */
    private TlvContainer decodeChannelData(int channel, ChannelMessage message) {
        TlvContainer response;
        try {
            response = serializer.unpack(message.data);
        } catch (Exception e) {
            LOG.error("map: Data on channel {} error: {}", channel, e.getMessage());
            throw e;
        }
        return response;
    }

    private static boolean matchesChannel(int channel, ChannelMessage message) {
        return message.channel == channel;
    }

    public void open() {
        if (transport == null) {
            throw new TransportNotConfiguredException("No valid transport for configuration");
        }
        // Closing first clears all channel bookkeeping before the transport is opened again.
        close();
        LOG.info("Opening transport");
        transport.open();
        LOG.info("Transport is opened and connected {}", transport.isConnected());
    }

    /**
     * Not synchronized on lock. A null callback disposes the channel's subscription and frees the
     * channel; a non-null one fails if the channel is busy with a request or already subscribed.
     */
    public void subscribe(
            ResponseHandler callback,
            final int channel
    ) {
        if (busyChannels.contains(channel)) {
            LOG.warn("Current channel '{}' is busy: other request is executing", channel);
            throw new ChannelBusyException("Another request for channel " + channel + " is performing");
        }
        if (callback == null) {
            Disposable subscription = subscriptions.get(channel);
            if (subscription != null && !subscription.isDisposed()) {
                subscription.dispose();
            }
            subscriptions.remove(channel);
            openChannels.remove(channel);
        } else {
            if (openChannels.contains(channel)) {
                LOG.debug("Current channel '{}' not available", channel);
                throw new ChannelUnavailableException();
            }
            openChannels.add(channel);
            final ResponseHandler listener = callback;

            // observeOn moves decoding and the handler onto an io thread instead of the
            // transport's calling thread; each message on this channel is decoded and then
            // answered through dispatchGlobalCallback.
            Disposable subscription = publisher
                    .observeOn(Schedulers.io())
                    .filter(it -> ChannelManager.matchesChannel(channel, it))
                    .map(it -> this.decodeData(listener, it))
                    .subscribe(
                            it -> this.respondToCallback(listener, channel, it),
                            error -> this.reportError(listener, error),
                            () -> ChannelManager.notifyCompleted(listener)
                    );

            subscriptions.put(channel, subscription);
        }
    }

    @Override
    public void onData(byte[] data, int channel) {
        // Called by the transport for every inbound payload; the channel and bytes are wrapped as
        // they are, without copying.
        LOG.trace("Received {} bytes on channel {}: {}", data.length, channel, bytesToHexPreview(data));
        publisher.onNext(new ChannelMessage(channel, data));
    }

    public void close() {
        if (transport != null) {
            LOG.info("Closing transport");
            // Clears the channel sets so channels can be subscribed or requested again after the
            // next open.
            busyChannels.clear();
            openChannels.clear();
            pendingRequests.clear();
            transport.close();
            LOG.info("Transport is closed");
        }
    }

    /**
     * The lock is held for the whole wait, so requests on other channels and callback responses
     * wait as well. The timeout counts only messages that pass the channel filter, so traffic on
     * other channels does not reset it; take(1) ends the stream after the first decoded reply.
     */
    public TlvContainer request(TlvContainer request, final int channel, final int timeout) {

        synchronized (lock) {
            if (openChannels.contains(channel)) {
                LOG.debug("Current channel '{}' not available", channel);
                throw new ChannelUnavailableException();
            }
            if (busyChannels.contains(channel)) {
                LOG.warn("Current channel '{}' is busy: other request is executing", channel);
                throw new ChannelBusyException("Another request for channel " + channel + " is performing");
            }
            try {
                busyChannels.add(channel);
                //make subscription before sending data to don't miss response
                return publisher
                        .observeOn(Schedulers.io())
                        .mergeWith(Completable.fromAction(() -> sendAndListen(channel, request)))
                        .doOnSubscribe(it -> logSubscribed(it))
                        .doOnNext(it -> logData(it))
                        .doOnComplete(() -> logComplete(channel))
                        .doOnError(error -> logError(channel, error))
                        .filter(it -> isOnChannel(channel, it))
                        .timeout(timeout, TimeUnit.MILLISECONDS)
                        .map(it -> this.decodeChannelData(channel, it))
                        .take(1L)
                        .blockingFirst();
            } catch (Exception e) {
                LOG.error("Execution request fails with ", e);
                throw toTransportException(e);
            } finally {
                // Runs on success, timeout and error alike, so a failed request never leaves the
                // channel marked busy.
                busyChannels.remove(channel);
            }
        }
    }

    public boolean isConnected() {
        // Returns false when the config type built no transport.
        return transport != null ? transport.isConnected() : false;
    }

    /**
     * Pairs a raw payload with the channel it arrived on, so subscribers can filter by channel.
     */
    public static class ChannelMessage {
        public final int channel;
        public final byte[] data;

        public ChannelMessage(int channel, byte[] data) {
            this.channel = channel;
            this.data = data;
        }

    }
}
