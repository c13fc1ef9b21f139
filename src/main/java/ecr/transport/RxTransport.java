package ecr.transport;

import android.util.Pair;

import tunnel.ITunnel;
import tunnel.TunnelCallback;

import logging.ClassLogger;
import logging.ClassLoggerFactory;

import reactive.EventSubject;

import subscription.SubscriptionHandle;
import scheduling.SchedulerSource;

public class RxTransport extends ITunnel.Stub implements EcrTransport {
    public static final ClassLogger log = ClassLoggerFactory.getLogger(RxTransport.class);

    public static RxTransport instance;

    public DataListener localListener;
    public TunnelCallback remoteCallback;
    public SubscriptionHandle outboundSub;
    public SubscriptionHandle inboundSub;
    public boolean connected;
    public EventSubject<Pair<Integer, byte[]>> outbound = EventSubject.create();
    public EventSubject<Pair<Integer, byte[]>> inbound = EventSubject.create();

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
        close();
        outbound = EventSubject.create();
        inbound = EventSubject.create();
        inboundSub = outbound
            .filter(__ -> remoteCallback != null )
            .subscribeOn(SchedulerSource.io())
            .subscribe(value -> {
                remoteCallback.onData(value.second, value.first);
            });
        outboundSub = inbound
            .filter(__ -> localListener != null)
            .subscribeOn(SchedulerSource.io())
            .subscribe(value -> {
                localListener.onData(value.second, value.first);
            });
        log.debug("Open service transport. It is empty");
    }
}
