/*
 * Activity that asks the user for external storage read and write permissions and reports its
 * progress to PaxUpdater. onCreate registers the activity with PaxUpdater and sets REQUEST. It
 * then either finishes at once with CLOSE when nothing is missing, or starts the system permission
 * request. onRequestPermissionsResult logs any permission still denied, then sets CLOSE and
 * finishes, which is the signal PaxUpdater waits for by polling getState.
 */
package ru.valvaza.devices;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;

import app.util3.AppLogger;

public class APIPermission extends androidx.appcompat.app.AppCompatActivity implements PaxUpdater.PermissionRequester {
    private ArrayList<String> pendingPermissions;
    private PaxUpdater.PermissionRequester.PermissionState state;

    private boolean isPermissionMissing(String permission) {
        // Below API 23 permissions are granted at install time, so nothing counts as missing
        // there.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED;
    }

    private ArrayList<String> collectMissingPermissions(ArrayList<String> permissions) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (isPermissionMissing(permission)) {
                AppLogger.error(APIPermission.class, "permission:" + permission);
                missing.add(permission);
            }
        }
        return missing;
    }

    @Override
    public PermissionState getState() {
        return state;
    }

    @Override
    protected void onCreate(Bundle instance) {
        super.onCreate(instance);
        state = PermissionState.REQUEST;
        // Registering before the request lets the waiting updater find this activity and poll its
        // state.
        PaxUpdater.setPermissionRequester(this);
        ArrayList<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        pendingPermissions = collectMissingPermissions(permissions);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || pendingPermissions.size() <= 0) {
            state = PermissionState.CLOSE;
            finish();
        } else {
            // 333 is the request code checked again in onRequestPermissionsResult.
            requestPermissions(pendingPermissions.toArray(new String[0]), 333);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        AppLogger.info(APIPermission.class, "reqCode:" + requestCode);
        if (requestCode == 333) {
            ArrayList<String> denied = new ArrayList<>();
            for (String permission : pendingPermissions) {
                if (isPermissionMissing(permission)) {
                    denied.add(permission);
                }
            }
            if (denied.size() > 0) {
                AppLogger.error(APIPermission.class, "Not all permissions granted");
            }
        }
        // CLOSE is set whatever the request code or outcome, so the waiting updater is always
        // released.
        state = PermissionState.CLOSE;
        finish();
    }
}
