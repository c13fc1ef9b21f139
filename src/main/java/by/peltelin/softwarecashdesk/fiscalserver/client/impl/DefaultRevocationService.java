/*
 * Periodically downloads certificate revocation lists (CRLs) for the fiscal-server client and
 * reports each step to subscribers. A Handler on the main looper drives the schedule: start posts
 * a runner after 3 s, and every run hands the work to a cached thread pool and reposts itself
 * three hours later. Each cycle first fetches and parses the CRL configuration, then downloads
 * each listed CRL, stores it in CrlStorage under its label and reports start, success or failure.
 * Reports are built as Intents, unpacked by the private sendBroadcast into NotifyParams, and
 * delivered as RevocationEvents to subscribers in a separate executor task. A failed CRL or a null
 * configuration moves the next run to 10 minutes out.
 */
package by.peltelin.softwarecashdesk.fiscalserver.client.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import by.peltelin.crypto.conscrypt.OpenSSLX509CRL;
import by.peltelin.softwarecashdesk.config.AppConfigInterface;
import by.peltelin.softwarecashdesk.config.CrlConfig;
import by.peltelin.softwarecashdesk.config.CrlConfigParser;
import by.peltelin.softwarecashdesk.config.RevocationServerConfigInterface;
import by.peltelin.softwarecashdesk.fiscalserver.client.impl.trust.CrlStorage;
import by.peltelin.softwarecashdesk.fiscalserver.client.revocation.DownloadConfigSuccededEvent;
import by.peltelin.softwarecashdesk.fiscalserver.client.revocation.DownloadCrlErrorEvent;
import by.peltelin.softwarecashdesk.fiscalserver.client.revocation.DownloadCrlSuccededEvent;
import by.peltelin.softwarecashdesk.fiscalserver.client.revocation.RevocationEvent;
import by.peltelin.softwarecashdesk.fiscalserver.client.revocation.RevocationService;
import by.peltelin.softwarecashdesk.fiscalserver.client.revocation.RevocationSubscriber;
import by.peltelin.softwarecashdesk.fiscalserver.client.revocation.StartDownloadCrlEvent;
import by.peltelin.softwarecashdesk.util.X509Utilities;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509CRL;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import lombok.SneakyThrows;
import okhttp3.Response;
import okhttp3.OkHttpClient;
import okhttp3.Request;

class DefaultRevocationService implements RevocationService {

    /**
     * Action and extra keys of the Intents built by the notifyOn methods; in this class those
     * Intents are only read back by the private sendBroadcast.
     */
    public static final String ACTION_CRL_EVENT = "by.peltelin.softwarecashdesk.fiscalserver.client.impl.action.crl.event";
    public static final String MESSAGE_EXTRA = "extra.bundle";
    public static final String MESSAGE_LABEL = "extra.label";
    public static final String MESSAGE_RESULT = "extra.result";
    public static final String MESSAGE_CRL_NEXT_UPDATE = "extra.crl.nextUpdate";
    public static final String MESSAGE_CRL_THIS_UPDATE = "extra.crl.thisUpdate";
    public static final String MESSAGE_CRL_NUMBER = "extra.crl.number";
    /**
     * Result codes stored under MESSAGE_RESULT; sendNotification maps 1 to a start event, 2 to a
     * success event and 3 to an error event.
     */
    public static final int MESSAGE_R_START = 1;
    public static final int MESSAGE_R_OK = 2;
    public static final int MESSAGE_R_FAIL = 3;
    /**
     * Delay in ms before the first run after start.
     */
    public static final long FIRST_DELAY_MILLIS = 3000;
    /**
     * 3 * 60 * 60 * 1000 = 10,800,000 ms, the three-hour gap each runner waits before reposting
     * itself.
     */
    private static final long NEXT_DELAY_MILLIS = 3 * 60 * 60 * 1000;
    /**
     * 10 minutes: delay of the rescheduled run after a failed cycle.
     */
    private static final long ERR_DELAY_MILLIS = 10 * 60 * 1000;
    /**
     * 5 s pause after each failed CRL before moving on to the next one.
     */
    private static final long ERR_SLEEP_MILLIS = 5 * 1000;
    /**
     * Read chunk size in loadData; it does not limit the total body size.
     */
    private static final int BUFFER_SIZE = 16 * 1024;
    /**
     * Bound to the main looper, so runner bodies run on the main thread while the network work
     * goes to executor.
     */
    private final Handler handler;
    private final Context context;
    private final AppConfigInterface appConfig;
    /**
     * Guarded by this object's monitor: subscribe, unsubscribe and notifySubscribers are all
     * synchronized.
     */
    private final List<RevocationSubscriber> subscribers = new ArrayList<>();
    /**
     * Shared by CRL cycles and notification delivery; a cached pool creates threads on demand, so
     * tasks can run concurrently.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * The runner currently scheduled on handler; replaced by each startCrlService call so that
     * stopCrlService can remove it.
     */
    private Runnable runner;
    /**
     * Last parsed configuration, assigned by downloadCrlConfig and read by doOneTask right after;
     * null until a download succeeds.
     */
    private RevocationServerConfigInterface crlConfig;

