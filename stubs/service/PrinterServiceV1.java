package service;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * Stand-in for the Feitian POS SDK's printer service handle (F100 generation, vendor code not
 * available here): hands out the printer binder that PrinterF100.PrinterF100Stub wraps.
 */
public interface PrinterServiceV1 {
    IBinder getPrinter() throws RemoteException;
}
