package app.printer4;

import android.graphics.Bitmap;

import app.printer10.PrinterConfig;
import app.printer10.PrinterInfo;

import java.util.List;

import printable.Printable;

import r10.h0_2;

import w10.d_2;

public interface PrinterDriver {
    void close();

    Object configure(PrinterConfig printerConfig, d_2<? super h0_2> continuation);

    PrinterInfo getInfo();

    Object printBitmap(Bitmap bitmap, d_2<? super h0_2> continuation);

    Object printItems(List<? extends Printable> list, d_2<? super h0_2> continuation);

    /**
     * Unlike printItems, this call takes its config with each print.
     */
    Object printItemsWith(List<? extends Printable> list, PrinterConfig printerConfig, d_2<? super h0_2> continuation);

    Object reset(d_2<? super h0_2> continuation);

    public static final class DefaultImpls {
        /**
         * Ignores the driver and completes at once with h0_2.a.
         */
        public static Object noOp(PrinterDriver printerDriver, d_2<? super h0_2> continuation) {
            return h0_2.a;
        }
    }
}
