package app.aidl;

/*
 * Stand-in for the SZZT POS device SDK (AIDL interface): the real one binds the vendor's device service app
 * (com.szzt.sdk.device.server), which is absent here.
 */
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IPrinterDevice extends IInterface {

    int open() throws RemoteException;

    int close() throws RemoteException;

    int addImage(byte[] image) throws RemoteException;

    int print(IPrinterListener listener) throws RemoteException;

    abstract class Stub extends Binder implements IPrinterDevice {
        private static final String DESCRIPTOR = "IPrinterDevice";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local implementation behind the binder, or null when it lives in another process. */
        public static IPrinterDevice asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IPrinterDevice ? (IPrinterDevice) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
