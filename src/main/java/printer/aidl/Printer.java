/*
 * Client side of a printer service reached over Binder. asInterface turns an IBinder into a
 * Printer, giving back the service object itself when it lives in this process and otherwise a
 * proxy that marshals each call into a Parcel. Each proxy method writes the descriptor token and
 * its arguments, sends them under a fixed transaction code, and, unless a fallback takes the call,
 * reads back an exception marker and, for the int methods, an int result. When transact returns
 * false, a shared fallback from getDefaultImpl takes the call if one is set. setListener and
 * setListenerWithId hand an OnPrinterListener stub across, so the service can call back with
 * completion or an error code.
 */
package printer.aidl;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface Printer extends IInterface {
    int open() throws RemoteException;

    int close() throws RemoteException;

    int getStatus() throws RemoteException;

    int setGray(int level) throws RemoteException;

    int setLineSpacing(int mode, int space) throws RemoteException;

    int setCharSpacing(int mode, int space) throws RemoteException;

    int printBitmap( final Bitmap bitmap) throws RemoteException;

    void setListener(OnPrinterListener iOnPrinterListener) throws RemoteException;

    void setListenerWithId(int param, OnPrinterListener iOnPrinterListener) throws RemoteException;

    /**
     * Holds the static entry points for obtaining a Printer from an IBinder.
     */
    abstract class PrinterStub extends Binder implements Printer {
        /**
         * Returns null for a null binder. queryLocalInterface is non-null only when the binder was
         * attached in this process under the same descriptor; calls then go straight to that
         * object with no marshalling. Otherwise a new proxy is built on every call, so two calls
         * give distinct wrappers of the same remote.
         */
        public static Printer asInterface( IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface iInterface = iBinder.queryLocalInterface("com.ftpos.apiservice.aidl.printer.IPrinter");
            if (iInterface != null && iInterface instanceof Printer) {
                return (Printer) iInterface;
            }
            return new PrinterProxy(iBinder);
        }

        /**
         * Returns the shared fallback that proxies use when transact returns false. It is null
         * until something assigns PrinterProxy.defaultImpl, and one value then serves all proxies.
         */
        public static Printer getDefaultImpl() {
            return PrinterProxy.defaultImpl;
        }

        private static class PrinterProxy implements Printer {
            /**
             * Being static, one value covers every proxy instance; while it is null, a false
             * transact is not redirected.
             */
            public static Printer defaultImpl;
            /**
             * The remote service's binder; each call is sent through it, and asBinder hands it
             * back.
             */
            private IBinder remote;

            PrinterProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public int open() throws RemoteException {
                // parcel carries the request and parcel1 the reply. Both come from Parcel's pool,
                // and the finally block recycles them on every exit, including the early return
                // and a thrown RemoteException.
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                int readInt;
                try {
                    // The token goes first, because the receiver checks it before reading any
                    // argument.
                    parcel.writeInterfaceToken("com.ftpos.apiservice.aidl.printer.IPrinter");
                    // Code 1 selects open on the remote side, and flags 0 makes the call block
                    // until a reply arrives. The reply is skipped only when transact returns false
                    // and a fallback is set.
                    if (!this.remote.transact(1, parcel, parcel1, 0) && PrinterStub.getDefaultImpl() != null) {
                        readInt = PrinterStub.getDefaultImpl().open();
                        return readInt;
                    }
                    // readException rethrows an error the service reported; on success the int
                    // result follows and is read next.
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
                    parcel.writeInterfaceToken("com.ftpos.apiservice.aidl.printer.IPrinter");
                    // Same sequence as open, under code 2.
                    if (!this.remote.transact(2, parcel, parcel1, 0) && PrinterStub.getDefaultImpl() != null) {
                        readInt = PrinterStub.getDefaultImpl().close();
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
                    parcel.writeInterfaceToken("com.ftpos.apiservice.aidl.printer.IPrinter");
                    // Same sequence under code 3; no arguments follow the token.
                    if (!this.remote.transact(3, parcel, parcel1, 0) && PrinterStub.getDefaultImpl() != null) {
                        readInt = PrinterStub.getDefaultImpl().getStatus();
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
                    parcel.writeInterfaceToken("com.ftpos.apiservice.aidl.printer.IPrinter");
                    // Arguments follow the token in the order the receiver reads them; here one
                    // int, the level, unchanged.
                    parcel.writeInt(level);
                    if (!this.remote.transact(4, parcel, parcel1, 0) && PrinterStub.getDefaultImpl() != null) {
                        readInt = PrinterStub.getDefaultImpl().setGray(level);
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
                    parcel.writeInterfaceToken("com.ftpos.apiservice.aidl.printer.IPrinter");
                    // Mode is written before space, and both are untagged ints, so swapping these
                    // writes swaps the values the receiver sees. setLineSpacing(1, 8) sends the
                    // token, then 1, then 8, under code 6.
                    parcel.writeInt(lineSpaceMode);
                    parcel.writeInt(space);
                    if (!this.remote.transact(6, parcel, parcel1, 0) && PrinterStub.getDefaultImpl() != null) {
                        readInt = PrinterStub.getDefaultImpl().setLineSpacing(lineSpaceMode, space);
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
                    parcel.writeInterfaceToken("com.ftpos.apiservice.aidl.printer.IPrinter");
                    // Same two-int layout as setLineSpacing, but under code 7; setCharSpacing(0,
                    // 2) sends the token, 0, then 2.
                    parcel.writeInt(charSpaceMode);
                    parcel.writeInt(space);
                    if (!this.remote.transact(7, parcel, parcel1, 0) && PrinterStub.getDefaultImpl() != null) {
                        readInt = PrinterStub.getDefaultImpl().setCharSpacing(charSpaceMode, space);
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
            public int printBitmap( final Bitmap bitmap) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken("com.ftpos.apiservice.aidl.printer.IPrinter");
                    // A leading 1 or 0 tells the receiver whether a bitmap follows.
                    // printBitmap(null) sends just the token and a single 0.
                    if (bitmap != null) {
                        _data.writeInt(1);
                        // Bitmap.writeToParcel appends the image after the marker, with flags 0.
                        bitmap.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Code 10. With no fallback set, a false result still leads to readException
                    // and readInt on the reply.
                    boolean _status = remote.transact(10, _data, _reply, 0);
                    if (!_status) {
                        if (PrinterStub.getDefaultImpl() != null) {
                            _result = PrinterStub.getDefaultImpl().printBitmap(bitmap);
                            return _result;
                        }
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setListener(OnPrinterListener onPrinterListener) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ftpos.apiservice.aidl.printer.IPrinter");
                    // The listener goes as a strong binder reference. For an
                    // OnPrinterListenerStub, asBinder is the stub itself, so the service gets a
                    // handle through which it can invoke codes 1 and 2. A null listener writes a
                    // null binder in the same slot.
                    if (onPrinterListener != null) {
                        parcel.writeStrongBinder(onPrinterListener.asBinder());
                    } else {
                        parcel.writeStrongBinder(null);
                    }
                    // Unlike the int methods, this test is phrased the other way: a true transact,
                    // or no fallback, leads to readException, and nothing else is read because
                    // there is no result. Only a false transact with a fallback set delegates.
                    if (this.remote.transact(13, parcel, parcel1, 0) || PrinterStub.getDefaultImpl() == null) {
                        parcel1.readException();
                        return;
                    }
                    PrinterStub.getDefaultImpl().setListener(onPrinterListener);
                } finally {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public void setListenerWithId(int listenerId, OnPrinterListener onPrinterListener) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.ftpos.apiservice.aidl.printer.IPrinter");
                    // The id is written before the listener binder, under code 29, with a null
                    // listener sent as a null binder.
                    parcel.writeInt(listenerId);
                    parcel.writeStrongBinder(onPrinterListener != null ? onPrinterListener.asBinder() : null);
                    if (this.remote.transact(29, parcel, parcel1, 0) || PrinterStub.getDefaultImpl() == null) {
                        // As in setListener, only a false transact with a fallback set skips this
                        // readException and delegates.
                        parcel1.readException();
                    } else {
                        PrinterStub.getDefaultImpl().setListenerWithId(listenerId, onPrinterListener);
                    }
                } finally {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }
        }
    }
}
