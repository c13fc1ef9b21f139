/*
 * Process-wide client that binds to a remote SDK service and fetches one handler object per device
 * function for the app to use. getInstance creates the single object. init gives it a Context and
 * a listener and calls bindSdkService, whose background loop retries the bind every three seconds
 * until serviceReady is set. serviceConnection fills every handler field under lock on connect,
 * marks the client ready and calls onConnected. On disconnect it nulls them, calls onDisconnected
 * and restarts the retry loop unless stopped is set. Handlers stay null until init has run and the
 * service has connected.
 */
package app.sdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import app.location.ILocationHandler;
import app.sm.SmHandler;
import app.sign.SignHandler;
import app.card.At24cXXHandler;
import app.card.At88scXXHandler;
import app.card.ContactlessHandler;
import app.card.DesfireHandler;
import app.card.IcHandler;
import app.card.MagHandler;
import app.card.MemCardHandler;
import app.card.PiccHandler;
import app.sdkservice.SdkService;
import app.hsm.HsmHandler;
import app.lcd.LcdHandler;
import app.wifiprobe.WifiProbeHandler;
import app.numkeyboard.NumKeyboardHandler;
import app.ped.PedHandler;
import app.print.PrintHandler;
import app.rs232.Rs232Handler;
import app.scan.ScanHandler;
import app.system.SystemHandler;
import app.taxcontrol.TaxControlHandler;
import app.authface.AuthFaceHandler;
import app.comm.ApnHandler;
import app.comm.CommHandler;
import app.devinfo.DevInfoHandler;
import app.finger.FingerHandler;
import app.fiscal.FiscalHandler;
import app.sdklog.SdkLog;
import app.util.SdkUtil;

/**
 * SDK Client API
 */

public class AppSdkClient {
    private static String TAG = "SdkApi";
    private boolean bound = false;
    /**
     * Non-null once the service has connected. init uses it to choose between binding and
     * reporting the existing connection.
     */
    private SdkService serviceStub = null;
    private Context context = null;
    /**
     * Held while either connection callback writes the handler fields, so a connect and a
     * disconnect cannot interleave their updates.
     */
    private Object lock = new Object();

    /**
     * Each handler field is filled from serviceStub in onServiceConnected and reset to null on
     * disconnect. A getter that throws leaves its field unchanged, and that value is null on a
     * fresh client or after a disconnect. So any handler can be null even while serviceReady is
     * true.
     */
    private MagHandler magHandler = null;
    private PiccHandler piccHandler = null;
    private IcHandler icHandler = null;
    private CommHandler commHandler = null;
    private DevInfoHandler devInfoHandler = null;
    private LcdHandler lcdHandler = null;
    private PedHandler pedHandler = null;

    private PrintHandler printHandler = null;

    private Rs232Handler rs232Handler = null;

    private SystemHandler systemHandler = null;

    private ScanHandler scanHandler = null;
    private HsmHandler hsmHandler = null;
    private SignHandler signHandler = null;
    private TaxControlHandler taxControlHandler = null;

    private At88scXXHandler at88scXXHandler = null;

    private At24cXXHandler at24cXXHandler = null;
    private ApnHandler apnHandler = null;

    private ContactlessHandler contactlessHandler = null;

    private SmHandler smHandler = null;

    private WifiProbeHandler wifiProbeHandler = null;

    private FingerHandler fingerHandler = null;

    private FiscalHandler fiscalHandler = null;

    private ILocationHandler locationHandler = null;

    private AuthFaceHandler authFaceHandler = null;

    private NumKeyboardHandler numKeyboardHandler = null;

    private DesfireHandler desfireHandler = null;

    private MemCardHandler memCardHandler = null;


    /**
     * Assigned only by getInstance; the constructor is private.
     */
    private static AppSdkClient instance = null;
    /**
     * Set true only after every handler fetch has been tried, so anyone polling it sees the fields
     * already assigned. Cleared on disconnect. The retry thread, getInstance and init all poll it.
     */
    private boolean serviceReady = false;
    private SdkConnectionListener listener = null;

    /**
     * The retry loop and the disconnect callback check it before rebinding. init resets it to
     * false.
     */
    private boolean stopped = false;


