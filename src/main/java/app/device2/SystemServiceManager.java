/*
 * Binds to a separate system service through an explicit component, but only when the calling
 * package holds the required permission, and keeps the resulting ISystemManager in a static field.
 * getInstance builds the single instance. The constructor checks the permission and starts the
 * bind. SystemServiceConnection later fills or clears systemManager as the connection comes and
 * goes, and posts a status code to any listener on the main thread. The static systemManager and
 * instance fields are shared by every caller in the process.
 */
package app.device2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Log;
import app.systemmanager.ISystemManager;
import app.syslog.SystemLog;

public class SystemServiceManager {
    /**
     * Created lazily by getInstance. It stays null while construction fails, so a later call tries
     * again.
     */
    private static SystemServiceManager instance;
    private ConnectionStateListener listener;
    private SystemServiceConnection serviceConnection;
    private Context context;
    /**
     * Null until onServiceConnected runs, and null again after onServiceDisconnected. The
     * constructor also resets it, so a new instance starts without a binder from an earlier one.
     */
    private static ISystemManager systemManager;
    private TelephonyManager telephonyManager;


    /**
     * Bound to the main looper, so listener callbacks run on the main thread whatever thread
     * delivers the connection events.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    static final String TAG = "SZZT" + SystemServiceManager.class
            .getSimpleName();
    /**
     * Permissions treated as granted without asking PackageManager. hasPermission checks this list
     * first, and null means nothing is preset.
     */
    protected static String[] grantedPermissions;

    private SystemServiceManager(Context context,
                                 ConnectionStateListener listener) throws PermissionDeniedException {
        this.listener = listener;
        this.context = context;
        systemManager = null;
        // A missing permission aborts construction, so getInstance returns null and no bind is
        // attempted.
        if (!hasPermission("android.permission.ACCESS_CPOSSYSTEM")) {
            throw new PermissionDeniedException();
        } else {
            // Any exception from binding or from the telephony lookup is swallowed, so the
            // instance can exist with telephonyManager left null.
            try {
                boolean s = this.bindService();
                // Binding completes asynchronously, so systemManager is normally still null when
                // it is logged just below.
                Log.e(TAG, "bindSevice--->"+s);
                Log.e(TAG, "mISystemManager-->"+systemManager);
                telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
            } catch (Exception e) {
            }
        }
    }

    private boolean bindSystemService() {
        try {
            // Kept and reused, so repeated binds hand Android the same connection object.
            if (serviceConnection == null) {
                serviceConnection = new SystemServiceConnection();
            }

            ComponentName cn = new ComponentName(
                    "com.szzt.sdk.device.server",
                    "com.szzt.sdk.device.server.SystemManagerService");

            Intent intent = new Intent();
            intent.setComponent(cn);

            // The boolean that Context.bindService returns is not consulted. True from this method
            // only means no exception was thrown.
            context.bindService(intent, serviceConnection,
                    Context.BIND_AUTO_CREATE);
            return true;
        } catch (Exception e) {
            Log.e(TAG, "bindServiceLocked " + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

    private boolean bindService() {
        Log.e(TAG, "bindSevice");
        return bindSystemService();
    }

    /**
     * Returns true if the permission is in grantedPermissions, or if
     * PackageManager.checkPermission returns 0 (PERMISSION_GRANTED). A null name skips both
     * checks. A null name, like any other failure, logs the package name and returns false.
     */
    private boolean hasPermission(String paramString) {
        PackageManager localPackageManager = this.context.getPackageManager();
        if (paramString != null) {
            if (grantedPermissions != null) {
                for (String tmpPermission : grantedPermissions) {
                    if (paramString.equals(tmpPermission)) {
                        return true;
                    }
                }
            }

            if (localPackageManager.checkPermission(paramString, this.context
                    .getPackageName()) == 0) {
                return true;
            }
        }

        SystemLog.error(TAG, this.context.getPackageName()
                + " has no permssion-->" + paramString);
        return false;
    }

    /**
     * The only caller of the constructor, and it passes a null listener, so instances made here
     * post no status changes.
     */
    public static SystemServiceManager getInstance(Context paramApplication) {
        if (instance == null) {
            try {
                instance = new SystemServiceManager(paramApplication, null);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return instance;
    }


    private class SystemServiceConnection implements ServiceConnection {
        private SystemServiceConnection() {
        }

        public void onServiceConnected(ComponentName paramComponentName,
                                       IBinder paramIBinder) {
            systemManager = ISystemManager.Stub.asInterface(paramIBinder);
            SystemLog.info(TAG, "System service connect");
            if (listener != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Status 0 reports a connection; onServiceDisconnected posts 1.
                        listener.onStatusChanged(0);
                    }
                });
            }

        }

        public void onServiceDisconnected(ComponentName paramComponentName) {
            SystemLog.info(TAG, "System service disconnect,Please reconnect it ...");
            // Cleared so callers stop using the dead binder until Android delivers
            // onServiceConnected again.
            systemManager = null;
            if (listener != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onStatusChanged(1);
                    }
                });
            }
        }
    }

    private static class PermissionDeniedException extends Exception {

        private PermissionDeniedException() {
        }
    }

    public interface ConnectionStateListener {
        /**
         * Receives 0 on connect and 1 on disconnect. This class ignores the returned int.
         */
        int onStatusChanged(int paramInt);
    }
}
