/*
 * Launches another app's activity for a result and turns the later onActivityResult callback into
 * the value of a suspended coroutine. execute and run each store a SafeContinuation in a field,
 * start an activity through the Activity given to attachActivity, and return COROUTINE_SUSPENDED
 * until onActivityResult resumes that continuation. run resumes at once with NotLaunched when
 * nothing was started. onActivityResult routes by request code: codes this class does not own go
 * to the pending run, and the rest go through deliverResult to the pending execute. attachActivity
 * has to be called before any launch, because with no activity nothing is started.
 */
package app.externalapp;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

import external.ExternalAppContract;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.internal.Intrinsics;

import operation.Operation;

import runner.OperationRunner;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class ExternalAppLauncher implements ExternalAppContract, OperationRunner, KoinComponent {

    private Activity activity;
    /**
     * Pending execute call. deliverResult resumes it once and then clears it.
     */
    private Continuation<? super ExternalAppResult> continuation;
    /** The run waiting for the InPas terminal app's activity result. */
    private Continuation<? super OperationRunner.Result> runContinuation;
    /**
     * Fixed activity class, started inside whatever package the LaunchExternal request names. The
     * three keys below name the extras sent to it and the one read back from its result.
     */
    private final String activityClassName = "ru.m4bank.feature.externalapplication.ExternalApplicationActivity";
    private final String operationTypeKey = "ru.m4bank.ExternalApplication.OperationTypeKey";
    private final String inputDataKey = "ru.m4bank.ExternalApplication.InputDataKey";
    private final String resultDataKey = "ru.m4bank.ExternalApplication.ResultDataKey";

    /**
     * These four request codes belong to execute's handling in onActivityResult. Any other code is
     * taken as the answer to a pending run.
     */
    private final int externalRequestCode = 207;
    private final int tapXRequestCode = 444;
    private final int cancelCode = 100;
    private final int errorCode = 200;

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public Object execute(ExternalAppRequest request, Continuation<? super ExternalAppResult> continuation) {
        // Wrapping the intercepted continuation lets a resume that happens before getOrThrow be
        // returned directly instead of suspending.
        SafeContinuation<ExternalAppResult> safeContinuation = new SafeContinuation<>(IntrinsicsKt.intercepted(continuation));
        // Stored before launching because deliverResult reads this field. A new call overwrites
        // any earlier pending continuation, and only the stored one is ever resumed.
        this.continuation = safeContinuation;
        if (request instanceof ExternalAppRequest.LaunchExternal) {
            ExternalAppRequest.LaunchExternal launchExternal = ((ExternalAppRequest.LaunchExternal) request);
            launchExternal(launchExternal.getInputData(), launchExternal.getOperation(), launchExternal.getPackageName());
        } else if (request instanceof ExternalAppRequest.Cancel) {
            ((ExternalAppRequest.Cancel) request).getJob().cancel(null);
        } else if (request instanceof ExternalAppRequest.TapXRequest) {
            launchWelmeLor((ExternalAppRequest.TapXRequest) request);
        }

        // getOrThrow yields the value if it was already resumed; otherwise it yields
        // COROUTINE_SUSPENDED, which is passed up so the caller suspends.
        Object result = safeContinuation.getOrThrow();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    /**
     * Starts the operation's activity and suspends until onActivityResult brings a result under a
     * request code this launcher does not use itself.
     */
    @Override
    public Object run(OperationRunner.Operation operation, Continuation<? super OperationRunner.Result> continuation) {
        SafeContinuation<OperationRunner.Result> safeContinuation = new SafeContinuation<>(IntrinsicsKt.intercepted(continuation));
        this.runContinuation = safeContinuation;
        // launched stays false when the operation is not a Launch or no activity is attached.
        // Otherwise the Launch callback reports whether it started something.
        boolean launched = false;
        if (operation instanceof OperationRunner.Operation.Launch && this.activity != null) {
            launched = ((OperationRunner.Operation.Launch) operation).getLaunch().invoke();
        }
        // Resuming before getOrThrow makes run return NotLaunched immediately. Clearing the field
        // first keeps a later onActivityResult from trying to resume this finished call.
        if (!launched) {
            this.runContinuation = null;
            safeContinuation.resumeWith(OperationRunner.Result.NotLaunched.INSTANCE);
        }
        Object result = safeContinuation.getOrThrow();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    public void onActivityResult(int requestCode, int resultCode, Object data) {
        Continuation<? super OperationRunner.Result> run = this.runContinuation;
        // A pending run takes every request code except the four owned by execute. For example,
        // requestCode 207 with a run pending still falls through to the external-app branch below.
        if (run != null && requestCode != externalRequestCode && requestCode != tapXRequestCode
                && requestCode != cancelCode && requestCode != errorCode) {
            this.runContinuation = null;
            run.resumeWith(new OperationRunner.Result.Success(requestCode, resultCode, data));
            return;
        }
        // Success carries the string extra stored under resultDataKey. A non-Intent data value, or
        // a missing extra, becomes Cancelled.
        if (requestCode == externalRequestCode) {
            Intent result = data instanceof Intent
                    ? (Intent) data
                    : null;

            ExternalAppResult appResult = null;
            if (result != null) {
                String resultData = result.getStringExtra(resultDataKey);
                if (resultData != null) {
                    appResult = new ExternalAppResult.Success(resultData);
                }
            }

            ExternalAppResult appResult1 = appResult;
            if (appResult1 == null) {
                appResult1 = ExternalAppResult.Cancelled.INSTANCE;
            }

            deliverResult(appResult1);
        } else if (requestCode == cancelCode || requestCode == ExternalAppLauncher.this.errorCode) {
            deliverResult(new ExternalAppResult.Error(requestCode, resultCode, data));
        } else if (requestCode == ExternalAppLauncher.this.tapXRequestCode) {
            ExternalAppResult appResult2 = null;
            Intent result = data instanceof Intent
                    ? (Intent) data
                    : null;

            // A missing Result extra defaults to "-1", while Check may stay null. With no Intent
            // at all the call resolves to Cancelled.
            if (result != null) {
                String responseCode = result.getStringExtra("Result");
                if (responseCode == null) {
                    responseCode = "-1";
                }
                Intrinsics.checkNotNullExpressionValue(responseCode, "it.getStringExtra(\"Result\") ?: \"-1\"");
                String checkId = result.getStringExtra("Check");
                appResult2 = new ExternalAppResult.TapXResult(responseCode, checkId);
            }
            deliverResult(appResult2 == null ? ExternalAppResult.Cancelled.INSTANCE : appResult2);
        }
    }

    /**
     * Resumes the pending execute at most once. The field is cleared in every case, so a second
     * callback without a new execute is dropped.
     */
    private final void deliverResult(ExternalAppResult result) {
        Continuation<? super ExternalAppResult> cont = this.continuation;
        if (cont != null) {
            // Result is an inline class, so a successful value is passed as is
            cont.resumeWith(result);
        }
        this.continuation = null;
    }

    /**
     * Builds an explicit intent to activityClassName in the given package, carrying the
     * operation's value and the input string as extras. With no attached activity nothing is
     * started.
     */
    private final void launchExternal(String inputData, operation.Operation operation, String packageName) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(packageName, activityClassName));
        intent.setFlags(536870912);
        intent.putExtra(operationTypeKey, operation.getValue());
        intent.putExtra(inputDataKey, inputData);
        Activity activity1 = this.activity;
        if (activity1 != null) {
            activity1.startActivityForResult(intent, externalRequestCode);
        }
    }

    /**
     * Takes the launch intent of a fixed package from the package manager and adds the request's
     * token, locale, uid and hide values. If there is no activity, package manager or launch
     * intent, it resumes execute with Cancelled so the call does not stay suspended.
     */
    private final void launchWelmeLor(ExternalAppRequest.TapXRequest request) {
        Activity activity = this.activity;
        Unit launched = null;
        if (activity != null) {
            PackageManager packageManager = activity.getPackageManager();
            if (packageManager != null) {
                Intent intent = packageManager.getLaunchIntentForPackage("by.iba.welmelor");
                if (intent != null) {
                    // Clears whatever flags the launch intent came with before it is started.
                    intent.setFlags(0);
                    intent.putExtra("token", request.getToken());
                    intent.putExtra("locale", request.getLocale());
                    intent.putExtra("uid", request.getUid());
                    intent.putExtra("hide", request.getHide());
                    Activity activity1 = this.activity;
                    if (activity1 != null) {
                        activity1.startActivityForResult(intent, tapXRequestCode);
                        launched = Unit.INSTANCE;
                    }
                }
            }
        }

        if (launched == null) {
            deliverResult(ExternalAppResult.Cancelled.INSTANCE);
        }
    }

    /**
     * Both execute and run need this reference before they can start anything. The launcher keeps
     * it until another call replaces it.
     */
    public final void attachActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }
}
