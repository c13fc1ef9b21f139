/*
 * Links a local EcrTransport user with a remote caller through two RxJava PublishSubjects, acting
 * as both the transport and the ITunnel binder stub. Messages passed to send go onto outbound and
 * reach the registered TunnelCallback. Messages the remote side pushes through sendData go onto
 * inbound and reach the local DataListener. open must run before traffic flows: it disposes
 * earlier subscriptions, creates fresh subjects and subscribes both, so items emitted with no
 * subscription in place are dropped.
 */
package ecr.transport;

import android.util.Pair;

import tunnel.ITunnel;
import tunnel.TunnelCallback;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RxTransport extends ITunnel.Stub implements EcrTransport {
    public static final Logger log = LoggerFactory.getLogger(RxTransport.class);

    /**
     * Shared instance created by the first getInstance call and returned unchanged afterwards.
     */
    public static RxTransport instance;

    public DataListener localListener;
    public TunnelCallback remoteCallback;
    public Disposable outboundSub;
    public Disposable inboundSub;
    public boolean connected;
    public PublishSubject<Pair<Integer, byte[]>> outbound = PublishSubject.create();
    public PublishSubject<Pair<Integer, byte[]>> inbound = PublishSubject.create();

    public static RxTransport getInstance() {
        if (instance == null) {
            instance = new RxTransport();
        }
        return instance;
    }

    @Override
    public void registerCallback(TunnelCallback callback) {
        log.debug("setTransportCallback");
        this.remoteCallback = callback;
    }

    @Override
    public void sendData(byte[] data, int pipe) {
        if (inbound != null) {
            log.debug("Received data from remote side {}", pipe);
            inbound.onNext(new Pair<>(pipe, data));
        }
    }

    @Override
    public void close() {
        if (inboundSub != null && !inboundSub.isDisposed()) {
            inboundSub.dispose();
        }
        if (outboundSub != null && !outboundSub.isDisposed()) {
            outboundSub.dispose();
        }
        connected = false;
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public void setCallback(DataListener listener) {
        this.localListener = listener;
    }

    @Override
    public void send(byte[] data, int pipe) {
        if (outbound != null) {
            log.debug("Send data to remote side {}", pipe);
            outbound.onNext(new Pair<>(pipe, data));
        }
    }

    @Override
    public void open() {
        // Disposing first keeps a second open from leaving the old subscriptions attached.
        close();
        outbound = PublishSubject.create();
        inbound = PublishSubject.create();
        // This subscription drains outbound toward remoteCallback; subscribeOn affects only
        // subscribing, and each item is delivered on the thread that called onNext.
        inboundSub = outbound
            .filter(__ -> remoteCallback != null )
            .subscribeOn(Schedulers.io())
            .subscribe(value -> {
                // A Pair holds the pipe first and the data second, so the order is swapped to
                // match onData(data, pipe).
                remoteCallback.onData(value.second, value.first);
            });
        // Items from sendData go to the local listener; pairs arriving while no listener is set
        // are filtered out, not queued.
        outboundSub = inbound
            .filter(__ -> localListener != null)
            .subscribeOn(Schedulers.io())
            .subscribe(value -> {
                localListener.onData(value.second, value.first);
            });
        connected = true;
        log.debug("Open service transport. It is empty");
    }
}
