package app.aidl;

/*
 * Stand-in for the SZZT POS device SDK (AIDL interface): the real one binds the vendor's device service app
 * (com.szzt.sdk.device.server), which is absent here.
 */
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IFileSystemDevice extends IInterface {

    abstract class Stub extends Binder implements IFileSystemDevice {
        private static final String DESCRIPTOR = "IFileSystemDevice";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local implementation behind the binder, or null when it lives in another process. */
        public static IFileSystemDevice asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IFileSystemDevice ? (IFileSystemDevice) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