    /**
     * Returns at once if the client is already connected. Otherwise each call starts its own
     * polling thread, which binds repeatedly until serviceReady or stopped ends the loop.
     */
    private void bindSdkService() {

        if (serviceReady)
            return;

        // 未初始化，不再重连
        if (this.context == null)
            return;

        Log.i(TAG, "bindSdkService begin");
        new Thread(new Runnable() {

            @Override
            public void run() {
                int nCounter = 0;
                while (!serviceReady) {
                    if (stopped)
                        break;

                    // Every pass after the first means the previous bind has not yet produced a
                    // connection, so the listener hears onDisconnected before each retry. Example:
                    // a service that connects 7 seconds in sees binds at about 0, 3 and 6 seconds,
                    // and two onDisconnected calls.
                    if (nCounter > 0) {
                        if (listener != null) {
                            listener.onDisconnected();
                        }
                    }
                    nCounter++;
                    Log.i(TAG, "bind Timer " + nCounter);

                    Intent intent = new Intent();
                    // The action plus the target package identify the service. The same
                    // serviceConnection object is passed on every retry.
                    intent.setAction("com.vanstone.appsdk.api.service");
                    intent.setPackage("com.vanstone.appsdk.api");

                    try {
                        if (context != null) {
                            context.bindService(intent, serviceConnection,
                                    Context.BIND_AUTO_CREATE);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    // Sleeping 3000 ms spaces the retries. An interrupt is only printed, and the
                    // loop carries on.
                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException e1) {
                        e1.printStackTrace();
                    }
                }
            }
        }).start();
    }

    private AppSdkClient() {
    }

    /**
     * Returns null before the service connects, after a disconnect, or when the service's
     * getPrintHandler call failed.
     */
    public PrintHandler getPrintHandler(){
        return this.printHandler;
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.e(TAG, "ServiceDisconnected");
            // Cleared under the same lock that onServiceConnected holds, so the two updates cannot
            // interleave.
            synchronized (lock) {
                magHandler = null;
                piccHandler = null;
                icHandler = null;
                serviceStub = null;
                commHandler = null;
                devInfoHandler = null;
                lcdHandler = null;
                pedHandler = null;
                printHandler = null;
                rs232Handler = null;
                systemHandler = null;
                scanHandler = null;
                hsmHandler = null;
                signHandler = null;
                taxControlHandler = null;
                at88scXXHandler = null;
                at24cXXHandler = null;
                apnHandler = null;
                contactlessHandler = null;
                smHandler = null;
                wifiProbeHandler = null;
                fingerHandler = null;
                fiscalHandler = null;
                locationHandler = null;
                authFaceHandler = null;
                numKeyboardHandler = null;
                desfireHandler = null;
                memCardHandler = null;
                serviceReady = false;
            }

            // Called after the lock is released, so listener code that calls back into this client
            // does not run while the lock is held.
            if (listener != null) {
                listener.onDisconnected();
            }

            // Restarts the retry loop. serviceReady was cleared above, so bindSdkService returns
            // early only if the context is null.
            if (!stopped) {
                bindSdkService();
            }
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d(TAG, "ServiceConnected");
            synchronized (lock) {
                // asInterface wraps the binder, so every getter below is a call into the service.
                serviceStub = SdkService.Stub.asInterface(service);
                // Each fetch has its own try, so a failing getter leaves only its own field unset
                // and the rest still load.
                try {
                    magHandler = serviceStub.getMagHandler();
                } catch (Exception e) {
                    SdkLog.log("magHandler Exception = " + e.getMessage());
                    e.printStackTrace();
                }

                try {
                    piccHandler = serviceStub.getPiccHandler();
                } catch (Exception e) {
                    SdkLog.log("piccHandler Exception = " + e.getMessage());
                    e.printStackTrace();
                }

                try {
                    icHandler = serviceStub.getIcHandler();
                } catch (Exception e) {
                    SdkLog.log("icHandler Exception = " + e.getMessage());
                    e.printStackTrace();
                }

                try {
                    commHandler = serviceStub.getCommHandler();
                } catch (Exception e) {
                    SdkLog.log("commHandler Exception = " + e.getMessage());
                    e.printStackTrace();
                }

                try {
                    devInfoHandler = serviceStub.getDevInfoHandler();
                } catch (Exception e) {
                    SdkLog.log("devinforHandler Exception = " + e.getMessage());
                    e.printStackTrace();
                }

                try {
                    lcdHandler = serviceStub.getLcdHandler();
                } catch (Exception e) {
                    SdkLog.log("lcdHandler Exception = " + e.getMessage());
                    e.printStackTrace();
                }

                try {
                    pedHandler = serviceStub.getPedHandler();
                } catch (Exception e) {
                    SdkLog.log("pedHandler Exception = " + e.getMessage());
                    e.printStackTrace();
                }

                try {
                    printHandler = serviceStub.getPrintHandler();
                } catch (Exception e) {
                    SdkLog.log("printHandler Exception = " + e.getMessage());
                    e.printStackTrace();
                }

                try {
                    rs232Handler = serviceStub.getRs232Handler();
                } catch (Exception e) {
                    SdkLog.log("rs232Handler Exception = " + e.getMessage());
                    e.printStackTrace();
                }

                try {
                    systemHandler = serviceStub.getSystemHandler();
                } catch (Exception e) {
                    SdkLog.log("systemHandler Exception = " + e.getMessage());
                    e.printStackTrace();
                }

                try {
                    scanHandler = serviceStub.getScanHandler();
                } catch (Exception e) {
                    SdkLog.log("scanHandler Exception = " + e.getMessage());
                    e.printStackTrace();
                }

                try {
                    hsmHandler = serviceStub.getHsmHandler();
                } catch (Exception e) {
                    SdkLog.log("hsmHandler Exception = " + e.getMessage());
                    e.printStackTrace();
                }

                try {
                    signHandler= serviceStub.getSignHandler();
                } catch (Exception e) {
                    SdkLog.log("signHandler Exception = " + e.getMessage());
                    e.printStackTrace();
                }

                try {
                    taxControlHandler = serviceStub.getTaxControlHandler();
                } catch (Exception e) {
                    SdkLog.log("taxControlHandle Exception = " + e.getMessage());
                    e.printStackTrace();
                }

                try {
                    at88scXXHandler = serviceStub.getAt88scXXHandler();
                } catch (Exception e) {
                    SdkLog.log("at88scXXHandler Exception = " + e.getMessage());
                    e.printStackTrace();
                }

                try {
                    at24cXXHandler = serviceStub.getAt24cXXHandler();
                } catch (Exception e) {
                    SdkLog.log("at24cXXHandler Exception = " + e.getMessage());
                    e.printStackTrace();
                }

                try {
                    apnHandler = serviceStub.getApnHandler();
                } catch (Exception e) {
                    SdkLog.log("apnHandler Exception = " + e.getMessage());
                    e.printStackTrace();
                }

                try {
                    contactlessHandler = serviceStub.getContactlessHandler();
                } catch (Exception e) {
                    SdkLog.log("contactlessHandler Exception = " + e.getMessage());
                    e.printStackTrace();
                }

                try {
                    smHandler = serviceStub.getSmHandler();
                } catch (Exception e) {
                    SdkLog.log("smHandler Exception = " + e.getMessage());
                    e.printStackTrace();
                }

                try {
                    wifiProbeHandler = serviceStub.getWifiProbeHandler();
                } catch (Exception e) {
                    SdkLog.log("wifiProbeHandler Exception = " + e.getMessage());
                    e.printStackTrace();
                }

                try {
                    fingerHandler = serviceStub.getFingerHandler();
                } catch (Exception e) {
                    SdkLog.log("fingerHandler Exception = " + e.getMessage());
                    e.printStackTrace();
                }

                try {
                    fiscalHandler = serviceStub.getFiscalHandler();
                } catch (Exception e) {
                    SdkLog.log("fiscalHandler Exception = " + e.getMessage());
                    e.printStackTrace();
                }

                try {
                    locationHandler = serviceStub.getLocationHandler();
                } catch (Exception e) {
                    SdkLog.log("locationHandler Exception = " + e.getMessage());
                    e.printStackTrace();
                }

                try {
                    authFaceHandler = serviceStub.getAuthFaceHandler();
                } catch (Exception e) {
                    SdkLog.log("authFaceHandler Exception = " + e.getMessage());
                    e.printStackTrace();
                }

                try {
                    numKeyboardHandler = serviceStub.getNumKeyboardHandler();
                } catch (Exception e) {
                    SdkLog.log("numkeyboardhandler Exception = " + e.getMessage());
                    e.printStackTrace();
                }

                try {
                    desfireHandler = serviceStub.getDesfireHandler();
                } catch (Exception e) {
                    SdkLog.log("desfireHandler Exception = " + e.getMessage());
                    e.printStackTrace();
                }

                try {
                    memCardHandler = serviceStub.getMemCardHandler();
                } catch (Exception e) {
                    SdkLog.log("memCardHandler Exception = " + e.getMessage());
                    e.printStackTrace();
                }

                // Set last and inside the lock. This ends the retry loop and the waits in
                // getInstance and init.
                serviceReady = true;

            }
            if (listener != null) {
                listener.onConnected();
            }

        }

    };

