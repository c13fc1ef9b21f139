/*
 * Reads installed packages' info through the package manager of the context it holds.
 */
package wrappers;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The package manager of a context's application.
 */
public class PackageManagerWrapper {
    private final Context context;

    public PackageManagerWrapper(Context context) {
        this.context = context;
    }

    public static PackageManagerWrapper from(Context context) {
        // The application context is preferred so that a short-lived context passed in is not kept
        // by the wrapper. When getApplicationContext returns null, the given context is used.
        Context appContext = context.getApplicationContext();
        return new PackageManagerWrapper(appContext != null ? appContext : context);
    }

    public PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }
}
