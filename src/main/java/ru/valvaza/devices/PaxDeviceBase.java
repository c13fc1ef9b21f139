/*
 * Device base for PAX terminals: picks storage directories and obtains the PAX DAL, which
 * installApp2 then uses to install APK files. The DAL field is static, so one successful init
 * serves every instance. init retries until the DAL is available.
 */
package ru.valvaza.devices;

import android.content.Context;

import com.pax.dal.IDAL;
import com.pax.dal.ISys;

import java.io.File;

import dalclient.DalProxy;
import app.util3.AppLogger;
import app.util3.ThreadUtils;

class PaxDeviceBase {
    private static IDAL dal = null;
    private final File downloadDir;
    private final File baseDir;

    /**
     * The public cache directory serves as both paths when it exists; otherwise external storage
     * and its Download folder are used.
     */
    PaxDeviceBase() {
        File baseDir = new File("/cache/data/public");
        if (baseDir.exists()) {
            this.baseDir = new File("/cache/data/public");
            this.downloadDir = new File("/cache/data/public");
        } else {
            this.baseDir = new File("/sdcard");
            this.downloadDir = new File("/sdcard/Download");
        }
    }

    private void initDal(Context context) {
        try {
            DalProxy dalProxy = DalProxy.getInstance();
            // An existing DAL is kept, and a failed create resets the field to null.
            if (this.dal == null) {
                this.dal = dalProxy.createDal(context.getApplicationContext());
                AppLogger.info(PaxDeviceBase.class, "dalProxyClient finished");
            }
        } catch (Exception e) {
            this.dal = null;
            AppLogger.error(PaxDeviceBase.class, "Exception:" + e.getMessage());
        }
    }

    private void initWithRetry(Context context, int attempt) {
        // Attempts run 1 to 5, and each failure is followed by a wait of attempt seconds: 1, 2, 3,
        // 4 and 5, so a DAL that never appears costs 15 seconds of sleep.
        if (attempt > 5) {
            return;
        }

        initDal(context);
        if (isDalReady()) {
            return;
        }

        ThreadUtils.sleep(attempt * 1000L);
        initWithRetry(context, attempt + 1);
    }

    public String getVendor() {
        return "PAX";
    }

    public File getBaseDir() {
        return baseDir;
    }

    public File getDownloadDir() {
        return downloadDir;
    }

    protected void init(Context context) {
        initWithRetry(context, 1);
    }

    public boolean installApp2(File file) {
        try {
            ISys sys = dal.getSys();
            int rc = sys.installApp(file.getPath());
            AppLogger.info(PaxDeviceBase.class, "Install rc:" + rc);
            // Only return code 0 counts as installed; any exception, including one from a DAL that
            // was never set, yields false.
            return rc == 0;
        } catch (Exception e) {
            AppLogger.error(PaxDeviceBase.class, "Exception:" + e.getMessage());
            return false;
        }
    }

    protected boolean isDalReady() {
        AppLogger.info(PaxDeviceBase.class, "Pax init: DAL[" + (dal != null) + ']');
        return dal != null;
    }
}
