/*
 * Card-swipe reader built for one of two type ids: type 1 wraps the binder as IMsrDevice and any
 * other as IExternalCardDevice, so at most one of the two interface fields is set.
 * MagStripeListener is a callback stub that, when the service calls it, sets magStripeDetected.
 */
package app.device;

import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import app.aidl.IExternalCardDevice;
import app.aidl.IMagStripeListener;
import app.aidl.IMsrDevice;
import app.card.MagStripeCardReader;

public class MagStripeDevice extends MagStripeCardReader {
	private String tag = "CPos" + MagStripeDevice.class.getSimpleName()+"-SDK:";
	private DeviceManager manager = null;
	private MagStripeListener msrListener = null;
	private Handler mHandler = new Handler(Looper.getMainLooper());
	private IMsrDevice msrDevice;
	private IExternalCardDevice magstripeDevice;
	/**
	 * Volatile because onCardNotify writes it on a binder thread while other threads read it.
	 */
	private volatile boolean magStripeDetected;
		
	public MagStripeDevice(DeviceManager manager,int type){
		this.manager = manager;
		// Must be assigned before getDeviceBinder, since it picks both the binder and the
		// interface.
		mType = type;
		IBinder binder = this.manager.getDeviceBinder(mType);
		if(mType == 1){
			msrDevice = IMsrDevice.Stub.asInterface(binder);
		}else{
			magstripeDevice = IExternalCardDevice.Stub.asInterface(binder);
		}
		msrListener = new MagStripeListener();
	}
	
	private class MagStripeListener extends IMagStripeListener.Stub{
		@Override
		public int onCardNotify() {
			Log.e(tag, "magStripeCardNotify");
			magStripeDetected = true;
			return 0;
		}
	}
}
