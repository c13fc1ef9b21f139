/*
 * Wraps the file system binder that DeviceManager returns for the inherited mType in its AIDL
 * interface, after logging mType.
 */
package app.device;

import android.util.Log;

import app.aidl.IFileSystemDevice;
import app.sdk.FileSystem;

public class FileSystemDevice extends FileSystem {
	private IFileSystemDevice device;

	public FileSystemDevice(DeviceManager manager) {
		Log.e("mType", mType+"");
		device = IFileSystemDevice.Stub.asInterface(manager.getDeviceBinder(mType));
	}

}
