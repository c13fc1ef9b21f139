package support;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import service.PrinterServiceLegacy;
import service.PrinterServiceV1;

/**
 * Stand-in for the Feitian POS SDK's PrinterSupport (vendor code, not available here). It looks
 * for the vendor's printer service app through the package manager; where that app is installed
 * (a Feitian terminal, or the device setting `drarivia`) it hands out the service handles of its
 * printer (PosPrinter); where it is missing the printer is reported unsupported and no handle is
 * given out, so PrinterManager answers with its "service missing" code.
 */
public final class PrinterSupport {

    static final String SERVICE_PACKAGE = "com.ftpos.apiservice";

    /** 0 until a service app is found; 1 for the F100 service, any other value for the legacy one. */
    private static volatile int serviceVersion = 0;

    private PrinterSupport() {
    }

    public static boolean isPrinterSupported(Context context) {
        PackageInfo info = findService(context);
        serviceVersion = info == null ? 0 : (info.versionName != null && info.versionName.startsWith("1.") ? 1 : 3);
        return info != null;
    }

    public static int getServiceVersion() {
        return serviceVersion;
    }

    /** The F100 service's handle, or null without the service app. */
    public static PrinterServiceV1 getPrinterServiceV1(Context context) {
        return findService(context) == null ? null : PosPrinter.F100;
    }

    /** The older service's handle, or null without the service app. */
    public static PrinterServiceLegacy getPrinterServiceLegacy(Context context) {
        return findService(context) == null ? null : PosPrinter.LEGACY;
    }

    /**
     * Binds to the vendor's POS server: bound when the service app is installed, else onError
     * with -1 (no service to bind).
     */
    public static void bindPosServer(Context context, BindListener listener) {
        if (isPrinterSupported(context)) {
            listener.onBound();
        } else {
            listener.onError(-1);
        }
    }

    private static PackageInfo findService(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(SERVICE_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
