/*
 * Keeps one process-wide client for an external payment service. A setup worker checks permissions
 * and initialises the device helper. It installs the service from an APK bundled in assets when
 * one is present, then starts it, while a binder worker waits for that setup and then binds. Once
 * bound, the client sends a hello with its vendor id, client id, version string and app label, and
 * only then counts as CONNECTED. Commands go out as Messenger messages and replies reach the
 * LifecycleListener through handleMessage; one command at a time can be parked in a properties
 * file and read back later.
 */
package app.service.client2;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.SystemClock;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import app.messages.ResultMessages;
import app.service.client.ServiceManagerClient;
import app.util3.AppLogger;
import app.util3.ResourceIds;
import app.util3.ThreadUtils;
import app.util3.VersionInfo;
import app.worker.WorkerThreadGroup;
import ru.valvaza.devices.PaxUpdater;
import util.assets.FileUtils;

/**
 * Shared state is touched from several threads: connection callbacks change connectionState and
 * serviceMessenger, while setup, binder and retry workers read them.
 */
public class CapsServiceClient extends ServiceClient {

    /**
     * Selector values for processPendingCommand, set once in the constructor: 0 deletes the
     * command file, 1 writes it, 2 reads it into a bundle.
     */
    private final int MODE_DELETE;

    private final int MODE_SAVE;

    private final int MODE_READ;
    /**
     * Id shared by notifyError and cancelNotification, so a new error notification replaces the
     * last one and each setup run clears it first.
     */
    private final int notificationId;
    private ServiceConnection serviceConnection;

    private final Context context;
    private final String logTag;
    private ServiceStateListener listener;

    private Intent serviceIntent;

    private final WorkerThreadGroup workerQueue;
    private final ServiceManagerClient serviceChecker;

    private final String vendorId;
    private final long clientId;

    private final ComponentName serviceName;

    /**
     * Set from result messages that carry the unavailable flag and cleared on disconnect. While it
     * is true, sendCommand answers every command locally with error -106 instead of sending it.
     */
    private boolean serviceUnavailable;
    private final PaxUpdater deviceHelper;
    /**
     * In-memory holder filled by setDelayedData and returned as the same object by getDelayedData.
     * It is separate from the on-disk command file.
     */
    private final Bundle delayedData;
    private Messenger serviceMessenger;
    private String appName;
    /**
     * Reply address placed in the hello message. It wraps a handler built on the main looper.
     */
    private final Messenger replyMessenger;
    private final String mainVersion;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built client to
     * other threads.
     */
    private static volatile CapsServiceClient instance = null;
    /**
     * File named trans.delay in the device helper's base directory. Whether it exists is what
     * delayCommand and checkPendingCommand test.
     */
    private final File commandFile;
    /**
     * Written through setConnectionState from the connection callbacks and polled without a lock
     * by waitBindAndRepeat, sendCommand and startBinderThread.
     */
    private ConnectionState connectionState;
    /**
     * Serialises ensureServiceRunning, which both the setup worker and the binder worker call.
     */
    private final Object startLock = new Object();

    private LifecycleListener callback;

    private CapsServiceClient(Context context, String id, long lid, LifecycleListener callback) {

        this.MODE_DELETE = 0;
        this.MODE_SAVE = 1;
        this.MODE_READ = 2;
        this.notificationId = 606066;

        this.logTag = "PS_Updater";
        AppLogger.info(CapsServiceClient.class, "Builder id:[" + lid + "]");
        this.serviceUnavailable = false;

        this.context = context;
        this.clientId = lid;
        this.vendorId = id;
        this.callback = callback;

        AppLogger.setTag("API");
        deviceHelper = new PaxUpdater(context);

        this.serviceConnection = null;
        commandFile = new File(deviceHelper.getBaseDir(), "trans.delay");
        delayedData = new Bundle();

        this.workerQueue = new WorkerThreadGroup("PS_API");
        this.serviceName = new ComponentName("ru.valvaza.capsservice", "ru.valvaza.capsservice.CAPSService");
        this.connectionState = ConnectionState.DISCONNECTED;

        this.replyMessenger = new Messenger(new ServiceMessageHandler(getContext().getMainLooper(), this));

        // Cleared before buildClientVersion, which overwrites it with the application label as a
        // side effect; if this line came after that call, the intent and the hello would carry an
        // empty name.
        this.appName = "";
        this.serviceChecker = new ServiceManagerClient(context);

        this.mainVersion = buildClientVersion();

        // The same four values go out as intent extras here and again in the hello bundle, under
        // the same keys.
        try {
            this.serviceIntent = new Intent().setComponent(serviceName)
                    .putExtra("ru.valvaza.capsapi.idObj", lid)
                    .putExtra("ru.valvaza.capsapi.idvendor", id)
                    .putExtra("ru.valvaza.capsapi.mainversion", this.mainVersion)
                    .putExtra("ru.valvaza.capsapi.appName", this.appName);
        } catch (Exception e) {
            String error = e.getMessage();
            AppLogger.error(CapsServiceClient.class, "Exception:" + error);
        }

        // Both workers start at once, but bindPaymentService first sleeps in 300 ms steps while
        // the worker named by logTag is running, so binding waits for the setup and install.
        workerQueue.startWorkerThread(createSetupTask(), logTag, false);
        startBinderThread();
    }