    public DefaultRevocationService(AppConfigInterface appConfig, Context context) {
        this.context = context;
        this.appConfig = appConfig;
        // Built from the context's main looper, so the constructor itself need not run on the main
        // thread.
        handler = new Handler(context.getMainLooper());
    }

    @SneakyThrows
    private void checkSucceeded(Response response) {
        int code = response.code();

        if (code != HttpURLConnection.HTTP_OK) {
            String message = response.message();
            throw new IOException("Unexpected response [" + code + "]" + (message != null ? " " + message : ""));
        }
    }

    /**
     * Runs one cycle off the main thread and drops any exception it throws. A failed configuration
     * download therefore does not reschedule early, and the next attempt comes from the runner's
     * regular three-hour repost.
     */
    private void doCrlTask() {
        executor.execute(() -> {
            try {
                doOneTask();
            } catch (Exception e) {
                // ignore
            }
        });
    }

    /**
     * Subscriber callbacks run on a pool thread rather than the caller's thread; any exception
     * they throw is dropped.
     */
    private void doNotifyTask(final NotifyParams params) {
        executor.execute(() -> {
            try {
                sendNotification(params.label, params.crlInfo, params.result, params.e);
            } catch (Exception e) {
                // ignore
            }
        });
    }

    /**
     * A fresh OkHttp client is built for each cycle from the fiscal server's trust configuration,
     * with ignoreCrl() set on the builder.
     */
    private boolean doOneTask() throws IOException, KeyManagementException, NoSuchAlgorithmException {
        OkHttpClient client = new DefaultHttpClient.Builder()
                .context(context)
                .trustConfig((appConfig.getFiscalServerConfig()).getTrustConfig())
                .cipherSuites("DHT-BIGN-BELT-CTR-HBELT,DHE-BIGN-BELT-CTR-HBELT,AVSTB-BDH-GOST89")
                .connectTimeout(20)
                .readTimeout(30)
                .ignoreCrl()
                .build()
                .getHttpClient();

        // Throws on any configuration failure, which ends the cycle before the CRL loop and before
        // restartCrlServiceOnError.
        downloadCrlConfig(client);

        boolean failed = false;
        // crlConfig can still be null here if the parser returned null; that case counts as a
        // failed cycle.
        if (crlConfig != null) {
            CrlStorage storage = new CrlStorage(getApplicationContext());

            // Each entry is handled on its own: a failing CRL is reported and the loop continues
            // with the next one.
            for (CrlConfig crlConfigInterface : crlConfig.getCrlConfigs()) {
                String crlUrl = crlConfigInterface.getUrl();
                String crlLabel = crlConfigInterface.getLabel();

                try {
                    notifyOnStart(crlLabel);
                    byte[] crlBytes = loadCrl(storage, client, crlUrl);
                    // An empty body is skipped with no success or error report and does not count
                    // as a failure.
                    if (crlBytes.length > 0) {
                        OpenSSLX509CRL crl = OpenSSLX509CRL.fromX509DerInputStream(new ByteArrayInputStream(crlBytes));
                        // The CRL is stored under its configured label before success is reported.
                        storage.put(crlLabel, crl);
                        notifyOnSuccess(crlLabel, crl);
                    }
                } catch (Exception e) {
                    // After the error is reported the loop waits 5 s; an interrupt during that
                    // wait ends the loop at once and still marks the cycle failed.
                    notifyOnError(crlLabel, e);
                    try {
                        Thread.sleep(ERR_SLEEP_MILLIS);
                        failed = true;
                    } catch (InterruptedException e1) {
                        failed = true;
                        break;
                    }
                }
            }
        } else {
            failed = true;
        }

        // On failure the runner's pending three-hour repost is removed and the next run is set for
        // 10 minutes from now.
        if (failed)
            restartCrlServiceOnError();

        return true;
    }