    /**
     * 获取SDK API实例
     *
     * @return AppSdkClient
     */
    public static AppSdkClient getInstance() {
        // An existing client is returned only after serviceReady turns true or eleven 100 ms
        // sleeps (about 1.1 seconds) have passed, so the result may still be unconnected. The
        // first call creates the client and returns without waiting or binding.
        if (instance != null) {
            int i = 0;
            while (!instance.serviceReady) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                i++;
                if (i > 10) {
                    break;
                }
            }
        } else {
            instance = new AppSdkClient();
        }
        return instance;
    }

    /**
     * 初始化SDK API
     *
     * @param context 应用上下文
     */
    public void init(Context context, SdkConnectionListener listener) {

        // Clearing stopped lets the retry loop and the rebind on disconnect run again.
        this.stopped = false;

        // Written through the static instance. Only getInstance constructs clients, so this is the
        // same object.
        instance.context = context;
        this.listener = listener;
        // With no stub yet, binding starts. With a stub, the existing connection is reported to
        // the listener on the caller's thread, without rebinding.
        if (instance.serviceStub == null) {
            instance.bindSdkService();

            // 采用轮询机制等待服务连接
            if (this.listener == null) {
                int i = 0;
                while (!serviceReady) {
                    SdkUtil.sleep(100);
                    i++;
                    if (i > 30) {
                        break;
                    }
                    Log.d(TAG, "Wait Server Connect " + i);
                }
            }
        } else {
            if (listener != null) {
                listener.onConnected();
            }
        }
        Log.d(TAG, "wait end");
    }
}