    /**
     * Looks up the service's package with no flags; NameNotFoundException means not installed, and
     * other exceptions are not caught here.
     */
    private boolean isServiceInstalled() {
        try {
            getContext().getPackageManager().getPackageInfo(this.serviceName.getPackageName(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Checks the worker registered under logTag, the name the setup task is started with in the
     * constructor.
     */
    private boolean hasPendingTask() {
        return this.workerQueue.isWorkerRunning(logTag);
    }

    /**
     * Returns 1 when the service is running, 0 when it is not, and -1 when the check throws. It is
     * synchronized on the instance so checks from the two workers do not overlap. Below API 26 it
     * scans getRunningServices by class name, ignoring case; from API 26 on it defers to
     * serviceChecker.
     */
    private int getServiceRunningState() {
        synchronized (this) {


            try {
                if (Build.VERSION.SDK_INT < 26) {
                    ActivityManager activityManager = (ActivityManager) this.context.getSystemService(Context.ACTIVITY_SERVICE);
                    for (ActivityManager.RunningServiceInfo service : activityManager.getRunningServices(Integer.MAX_VALUE)) {
                        if ("ru.valvaza.capsservice.CAPSService".equalsIgnoreCase(service.service.getClassName())) {
                            AppLogger.info(CapsServiceClient.class, "Service run");
                            return 1;
                        }
                    }
                } else {
                    return serviceChecker.isServiceRunning("ru.valvaza.capsservice.CAPSService") ? 1 : 0;
                }
            } catch (Exception e) {
                String error = e.getMessage();
                AppLogger.error(CapsServiceClient.class, "Exception:" + error);
                return -1;
            }
            // Reached only on the pre-26 path when no running service matched.
            return 0;
        }
    }

    /**
     * Steps run in order: wait for setup, check installed, make sure it runs, then bind, and each
     * failure logs and stops. bindService gets flags 0, so it does not create the service itself;
     * that is why ensureServiceRunning must have started it first.
     */
    private void bindPaymentService() {

        try {
            while (hasPendingTask()) {
                Thread.sleep(300);
            }
            if (!this.isServiceInstalled()) {
                AppLogger.error(CapsServiceClient.class, "Payment service not installed [" + this.clientId + "]");
                // Reported only to the listener, with no notification, unlike the setup failures.
                reportStatus(InstallStep.SERVICE_NOT_FOUND);
                return;
            }
            if (!this.ensureServiceRunning(this.serviceIntent)) {
                AppLogger.error(CapsServiceClient.class, "Error start payment service [" + this.clientId + "]");
                return;
            }
            reportStatus(InstallStep.BINDING_SERVICE);
            AppLogger.info(CapsServiceClient.class, "[" + this.clientId + "] binding...");
            // True means the bind request was accepted; CONNECTED is set later by
            // onServiceConnected.
            if (getContext().bindService(this.serviceIntent, this.getServiceConnection(), 0)) {
                AppLogger.info(CapsServiceClient.class, "[" + this.clientId + "] connected");
            } else {
                AppLogger.error(CapsServiceClient.class, "[" + this.clientId + "] NOT connected");
            }
        } catch (Exception e) {
            String error = e.getMessage();
            AppLogger.error(CapsServiceClient.class, "[" + this.clientId + "] exception:" + error);
        }

    }

    /**
     * Used when a parked command could not be read. It logs the file size and each line numbered
     * from 1, with the key line masked.
     */
    private void printCommandFile() {
        try {
            long length = this.commandFile.length();
            AppLogger.info(CapsServiceClient.class, "Command file size:" + length);

            int counter = 1;
            try (BufferedReader bufferedReader = new BufferedReader(new FileReader(this.commandFile))) {
                String line = bufferedReader.readLine();
                while (line != null) {
                    // The card key is not written to the log
                    String shown = line.startsWith("mifareData.Key") ? "mifareData.Key=***" : line;
                    AppLogger.info(CapsServiceClient.class, "Line(" + counter + "): [" + shown + "]");
                    line = bufferedReader.readLine();
                    counter++;
                }
            } catch (IOException e) {
                String absolutePath = this.commandFile.getPath();
                String error = e.getMessage();
                AppLogger.error(CapsServiceClient.class, "Read file:[" + absolutePath + "], exception:" + error);
            }

            // The file is deleted even when reading failed, so a broken command is not read again.
            this.deletePendingCommandFile();
        } catch (Exception e) {
            String error = e.getMessage();
            AppLogger.error(CapsServiceClient.class, "Exception:" + error);
        }
    }

    /**
     * Runs on a repeatRequest worker. Time spent while the setup worker runs is not counted;
     * otherwise it polls every 10 ms for up to 500 rounds, about 5 s.
     */
    private void waitBindAndRepeat(Bundle bundle) {

        int counter = 0;

        // Wait for the service to be bound
        ThreadUtils.sleep(100);
        while (this.connectionState != ConnectionState.CONNECTED) {
            if (hasPendingTask()) {
                ThreadUtils.sleep(100);
                continue;
            }
            int next = counter + 1;
            // Trace: with counter at 500, next becomes 501 and the loop breaks, so a timeout logs
            // i:501.
            if (counter >= 500) {
                counter = next;
                break;
            }
            ThreadUtils.sleep(10);
            // next=10 logs Wait binding:100(ms), next=20 logs 200, and so on.
            if (next % 10 == 0) {
                AppLogger.info(CapsServiceClient.class, "Wait binding:" + next * 10 + "(ms)");
            }
            counter = next;
        }
        AppLogger.info(CapsServiceClient.class, "i:" + counter + ", isBound:" + this.connectionState);
        if (this.connectionState == ConnectionState.CONNECTED) {
            AppLogger.info(CapsServiceClient.class, "Call repeat request");
            // Resends through sendCommand, which now passes the connection check. If the service
            // has flagged itself unavailable in the meantime, the command is still answered
            // locally.
            this.sendCommand(bundle);
        } else {
            AppLogger.info(CapsServiceClient.class, "Service not bound, return error");
            // The request is answered through the callback with error -108, so the caller still
            // gets a result.
            this.sendErrorResult(bundle, -108);
        }
    }

    /**
     * Each failing step reports through notifyError with its own code from -1 to -6 and stops.
     * Success ends by making sure the service runs and starting the binder.
     */
    private void runSetupTask() {
        try {
            this.cancelNotification();
            this.reportStatus(InstallStep.CHECK_PERMISSIONS);
            if (!this.deviceHelper.ensurePermissions()) {
                this.notifyError("Permission denied", -1);
                AppLogger.error(CapsServiceClient.class, "Permission denied");
                return;
            }
            VersionInfo versionInfo = new VersionInfo(getContext().getAssets());
            String apiVersion = versionInfo.getApiVersion();
            String utilsVersion = versionInfo.getUtilsVersion();

            AppLogger.info(CapsServiceClient.class,"PaymentServiceAPI:" + apiVersion + ", UtilsVer:" + utilsVersion);
            if (!this.deviceHelper.initialize()) {
                this.notifyError("Error init vendor API", -2);
                AppLogger.error(CapsServiceClient.class, "Error init vendor API");
                return;
            }
            if (!FileUtils.ensureDirectory(this.deviceHelper.getDownloadDir())) {
                this.notifyError("Error create upd dir", -3);
                String dirPath = String.valueOf(this.deviceHelper.getDownloadDir());
                AppLogger.error(CapsServiceClient.class, "Error create update dir:[" + dirPath + "]");
                return;
            }

            reportStatus(InstallStep.CHECK_VERSION_SERVICE);

            // An empty name means no bundled service APK, so install is skipped and only the start
            // path runs.
            String apkName = this.findServiceApk();

            if (!apkName.isEmpty()) {


                File file = new File(deviceHelper.getDownloadDir(), apkName);
                // The asset is copied under its own file name into the download directory.
                if (!FileUtils.copyAssetToFile(this.getContext(), file.getName(), file)) {
                    this.notifyError("Error copy apk", -4);
                    String assetFileName = file.getName();
                    String outPath = file.getPath();
                    AppLogger.error(CapsServiceClient.class, "Error copy apk: assetFileName [" + assetFileName + "], outPath [" + outPath + "]");
                    return;
                }
                this.setApkPermissions(file);
                // A package the helper rejects is deleted, and setup ends without starting the
                // service or posting an error.
                if (!deviceHelper.verifyPackage(file)) {
                    AppLogger.info(CapsServiceClient.class, "Exit update");
                    if (!file.delete()) {
                        String absolutePath = file.getPath();
                        AppLogger.error(CapsServiceClient.class, "Error delete file:" + absolutePath);
                    }
                    return;
                }
                // If the service is not installed yet, any parked command is dropped before the
                // install.
                this.checkServiceInstall();


                this.reportStatus(InstallStep.INSTALL_SERVICE);
                if (!this.deviceHelper.installApp2(file)) {
                    this.notifyError("Hw_Install error", -5);
                    AppLogger.error(CapsServiceClient.class, "Install error");
                    return;
                }
            }
            // Reached both after an install and when no APK was bundled.
            if (this.ensureServiceRunning(this.serviceIntent)) {
                // startBinderThread returns at once if already CONNECTED; otherwise another binder
                // worker is started.
                this.startBinderThread();
                return;
            }
            this.notifyError("Start error", -6);
        } catch (Exception e) {
            String error = e.getMessage();
            AppLogger.error(CapsServiceClient.class, "Exception:" + error);
        }
    }

    /**
     * Makes the copy readable and executable by everyone and writable by the owner only. Failures
     * are only logged, and verification goes ahead regardless.
     */
    private void setApkPermissions(File file) {
        boolean r;

        r = file.setReadable(true, false);
        if (!r) {
            String absolutePath = file.getPath();
            AppLogger.error(CapsServiceClient.class, "Error set readable:" + absolutePath);
        }
        r = file.setWritable(true, true);
        if (!r) {
            String absolutePath = file.getPath();
            AppLogger.error(CapsServiceClient.class, "Error set writable:" + absolutePath);
        }
        r = file.setExecutable(true, false);
        if (!r) {
            String absolutePath = file.getPath();
            AppLogger.error(CapsServiceClient.class, "Error set executable:" + absolutePath);
        }
    }

    /**
     * Keeps the file reading and deletion off the calling thread.
     */
    private void schedulePrintCommandFile() {
        Runnable printTask = () -> printCommandFile();
        this.workerQueue.startWorker(printTask, "printCommandFile");
    }

    /**
     * Loads the file as UTF-8 properties into the given bundle. Without a non-empty
     * operationData.type nothing is copied, so a bundle passed in empty stays empty. Missing
     * amount, currency, rrn and receipt become empty strings, the other optional keys null, and
     * oldstyle defaults to 0. A non-numeric oldstyle throws NumberFormatException, which escapes
     * to the catch in checkPendingCommand.
     */
    private void readCommandFile(Bundle bundle) {
        String error;

        try (InputStream inputStream = new FileInputStream(this.commandFile)) {
            try (InputStreamReader inputStreamReader = new InputStreamReader(inputStream, StandardCharsets.UTF_8)) {
                Properties properties = new Properties();
                properties.load(inputStreamReader);
                if (properties.getProperty("operationData.type", "").isEmpty()) {
                    String command = properties.getProperty("operationData.type");
                    AppLogger.error(CapsServiceClient.class, "Bad command name:[" + command + "]");
                    return;
                }
                bundle.putString("operationData.type", properties.getProperty("operationData.type"));
                bundle.putString("operationData.amount", properties.getProperty("operationData.amount", ""));
                bundle.putString("operationData.currency", properties.getProperty("operationData.currency", ""));
                bundle.putString("operationData.rrn", properties.getProperty("operationData.rrn", ""));
                bundle.putString("operationData.receipt", properties.getProperty("operationData.receipt", ""));
                bundle.putString("operationData.fiscal", properties.getProperty("operationData.fiscal"));
                bundle.putString("mifareData.Key", properties.getProperty("mifareData.Key"));
                bundle.putString("mifareData.message", properties.getProperty("mifareData.message"));
                bundle.putString("mifareData.timeout", properties.getProperty("mifareData.timeout"));
                bundle.putString("mifareData.Block", properties.getProperty("mifareData.Block"));
                bundle.putInt("operationData.oldstyle", Integer.parseInt(properties.getProperty("operationData.oldstyle", "0")));
            }
        } catch (IOException e) {
            error = e.getMessage();
            String absolutePath = this.commandFile.getPath();
            AppLogger.error(CapsServiceClient.class, "Read file:[" + absolutePath + "], exception:" + error);
        }
    }

    /**
     * Hands the request to a worker that waits for the binding and then resends it.
     */
    private void scheduleRepeatRequest(Bundle bundle) {
        Runnable repeatTask = () -> waitBindAndRepeat(bundle);
        this.workerQueue.startWorker(repeatTask, "repeatRequest");
    }

    /**
     * Returns 0 on success and -1 on any exception, including a null serviceMessenger before
     * binding or after a disconnect.
     */
    private int sendMessage(Message message) {
        try {
            this.serviceMessenger.send(message);
            return 0;
        } catch (Exception e) {
            String error = e.getMessage();
            AppLogger.error(CapsServiceClient.class, "Exception:" + error);
            return -1;
        }
    }

    /**
     * Builds a bundle shaped like a 2103 result: the request type, its oldstyle flag and the given
     * error code. It delivers the bundle through callback.onCreate, just as handleMessage does for
     * service results.
     */
    private void sendErrorResult(Bundle bundleRequest, int errorCode) {
        try {
            Bundle result = new Bundle();
            result.putString("operationResult.OperType", bundleRequest.getString("operationData.type"));
            result.putInt("operationData.oldstyle", bundleRequest.getInt("operationData.oldstyle"));
            result.putInt("operationResult.ErrCode", errorCode);

            callback.onCreate(result);

        } catch (Exception e) {
            String error = e.getMessage();
            AppLogger.error(CapsServiceClient.class, "Exception:" + error);
        }
    }

    /**
     * With a listener set, codes -1 to -6 become matching InstallStep values and no notification
     * is shown. Other codes, or no listener, post an alarm-sound notification titled Error:<code>
     * under notificationId. Example: code -4 with a listener reports ERROR_COPY_APK and returns.
     */
    private void notifyError(String msg, int errorCode) {
        try {
            ServiceStateListener listener = this.listener;
            if (listener != null) {
                InstallStep step = null;
                step = (errorCode != -1 ?
                        errorCode != -2 ?
                                errorCode != -3 ?
                                        errorCode != -4 ?
                                                errorCode != -5 ?
                                                        errorCode != -6 ?
                                                                null :
                                                                InstallStep.ERROR_START_SERVICE :
                                                        InstallStep.ERROR_INSTALL_SERVICE :
                                                InstallStep.ERROR_COPY_APK :
                                        InstallStep.ERROR_UPD_DIR_NOT_FOUND :
                                InstallStep.ERROR_INIT_VENDOR_API :
                        InstallStep.PERMISSION_DENIED);

                if (step != null) {
                    listener.onStepChanged(step);
                    return;
                }
            }

            NotificationManager manager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            Notification build = new Notification.Builder(this.getContext()).setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)).setContentTitle("Error:" + errorCode).setContentText(msg).setSmallIcon(ResourceIds.resourceId).setColor(-257681127).setOnlyAlertOnce(true).setAutoCancel(true).build();
            // From API 26 a notification needs a channel, so the channel named by logTag is
            // created and the built notification is rebuilt with that channel id.
            if (Build.VERSION.SDK_INT >= 26) {
                manager.createNotificationChannel(new NotificationChannel(logTag, "Payment service", NotificationManager.IMPORTANCE_DEFAULT));
                build = Notification.Builder.recoverBuilder(this.getContext(), build).setChannelId(logTag).build();
            }
            manager.notify(notificationId, build);
        } catch (Exception e) {
            String error = e.getMessage();
            AppLogger.error(CapsServiceClient.class, "Exception:" + error);
        }

    }

    /**
     * True only means the start call did not throw; the service may not be running yet, which is
     * why ensureServiceRunning polls afterwards. From API 26 the foreground variant is used.
     */
    private boolean startPaymentService(Intent intent) {
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                AppLogger.info(CapsServiceClient.class, "Call start foreground");
                getContext().startForegroundService(intent);
            } else {
                AppLogger.info(CapsServiceClient.class, "Call start");
                getContext().startService(intent);
            }
            return true;
        } catch (Exception e) {
            String error = e.getMessage();
            AppLogger.error(CapsServiceClient.class, "Exception:" + error);
            return false;
        }
    }


