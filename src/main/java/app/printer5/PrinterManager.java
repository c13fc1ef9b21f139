/*
 * Hands out one shared manager that forwards printer commands to one of two remote printer
 * services, chosen per call by PrinterSupport.getServiceVersion(). Each public method checks the
 * version. Version 2 returns 21 without contacting any service. Version 1 goes to a V1 helper that
 * uses PrinterServiceV1 and the PrinterF100 stub. Any other value goes to a legacy helper that
 * uses PrinterServiceLegacy and the Printer stub. Each helper looks up the service and wraps its
 * printer binder afresh, then returns the remote int result. It returns -536674303 when the
 * service or stub is null and -536674302 after a RemoteException. The only state kept is the
 * singleton and its Context, and this class imposes no order on open, print and close.
 */
package app.printer5;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.RemoteException;
import android.util.Log;

import printer.aidl.OnPrinterListener;
import printer.aidl.OnPrinterListenerF100;
import printer.aidl.Printer;
import printer.aidl.PrinterF100;
import service.PrinterServiceLegacy;
import service.PrinterServiceV1;
import support.PrinterSupport;

public class PrinterManager {

    /**
     * Created lazily, and read or written only inside getInstance's lock on PrinterManager.class.
     */
    private static PrinterManager printer = null;

    /**
     * Passed to PrinterSupport on every service lookup; it is the context from the first call that
     * created the instance.
     */
    Context context;
    private PrinterManager(Context context) {
        this.context= context;
    }

