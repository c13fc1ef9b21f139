package service;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * Stand-in for the Feitian POS SDK's printer service handle (older generation, vendor code not
 * available here): hands out the printer binder that Printer.PrinterStub wraps.
 */
public interface PrinterServiceLegacy {
    IBinder getPrinter() throws RemoteException;
}
