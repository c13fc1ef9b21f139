/*
 * Binds this process to a system service named by an explicit component and keeps the returned
 * remote interface in a field guarded by a lock. init stores the application context and starts
 * the first bind. The connection callbacks set or clear the interface and wake any thread waiting
 * on the lock. After a disconnect, a new bind is posted to the main thread five seconds later, so
 * the interface can return without another init call.
 */
package device;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import logging.AppLog;
import systemservice.SystemInterface;

public class SystemServiceConnector {

    private static SystemServiceConnector instance;

    private Context context;

    private SystemInterface service;

    /**
     * Monitor for the service field. Both callbacks call notifyAll on it so waiting threads can
     * re-check the field.
     */
    private final Object lock = new Object();

    private SystemServiceConnector() {
        // do not instantiate it
    }

    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            AppLog.info("system service onServiceConnected : {}", name);
            synchronized (lock) {
                // Assigns the outer field by its qualified name, because the parameter named
                // service hides it here.
                SystemServiceConnector.this.service = SystemInterface.Stub.asInterface(service);
                lock.notifyAll();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            AppLog.info("onServiceDisconnected -> {}", name);
            synchronized (lock) {
                service = null;
                lock.notifyAll();
            }
            AppLog.info("re-bind system service");
            Handler handler = new Handler(Looper.getMainLooper());
            // Retries after 5000 ms. A failed bind throws; the exception is caught and printed
            // here, so it does not escape the posted task.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        bindSystemService();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 5000);

        }
    };
    public static SystemServiceConnector getInstance() {
        synchronized (SystemServiceConnector.class) {
            if (instance == null) {
                instance = new SystemServiceConnector();
            }
            return instance;
        }
    }

    private final String systemServicePackageName = "com.xgd.possystemservice";
    private final String systemServiceClassName = "com.xgd.smartpos.systemservice.SystemInterfaceService";

    /**
     * Requires init to have set the context first. Throws when bindService returns false, so every
     * caller must catch it.
     */
    private void bindSystemService() {
        AppLog.debug("start bind system service");
        Intent intent = new Intent();
        ComponentName cn = new ComponentName(systemServicePackageName, systemServiceClassName);
        intent.setComponent(cn);
        boolean ret = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        if (!ret) {
            AppLog.error("bind system service fail");
            throw new RuntimeException("bind system service fail");
        }
    }

    /**
     * A failed first bind is only printed, so construction of the caller continues without a bound
     * service.
     */
    public void init(Context context) {
        this.context = context.getApplicationContext();
        try {
            bindSystemService();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
