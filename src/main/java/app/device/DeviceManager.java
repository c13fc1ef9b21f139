/*
 * Connects the app to a separate device service and hands out per-type device objects backed by
 * that service's binders. connect first reuses an existing binder, then tries a direct
 * ServiceManager lookup, and otherwise binds to the service package, so the listener hears the
 * result later from BinderConnection. getDeviceByType checks range, model support and package
 * permissions before lazily building a cached device whose constructor calls getDeviceBinder.
 * Losing the connection clears deviceService and every cached device. Listener status 0 means
 * connected, 1 lost or failed, and 2 connected with an incompatible version.
 */
package app.device;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.RemoteException;

import app.aidl.IClientCallback;
import app.aidl.IDeviceService;
import app.device2.SystemServiceManager;
import app.log.Logger;
import app.sdk.DeviceHandle;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DeviceManager extends app.sdk.DeviceManager {
	private static final String logTag = "SZZT"+DeviceManager.class.getSimpleName();
	/**
	 * Shared by every DeviceManager instance and built once, with the Context of whichever
	 * instance calls getSystemServiceManager first.
	 */
	private static SystemServiceManager cachedInfo = null;
	private Context context = null;
	/**
	 * Volatile because connection callbacks and the death recipient write it while getDeviceBinder
	 * reads it without holding the lock; null means not connected.
	 */
	private volatile IDeviceService deviceService = null;
	private ConnectionListener statusListener = null;
	private ServiceConnection serviceConnection = null;
	private NoOpCallback noOpCallback;
	private CashBaseDevice cashBaseDevice;
	private SecondaryDisplayDevice secondaryDisplay;
	private BeepDevice beepDevice;
	private UnrestrictedDevice unrestrictedDevice;
	/**
	 * Stays false until connect succeeds by direct lookup or finds the service package installed;
	 * getDeviceByType returns null while it is false.
	 */
	private boolean serverAvailable;
	/**
	 * Device types listed here skip the Android permission checks in hasPermission; while it is
	 * null, only those checks apply.
	 */
	private List<Integer> enabledTypes;

	public DeviceManager(Context context) {
		this.context = context;
		this.noOpCallback = new NoOpCallback();
	}

	/**
	 * Returns true once bindService has been requested, before any connection exists; the real
	 * outcome arrives later through BinderConnection. False only means an exception was thrown
	 * here. One BinderConnection is reused across calls.
	 */
	private boolean bindDeviceService() {
		try {
			if (serviceConnection == null)
				serviceConnection = new BinderConnection();
			ComponentName cn = new ComponentName("com.szzt.sdk.device.server",
					"com.szzt.sdk.device.server.DeviceManagerService");
			Intent i = new Intent();
			i.setComponent(cn);
			context.bindService(i, serviceConnection, Context.BIND_AUTO_CREATE);
			return true;
		} catch (Exception e) {
			Logger.error(logTag, "bindServiceLocked "+e.getMessage());
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Records in serverAvailable whether the service package is installed, using getPackageInfo as
	 * the probe: NameNotFoundException means absent, and any other outcome counts as present.
	 */
	private boolean isServerInstalled() {
		serverAvailable = true;
		PackageManager pkgMgr = context.getPackageManager();
		try {
			pkgMgr.getPackageInfo("com.szzt.sdk.device.server",
					PackageManager.GET_SERVICES);
		} catch (PackageManager.NameNotFoundException e) {
			Logger.error(logTag, "checkServerPkgExist-->"+e.getMessage());
			serverAvailable = false;
		}
		return serverAvailable;
	}

	/**
	 * Drops the service reference and every cached device object, so the next getDeviceImpl call
	 * builds new objects against the current binder instead of returning ones tied to the old one.
	 */
	private void resetDevices() {
		deviceService = null;
		printer = null;
		magStripe = null;
		smartCard = null;
		contactlessCard = null;
		pinPad = null;
		pinPadAlt = null;
		led = null;
		serial = null;
		network = null;
		fileSystem = null;
		passbookPrinter = null;
		externalCard = null;
		cash = null;
		idCard = null;
		fingerprint = null;
		barcode = null;
		scanner = null;
		cashBaseDevice = null;
		secondaryDisplay = null;
		beepDevice = null;
		unrestrictedDevice = null;
	}

	/**
	 * Empty callback handed to registerClient: the service gets a callback binder, and its events
	 * are ignored.
	 */
	private class NoOpCallback extends IClientCallback.Stub {
		@Override
		public void onServiceEvent() {
		}
	}

	/**
	 * Receives the asynchronous result of bindDeviceService; both callbacks lock the manager so
	 * they cannot interleave with connect or getDeviceByType.
	 */
	private class BinderConnection implements ServiceConnection {
		@Override
		public void onServiceConnected(ComponentName name, IBinder binder) {
			synchronized (DeviceManager.this) {
				deviceService = IDeviceService.Stub.asInterface(binder);
				connected = true;
				try {
					String remoteVersion = deviceService.getVersion();
					String localVersion = DeviceManager.this.getSdkVersion();
					// An incompatible version still leaves the connection in place; it only
					// changes the reported status from 0 to 2.
					boolean ok = isSdkCompatible(remoteVersion, localVersion);
					Logger.info(logTag, "service version:" + remoteVersion + " sdk version:"
							+ localVersion + " compatable?" + ok);
					// Registers before notifying the listener; registerClient swallows its own
					// failures, so only getVersion can reach the catch below.
					registerClient();
					if (statusListener != null)
						statusListener.onConnectionStatus(ok ? 0 : 2);
				} catch (RemoteException e) {
					// A failing getVersion means the binder is unusable, so the state is rolled
					// back and the listener gets status 1.
					resetDevices();
					connected = false;
					Logger.error(logTag, "onServiceConnected "+e.getMessage());
					e.printStackTrace();
					if (statusListener != null)
						statusListener.onConnectionStatus(1);
				}
			}
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			synchronized (DeviceManager.this) {
				// Reports the loss as status 1; Android can deliver onServiceConnected again on
				// this same connection if the service comes back.
				deviceService = null;
				resetDevices();
				if (statusListener != null)
					statusListener.onConnectionStatus(1);
				connected = false;
			}
		}
	}

	/**
	 * Cached device objects, one per type, created lazily by getDeviceImpl and cleared by
	 * resetDevices; externalCard and pinPadAlt reuse the classes of magStripe and pinPad with
	 * another type id.
	 */
	private MagStripeDevice magStripe;
	private MagStripeDevice externalCard;
	private PrinterDevice printer;
	private ContactlessCardDevice contactlessCard;
	private SmartCardDevice smartCard;
	private PinPadDevice pinPad;
	private PinPadDevice pinPadAlt;
	private LedDevice led;
	private SerialDevice serial;
	private NetworkDevice network;
	private FileSystemDevice fileSystem;
	private PassbookPrinterDevice passbookPrinter;
	private CashDevice cash;
	private IdCardDevice idCard;
	private FingerprintDevice fingerprint;
	private BarcodeDevice barcode;
	private ScannerDevice scanner;

	/**
	 * Decides access for one device type. Types in enabledTypes pass at once; otherwise the
	 * package must hold the Android permission mapped to that type. A denied or unmapped type
	 * returns false, and a thrown exception is logged and also gives false.
	 */
	private boolean hasPermission(int deviceId) {
		boolean flag;
		String name = context.getPackageName();
		try {
			if ((enabledTypes != null) && enabledTypes.contains(Integer.valueOf(deviceId)))
				return true;
			PackageManager pkgMgr = context.getPackageManager();
			switch (deviceId) {
			case 1:
				flag = PackageManager.PERMISSION_GRANTED == pkgMgr.checkPermission(
						"android.permission.CLOUDPOS_MSR", name);
				if (flag)
					return flag;
				break;
			case 2:
				flag = PackageManager.PERMISSION_GRANTED == pkgMgr.checkPermission(
						"android.permission.CLOUDPOS_PRINTER", name);
				if (flag)
					return flag;
				break;
			case 3:
				flag = PackageManager.PERMISSION_GRANTED == pkgMgr.checkPermission(
						"android.permission.CLOUDPOS_SMARTCARD", name);
				if (flag)
					return flag;
				break;
			case 0:
				flag = PackageManager.PERMISSION_GRANTED == pkgMgr.checkPermission(
						"android.permission.CLOUDPOS_CONTACTLESS_CARD", name);
				if (flag)
					return flag;
				break;
			case 16:
				flag = PackageManager.PERMISSION_GRANTED == pkgMgr.checkPermission(
						"android.permission.CLOUDPOS_CASH", name);
				if (flag)
					return flag;
				break;
			// Both PIN pad types accept any one of five PIN permissions, checked in order until
			// one is granted.
			case 5:
			case 23:
				return PackageManager.PERMISSION_GRANTED == pkgMgr.checkPermission(
								"android.permission.CLOUDPOS_PIN_GET_PIN_BLOCK", name)
						|| PackageManager.PERMISSION_GRANTED == pkgMgr
								.checkPermission("android.permission.CLOUDPOS_PIN_MAC", name)
						|| PackageManager.PERMISSION_GRANTED == pkgMgr
								.checkPermission("android.permission.CLOUDPOS_PIN_ENCRYPT_DATA",
										name)
						|| PackageManager.PERMISSION_GRANTED == pkgMgr
								.checkPermission("android.permission.CLOUDPOS_PIN_UPDATE_USER_KEY",
										name)
						|| PackageManager.PERMISSION_GRANTED == pkgMgr
								.checkPermission(
										"android.permission.CLOUDPOS_PIN_UPDATE_MASTER_KEY", name);

			case 9:
				flag = PackageManager.PERMISSION_GRANTED == pkgMgr.checkPermission(
						"android.permission.CLOUDPOS_LED", name);
				if (flag)
					return flag;
				break;
			case 8:
				flag = PackageManager.PERMISSION_GRANTED == pkgMgr.checkPermission(
						"android.permission.CLOUDPOS_IDCARD", name);
				if (flag)
					return flag;
				break;
			case 10:
				flag = PackageManager.PERMISSION_GRANTED == pkgMgr.checkPermission(
						"android.permission.CLOUDPOS_SERIAL", name);
				if (flag)
					return flag;
				break;
			// Types 18 and 24 share a single barcode permission.
			case 18:
			case 24:
				flag = PackageManager.PERMISSION_GRANTED == pkgMgr.checkPermission(
						"android.permission.CLOUDPOS_BARCODE", name);
				if (flag)
					return flag;
				break;
			case 11:
				flag = PackageManager.PERMISSION_GRANTED == pkgMgr.checkPermission(
						"android.permission.CLOUDPOS_NET", name);
				if (flag)
					return flag;
				break;
			case 12:
				flag = PackageManager.PERMISSION_GRANTED == pkgMgr.checkPermission(
						"android.permission.CLOUDPOS_FILESYSTEM", name);
				if (flag)
					return flag;
				break;
			case 13:
				flag = PackageManager.PERMISSION_GRANTED == pkgMgr.checkPermission(
						"android.permission.CLOUDPOS_PASSBOOKPRINTER", name);
				if (flag)
					return flag;
				break;

			case 17:
				flag = PackageManager.PERMISSION_GRANTED == pkgMgr.checkPermission(
						"android.permission.CLOUDPOS_FINGERPRINT", name);
				if (flag)
					return flag;
				break;
			case 14:
				flag = PackageManager.PERMISSION_GRANTED == pkgMgr.checkPermission(
						"android.permission.CLOUDPOS_EXTERNALCARD", name);
				if (flag)
					return flag;
				break;
			case 19:
				flag = PackageManager.PERMISSION_GRANTED == pkgMgr.checkPermission(
						"android.permission.CLOUDPOS_CASH_BASE", name);
				if (flag)
					return flag;
				break;
			case 20:
				flag = PackageManager.PERMISSION_GRANTED == pkgMgr.checkPermission(
						"android.permission.CLOUDPOS_DISPLAY", name);
				if (flag)
					return flag;
				break;
			case 22:
				flag = PackageManager.PERMISSION_GRANTED == pkgMgr.checkPermission(
						"android.permission.CLOUDPOS_BEEP", name);
				if (flag)
					return flag;
				break;
			// Type 25 needs no permission.
			case 25:
				return true;
			default:
				return false;
			}
		} catch (Exception localException) {
			Logger.error(logTag, "checkPermissions failed: "+name
					+ ":" + DeviceHandle.DEVICE_NAMES[deviceId]+" "+localException.getMessage());
		}
		// Reached when the mapped permission is denied or the check threw.
		return false;
	}

	/**
	 * Returns 0 when connected now or when a bind was requested, and -1 when the service package
	 * is missing or binding threw. Only the first two paths call the listener before returning;
	 * after a bind, BinderConnection calls it.
	 */
	@Override
	public int connect(ConnectionListener listener) {
		synchronized (DeviceManager.this) {
			// Already connected: a non-null listener replaces the stored one and is told 0 at
			// once, while a null listener leaves the previous listener in place.
			if (deviceService != null) {
				if (listener != null) {
					this.statusListener = listener;
					registerClient();
					listener.onConnectionStatus(0);
				}
				return 0;
			}
			// Direct lookup succeeded, so no bind is needed; here the listener is stored even when
			// null, unlike the branch above.
			if ((this.deviceService = fetchServiceBinder()) != null) {
				connected = true;
				this.statusListener = listener;
				serverAvailable = true;
				if (listener != null) {
					registerClient();
					listener.onConnectionStatus(0);
				}
				return 0;
			}
			// To bind and call the listener later
			if (!isServerInstalled()) {
				Logger.error(logTag, "Service APP is not exist!");
				return -1;
			}
			// Stored before binding so that onServiceConnected, which Android runs later on the
			// main thread, can report to it.
			statusListener = listener;
			final boolean flag = bindDeviceService();
			if (!flag)
				Logger.error(logTag, "Bind Service Error!");
			return (flag ? 0 : -1);
		}
	}

	// Looks the device service up directly through the hidden ServiceManager.
	private IDeviceService fetchServiceBinder() {
		// Any reflection failure returns null, as does an absent "ztsdk" entry, and connect then
		// falls back to binding the service package.
		try {
			Class<?> smClass = Class.forName("android.os.ServiceManager");
			Method getServiceM = smClass.getMethod("getService", String.class);
			IBinder binder = (IBinder) getServiceM.invoke(null, "ztsdk");
			if (binder == null) {
				return null;
			}
			// Does the same cleanup as onServiceDisconnected, because a binder obtained this way
			// has no ServiceConnection to report its loss.
			binder.linkToDeath(new IBinder.DeathRecipient() {
				@Override
				public void binderDied() {
					deviceService = null;
					resetDevices();
					if (statusListener != null)
						statusListener.onConnectionStatus(1);
					connected = false;
				}
			}, 0);
			return IDeviceService.Stub.asInterface(binder);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Fetches the binder for one device type from the connected service. A RemoteException is
	 * logged and gives null, which the device classes pass to Stub.asInterface, yielding a null
	 * interface. The device constructors reach this through getDeviceImpl only after
	 * getDeviceByType has confirmed that deviceService is non-null.
	 */
	public IBinder getDeviceBinder(int deviceId) {
		try {
			IBinder binder = deviceService.getCposImpl(deviceId);
			return binder;
		} catch (RemoteException e) {
			Logger.error(logTag, "getCposImpl error for device: " + DeviceHandle.DEVICE_NAMES[deviceId]
					+ " " + e.getMessage());
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public SystemServiceManager getSystemServiceManager(){
		// Not synchronized; the static cache is filled on the first call.
		if (cachedInfo == null)
			cachedInfo = SystemServiceManager.getInstance(context);
		return cachedInfo;
	}

	private boolean isSdkCompatible(String remoteVersion, String localVersion) {
		try {
			String[] remoteArray = remoteVersion.split(".");
			String[] localArray = localVersion.split(".");
			for (int i = 0; i < remoteArray.length; i++) {
				if (Integer.parseInt(remoteArray[i]) > Integer.parseInt(localArray[i]))
					return false;
			}
			return true;
		} catch (Exception e) {
			Logger.error(logTag,"isSDKCompatable failed:"+e.getMessage());
			return false;
		}
	}

    /**
     * Reads an Android system property through reflection on the hidden SystemProperties class;
     * any reflection or lookup failure returns defaultVal.
     */
    private static String getSystemProperty(String key,String defaultVal){  
		try{
			Class<?> spclass = Class.forName("android.os.SystemProperties");  
			Method method = spclass.getDeclaredMethod("get", new Class<?>[] { String.class, String.class });  
			String value = (String) method.invoke(null,new Object[] { key , defaultVal});  
			return value;  
		}catch(Exception e){ 
			 return defaultVal;  
		}  
    }  
	public int[] getSupportedDevices(){
		// The property holds a comma-separated list of type ids. When it is unset or blank, a
		// built-in list is picked by Build.MODEL, with the last list used for any other model.
		String dev = getSystemProperty("persist.zt.devices", null);
		if (dev==null||"".equals(dev.trim())){
			if(android.os.Build.MODEL.equals("KS8223")){
				dev = "0,1,2,3,5,9,10,11,12,24,25";
			}else if(android.os.Build.MODEL.equals("KS8120")){
				dev = "0,1,2,3,5,8,9,10,11,12,13,14,18,19,23";
			}else
				dev = "0,1,2,3,5,8,9,18,17,10,16,12,13,11,19,14,20,21,22,23,24,25";
		}
		// Example: "0,2,11" gives {0, 2, 11}. Entries must be bare integers, because parseInt
		// rejects spaces and its NumberFormatException reaches the caller.
		String[] items = dev.split(",");
		// A value made only of commas, such as ",", splits into no items and yields null.
		if (items.length==0)
			return null;
		else {
			int[] ret = new int[items.length];
			for (int i=0;i<items.length;i++){
				ret[i] = Integer.parseInt(items[i]);
			}
			return ret;
		}
	}
	/**
	 * Re-reads and parses the property on every call; a null list counts as unsupported.
	 */
	public boolean isDeviceSupported(int type){
		int[] supported = getSupportedDevices();
		if (supported==null)
			return false;
		for(int i:supported)
			if (i==type)
				return true;
		return false;
	}
	/**
	 * Checks run in this order: service known, type in 0..25, type listed by getSupportedDevices,
	 * permission, then connection. Only the permission check throws (SecurityException); the
	 * others return null.
	 */
	@Override
	public DeviceHandle[] getDeviceByType(int deviceType) {
		if (!serverAvailable) {
			return null;
		}
		if (deviceType < 0 || deviceType >= 26) {
			Logger.error(logTag, "No device type :" + deviceType);
			return null;
		}
		if (isDeviceSupported(deviceType)==false) {
			Logger.error(logTag, "Device type not supported:" + deviceType);
			return null;
		}
		if (!hasPermission(deviceType)) {
			String message = String.format("Calling pkg:%s has no permission to access device:%s",
					context.getPackageName(),
					DeviceHandle.DEVICE_NAMES[deviceType]);
			Logger.error(logTag, message);
			throw new SecurityException(message);
		}
		synchronized (DeviceManager.this) {
			if (deviceService == null) {
				Logger.error(logTag, "Service is not connected");
				return null;
			}
			// The set holds exactly one entry, so the result is a one-element array whose element
			// is the cached device, or null for a type getDeviceImpl has no case for.
			Set<DeviceHandle> devices = new HashSet<DeviceHandle>();
			DeviceHandle handle = getDeviceImpl(deviceType);
			devices.add(handle);
			DeviceHandle[] ret = new DeviceHandle[devices.size()];
			int i = 0;
			for (DeviceHandle h : devices) {
				ret[i++] = h;
			}
			return ret;
		}
	}

	// Returns the cached device object for the type, creating it on first use.
	private DeviceHandle getDeviceImpl(int deviceId) {
		// Each type keeps one instance until resetDevices clears it, so repeated calls return the
		// same object; the lock held by getDeviceByType keeps two threads from building two
		// instances.
		switch (deviceId) {
		case 0:
			if (contactlessCard == null)
				contactlessCard = new ContactlessCardDevice(this);
			return contactlessCard;
		// Types 1 and 14 both use MagStripeDevice; the type id passed in decides which remote
		// interface it wraps.
		case 1:
			if (magStripe == null)
				magStripe = new MagStripeDevice(this,deviceId);
			return magStripe;
		case 2:
			if (printer == null)
				printer = new PrinterDevice(this);
			return printer;
		case 3:
			if (smartCard == null)
				smartCard = new SmartCardDevice(this);
			return smartCard;
		case 5:
			if (pinPad == null)
				pinPad = new PinPadDevice(this,deviceId);
			return pinPad;
		case 8:
			if (idCard == null)
				idCard = new IdCardDevice(this);
			return idCard;
		case 9:
			if (led == null)
				led = new LedDevice(this);
			return led;
		case 10:
			if (serial == null)
				serial = new SerialDevice(this);
			return serial;
		case 11:
			if (network == null)
				network = new NetworkDevice(this);
			return network;
		case 12:
			if (fileSystem == null)
				fileSystem = new FileSystemDevice(this);
			return fileSystem;
		case 13:
			if (passbookPrinter == null)
				passbookPrinter = new PassbookPrinterDevice(this);
			return passbookPrinter;
		case 14:
			if (externalCard == null)
				externalCard = new MagStripeDevice(this,deviceId);
			return externalCard;
		case 16:
			if (cash == null)
				cash = new CashDevice(this);
			return cash;
		case 17:
			if (fingerprint==null)
				fingerprint = new FingerprintDevice(this);
			return fingerprint;
		case 18:
			if (barcode == null)
				barcode = new BarcodeDevice(this);
			return barcode;
		case 19:
			if (cashBaseDevice == null)
				cashBaseDevice = new CashBaseDevice(this);
			return cashBaseDevice;
		case 20:
            if (secondaryDisplay == null){
                   secondaryDisplay = new SecondaryDisplayDevice(this);
            }
            return secondaryDisplay;
        case 22:
            if (beepDevice == null){
                beepDevice = new BeepDevice(this);
            }
            return beepDevice;
		// Type 23 is a second PinPadDevice built with its own type id and cached apart from type
		// 5.
		case 23:
			if (pinPadAlt == null)
				pinPadAlt = new PinPadDevice(this,deviceId);
			return pinPadAlt;
		case 24:
			if (scanner == null)
				scanner = new ScannerDevice(this);
			return scanner;
		case 25:
			if (unrestrictedDevice == null)
				unrestrictedDevice = new UnrestrictedDevice(this);
			return unrestrictedDevice;
		// Types without a case here, namely 4, 6, 7, 15 and 21, yield null.
		default:
			break;
		}
		return null;
	}

	/**
	 * Registers this client with the device service.
	 * @return true on success, false if the call failed
	 */
	private boolean registerClient(){
		// Failures, including a null deviceService, are logged and reported as false; connect and
		// onServiceConnected ignore the return value.
		try {
			deviceService.registerClient(this.noOpCallback, this.context.getPackageName());
			return true;
		} catch (Exception localException) {
			Logger.error(logTag, "registerMySelf failed:" + localException.getMessage() + this.context.getPackageName());
			localException.printStackTrace();
		}
		return false;
	}

}
