/*
 * Receives printer callbacks across processes: a subclass supplies onComplete and onError, and the
 * stub maps transaction code 1 to the first and code 2, carrying one int, to the second. It
 * matches OnPrinterListener except that it checks and reports its own descriptor, so one stub type
 * cannot stand in for the other.
 */
package printer.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OnPrinterListenerF100 extends IInterface {
    void onComplete();

    void onError(int error);

    abstract class OnPrinterListenerF100Stub extends Binder implements OnPrinterListenerF100 {
        public OnPrinterListenerF100Stub() {
            // Attaching under this descriptor lets queryLocalInterface in the same process find
            // this object.
            this.attachInterface(this, "com.ftpos.apiservice.aidl.printer.IOnPrinterListenerF100");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }


        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    // Answers the standard interface query with the descriptor, so a caller can
                    // check what it is bound to.
                    reply.writeString("com.ftpos.apiservice.aidl.printer.IOnPrinterListenerF100");
                    return true;
                case 1: // onComplete
                    data.enforceInterface("com.ftpos.apiservice.aidl.printer.IOnPrinterListenerF100");
                    this.onComplete();
                    // writeNoException puts a zero marker first in the reply, so the caller's
                    // readException returns normally.
                    reply.writeNoException();
                    return true;
                case 2: // onError
                    data.enforceInterface("com.ftpos.apiservice.aidl.printer.IOnPrinterListenerF100");
                    this.onError(data.readInt());
                    reply.writeNoException();
                    return true;
            }
            // Any other code goes to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }
    }
}
