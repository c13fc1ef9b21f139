package support;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import printer.aidl.OnPrinterListener;
import printer.aidl.OnPrinterListenerF100;
import printer.aidl.Printer;
import printer.aidl.PrinterF100;
import service.PrinterServiceLegacy;
import service.PrinterServiceV1;

/*
 * Stand-in for the printer of the Feitian POS server app (com.ftpos.apiservice) that PrinterSupport's
 * service handles give out: its AIDL printer (IPrinter for the older service, IPrinterF100 for the
 * F100 one), living in this process. No print head here, so the bitmaps of a job are kept
 * (printed()) when the job's listener is set, which ends the job; a bitmap sent to a closed printer
 * answers -1, and a job on it ends in onError(-1).
 */
public final class PosPrinter {
    private static final PrinterBinder LEGACY_PRINTER = new PrinterBinder("com.ftpos.apiservice.aidl.printer.IPrinter");
    private static final PrinterBinder F100_PRINTER = new PrinterBinder("com.ftpos.apiservice.aidl.printer.IPrinterF100");
    static final PrinterServiceLegacy LEGACY = () -> LEGACY_PRINTER;
    static final PrinterServiceV1 F100 = () -> F100_PRINTER;

    private static final List<Bitmap> pending = new ArrayList<>();
    private static final List<Bitmap> printed = new ArrayList<>();
    private static boolean open;

    private PosPrinter() {
    }

    /** What was printed so far, oldest first. */
    public static synchronized List<Bitmap> printed() {
        return Collections.unmodifiableList(new ArrayList<>(printed));
    }

    private static synchronized int open() {
        open = true;
        return 0;
    }

    private static synchronized int close() {
        open = false;
        pending.clear();
        return 0;
    }

    /** 0 ready, -1 closed; also the answer to the settings calls (gray, spacing). */
    private static synchronized int status() {
        return open ? 0 : -1;
    }

    private static synchronized int printBitmap(Bitmap bitmap) {
        if (!open || bitmap == null) {
            return -1;
        }
        pending.add(bitmap);
        return 0;
    }

    /** Ends the job: its bitmaps are printed (0), or dropped on a closed printer (-1). */
    private static synchronized int runJob() {
        int status = open ? 0 : -1;
        if (open) {
            printed.addAll(pending);
        }
        pending.clear();
        return status;
    }

    /** The printer binder, under the descriptor of the one interface its handle's callers ask for. */
    private static final class PrinterBinder extends Binder implements Printer, PrinterF100 {
        PrinterBinder(String descriptor) {
            attachInterface(this, descriptor);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public int open() {
            return PosPrinter.open();
        }

        @Override
        public int close() {
            return PosPrinter.close();
        }

        @Override
        public int getStatus() {
            return status();
        }

        @Override
        public int setGray(int level) {
            return status();
        }

        @Override
        public int setLineSpacing(int mode, int space) {
            return status();
        }

        @Override
        public int setCharSpacing(int mode, int space) {
            return status();
        }

        @Override
        public int printBitmap(Bitmap bitmap) {
            return PosPrinter.printBitmap(bitmap);
        }

        @Override
        public void setListener(OnPrinterListener listener) {
            int status = runJob();
            if (status == 0) {
                listener.onComplete();
            } else {
                listener.onError(status);
            }
        }

        @Override
        public void setListenerWithId(int id, OnPrinterListener listener) {
            setListener(listener);
        }

        @Override
        public void setListener(OnPrinterListenerF100 listener) {
            int status = runJob();
            if (status == 0) {
                listener.onComplete();
            } else {
                listener.onError(status);
            }
        }
    }
}
