/*
 * Passbook printer whose constructor fetches the service binder for the inherited mType through
 * the DeviceManager and wraps it in its AIDL interface.
 */
package app.device;

import app.aidl.IPassbookPrinterDevice;
import app.printer.PassbookPrinter;

public class PassbookPrinterDevice extends PassbookPrinter {
	private String tag = "CPos" + PassbookPrinterDevice.class.getSimpleName();
	private DeviceManager manager = null;
	private IPassbookPrinterDevice device = null;
	public PassbookPrinterDevice(DeviceManager manager) {
		this.manager = manager;
		device =  IPassbookPrinterDevice.Stub.asInterface(this.manager.getDeviceBinder(mType));
	}

}
