/*
 * Smart card reader that receives slot events from the service through SmartCardCallback and
 * forwards changes to per-slot listeners on the main thread. Each event is looked up in
 * slotClients by slot number and translated to internal status 4 (inserted) or 5 (removed). It
 * then goes to SmartCardSlot.setStatus, which wakes any thread waiting on that slot and, on a
 * change, posts the listener call to mHandler.
 */
package app.device;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;

import app.aidl.ISmartCardDevice;
import app.aidl.ISmartCardListener;
import app.card.SmartCardReader;
import app.log.Logger;

public class SmartCardDevice extends SmartCardReader {
	private String tag = "CPos" + SmartCardDevice.class.getSimpleName();
	private DeviceManager manager = null;
	private int lastStatus = -1;
	private Handler mHandler = new Handler(Looper.getMainLooper());
	private ISmartCardDevice device;
	SmartCardCallback callback = null;
	/**
	 * Maps a slot number to its client; events for slots without an entry are logged and dropped.
	 */
	private HashMap<Integer,SmartCardSlot> slotClients;
	public SmartCardDevice(DeviceManager manager){
		this.manager = manager;
		device = ISmartCardDevice.Stub.asInterface(this.manager.getDeviceBinder(mType));
		callback = new SmartCardCallback();
		slotClients = new HashMap<Integer, SmartCardDevice.SmartCardSlot>();
	}
	
	private class SmartCardCallback extends ISmartCardListener.Stub{
		@Override
		public int onCardStatus(int slot, int status) {
			Log.e(tag, String.format("SmartCard Notify:%d,%d", slot, status));
			synchronized (SmartCardDevice.this) {
				SmartCardSlot smartCardSlot = getSlotClient(slot);
				if (smartCardSlot == null) {
					Log.e(tag, "no client opened slot " + slot);
					return 0;
				}
				// 0: card inserted, 1: card removed
				if (status == 0) {
					Log.w(tag, "card " + slot + " is inserted");
					smartCardSlot.setStatus(4);
				}else if(status == 1){
					Log.w(tag, "card " + slot + " is removed");
					smartCardSlot.setStatus(5);
				}
			}
			return 0;
		}
	}
	
	private SmartCardSlot getSlotClient(int slot){
		return slotClients.get(Integer.valueOf(slot));
	}
	
	private class SmartCardSlot{
		int slot;
		int status;
		SmartCardDevice owner;
		SmartCardReader.Listener listener;
		/**
		 * Always returns 0. 4 maps to listener code 1 and 5 to code 2. The runnable reads status
		 * when it runs, not when it was posted, so if the status changes again before the main
		 * thread runs it, the listener sees the later value.
		 */
		public int setStatus(int status){
			boolean change = (status != this.status);
			this.status = status;
			// notifyAll needs this slot's monitor; waiters are woken even when the status did not
			// change.
			synchronized (this) {
				notifyAll();
			}
			if (change && listener != null)
				try {
					owner.mHandler.post(new Runnable() {
						@Override
						public void run() {
							Logger.info(owner.tag, "mStatus-->" + SmartCardSlot.this.status);
							if (SmartCardSlot.this.status == 4)
								listener.onSlotStatus(slot, 1);
							if (SmartCardSlot.this.status == 5)
								listener.onSlotStatus(slot, 2);
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
				}
			return 0;
		}
	}
}