    private void downloadCrlConfig(OkHttpClient client) throws IOException {
        // The configuration step is reported under a fixed label with no CRL, which
        // sendNotification turns into a DownloadConfigSuccededEvent on success.
        notifyOnStart("Конфигурация СОС");
        try {
            byte[] crlConfigBytes = loadData(client, appConfig.getFiscalServerConfig().getCrlConfigUrl());
            // An absent or empty body is treated as a failure.
            if (crlConfigBytes == null || crlConfigBytes.length == 0)
                throw new IOException("Данные конфигурации СОС не получены");

            String crlConfigString = new String(crlConfigBytes, "UTF-8");
            // The parser also receives the cash-document URL from the same fiscal server
            // configuration.
            CrlConfigParser parser = new CrlConfigParser(crlConfigString, appConfig.getFiscalServerConfig().getCashDocUrl());
            crlConfig = parser.getRevocationServerConfig();
            notifyOnSuccess("Конфигурация СОС", null);
        } catch (Exception e) {
            notifyOnError("Конфигурация СОС", e);
            // Every failure, including a parse error or the empty-body case, is reported once and
            // then rethrown wrapped in an IOException.
            throw new IOException(e);
        }
    }

    private Context getApplicationContext() {
        return context;
    }

    private byte[] loadCrl(CrlStorage storage, OkHttpClient client, String crlUrl) throws IOException {
        return loadData(client, crlUrl);
    }

    /**
     * Synchronous GET. checkSucceeded runs before the body is read, so a non-200 response throws
     * without its body being read.
     */
    private byte[] loadData(OkHttpClient client, String url) throws IOException {
        Request request = new Request.Builder().url(url).build();
        Response response = client.newCall(request).execute();
        checkSucceeded(response);

        // Reads the whole body into memory in 16 KB chunks; try-with-resources closes both streams
        // even when reading fails.
        try (InputStream is = response.body().byteStream()) {
            try (BufferedInputStream bis = new BufferedInputStream(is)) {
                byte[] buffer = new byte[BUFFER_SIZE];
                int count;
                ByteArrayOutputStream baos = new ByteArrayOutputStream();

                while ((count = bis.read(buffer)) != -1) {
                    baos.write(buffer, 0, count);
                }

                baos.flush();

                return baos.toByteArray();
            }
        }
    }

    /**
     * The exception travels as a Serializable extra and sendBroadcast casts it back to Exception.
     */
    private void notifyOnError(String label, Exception e) {
        Intent msg = new Intent(ACTION_CRL_EVENT);
        msg.putExtra(MESSAGE_LABEL, label);
        msg.putExtra(MESSAGE_RESULT, MESSAGE_R_FAIL);

        Bundle bundle = new Bundle();
        bundle.putSerializable(MESSAGE_EXTRA, e);
        msg.putExtras(bundle);

        sendBroadcast(msg);
    }

    private void notifyOnStart(String label) {
        Intent msg = new Intent(ACTION_CRL_EVENT);
        msg.putExtra(MESSAGE_LABEL, label);
        msg.putExtra(MESSAGE_RESULT, MESSAGE_R_START);

        sendBroadcast(msg);
    }

    /**
     * With a CRL, its number and its this/next update times (epoch ms) are added; with null, as in
     * the configuration step, only label and result are set.
     */
    private void notifyOnSuccess(String label, X509CRL crl) {
        Intent msg = new Intent(ACTION_CRL_EVENT);
        msg.putExtra(MESSAGE_LABEL, label);
        msg.putExtra(MESSAGE_RESULT, MESSAGE_R_OK);
        if (crl != null) {
            X509Utilities.CRLInfo info = X509Utilities.readCrlProperties(crl);
            msg.putExtra(MESSAGE_CRL_NUMBER, info.getCrlNumberLong());
            msg.putExtra(MESSAGE_CRL_THIS_UPDATE, info.thisUpdate.getTime());
            msg.putExtra(MESSAGE_CRL_NEXT_UPDATE, info.nextUpdate.getTime());
        }

        sendBroadcast(msg);
    }

    /**
     * Synchronized like subscribe and unsubscribe, so the list cannot change during iteration; a
     * callback that blocks keeps the lock for that whole time.
     */
    private synchronized void notifySubscribers(RevocationEvent event) {
        for (RevocationSubscriber subscriber : subscribers)
            subscriber.onRevocationServiceEvent(event);
    }

    /**
     * Stopping first removes the current runner's posts before a new runner is posted; the new
     * runner fires after ERR_DELAY_MILLIS and then reposts every three hours.
     */
    private void restartCrlServiceOnError() {
        stopCrlService();
        startCrlService(ERR_DELAY_MILLIS);
    }

