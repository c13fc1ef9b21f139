package app.sdk;

/*
 * Stand-in for the SZZT POS device SDK (device manager base class): the real one binds the vendor's device service app
 * (com.szzt.sdk.device.server), which is absent here.
 */
import app.device2.SystemServiceManager;

public abstract class DeviceManager {
    protected boolean connected;

    public interface ConnectionListener {
        /** 0 connected, 1 disconnected, 2 service version not compatible. */
        void onConnectionStatus(int status);
    }

    public abstract int connect(ConnectionListener listener);

    public abstract SystemServiceManager getSystemServiceManager();

    public abstract DeviceHandle[] getDeviceByType(int deviceType);

    public String getSdkVersion() {
        return "1.0.0";
    }
}
