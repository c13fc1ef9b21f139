/*
 * Wraps the service's secondary display binder for the inherited mType. The constructor asks
 * DeviceManager for that binder twice, once only to log it, and each request is a separate remote
 * call.
 */
package app.device;

import android.util.Log;

import app.aidl.ISecondaryDisplayDevice;
import app.display.SecondaryDisplay;

public class SecondaryDisplayDevice extends SecondaryDisplay {

    public SecondaryDisplayDevice(DeviceManager manager) {
        Log.e("SecondaryDisplayImpl", "holder.getDeviceBinderByType(mType)-->"+manager.getDeviceBinder(mType));
        device = ISecondaryDisplayDevice.Stub.asInterface(manager.getDeviceBinder(mType));
    }
    private ISecondaryDisplayDevice device;

}
