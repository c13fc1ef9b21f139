package app.card;

/*
 * Stand-in for the SZZT POS device SDK (device class): the real one binds the vendor's device service app
 * (com.szzt.sdk.device.server), which is absent here.
 */
import app.sdk.DeviceHandle;

public abstract class SmartCardReader extends DeviceHandle {
    public SmartCardReader() {
        mType = 3;
    }

    public interface Listener {
        void onSlotStatus(int slot, int status);
    }
}
