/*
 * Connects to a service in another package through Android service binding and carries byte arrays
 * tagged with a pipe number over the ITunnel binder interface. open binds with the configured
 * action and package, then blocks until onServiceConnected has stored the tunnel and registered
 * binderCallback, or until five seconds pass. send forwards to the stored tunnel. Data the service
 * pushes back arrives through binderCallback and goes to whatever DataListener is set at that
 * moment. close unbinds only after a successful bind, and isConnected reports whether a tunnel is
 * currently stored.
 */
package ecr.transport;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import tunnel.ITunnel;
import tunnel.TunnelCallback;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import exceptions.TransportException;

public class BoundServiceTransport implements EcrTransport, ServiceConnection {
    public static final Logger log = LoggerFactory.getLogger(BoundServiceTransport.class);

    public final Context context;
    public final String action;
    public final String packageName;

    public DataListener callback;
    public ITunnel service;
    public CountDownLatch connectLatch;
    private boolean bound;

    /**
     * Binder object handed to the remote service; its onData runs on a binder thread, so the
     * listener is read once into a local and cannot change between the null check and the call.
     */
    public final TunnelCallback binderCallback = new TunnelCallback.Stub() {
        @Override
        public void onData(final byte[] data, final int pipe) {
            dispatch(data, pipe);
        }

        private void dispatch(byte[] data, int pipe) {
            DataListener listener = callback;
            if (listener != null) {
                listener.onData(data, pipe);
            }
        }
    };

    public BoundServiceTransport(Context context, String action, String packageName) {
        this.context = context;
        this.action = action;
        this.packageName = packageName;
    }

    @Override
    public void close() {
        // bound keeps unbindService from being called twice or without a successful bindService,
        // which Android rejects with IllegalArgumentException.
        if (bound) {
            bound = false;
            service = null;
            context.unbindService(this);
        }
    }

    @Override
    public boolean isConnected() {
        return service != null;
    }

    @Override
    public void setCallback(DataListener listener) {
        callback = listener;
    }

    @Override
    public void send(byte[] data, int pipe) {
        ITunnel tunnel = service;
        if (tunnel != null) {
            try {
                tunnel.sendData(data, pipe);
            } catch (RemoteException e) {
                // A failed binder call reaches the caller as an unchecked TransportException.
                throw new TransportException();
            }
        } else {
            // Sending before connection or after a disconnect drops the data with only a log
            // entry.
            log.error("ecr transport is null");
        }
    }

    @Override
    public void open() {
        // A fresh latch for each open lets onServiceConnected release this particular wait.
        connectLatch = new CountDownLatch(1);
        Intent intent = new Intent(action);
        intent.setPackage(packageName);
        // bindService returns false when no service matches the action within packageName.
        if (!context.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
            throw new TransportException("Service for binding not found");
        }
        bound = true;
        try {
            // Returns after the connection callback or after five seconds, whichever comes first;
            // the await result is ignored, so callers use isConnected to learn whether the tunnel
            // arrived.
            connectLatch.await(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new TransportException("Service connecting timeout");
        }
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        log.info("Transport bound");
        try {
            ITunnel tunnel;
            if (iBinder == null) {
                tunnel = null;
            } else {
                // A binder published in this process yields its local object directly; otherwise a
                // Stub.Proxy marshals each call across processes.
                IInterface localInterface = iBinder.queryLocalInterface("com.peadapter.psecr.IPSECRTunnel");
                if (localInterface != null && localInterface instanceof ITunnel) {
                    tunnel = (ITunnel) localInterface;
                } else {
                    tunnel = new ITunnel.Stub.Proxy(iBinder);
                }
            }
            service = tunnel;
            tunnel.registerCallback(binderCallback);
        } catch (RemoteException e) {
            service = null;
        }
        // Counting down even after a RemoteException releases open so it does not wait the full
        // five seconds.
        connectLatch.countDown();
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        log.info("Transport unbound");
        // The system calls this when the service process dies but keeps the binding, so bound
        // stays true and close can still unbind.
        service = null;
    }
}
