/*
 * Client side of a second printer interface shaped like Printer, but with its own descriptor
 * string and listener type, OnPrinterListenerF100, and no id-based listener registration.
 * asInterface returns the in-process object when the binder was attached locally and otherwise
 * wraps it in a proxy. Each proxy method writes the token and arguments into a Parcel, sends them
 * under a fixed code, and reads an exception marker and, for int methods, an int result. A shared
 * fallback, reached through getDefaultImpl, takes the call whenever transact returns false and the
 * fallback is set.
 */
package printer.aidl;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface PrinterF100 extends IInterface {
    int open() throws RemoteException;

    int close() throws RemoteException;

    int getStatus() throws RemoteException;

    int setGray(int level) throws RemoteException;

    int setLineSpacing(int mode, int space) throws RemoteException;

    int setCharSpacing(int mode, int space) throws RemoteException;

    int printBitmap(Bitmap bitmap) throws RemoteException;

    void setListener(OnPrinterListenerF100 iOnPrinterListener) throws RemoteException;

    abstract class PrinterF100Stub extends Binder implements PrinterF100 {
        /**
         * A null binder gives null. A binder attached in this process under this descriptor is
         * cast and used directly. Any other binder, including one attached under Printer's
         * descriptor, gets a fresh proxy on each call.
         */
        public static PrinterF100 asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface iInterface = iBinder.queryLocalInterface("com.ftpos.apiservice.aidl.printer.IPrinterF100");
            if (iInterface != null && iInterface instanceof PrinterF100) {
                return (PrinterF100) iInterface;
            }
            return new PrinterF100Proxy(iBinder);
        }

        /**
         * Returns the shared fallback, null until PrinterF100Proxy.defaultImpl is assigned.
         */
        public static PrinterF100 getDefaultImpl() {
            return PrinterF100Proxy.defaultImpl;
        }

        private static class PrinterF100Proxy implements PrinterF100 {
            /**
             * One static value serves all proxies of this type, apart from Printer's own fallback.
             */
            public static PrinterF100 defaultImpl;
            /**
             * The remote binder that each transaction goes through.
             */
            private IBinder remote;

            PrinterF100Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public int open() throws RemoteException {
                // Request and reply parcels come from the pool and are recycled in the finally
                // block on every exit path.
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                int readInt;
                try {
                    // This descriptor, not Printer's, must lead the request, since the receiver
                    // checks the token against its own.
                    parcel.writeInterfaceToken("com.ftpos.apiservice.aidl.printer.IPrinterF100");
                    // Code 1 with flags 0 blocks until the reply arrives. A false result goes to
                    // the fallback only when one is set; otherwise the reply is read anyway.
                    if (!this.remote.transact(1, parcel, parcel1, 0) && PrinterF100Stub.getDefaultImpl() != null) {
                        readInt = PrinterF100Stub.getDefaultImpl().open();
                        return readInt;
                    }
                    // Rethrows a reported error first; on success the reply's next int is the
                    // result.
                    parcel1.readException();
                    readInt = parcel1.readInt();
                    return readInt;
                } finally {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public int close() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                int readInt;
                try {
                    parcel.writeInterfaceToken("com.ftpos.apiservice.aidl.printer.IPrinterF100");
                    // Same sequence under code 2.
                    if (!this.remote.transact(2, parcel, parcel1, 0) && PrinterF100Stub.getDefaultImpl() != null) {
                        readInt = PrinterF100Stub.getDefaultImpl().close();
                        return readInt;
                    }
                    parcel1.readException();
                    readInt = parcel1.readInt();
                    return readInt;
                } finally {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public int getStatus() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                int readInt;
                try {
                    parcel.writeInterfaceToken("com.ftpos.apiservice.aidl.printer.IPrinterF100");
                    // Same sequence under code 3.
                    if (!this.remote.transact(3, parcel, parcel1, 0) && PrinterF100Stub.getDefaultImpl() != null) {
                        readInt = PrinterF100Stub.getDefaultImpl().getStatus();
                        return readInt;
                    }
                    parcel1.readException();
                    readInt = parcel1.readInt();
                    return readInt;
                } finally {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public int setGray(int level) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                int readInt;
                try {
                    parcel.writeInterfaceToken("com.ftpos.apiservice.aidl.printer.IPrinterF100");
                    // One int follows the token: the level, passed as given.
                    parcel.writeInt(level);
                    if (!this.remote.transact(4, parcel, parcel1, 0) && PrinterF100Stub.getDefaultImpl() != null) {
                        readInt = PrinterF100Stub.getDefaultImpl().setGray(level);
                        return readInt;
                    }
                    parcel1.readException();
                    readInt = parcel1.readInt();
                    return readInt;
                } finally {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public int setLineSpacing(int lineSpaceMode, int space) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                int readInt;
                try {
                    parcel.writeInterfaceToken("com.ftpos.apiservice.aidl.printer.IPrinterF100");
                    // Mode precedes space in the request, so setLineSpacing(2, 5) sends the token,
                    // 2, then 5 under code 6.
                    parcel.writeInt(lineSpaceMode);
                    parcel.writeInt(space);
                    if (!this.remote.transact(6, parcel, parcel1, 0) && PrinterF100Stub.getDefaultImpl() != null) {
                        readInt = PrinterF100Stub.getDefaultImpl().setLineSpacing(lineSpaceMode, space);
                        return readInt;
                    }
                    parcel1.readException();
                    readInt = parcel1.readInt();
                    return readInt;
                } finally {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public int setCharSpacing(int charSpaceMode, int space) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                int readInt;
                try {
                    parcel.writeInterfaceToken("com.ftpos.apiservice.aidl.printer.IPrinterF100");
                    // Same layout as setLineSpacing but code 7; the order of the two writes fixes
                    // which value the receiver takes as mode.
                    parcel.writeInt(charSpaceMode);
                    parcel.writeInt(space);
                    if (!this.remote.transact(7, parcel, parcel1, 0) && PrinterF100Stub.getDefaultImpl() != null) {
                        readInt = PrinterF100Stub.getDefaultImpl().setCharSpacing(charSpaceMode, space);
                        return readInt;
                    }
                    parcel1.readException();
                    readInt = parcel1.readInt();
                    return readInt;
                } finally {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public int printBitmap(Bitmap bitmap) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken("com.ftpos.apiservice.aidl.printer.IPrinterF100");
                    // Marker 1 means a bitmap follows; marker 0 alone stands for null, so the
                    // receiver can tell the two apart.
                    if (bitmap != null) {
                        _data.writeInt(1);
                        bitmap.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Code 10. The fallback takes the call only when transact returns false and a
                    // fallback is set.
                    boolean _status = remote.transact(10, _data, _reply, 0);
                    if (!_status) {
                        if (PrinterF100Stub.getDefaultImpl() != null) {
                            _result = PrinterF100Stub.getDefaultImpl().printBitmap(bitmap);
                            return _result;
                        }
                    }
                    // A reported error is rethrown here before the int result is read.
                    _reply.readException();
                    _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setListener(OnPrinterListenerF100 onPrinterListener) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ftpos.apiservice.aidl.printer.IPrinterF100");
                    // Writes the listener's binder, which for an OnPrinterListenerF100Stub is the
                    // stub itself, or a null binder when the listener is null.
                    parcel.writeStrongBinder(onPrinterListener != null ? onPrinterListener.asBinder() : null);
                    // A true transact or no fallback ends in readException with nothing more read.
                    // Only a false transact with a fallback set hands the listener to the fallback
                    // instead.
                    if (this.remote.transact(13, parcel, parcel1, 0) || PrinterF100Stub.getDefaultImpl() == null) {
                        parcel1.readException();
                    } else {
                        PrinterF100Stub.getDefaultImpl().setListener(onPrinterListener);
                    }
                } finally {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }
        }
    }
}