    /**
     * Returns false when not installed and true at once when already running. Otherwise it starts
     * the service if the state is 0, then polls every 500 ms for up to 30 s. A state of -1 skips
     * the first start, and the loop starts the service on the first 0 it sees; once a start call
     * succeeds it is not repeated. The result comes from one last check.
     */
    private boolean ensureServiceRunning(Intent intent) {

        // The start lock is held for the whole wait, so other start attempts
        // on this instance block until it ends.
        synchronized (startLock) {
            try {
                boolean service_installed = isServiceInstalled();
                if (!service_installed) return false;
                int running = getServiceRunningState();
                AppLogger.error(CapsServiceClient.class, "running:" + running);
                if (running == 1) {
                    return true;
                }
                reportStatus(InstallStep.START_SERVICE);
                boolean startCalled = false;
                if (running == 0) {
                    startCalled = startPaymentService(intent);
                }
                long start = SystemClock.elapsedRealtime();
                while (SystemClock.elapsedRealtime() - start < 30000L) {
                    int nextState = getServiceRunningState();
                    AppLogger.error(CapsServiceClient.class, "while running:" + nextState);
                    if (nextState == 1) break;
                    if (nextState == 0 && !startCalled) {
                        startCalled = startPaymentService(intent);
                    }
                    Thread.sleep(500L);
                }
                int after = getServiceRunningState();
                return after == 1;
            } catch (Exception e) {
                String error = e.getMessage();
                AppLogger.error(CapsServiceClient.class, "Exception:" + error);
                return false;
            }
        }
    }

