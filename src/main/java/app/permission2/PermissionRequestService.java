/*
 * Turns Android runtime permission checks into suspending true or false answers for the
 * StatusChecks interface. Each status method wraps its caller in a cancellable continuation, picks
 * a permission by SDK level, and calls checkPermission. That method resumes at once with true when
 * the permission is held, or parks the continuation in pendingRequests and asks the activity to
 * show the system request under the enum's request code. The answer later arrives through
 * onRequestPermissionsResult, which maps the code back to the enum and resumes every caller
 * waiting on it.
 */
package app.permission2;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.status.StatusChecks;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.coroutines.CancellableContinuationImpl;

import org.koin.mp.KoinPlatformTools;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;

import app.di.LoggerKt;

import kotlin.collections.ArraysKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.koin.core.Koin;

import kotlin.coroutines.jvm.internal.DebugProbesKt;

import org.koin.core.component.KoinComponent;

import logging.Logger;

public final class PermissionRequestService implements StatusChecks, KoinComponent {
    /**
     * Stays null until setActivity runs; while it is null, a denied check only records the waiter
     * and shows no request.
     */
    private Activity activity;
    /**
     * Holds one entry per permission. A second check of a still-denied permission is joined to the
     * waiting continuation, so one result resumes every waiting caller.
     */
    private final Map<Permission, Continuation<Boolean>> pendingRequests;
    private final Lazy logger2$delegate = LoggerKt.lazyLogger(this, "PermissionRequestService");
    /**
     * The Context is looked up through Koin on the first getContext call, with no qualifier and no
     * parameters, using Koin's default lazy thread mode.
     */
    private final Lazy context$delegate = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new ContextProvider(this, null, null));

    /**
     * Request codes 1 to 7 are distinct, which lets fromRequestCode map a result back to exactly
     * one constant.
     */
    private enum Permission {
        Bluetooth(1, "android.permission.BLUETOOTH"),
        BluetoothAdmin(2, "android.permission.BLUETOOTH_ADMIN"),
        BluetoothConnect(3, "android.permission.BLUETOOTH_CONNECT"),
        BluetoothScan(4, "android.permission.BLUETOOTH_SCAN"),
        AccessCoarseLocation(5, "android.permission.ACCESS_COARSE_LOCATION"),
        AccessFineLocation(6, "android.permission.ACCESS_FINE_LOCATION"),
        Camera(7, "android.permission.CAMERA");

        public static final Companion Companion = new Companion(null);
        private final String permission;
        private final int requestCode;

        private Permission(int i, String str) {
            this.requestCode = i;
            this.permission = str;
        }

        public final int getRequestCode() {
            return this.requestCode;
        }

        public final String getPermission() {
            return this.permission;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Compares the code against each constant in turn; any code outside 1 to 7 returns
             * null. For example, 8 gives null, and onRequestPermissionsResult turns that into an
             * exception.
             */
            public final Permission fromRequestCode(int requestCode) {
                if (requestCode == Permission.Bluetooth.getRequestCode()) {
                    return Permission.Bluetooth;
                }
                if (requestCode == Permission.BluetoothAdmin.getRequestCode()) {
                    return Permission.BluetoothAdmin;
                }
                if (requestCode == Permission.BluetoothConnect.getRequestCode()) {
                    return Permission.BluetoothConnect;
                }
                if (requestCode == Permission.BluetoothScan.getRequestCode()) {
                    return Permission.BluetoothScan;
                }
                if (requestCode == Permission.AccessCoarseLocation.getRequestCode()) {
                    return Permission.AccessCoarseLocation;
                }
                if (requestCode == Permission.AccessFineLocation.getRequestCode()) {
                    return Permission.AccessFineLocation;
                }
                if (requestCode == Permission.Camera.getRequestCode()) {
                    return Permission.Camera;
                }
                return null;
            }
        }
    }

    public PermissionRequestService() {
        this.pendingRequests = new LinkedHashMap();
    }

    private final Logger getLogger2() {
        return (Logger) this.logger2$delegate.getValue();
    }

    private final Context getContext() {
        return (Context) this.context$delegate.getValue();
    }

    /**
     * Only assigns the activity. Checks already waiting because there was no activity are not
     * re-requested here.
     */
    public final void setActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        // A request code from another requester in the same activity maps to null and throws
        // below, so only this service's codes may be routed here.
        Permission permission = Permission.Companion.fromRequestCode(requestCode);
        if (permission == null) {
            throw new IllegalStateException("Undefined permission result got".toString());
        }
        boolean isGranted = isGranted(grantResults);
        getLogger2().log("Request permission " + permission + " isGranted: " + isGranted);
        // A result with no waiting caller is logged
        // and dropped.
        Continuation<Boolean> continuation = this.pendingRequests.remove(permission);
        if (continuation != null) {
            // Resuming a continuation built by bothOf passes the same answer to every caller that
            // was joined to it.
            continuation.resumeWith(Boolean.valueOf(isGranted));
        }
    }

    /**
     * Only the first grant result counts, and 0 is PackageManager.PERMISSION_GRANTED; an empty
     * array yields false.
     */
    private final boolean isGranted(int[] grantResults) {
        Integer first = ArraysKt.firstOrNull(grantResults);
        return first != null && first.intValue() == 0;
    }

    @Override // app.status.StatusChecks
    public Object isRegistered(Continuation<? super Boolean> continuation) {
        // The steps in this method are the expanded form of suspendCancellableCoroutine. The
        // caller is wrapped, checkPermission runs, and getResult then returns either the value
        // already supplied or the COROUTINE_SUSPENDED marker.
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuationImpl.initCancellability();
        CancellableContinuationImpl cancellableContinuationImpl2 = cancellableContinuationImpl;
        // On API 30 and above the check uses fine location (code 6). On API 29, for example, it
        // uses coarse location (code 5).
        if (Build.VERSION.SDK_INT >= 30) {
            checkPermission(Permission.AccessFineLocation, cancellableContinuationImpl2);
        } else {
            checkPermission(Permission.AccessCoarseLocation, cancellableContinuationImpl2);
        }
        // TRUE is returned here when checkPermission resumed synchronously on the granted path.
        // Otherwise the caller suspends until onRequestPermissionsResult resumes it.
        Object result = cancellableContinuationImpl.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    @Override // app.status.StatusChecks
    public Object isLoggedIn(Continuation<? super Boolean> continuation) {
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuationImpl.initCancellability();
        CancellableContinuationImpl cancellableContinuationImpl2 = cancellableContinuationImpl;
        // API 31 and above checks BluetoothScan (code 4); lower levels check BluetoothAdmin (code
        // 2).
        if (Build.VERSION.SDK_INT >= 31) {
            checkPermission(Permission.BluetoothScan, cancellableContinuationImpl2);
        } else {
            checkPermission(Permission.BluetoothAdmin, cancellableContinuationImpl2);
        }
        Object result = cancellableContinuationImpl.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    @Override // app.status.StatusChecks
    public Object isOnline(Continuation<? super Boolean> continuation) {
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuationImpl.initCancellability();
        // Camera is checked on every SDK level.
        checkPermission(Permission.Camera, cancellableContinuationImpl);
        Object result = cancellableContinuationImpl.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    @Override // app.status.StatusChecks
    public Object isSyncEnabled(Continuation<? super Boolean> continuation) {
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuationImpl.initCancellability();
        CancellableContinuationImpl cancellableContinuationImpl2 = cancellableContinuationImpl;
        // API 31 and above checks BluetoothConnect (code 3); lower levels check Bluetooth (code
        // 1).
        if (Build.VERSION.SDK_INT >= 31) {
            checkPermission(Permission.BluetoothConnect, cancellableContinuationImpl2);
        } else {
            checkPermission(Permission.Bluetooth, cancellableContinuationImpl2);
        }
        Object result = cancellableContinuationImpl.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    /**
     * There are three outcomes. A result of -1 (denied) stores the waiter and requests the
     * permission. A result of 0 (granted) resumes with true at once. Any other value returns
     * without resuming, so the caller stays suspended.
     */
    private final void checkPermission(Permission permission, Continuation<? super Boolean> continuation) {
        getLogger2().log("Check permission " + permission);
        int iCheckSelfPermission = ContextCompat.checkSelfPermission(getContext(), permission.getPermission());
        if (iCheckSelfPermission == -1) {
            getLogger2().log("Permission " + permission + " not granted, request permission");
            // A second waiter for the same permission is chained onto the first. With three
            // callers a, b and c, the stored value becomes bothOf(bothOf(a, b), c), which resumes
            // a, then b, then c.
            Continuation<Boolean> waiting = this.pendingRequests.get(permission);
            this.pendingRequests.put(permission, waiting == null ? (Continuation<Boolean>) continuation : bothOf(waiting, (Continuation<Boolean>) continuation));
            // With no activity the waiter is still stored, so a later result for this code still
            // resumes it.
            if (this.activity == null) {
                return;
            }
            Activity activity = this.activity;
            Intrinsics.checkNotNull(activity);
            // Each call asks for a single permission under the enum's code, so a second concurrent
            // check issues the request again.
            ActivityCompat.requestPermissions(activity, new String[]{permission.getPermission()}, permission.getRequestCode());
            return;
        }
        if (iCheckSelfPermission != 0) {
            return;
        }
        getLogger2().log("Permission " + permission + " granted");
        Result.Companion companion = Result.Companion;
        // This resume is synchronous, which is why the calling status method can return TRUE
        // without suspending.
        continuation.resumeWith(Boolean.TRUE);
    }

    /**
     * The combined continuation reports the second continuation's context. Its resumeWith forwards
     * the same result to the first continuation and then to the second.
     */
    private static Continuation<Boolean> bothOf(final Continuation<Boolean> first, final Continuation<Boolean> second) {
        return new Continuation<Boolean>() {
            @Override
            public CoroutineContext getContext() {
                return second.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                first.resumeWith(result);
                second.resumeWith(result);
            }
        };
    }

    @Override // scope.KoinComponent
    public Koin getKoin() {
        // Resolves the Koin instance through the interface's default implementation.
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
