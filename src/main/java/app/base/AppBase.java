/*
 * Base device handle whose constructor sets the inherited mType field to 22.
 */
package app.base;

import app.sdk.DeviceHandle;

public  abstract class AppBase extends DeviceHandle {
    public AppBase()
    {
        super();
        mType = 22;
    }
}