    /**
     * Unpacks the Intent back into plain values instead of sending it to the system. Missing
     * extras take defaults: result OK, CRL number 0, and update times of -1.
     */
    private void sendBroadcast(Intent msg) {
        if (ACTION_CRL_EVENT.equals(msg.getAction())) {
            String label = msg.getStringExtra(MESSAGE_LABEL);
            int result = msg.getIntExtra(MESSAGE_RESULT, MESSAGE_R_OK);
            long crlNumber = msg.getLongExtra(MESSAGE_CRL_NUMBER, 0);
            Date thisUpdate = new Date();
            thisUpdate.setTime(msg.getLongExtra(MESSAGE_CRL_THIS_UPDATE, -1));
            Date nextUpdate = new Date();
            nextUpdate.setTime(msg.getLongExtra(MESSAGE_CRL_NEXT_UPDATE, -1));

            Exception e = null;
            // Only a failure result carries an exception.
            if (result == MESSAGE_R_FAIL) {
                Bundle bundle = msg.getExtras();
                if (bundle != null) {
                    Serializable ser = bundle.getSerializable(MESSAGE_EXTRA);
                    e = ser != null ?
                            (Exception) ser :
                            null;
                }
            }

            X509Utilities.CRLInfo crlInfo = null;
            // A success without a CRL number, as in the configuration step, leaves crlInfo null.
            // For example, crlNumber 42 gives a CRLInfo with number 42 and both dates.
            if (result == MESSAGE_R_OK && crlNumber != 0) {
                crlInfo = new X509Utilities.CRLInfo();
                crlInfo.crlNumber = BigInteger.valueOf(crlNumber);
                crlInfo.thisUpdate = thisUpdate;
                crlInfo.nextUpdate = nextUpdate;
            }

            // Delivery is handed to the executor, so this method returns before any subscriber is
            // called.
            doNotifyTask(new NotifyParams(label, result, crlInfo, e));
        }
    }

    /**
     * An unknown result code yields no event and no subscriber call.
     */
    private void sendNotification(String label, X509Utilities.CRLInfo crlInfo, int result, Exception e) {
        RevocationEvent event = null;

        switch (result) {
            case MESSAGE_R_START:
                event = new StartDownloadCrlEvent(this, label);
                break;
            case MESSAGE_R_OK:
                // A success with CRL info reports the CRL's thisUpdate and number; a success
                // without it is reported as a configuration success.
                if (crlInfo != null)
                    event = new DownloadCrlSuccededEvent(this, label, crlInfo.thisUpdate, crlInfo.getCrlNumberLong());
                else
                    event = new DownloadConfigSuccededEvent(this, label);
                break;
            case MESSAGE_R_FAIL:
                event = new DownloadCrlErrorEvent(this, label, e);
                break;
        }

        if (event != null)
            notifySubscribers(event);
    }

    /**
     * The runner submits the work and then reposts itself in finally, so runs continue every
     * NEXT_DELAY_MILLIS even if submitting throws. Only the newest runner is kept in the field,
     * which is why restartCrlServiceOnError stops before it starts.
     */
    private void startCrlService(long delay) {
        runner = new Runnable() {
            @Override
            public void run() {
                try {
                    doCrlTask();
                } finally {
                    handler.postDelayed(this, NEXT_DELAY_MILLIS);
                }
            }
        };

        handler.postDelayed(runner, delay);
    }

    /**
     * Removes the pending posts of the current runner; a cycle already running on the executor is
     * not interrupted.
     */
    private void stopCrlService() {
        if (runner != null)
            handler.removeCallbacks(runner);
    }

    @Override
    public synchronized void start() {
        startCrlService(FIRST_DELAY_MILLIS);
    }

    @Override
    public synchronized void stop() {
        stopCrlService();
    }

    @Override
    public synchronized void subscribe(RevocationSubscriber subscriber) {
        subscribers.add(subscriber);
    }

    @Override
    public synchronized void unsubscribe(RevocationSubscriber subscriber) {
        subscribers.remove(subscriber);
    }

    /**
     * Value holder that carries the unpacked Intent values from sendBroadcast to the task in
     * doNotifyTask.
     */
    private static class NotifyParams {
        X509Utilities.CRLInfo crlInfo;
        String label;
        int result;
        Exception e;

        public NotifyParams(String label, int result, X509Utilities.CRLInfo crlInfo, Exception e) {
            this.label = label;
            this.crlInfo = crlInfo;
            this.result = result;
            this.e = e;
        }

        @Override
        public String toString() {
            return "NotifyParams{" +
                    "crlInfo=" + crlInfo +
                    ", label='" + label + '\'' +
                    ", result=" + result +
                    ", e=" + e +
                    '}';
        }
    }
}
