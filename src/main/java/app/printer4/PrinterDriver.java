package app.printer4;

import android.graphics.Bitmap;

import app.printer10.PrinterConfig;
import app.printer10.PrinterInfo;

import java.util.List;

import printable.Printable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface PrinterDriver {
    void close();

    Object configure(PrinterConfig printerConfig, Continuation<? super Unit> continuation);

    PrinterInfo getInfo();

    Object printBitmap(Bitmap bitmap, Continuation<? super Unit> continuation);

    Object printItems(List<? extends Printable> list, Continuation<? super Unit> continuation);

    /**
     * Unlike printItems, this call takes its config with each print.
     */
    Object printItemsWith(List<? extends Printable> list, PrinterConfig printerConfig, Continuation<? super Unit> continuation);

    Object reset(Continuation<? super Unit> continuation);

    public static final class DefaultImpls {
        /**
         * Ignores the driver and completes at once with h0_2.a.
         */
        public static Object noOp(PrinterDriver printerDriver, Continuation<? super Unit> continuation) {
            return Unit.INSTANCE;
        }
    }
}