    private void setServiceUnavailable(boolean value) {

        AppLogger.info(CapsServiceClient.class, "value:" + value);
        this.serviceUnavailable = value;
    }

    private Runnable createSetupTask() {
        return () -> this.runSetupTask();
    }

    /**
     * Only result messages pass through here. The flag changes only when its key is present, so
     * results without it keep the current state.
     */
    private void applyUnavailableFlag(Bundle data) {

        if (data == null) return;
        if (data.containsKey("commandInfo.payment_service_unavailable")) {
            setServiceUnavailable(data.getBoolean("commandInfo.payment_service_unavailable"));
        }
    }

    /**
     * Builds one log line. A 2103 result with ErrCode 0 lists the transaction fields; a nonzero
     * code adds the text from ResultMessages. Example: what 2000 gives Message type
     * [MSG_STANDALONE].
     */
    private void logMessage(int whatType, Bundle data) {
        try {
            if (data == null) {
                AppLogger.info(CapsServiceClient.class, "Message:[" + whatType + "], data null");
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append("Message type [");
                if (whatType == 2103) {
                    sb.append("MSG_RESULT_COMMAND], command:[");
                    sb.append(data.getString("operationResult.OperType"));
                    sb.append("], errCode:[");
                    sb.append(data.getInt("operationResult.ErrCode"));
                    if (data.getInt("operationResult.ErrCode") == 0) {
                        sb.append("], transactionType:[");
                        sb.append(data.getString("operationResult.transactionOperType"));
                        sb.append("], operationStatus:[");
                        sb.append(data.getString("operationResult.operStatus"));
                        sb.append("], amount:[");
                        sb.append(data.getString("operationResult.AMNT"));
                        sb.append("], currency:[");
                        sb.append(data.getString("operationResult.Curr"));
                        sb.append("], RRN:[");
                        sb.append(data.getString("operationResult.RRN"));
                        sb.append("], rcHost:[");
                        sb.append(data.getString("operationResult.RcHost"));
                        sb.append("], receiptNumber:[");
                        sb.append(data.getString("operationResult.RcptNum"));
                        sb.append("], receiptNumberFull:[");
                        sb.append(data.getString("operationResult.RcptNumFull"));
                        sb.append("], reportNumber:[");
                        sb.append(data.getString("operationResult.ReportNum"));
                        sb.append("], mifareData:[");
                        sb.append(data.getString("mifareResult.data"));
                    } else {
                        sb.append("], errorDescription:[");
                        sb.append(ResultMessages.describeCode(data.getInt("operationResult.ErrCode")));
                    }
                } else if (whatType == 2104) {
                    sb.append("MSG_UICAPS], num:[]");
                } else if (whatType == 2000) {
                    sb.append("MSG_STANDALONE");
                } else {
                    sb.append("Unknown message, id:[");
                    sb.append(whatType);
                }
                sb.append(']');
                AppLogger.info(CapsServiceClient.class, sb.toString());
            }
        } catch (Exception e) {
            String error = e.getMessage();
            AppLogger.error(CapsServiceClient.class, "Exception:" + error);
        }
    }