    /**
     * Closes through the V1 service by wrapping the binder from getPrinter as PrinterF100 and
     * returning close()'s code. Unlike the open and print helpers, it returns -536674302 from
     * inside the catch, which gives the same result.
     */
    private int closeDeviceV1(){
        try {
            PrinterServiceV1 ps = PrinterSupport.getPrinterServiceV1(context);
            if (ps == null) {
                // -536674303 covers a missing service; the same code is used below when the stub
                // wrap yields null.
                return -536674303;
            } else {
                // asInterface turns the binder from getPrinter into a callable PrinterF100; a null
                // result is reported with the missing-service code.
                PrinterF100 printer = PrinterF100.PrinterF100Stub.asInterface(ps.getPrinter());
                if (printer != null) return printer.close();
                else return -536674303;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            return -536674302;
        }

    }

    /**
     * Legacy counterpart of closeDeviceV1, using PrinterServiceLegacy and the Printer stub, with
     * the same return codes.
     */
    private int closeDeviceLegacy(){
        try {
            PrinterServiceLegacy ps = PrinterSupport.getPrinterServiceLegacy(context);
            if (ps == null) {
                return -536674303;
            } else {
                Printer printer = Printer.PrinterStub.asInterface(ps.getPrinter());
                if (printer != null) return printer.close();
                else return -536674303;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            return -536674302;
        }
    }

    /**
     * get the shared printer manager
     *
     * @param context context
     * @return printer object, or null if the printer is not supported
     */
    public static PrinterManager getInstance(Context context) {
        // The support check runs on every call, inside the lock, so even an existing instance is
        // withheld (null) whenever isPrinterSupported reports false.
        synchronized (PrinterManager.class) {
            if (!PrinterSupport.isPrinterSupported(context)) {
                return null;
            }

            // Only the first supported call creates the instance; contexts passed later are
            // ignored, so the first caller's context stays in use from then on.
            if (printer == null)
                printer = new PrinterManager(context);

            return printer;
        }
    }


    /**
     * Opens through the V1 service; the service and stub are fetched again on each call, with
     * nothing cached between calls.
     */
    private int openDeviceV1() {
        try {
            PrinterServiceV1 ps = PrinterSupport.getPrinterServiceV1(context);
            if (ps == null) {
                return -536674303;
            } else {
                PrinterF100 printer = PrinterF100.PrinterF100Stub.asInterface(ps.getPrinter());
                if (printer != null) return printer.open();
                else return -536674303;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        // Reached only after a RemoteException, because every path inside the try returns.
        return -536674302;
    }

    /**
     * Legacy counterpart of openDeviceV1 with identical codes.
     */
    private int openDeviceLegacy() {
        try {
            PrinterServiceLegacy ps = PrinterSupport.getPrinterServiceLegacy(context);
            if (ps == null) {
                return -536674303;
            } else {
                Printer printer = Printer.PrinterStub.asInterface(ps.getPrinter());
                if (printer != null) return printer.open();
                else return -536674303;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return -536674302;
    }

    /**
     * Hands the bitmap as received to the V1 printer's printBitmap and returns its code; this
     * method does no checking of the bitmap itself.
     */
    private int printBitmapV1(Bitmap bitmap) {
        try {
            PrinterServiceV1 ps = PrinterSupport.getPrinterServiceV1(context);
            if (ps == null) {
                return -536674303;
            } else {
                PrinterF100 printer = PrinterF100.PrinterF100Stub.asInterface(ps.getPrinter());

                if (printer != null) return printer.printBitmap(bitmap);
                else return -536674303;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return -536674302;
    }

    /**
     * Legacy counterpart of printBitmapV1 with the same codes.
     */
    private int printBitmapLegacy(Bitmap bitmap) {
        try {
            PrinterServiceLegacy ps = PrinterSupport.getPrinterServiceLegacy(context);
            if (ps == null) {
                return -536674303;
            } else {
                Printer printer = Printer.PrinterStub.asInterface(ps.getPrinter());

                if (printer != null) return printer.printBitmap(bitmap);
                else return -536674303;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return -536674302;
    }

    /**
     * taskId is ignored on this path, and the listener is always registered without an id. A null
     * callback returns before any service lookup. A RemoteException is printed and reported
     * through onError with -536674302.
     */
    private void startTaskWithCallbackV1(int taskId, final PrintCallback callback) {
        try {
            if (callback == null) return;
            PrinterServiceV1 ps = PrinterSupport.getPrinterServiceV1(context);
            if (ps == null) {
                callback.onError(-536674303);
            } else {
                PrinterF100 printer = PrinterF100.PrinterF100Stub.asInterface(ps.getPrinter());
                if (printer != null) {
                    // Adapts the remote listener to PrintCallback: onComplete becomes onSuccess,
                    // and onError passes the remote code through unchanged.
                    OnPrinterListenerF100 listener = new OnPrinterListenerF100.OnPrinterListenerF100Stub() {
                        @Override
                        public void onComplete() {
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int i) {
                            callback.onError(i);
                        }
                    };
                    // Registering is all this method does, so results arrive later through the
                    // callback, not as a return value; lookup failures, by contrast, call onError
                    // at once on the calling thread.
                    printer.setListener(listener);
                } else
                    callback.onError(-536674303);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            callback.onError(-536674302);
        }
    }
    /**
     * A null callback returns before any lookup. A RemoteException is printed and reported through
     * onError with -536674302.
     */
    private void startTaskWithCallbackLegacy(int taskId, final PrintCallback callback) {
        try {
            if (callback == null) return;
            PrinterServiceLegacy ps = PrinterSupport.getPrinterServiceLegacy(context);
            if (ps == null) {
                callback.onError(-536674303);
            } else {
                Printer printer = Printer.PrinterStub.asInterface(ps.getPrinter());
                if (printer != null) {
                    // Same adaptation as the V1 listener, plus an error-level log under tag
                    // SP_FUNC for every result.
                    OnPrinterListener listener = new OnPrinterListener.OnPrinterListenerStub() {
                        @Override
                        public void onComplete() {
                            Log.e("SP_FUNC", "onSuccess");
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int i) {
                            Log.e("SP_FUNC", "onError=" + i);
                            callback.onError(i);
                        }
                    };
                    // A positive taskId ties the listener to that id through setListenerWithId;
                    // zero or a negative id registers it plainly, so closeAsync's 0 always takes
                    // setListener.
                    if (taskId > 0) printer.setListenerWithId(taskId, listener);
                    else printer.setListener(listener);
                } else
                    callback.onError(-536674303);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            callback.onError(-536674302);
        }
    }

    /**
     * set print gray
     *
     * @param level print level
     */
    private int setGrayV1(int level) {
        try {
            PrinterServiceV1 ps = PrinterSupport.getPrinterServiceV1(context);
            if (ps == null) {
                return -536674303;
            } else {
                PrinterF100 printer = PrinterF100.PrinterF100Stub.asInterface(ps.getPrinter());
                if (printer != null) {
                    // The level goes to the remote setGray with no range check in this class.
                    return printer.setGray(level);

                } else {
                    return -536674303;
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -536674302;
    }
    /**
     * Legacy counterpart of setGrayV1 with the same codes.
     */
    private int setGrayLegacy(int level) {
        try {
            PrinterServiceLegacy ps = PrinterSupport.getPrinterServiceLegacy(context);
            if (ps == null) {
                return -536674303;
            } else {
                Printer printer = Printer.PrinterStub.asInterface(ps.getPrinter());
                if (printer != null) {
                    return printer.setGray(level);

                } else {
                    return -536674303;
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -536674302;
    }

    /**
     * set print params
     */
    private int configureParamsV1(int gray_level, int print_density) {
        try {
            PrinterServiceV1 ps = PrinterSupport.getPrinterServiceV1(context);
            if (ps == null) {
                return -536674303;
            } else {
                PrinterF100 printer = PrinterF100.PrinterF100Stub.asInterface(ps.getPrinter());
                if (printer != null) {
                    // The two values go to the remote setCharSpacing in the order received,
                    // gray_level first and print_density second.
                    return printer.setCharSpacing(gray_level, print_density);
                } else {
                    return -536674303;
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -536674302;
    }
    /**
     * Legacy counterpart of configureParamsV1, forwarding the same two values to setCharSpacing.
     */
    private int configureParamsLegacy(int gray_level, int print_density) {
        try {
            PrinterServiceLegacy ps = PrinterSupport.getPrinterServiceLegacy(context);
            if (ps == null) {
                return -536674303;
            } else {
                Printer printer = Printer.PrinterStub.asInterface(ps.getPrinter());
                if (printer != null) {
                    return printer.setCharSpacing(gray_level, print_density);
                } else {
                    return -536674303;
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -536674302;
    }

    /**
     * set print timing
     */
    private int configureTimingV1(int printSpeed, int darklevel) {
        try {
            PrinterServiceV1 ps = PrinterSupport.getPrinterServiceV1(context);
            if (ps == null) {
                return -536674303;
            } else {
                PrinterF100 printer = PrinterF100.PrinterF100Stub.asInterface(ps.getPrinter());
                if (printer != null) {
                    // printSpeed and darklevel go to the remote setLineSpacing in that order.
                    return printer.setLineSpacing(printSpeed, darklevel);
                } else {
                    return -536674303;
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -536674302;
    }
    /**
     * Legacy counterpart of configureTimingV1, forwarding both values to setLineSpacing.
     */
    private int configureTimingLegacy(int printSpeed, int darklevel) {
        try {
            PrinterServiceLegacy ps = PrinterSupport.getPrinterServiceLegacy(context);
            if (ps == null) {
                return -536674303;
            } else {
                Printer printer = Printer.PrinterStub.asInterface(ps.getPrinter());
                if (printer != null) {
                    return printer.setLineSpacing(printSpeed, darklevel);
                } else {
                    return -536674303;
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -536674302;
    }

    /**
     * get printer status
     */
    private int readStatusV1() {
        try {
            PrinterServiceV1 ps = PrinterSupport.getPrinterServiceV1(context);
            if (ps == null) {
                return -536674303;
            } else {
                PrinterF100 printer = PrinterF100.PrinterF100Stub.asInterface(ps.getPrinter());
                if (printer != null) {
                    // The remote status is returned unchanged, through the same int that carries
                    // the -536674303 and -536674302 failure codes.
                    return printer.getStatus();
                } else {
                    return -536674303;
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -536674302;
    }
    /**
     * Legacy counterpart of readStatusV1 with the same codes.
     */
    private int readStatusLegacy() {
        try {
            PrinterServiceLegacy ps = PrinterSupport.getPrinterServiceLegacy(context);
            if (ps == null) {
                return -536674303;
            } else {
                Printer printer = Printer.PrinterStub.asInterface(ps.getPrinter());
                if (printer != null) {
                    return printer.getStatus();
                } else {
                    return -536674303;
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -536674302;
    }

    //api for printer

    /**
     * close printer
     */
    public int closePrinter() {
        // service version 2 returns 21, version 1 uses the V1 service, anything else the legacy one
        if (PrinterSupport.getServiceVersion() == 2) {
            // getServiceVersion is read again for each comparison, so the branch follows its value
            // at the moment of each check.
            return 21;
        }else if(PrinterSupport.getServiceVersion() == 1){
            return closeDeviceV1();
        }
        return closeDeviceLegacy();
    }

    /**
     * init printer
     */
    public int openPrinter() {
        // Same three-way dispatch as closePrinter; version 2 yields 21 without opening anything.
        if (PrinterSupport.getServiceVersion() == 2) {
            return 21;
        }else if(PrinterSupport.getServiceVersion() == 1){
            return openDeviceV1();
        }
        return openDeviceLegacy();
    }

    /**
     * register a callback for the printer result
     */
    public void closeAsync(PrintCallback cb) {
        // Only registers a result listener with taskId 0; no close call is made here. There is no
        // version 2 branch, so every version other than 1, including 2, takes the legacy path.
        if(PrinterSupport.getServiceVersion() == 1){
            startTaskWithCallbackV1(0, cb);
            return;
        }
        startTaskWithCallbackLegacy(0,cb);
    }

    /**
     * pass bitmap entity data to printer
     *
     * @param bitmap bitmap data
     */
    public int printBitmap(Bitmap bitmap) {
        // Version choice matches closePrinter; the bitmap is passed straight to the chosen helper.
        if (PrinterSupport.getServiceVersion() == 2) {
            return 21;
        }else if(PrinterSupport.getServiceVersion() == 1){
            return printBitmapV1(bitmap);
        }
        return printBitmapLegacy(bitmap);
    }


    /**
     * set print gray
     *
     * @param level print level
     */
    public int setGray(int level) {
        // For version 2 the level is not applied anywhere and 21 comes back.
        if (PrinterSupport.getServiceVersion() == 2) {
            return 21;
        }else if(PrinterSupport.getServiceVersion() == 1){
            return setGrayV1(level);
        }
        return setGrayLegacy(level);
    }

    /**
     * set print params
     */
    public int configureParams(int gray_level, int print_density) {
        // Dispatches like the other setters; version 2 returns 21 without sending either value.
        if (PrinterSupport.getServiceVersion() == 2) {
            return 21;
        }else if(PrinterSupport.getServiceVersion() == 1){
            return configureParamsV1(gray_level,print_density);
        }
        return configureParamsLegacy(gray_level,print_density);
    }

    /**
     * set print timing
     */
    public int configureTiming(int printSpeed, int darklevel) {
        // Dispatches like configureParams, with printSpeed and darklevel kept in order.
        if (PrinterSupport.getServiceVersion() == 2) {
            return 21;
        }else if(PrinterSupport.getServiceVersion() == 1){
            return configureTimingV1(printSpeed,darklevel);
        }
        return configureTimingLegacy(printSpeed,darklevel);
    }

    /**
     * get printer status
     */
    public int getStatus() {
        // For version 2 this returns 21 rather than a status read from a service.
        if (PrinterSupport.getServiceVersion() == 2) {
            return 21;
        }else if(PrinterSupport.getServiceVersion() == 1){
            return readStatusV1();
        }
        return readStatusLegacy();
    }

    /**
     * set print gray level (setGray)
     */
    public int setGrayLevel(int level) {
        // Pure alias of setGray, with the same dispatch and return codes.
        return setGray(level);
    }
}
