package app.serial;

/*
 * Stand-in for the SZZT POS device SDK (device class): the real one binds the vendor's device service app
 * (com.szzt.sdk.device.server), which is absent here.
 */
import app.sdk.DeviceHandle;

public abstract class SerialPort extends DeviceHandle {
    public SerialPort() {
        mType = 10;
    }
}