    /**
     * Writes only the optional keys the bundle contains, while type and oldstyle are put
     * unconditionally, with oldstyle defaulting to 0. The header comment names the command. The
     * stream overwrites the file, but delayCommand calls this only when no file exists.
     */
    private void writeCommandFile(Bundle bundle) {
        try (OutputStream outputStream = new FileOutputStream(this.commandFile)) {
            Properties properties = new Properties();
            properties.put("operationData.type", bundle.getString("operationData.type"));
            if (bundle.containsKey("operationData.amount")) {
                properties.put("operationData.amount", bundle.getString("operationData.amount"));
            }
            if (bundle.containsKey("operationData.currency")) {
                properties.put("operationData.currency", bundle.getString("operationData.currency"));
            }
            if (bundle.containsKey("operationData.rrn")) {
                properties.put("operationData.rrn", bundle.getString("operationData.rrn"));
            }
            if (bundle.containsKey("operationData.receipt")) {
                properties.put("operationData.receipt", bundle.getString("operationData.receipt"));
            }
            if (bundle.containsKey("operationData.fiscal")) {
                properties.put("operationData.fiscal", bundle.getString("operationData.fiscal"));
            }
            if (bundle.containsKey("mifareData.Key")) {
                properties.put("mifareData.Key", bundle.getString("mifareData.Key"));
            }
            if (bundle.containsKey("mifareData.Block")) {
                properties.put("mifareData.Block", bundle.getString("mifareData.Block"));
            }
            if (bundle.containsKey("mifareData.message")) {
                properties.put("mifareData.message", bundle.getString("mifareData.message"));
            }
            if (bundle.containsKey("mifareData.timeout")) {
                properties.put("mifareData.timeout", bundle.getString("mifareData.timeout"));
            }
            properties.put("operationData.oldstyle", String.valueOf(bundle.getInt("operationData.oldstyle", 0)));
            properties.store(outputStream, "Delay[" + bundle.getString("operationData.type") + "]");
        } catch (IOException e) {
            String error = e.getMessage();
            AppLogger.error(CapsServiceClient.class, "Error:" + error);
        }
    }

