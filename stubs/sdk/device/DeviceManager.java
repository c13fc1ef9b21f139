package sdk.device;

import android.content.Context;
import android.content.pm.PackageManager;

import sdk.printer.PrinterDevice;

/*
 * Stand-in for the Azur (SZZT) POS SDK's device manager. The real one binds the vendor's device
 * service app; this one looks that app up through the package manager and reports event 0
 * (service connected) when it is installed, else event 1 (disconnected). Once opened it hands out
 * one printer device, which keeps what it is given to print.
 */
public final class DeviceManager {
    static final String SERVICE_PACKAGE = "com.szzt.system.sdk";

    private static DeviceManager instance;

    private final Context context;
    private boolean opened;
    private PrinterDevice printer;

    public interface Listener {
        /** 0 connected, 1 disconnected, 2 service not compatible; the return value is not read. */
        int onEvent(int event);
    }

    private DeviceManager(Context context) {
        this.context = context;
    }

    public static synchronized DeviceManager getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceManager(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public void register(Listener listener) {
        listener.onEvent(isServiceInstalled() ? 0 : 1);
    }

    public synchronized void open() {
        opened = true;
    }

    public synchronized Device[] getDeviceByType(int type) {
        if (!opened || type != Device.TYPE_PRINTER) {
            return new Device[0];
        }
        if (printer == null) {
            printer = new PrinterDevice();
        }
        return new Device[]{printer};
    }

    private boolean isServiceInstalled() {
        try {
            context.getPackageManager().getPackageInfo(SERVICE_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
