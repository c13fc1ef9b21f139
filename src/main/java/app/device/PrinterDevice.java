/*
 * Printer that forwards open, print, close and image adds to the service's printer interface for
 * the inherited mType. Open, print and close return the remote result, or -1 when the remote call
 * throws.
 */
package app.device;

import android.graphics.Bitmap;
import android.os.RemoteException;
import android.util.Log;

import app.aidl.IPrinterDevice;
import app.aidl.IPrinterListener;
import app.log.Logger;
import app.printer.Printer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class PrinterDevice extends Printer {
	private String tag = "CPos" + PrinterDevice.class.getSimpleName();
	private DeviceManager manager = null;
	private IPrinterDevice device = null;
	
	public PrinterDevice(DeviceManager manager){
		this.manager = manager;
		device = IPrinterDevice.Stub.asInterface(this.manager.getDeviceBinder(mType));
	}
	
	@Override
	public int close() {
		int ret = -1;
		try {
			// close sets bInit to true before the remote call, and open sets it back to false,
			// even if the call then fails.
			bInit =true;
            ret = device.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	 * Add image to printer buffer
	 */
	@Override
	public int addImage(Bitmap img) {
		// -102 signals a null image, and nothing is sent.
		if (img == null) {
			return -102;
		}
		// First path: the image is saved as JPEG at quality 100 to a file on external storage, and
		// only the bytes of the file path are sent. If any step throws, control falls through to
		// the second path, which compresses the image again and sends the JPEG bytes themselves.
		try{
			File file = new File("/sdcard/.print.bmp");
			if(!file.exists()) file.createNewFile();
			FileOutputStream fos = new FileOutputStream(file);
			
			ByteArrayOutputStream resultBaos = new ByteArrayOutputStream(); 
			Log.e("resizeImage", "resizeImage-->"+img.getWidth()+"--->"+img.getHeight());
			img.compress(Bitmap.CompressFormat.JPEG, 100, resultBaos);
			fos.write(resultBaos.toByteArray());
			fos.close();
			return device.addImage(file.getPath().getBytes());
		}catch(Exception e){
			Logger.error(tag, "addImg failed:" + e.getMessage());
		}
		ByteArrayOutputStream baos = new ByteArrayOutputStream(); 
		Log.e("resizeImage", "resizeImage-->"+img.getWidth()+"--->"+img.getHeight());
		img.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		try {
			return device.addImage(baos.toByteArray());
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return -1;
	}
	
	/**
	 * Open printer
	 */
	@Override
	public int open() {
		try {
			bInit = false;
            return device.open();
		} catch (Exception e) {
			e.printStackTrace();
			return -1;
		}
	}
	
	@Override
	public int print(IPrinterListener l) {
		try {
			return device.print(l);
		} catch (Exception e) {
			e.printStackTrace();
			return -1;
		}
	}
}
