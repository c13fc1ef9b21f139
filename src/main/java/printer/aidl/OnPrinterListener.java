/*
 * Defines a two-event callback, completion or an integer error, and a Binder stub that turns
 * incoming transactions into calls on those events. A subclass implements onComplete and onError.
 * The stub object itself is what crosses processes; the other side fires it with code 1 or 2 under
 * the descriptor string.
 */
package printer.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OnPrinterListener extends IInterface {
    void onComplete();

    void onError(int error);

    abstract class OnPrinterListenerStub extends Binder implements OnPrinterListener {
        public OnPrinterListenerStub() {
            // Registers this object under the descriptor, so a lookup in the same process gets it
            // back directly.
            this.attachInterface(this, "com.ftpos.apiservice.aidl.printer.IOnPrinterListener");
        }
        
        @Override
        public IBinder asBinder() {
            // Returning the stub itself lets it be written as a strong binder and called back from
            // another process.
            return this;
        }
        

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.ftpos.apiservice.aidl.printer.IOnPrinterListener");
                    return true;
                case 1: // onComplete
                    data.enforceInterface("com.ftpos.apiservice.aidl.printer.IOnPrinterListener");
                    this.onComplete();
                    reply.writeNoException();
                    return true;
                case 2: // onError
                    data.enforceInterface("com.ftpos.apiservice.aidl.printer.IOnPrinterListener");
                    // enforceInterface throws a SecurityException on a token for another
                    // interface. Otherwise the single int that follows the token becomes the error
                    // argument.
                    this.onError(data.readInt());
                    reply.writeNoException();
                    return true;
            }
            return super.onTransact(code, data, reply, flags);
        }
    }
}