    /**
     * Synchronized so deleting, reading and writing the command file do not interleave between
     * threads; a mode outside 0 to 2 does nothing.
     */
    private synchronized void processPendingCommand(Bundle bundle, int mode) {
        if (mode == MODE_DELETE)
            deletePendingCommandFile();
          else
        if (mode == MODE_READ)
            this.readCommandFile(bundle);
         else
        if (mode == MODE_SAVE)
            this.writeCommandFile(bundle);
    }

    private Runnable createBindTask() {
        return () -> this.bindPaymentService();
    }

    /**
     * Stores the state before telling the listener, so a listener that reads connectionState sees
     * the new value. Listener exceptions are logged and dropped.
     */
    private void setConnectionState(ConnectionState state) {
        try {
            this.connectionState = state;
            ServiceStateListener listener = this.listener;
            if (listener != null) {
                listener.onConnectionStateChanged(state);
            }
        } catch (Exception e) {
            String error = e.getMessage();
            AppLogger.error(CapsServiceClient.class, "Exception:" + error);
        }
    }

    /**
     * Only notifies the listener, with no notification fallback; exceptions are logged.
     */
    private void reportStatus(InstallStep step) {
        try {
            ServiceStateListener listener = this.listener;
            if (listener != null) {
                listener.onStepChanged(step);
            }
        } catch (Exception e) {
            String error = e.getMessage();
            AppLogger.error(CapsServiceClient.class, "Exception:" + error);
        }
    }

