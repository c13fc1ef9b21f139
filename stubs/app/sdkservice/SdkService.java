/*
 * Declares a getter for each of the SDK's handler interfaces and a Binder Stub that a service in
 * this process can extend. Unlike an AIDL-generated Stub, this one does not override onTransact,
 * so a call that reaches it over a binder from another process is never dispatched to any getter.
 */
package app.sdkservice;

/*
 * Stand-in for the Vanstone terminal SDK service interface (AIDL, bound by app.sdk.AppSdkClient); the vendor's SDK app is absent.
 * The real one is served by the vendor's SDK service app (com.vanstone.appsdk.api). A service that runs in
 * this process extends Stub; a binder from another process has no transport here and gives null.
 */
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.authface.AuthFaceHandler;
import app.card.At24cXXHandler;
import app.card.At88scXXHandler;
import app.card.ContactlessHandler;
import app.card.DesfireHandler;
import app.card.IcHandler;
import app.card.MagHandler;
import app.card.MemCardHandler;
import app.card.PiccHandler;
import app.comm.ApnHandler;
import app.comm.CommHandler;
import app.devinfo.DevInfoHandler;
import app.finger.FingerHandler;
import app.fiscal.FiscalHandler;
import app.hsm.HsmHandler;
import app.lcd.LcdHandler;
import app.location.ILocationHandler;
import app.numkeyboard.NumKeyboardHandler;
import app.ped.PedHandler;
import app.print.PrintHandler;
import app.rs232.Rs232Handler;
import app.scan.ScanHandler;
import app.sign.SignHandler;
import app.sm.SmHandler;
import app.system.SystemHandler;
import app.taxcontrol.TaxControlHandler;
import app.wifiprobe.WifiProbeHandler;

public interface SdkService extends IInterface {
    MagHandler getMagHandler() throws RemoteException;
    PiccHandler getPiccHandler() throws RemoteException;
    IcHandler getIcHandler() throws RemoteException;
    CommHandler getCommHandler() throws RemoteException;
    DevInfoHandler getDevInfoHandler() throws RemoteException;
    LcdHandler getLcdHandler() throws RemoteException;
    PedHandler getPedHandler() throws RemoteException;
    PrintHandler getPrintHandler() throws RemoteException;
    Rs232Handler getRs232Handler() throws RemoteException;
    SystemHandler getSystemHandler() throws RemoteException;
    ScanHandler getScanHandler() throws RemoteException;
    HsmHandler getHsmHandler() throws RemoteException;
    SignHandler getSignHandler() throws RemoteException;
    TaxControlHandler getTaxControlHandler() throws RemoteException;
    At88scXXHandler getAt88scXXHandler() throws RemoteException;
    At24cXXHandler getAt24cXXHandler() throws RemoteException;
    ApnHandler getApnHandler() throws RemoteException;
    ContactlessHandler getContactlessHandler() throws RemoteException;
    SmHandler getSmHandler() throws RemoteException;
    WifiProbeHandler getWifiProbeHandler() throws RemoteException;
    FingerHandler getFingerHandler() throws RemoteException;
    FiscalHandler getFiscalHandler() throws RemoteException;
    ILocationHandler getLocationHandler() throws RemoteException;
    AuthFaceHandler getAuthFaceHandler() throws RemoteException;
    NumKeyboardHandler getNumKeyboardHandler() throws RemoteException;
    DesfireHandler getDesfireHandler() throws RemoteException;
    MemCardHandler getMemCardHandler() throws RemoteException;

    abstract class Stub extends Binder implements SdkService {
        private static final String DESCRIPTOR = "app.sdkservice.SdkService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static SdkService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof SdkService ? (SdkService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
