/*
 * Creates the single shared provider on the first call. Later calls return it and ignore their
 * context argument.
 */
package device;

import android.content.Context;

public class PrinterProviderFactory {

    private static PrinterProvider instance;

    public static PrinterProvider getInstance(Context context) {
        synchronized (PrinterProviderFactory.class) {

            if (instance == null) {
                instance = new DorvovanPrinterProvider(context);
            }
            return instance;
        }
    }



}