    private void checkServiceInstall() {
        try {
            boolean installed = this.isServiceInstalled();
            if (installed) return;
            this.clearPendingCommand();
        } catch (Exception e) {
            String error = e.getMessage();
            AppLogger.error(CapsServiceClient.class, "Exception:" + error);
        }
    }

    /**
     * Starts a PS_Binder worker unless already CONNECTED. It is called from the constructor, at
     * the end of setup and from sendCommand.
     */
    private synchronized void startBinderThread() {
        if (this.connectionState == ConnectionState.CONNECTED) return;
        this.workerQueue.startWorkerThread(this.createBindTask(), "PS_Binder", false);
    }

    /**
     * A missing file is not an error. A failed delete is logged and the file stays, so
     * delayCommand keeps refusing new commands.
     */
    private void deletePendingCommandFile() {
        if (!this.commandFile.exists()) return;
        if (!this.commandFile.delete()) {
            AppLogger.error(CapsServiceClient.class, "Error delete file pending command");
        }
    }

    /**
     * Returns the first asset in the asset root whose name contains the service prefix and ends in
     * .apk. It returns an empty string when nothing matches or the list is null.
     */
    private String findServiceApk() {
        try {
            String[] files = getContext().getAssets().list("");
            if (files == null) return "";
            for (String file : files) {
                if (!file.contains("capsservice_") || !file.endsWith(".apk")) continue;
                return file;
            }
            return "";
        } catch (Exception e) {
            String error = e.getMessage();
            AppLogger.error(CapsServiceClient.class, "Exception:" + error);
            return "error";
        }
    }

    /**
     * Also sets appName from the application label. Example: label Shop, versionName 2.1 and
     * versionCode 21 give Shop-2.1(21); any failure gives an empty string.
     */
    private String buildClientVersion() {
        String msg = "";
        try {
            PackageInfo packageInfo = this.getContext().getPackageManager().getPackageInfo(this.getContext().getPackageName(), 0);
            this.appName = getContext().getApplicationInfo().loadLabel(this.getContext().getPackageManager()).toString();
            msg = this.appName + "-" + packageInfo.versionName + "(" + packageInfo.versionCode + ")";
            long id = this.clientId;
            AppLogger.info(CapsServiceClient.class, "client -> [" + msg + "], id:[" + id + "]");
            return msg;
        } catch (Exception e) {
            String error = e.getMessage();
            AppLogger.error(CapsServiceClient.class, "Exception:" + error);
            return "";
        }
    }

    /**
     * Only the first call builds the client, with clientId taken from the current time in
     * milliseconds. Later calls return that client and ignore their context, id and callback;
     * setCallback is how the callback changes afterwards.
     */
    public static CapsServiceClient getInstance(final Context context, final String id, LifecycleListener cb) {
        if (instance == null) {
            synchronized (CapsServiceClient.class) {
                if (instance == null) {
                    instance = new CapsServiceClient(context, id, System.currentTimeMillis(), cb);
                }
            }
        }
        return instance;
    }

    /**
     * Created lazily once and reused, so every bindService call gets the same connection object.
     */
    private ServiceConnection getServiceConnection() {
        if (this.serviceConnection == null) {
            this.serviceConnection = new ServiceConnection() {

                @Override
                public void onServiceConnected(ComponentName componentName, IBinder service) {
                    String cname = componentName.getClassName();
                    AppLogger.info(CapsServiceClient.class, "componentName:" + cname);
                    CapsServiceClient.this.serviceMessenger = new Messenger(service);
                    // The hello goes out before the state turns CONNECTED, so a resent request
                    // cannot reach the service ahead of it: the service replies only to a client
                    // it has been greeted by.
                    CapsServiceClient.this.sendHello();
                    CapsServiceClient.this.setConnectionState(ConnectionState.CONNECTED);
                }

                @Override
                public void onServiceDisconnected(ComponentName componentName) {
                    AppLogger.info(CapsServiceClient.class, "id:[" + CapsServiceClient.this.clientId + "]");
                    // A disconnect clears the unavailable block, so commands try the service again
                    // after a rebind.
                    CapsServiceClient.this.setServiceUnavailable(false);
                    CapsServiceClient.this.setConnectionState(ConnectionState.DISCONNECTED);
                    // From here on sendMessage fails with -1 until a new connection supplies a
                    // messenger.
                    CapsServiceClient.this.serviceMessenger = null;
                }
            };
        }
        return this.serviceConnection;
    }

