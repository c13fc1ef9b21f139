/*
 * Reads the Android release and a manufacturer-plus-model name from android.os.Build, with the
 * manufacturer upper-cased.
 */
package by.altavia.smartx.android.avestfw.cashdesk.impl;

import android.content.Context;
import android.os.Build;

public class AndroidUtils {

    private final Context context;

    public AndroidUtils(Context context) {
        this.context = context;
    }

    public String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * For example, manufacturer "acme" with model "X1" gives "ACME X1".
     */
    public String getPhoneName() {
        return Build.MANUFACTURER.toUpperCase() + " " + Build.MODEL;
    }
}
