package app.device;

/*
 * Stand-in for the SZZT POS device SDK (device class): the real one binds the vendor's device service app
 * (com.szzt.sdk.device.server), which is absent here.
 */
import app.base.AppBase;

public class BeepDevice extends AppBase {
    public BeepDevice(DeviceManager manager) {
    }
}