    /**
     * Message 2100 with replyTo set is what gives the service the address for its replies.
     */
    private void sendHello() {
        Bundle bundle = new Bundle();
        bundle.putString("ru.valvaza.capsapi.idvendor", this.vendorId);
        bundle.putLong("ru.valvaza.capsapi.idObj", this.clientId);
        bundle.putString("ru.valvaza.capsapi.mainversion", this.mainVersion);
        bundle.putString("ru.valvaza.capsapi.appName", this.appName);

        AppLogger.info(CapsServiceClient.class, "Send hello id:[" + this.clientId + "]");
        Message msg = new Message();
        msg.what = 2100;
        msg.replyTo = this.replyMessenger;
        msg.setData(bundle);
        int r = this.sendMessage(msg);
        if (r == -1) {
            AppLogger.error(CapsServiceClient.class, "Error send hello id:[" + this.clientId + "]");
        }
    }

    /**
     * Removes an error notification left by notifyError; failures are only logged.
     */
    private void cancelNotification() {
        try {
            NotificationManager manager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            manager.cancel(this.notificationId);
        } catch (Exception e) {
            String err = e.getMessage();
            AppLogger.error(CapsServiceClient.class, "Exception:" + err);
        }
    }

    /**
     * Logs each message, then routes it by what. 2103 results first update the unavailable flag,
     * then go to callback.onCreate; 2104 goes to onSaveInstanceState and 2000 calls onDestroy.
     * Anything else is logged as unknown.
     */
    void handleMessage(Message msg) {
        logMessage(msg.what, msg.getData());
        int whatType = msg.what;

        if (whatType == 2103) {
            this.applyUnavailableFlag(msg.getData());
            this.callback.onCreate(msg.getData());
        } else if (whatType == 2104) {
            this.callback.onSaveInstanceState(msg.getData());
        } else if (whatType == 2000) {
            this.callback.onDestroy();
        } else {
            AppLogger.error(CapsServiceClient.class, "Unknown message:" + msg.what);
        }
    }

    /**
     * Parks a command only when it has a type and no command file exists, so at most one command
     * is parked at a time. Refusals are logged without telling the caller.
     */
    public void delayCommand(Bundle operationData) {
        if (!operationData.containsKey("operationData.type")) {

            AppLogger.error(CapsServiceClient.class, "Key command not found");

        } else if (this.commandFile.exists()) {
            AppLogger.error(CapsServiceClient.class, "Delay file already exist");
        } else {
            this.processPendingCommand(operationData, MODE_SAVE);
        }
    }

    /**
     * Returns 0 when answered locally or queued for retry, and otherwise the 0 or -1 from
     * sendMessage. Before sending as message 2102, the bundle is changed in place to carry the
     * vendor and client ids.
     */
    public int sendCommand(Bundle bundle) {
        if (this.serviceUnavailable) {

            AppLogger.info(CapsServiceClient.class, "Service block");

            this.sendErrorResult(bundle, -106);
            return 0;
        }
        if (this.connectionState != ConnectionState.CONNECTED) {

            this.startBinderThread();
            this.scheduleRepeatRequest(bundle);
            return 0;
        }
        bundle.putString("operationData.apiVendor", this.vendorId);
        bundle.putLong("operationData.idObj", this.clientId);
        Message msg = new Message();
        msg.what = 2102;
        msg.setData(bundle);
        return this.sendMessage(msg);
    }

    public void setCallback(LifecycleListener callback) {
        this.callback = callback;
    }

    /**
     * Merges into the held bundle: equal keys are overwritten and other keys from an earlier
     * command remain. Finding data already there is only logged.
     */
    public void setDelayedData(Bundle operationData) {
        if (!this.delayedData.isEmpty()) {
            String command = this.delayedData.getString("operationData.type");
            AppLogger.info(CapsServiceClient.class, "Delay data already exist, command:[" + command + "]");
        }
        this.delayedData.putAll(operationData);
    }

    public void clearPendingCommand() {
        // The delete mode ignores the bundle, so null is passed.
        processPendingCommand(null, MODE_DELETE);
    }

    Context getContext() {
        return this.context;
    }

    public Bundle getDelayedData() {
        return this.delayedData;
    }

    /**
     * Does nothing when no file exists. The read fills the caller's bundle; if it is still empty
     * afterwards, the file counts as unreadable and a worker logs and deletes it. A successful
     * read leaves the file in place.
     */
    public void checkPendingCommand(Bundle delayProcessData) {
        try {
            if (!this.commandFile.exists()) return;
            AppLogger.info(CapsServiceClient.class, "Detect pending command");
            processPendingCommand(delayProcessData, MODE_READ);
            if (!delayProcessData.isEmpty()) return;
            this.schedulePrintCommandFile();
        } catch (Exception e) {
            String error = e.getMessage();
            AppLogger.error(CapsServiceClient.class, "Exception:" + error);
        }
    }

}
