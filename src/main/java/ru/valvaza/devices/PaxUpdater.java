/*
 * Decides whether a downloaded APK may replace the installed ru.valvaza.capsservice package, and
 * installs it through the PAX DAL after a storage-permission check. initialize sets up the DAL.
 * ensurePermissions launches APIPermission and waits on it when storage access is missing.
 * verifyPackage compares the candidate archive with the installed package by version code and by a
 * value kept in a .lncdate file. installApp2 installs the file and then deletes it. The permission
 * handshake relies on the static permissionRequester, which APIPermission sets and
 * launchPermissionRequest polls and clears.
 */
package ru.valvaza.devices;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Properties;

import app.util3.AppLogger;
import app.util3.ThreadUtils;

public class PaxUpdater extends PaxDeviceBase {
    interface PermissionRequester {
        enum PermissionState {
            CLOSE,
            REQUEST
        }
        PermissionState getState();
    }

    private final Context context;
    private boolean hasRequiredPermissions() {
        // Storage under the public cache needs no runtime permission. Below API 23 nothing is
        // checked, and since getVendor here returns PAX, any device below API 26 also passes.
        if (getBaseDir().getPath().equals("/cache/data/public")) {
            return true;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && "PAX".equalsIgnoreCase(getVendor())) {
            return true;
        }

        ArrayList<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private boolean isVersionDifferent(PackageInfo fileInfo) {
        try {
            // Any doubt counts as different: a null archive info, a package that is not installed,
            // or any error returns true.
            if (fileInfo == null) {
                AppLogger.info(PaxUpdater.class, "PackInfo null");
                return true;
            }

            String archivePackage = fileInfo.packageName;
            int archiveVersionCode = fileInfo.versionCode;
            AppLogger.info(PaxUpdater.class, "ArchPack:" + archivePackage + ", ArchVerCode:" + archiveVersionCode);

            PackageInfo installedInfo = context.getPackageManager().getPackageInfo(fileInfo.packageName, 0);
            int installedVersionCode = installedInfo.versionCode;
            AppLogger.info(PaxUpdater.class, "CurrVerCode:" + installedVersionCode);

            // Only version codes are compared, so equal codes count as the same whatever the
            // contents.
            return installedVersionCode != fileInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            AppLogger.error(PaxUpdater.class, "NameNotFoundException:" + e.getMessage());
            return true;
        } catch (Exception e) {
            AppLogger.error(PaxUpdater.class, "Exception:" + e.getMessage());
            return true;
        }
    }

    private String readLncDate(File lncFile) {
        try (InputStream inStream = new FileInputStream(lncFile)) {
            Properties options = new Properties();
            options.load(inStream);
            // The file is read as Java properties; a missing file, a missing key or a read error
            // all give an empty string.
            return options.getProperty("LNCDATE", "");
        } catch (Exception e) {
            AppLogger.error(PaxUpdater.class, "Error:" + e.getMessage());
            return "";
        }
    }

    private static PermissionRequester permissionRequester = null;
    private void launchPermissionRequest() {
        synchronized (this) {
            try {
                Intent intent = new Intent(context, APIPermission.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                // The 500 ms pause comes before start is taken, so the wait for the activity to
                // register adds about 5 s on top.
                ThreadUtils.sleep(500);
                long start = SystemClock.elapsedRealtime();
                while (true) {
                    // Once the activity has registered, the wait on REQUEST has no time limit and
                    // ends only when APIPermission sets CLOSE.
                    if (permissionRequester != null) {
                        while (permissionRequester.getState() == PermissionRequester.PermissionState.REQUEST) {
                            ThreadUtils.sleep(1000);
                            AppLogger.error(PaxUpdater.class, "Wait result granted permission");
                        }
                        // Clearing the requester makes the next call wait for a new activity
                        // rather than read a finished one.
                        permissionRequester = null;
                        return;
                    } else {
                        ThreadUtils.sleep(100);
                        AppLogger.error(PaxUpdater.class, "Wait show request permission");
                    }
                    // If no activity registers within the limit, the method returns and
                    // ensurePermissions rechecks the permissions itself.
                    if (SystemClock.elapsedRealtime() - start > 5000) {
                        return;
                    }
                }
            } catch (Exception e) {
                AppLogger.error(PaxUpdater.class, "Exception:" + e.getMessage());
            }
        }
    }

    static synchronized void setPermissionRequester(PermissionRequester requester) {
        permissionRequester = requester;
    }

    private boolean isBuildDateValid(PackageInfo fileInfo, File lncFile) {
        String lncDate = readLncDate(lncFile);
        AppLogger.info(PaxUpdater.class, "lncDate:[" + lncDate + "]");
        // No stored value means no restriction.
        if (lncDate.isEmpty()) {
            return true;
        }
        try {
            AppLogger.info(PaxUpdater.class, "candidate versionName:[" + fileInfo.versionName + "]");
            // A null versionName throws here and is caught, so it passes just like an empty one.
            if (fileInfo.versionName.isEmpty()) {
                return true;
            }
        } catch (Exception e) {
            AppLogger.error(PaxUpdater.class, "Error load versionName data:" + e.getMessage());
            return true;
        }
        String versionName = fileInfo.versionName;
        // Takes the four characters after the last dot. For versionName 1.2.3.2405 the last dot is
        // at index 5, giving substring(6, 10) = 2405. Fewer than four characters there throw
        // StringIndexOutOfBoundsException, which verifyPackage turns into false.
        String compareDate = versionName.substring(versionName.lastIndexOf('.') + 1, fileInfo.versionName.lastIndexOf('.') + 1 + 4);
        AppLogger.info(PaxUpdater.class, "compareDate:" + compareDate);
        // This is plain string order: the candidate passes when its four characters do not sort
        // after lncDate, so lncDate 2406 against 2405 passes.
        return lncDate.compareToIgnoreCase(compareDate) >= 0;
    }

    private boolean isNewerVersionCode(PackageInfo currInfo, PackageInfo fileInfo) {
        int currCode = currInfo.versionCode;
        int candidateCode = fileInfo.versionCode;
        AppLogger.info(PaxUpdater.class, "curr:" + currCode + ", candidate:" + candidateCode);
        // The test is strictly greater, so a candidate with the same version code fails it.
        return fileInfo.versionCode > currInfo.versionCode;
    }

    public PaxUpdater(Context context) {
        this.context = context;
    }

    @Override
    public boolean installApp2(File file) {
        // If the DAL install fails, the result still counts as success when the installed version
        // code already equals the archive's.
        boolean result = super.installApp2(file);
        if (!result) {
            PackageInfo fileInfo = context.getPackageManager().getPackageArchiveInfo(file.getPath(), 0);
            result = !isVersionDifferent(fileInfo);
        }
        // The APK is deleted whether or not the install succeeded.
        if (file.exists() && !file.delete()) {
            AppLogger.error(PaxUpdater.class, "Error delete file:" + file.getPath());
        }
        return result;
    }

    public boolean ensurePermissions() {
        if (hasRequiredPermissions()) {
            return true;
        }
        AppLogger.info(PaxUpdater.class, "Call request permissions");
        launchPermissionRequest();
        // Rechecked after the dialog because the activity may have finished with permissions
        // denied, or the wait may have timed out.
        return hasRequiredPermissions();
    }

    public boolean initialize() {
        init(context);
        return isDalReady();
    }

    public boolean verifyPackage(File file) {
        // The date file sits in the base directory chosen by PaxDeviceBase.
        File lncFile = new File(getBaseDir(), ".lncdate");
        try {
            // getPackageInfo throws NameNotFoundException when the service is not installed, which
            // leads to the branch below.
            PackageInfo currInfo = context.getPackageManager().getPackageInfo("ru.valvaza.capsservice", 0);
            PackageInfo fileInfo = context.getPackageManager().getPackageArchiveInfo(file.getPath(), 0);
            // getPackageArchiveInfo gives null for a file that cannot be parsed as a package.
            if (currInfo == null || fileInfo == null) {
                AppLogger.error(PaxUpdater.class, "Error get info");
                return false;
            }

            boolean verifyVersionCode = isNewerVersionCode(currInfo, fileInfo);
            boolean verifyBuildDate = isBuildDateValid(fileInfo, lncFile);
            AppLogger.info(PaxUpdater.class, "verifyVersionCode:" + verifyVersionCode);
            AppLogger.info(PaxUpdater.class, "verifyBuildDate:" + verifyBuildDate);
            return verifyVersionCode && verifyBuildDate;
        } catch (PackageManager.NameNotFoundException e) {
            AppLogger.error(PaxUpdater.class, "NameNotFoundException:" + e.getMessage());
            // With nothing installed, the stored date file is discarded and any candidate is
            // accepted.
            if (lncFile.exists() && !lncFile.delete()) {
                AppLogger.error(PaxUpdater.class, "Error delete file:" + lncFile.getPath());
            }
            return true;
        } catch (Exception e) {
            AppLogger.error(PaxUpdater.class, "Exception:" + e.getMessage());
            return false;
        }
    }
}
