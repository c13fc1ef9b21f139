package app.aidl;

/*
 * Stand-in for the SZZT POS device SDK (AIDL interface): the real one binds the vendor's device service app
 * (com.szzt.sdk.device.server), which is absent here.
 */
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IIdCardDevice extends IInterface {

    abstract class Stub extends Binder implements IIdCardDevice {
        private static final String DESCRIPTOR = "IIdCardDevice";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local implementation behind the binder, or null when it lives in another process. */
        public static IIdCardDevice asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IIdCardDevice ? (IIdCardDevice) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
