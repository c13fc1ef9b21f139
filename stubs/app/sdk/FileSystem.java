package app.sdk;

/*
 * Stand-in for the SZZT POS device SDK (device class): the real one binds the vendor's device service app
 * (com.szzt.sdk.device.server), which is absent here.
 */
public abstract class FileSystem extends DeviceHandle {
    public FileSystem() {
        mType = 12;
    }
}
