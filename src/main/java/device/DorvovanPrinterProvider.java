/*
 * Supplies a printer object built by reflection after one-time native and platform setup in the
 * static block. The constructor stores the application context in a static field and starts the
 * system-service binding. It also records this app's package name and SDK version in a shared file
 * on a background thread. getPrinter builds the printer lazily from the stored context and caches
 * it statically, so every instance shares it.
 */
package device;

import android.content.Context;

import com.dorvovan.oaf.apiv3.device.printer.Printer;
import com.xinguodu.ddiinterface.Ddi;

import logging.AppLog;
import platform.PlatformSetup;
import services.ServiceSetup;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

class DorvovanPrinterProvider implements PrinterProvider {
    static {
        // Runs once when the class is loaded, before any constructor, so setup is done before a
        // printer can be built.
        Ddi.ddi_ddi_sys_init();
        Ddi.ddi_sys_set_timeout(30000);
        PlatformSetup.init();
        ServiceSetup.init();
    }

    private static Printer printer;
    private static Map<Integer, Object> handles = new HashMap<>();
    private static Map<Object, Object> sessions = new HashMap<>();
    private static Map<Object, Object> listeners = new HashMap<>();
    private static Map<String, Object> properties = new HashMap<>();
    private static Context appContext = null;
    private static Map<String, Object> extras = new HashMap<>();

    /**
     * A null context leaves any previously stored context in place. The reflective printer
     * constructor later receives the stored context.
     */
    public DorvovanPrinterProvider(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
        SystemServiceConnector.getInstance()
                .init(context);

        final String packageName = appContext.getPackageName();
        AppLog.debug("Package name:{}", packageName);
        // The record file is written off the calling thread, and the write's outcome is never
        // reported back.
        new Thread(new Runnable() {
            @Override
            public void run() {
                device.SdkInfoStore sdkInfoStore = new device.SdkInfoStore();
                device.SdkInfoStore.SdkInfo info = sdkInfoStore.new SdkInfo();
                info.setPackageName(packageName);
                info.setSdkVersion(sdkInfoStore.getVersion());
                device.SdkInfoStore.SdkInfoFile sdkInfoFile = sdkInfoStore.getSdkInfoStore();
                sdkInfoFile.write(info);
            }
        }).start();
    }

    @Override
    public Printer getPrinter() {
        synchronized (this) {
            // If the class lookup fails or instantiate returns null, printer stays null and the
            // next call tries again.
            if (printer == null) {
                String className = "com.dorvovan.oaf.apiv3.device.printer.PrinterImpl";
                try {
                    Class<Printer> clazz = Printer.class;
                    printer = clazz.cast(instantiate(Class.forName(className),
                            new Class[]{Context.class}, new Context[]{appContext}));
                } catch (ClassNotFoundException ignored) {
                }
            }
        }
        return printer;
    }


    /**
     * Calls a constructor matching paramTypes, even a non-public one. If it is missing,
     * inaccessible, abstract or throws, the stack trace is printed and null is returned.
     */
    private <T> T instantiate(Class<T> clazz, Class<?>[] paramTypes,
                              Object[] paramValues) {
        try {
            Constructor<T> constructor = clazz.getDeclaredConstructor(paramTypes);

            // Suppress checking of accessibility only for the constructor
            // invocation -- not for instantiating the object.
            constructor.setAccessible(true);
            T result = clazz.cast(constructor.newInstance(paramValues));
            constructor.setAccessible(false);

            return result;
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException
                | InvocationTargetException e) {
            e.printStackTrace();
            return null;
        }

    }


}
