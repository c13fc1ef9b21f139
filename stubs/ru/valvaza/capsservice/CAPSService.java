package ru.valvaza.capsservice;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/*
 * Stand-in for the CAPS payment service (the bank's card terminal app on PAX devices, package
 * ru.valvaza.capsservice, service CAPSService). It answers CapsServiceClient through the same
 * Messenger protocol: 2100 hello (its replyTo receives the results), 2102 command, 2103 result.
 * No card reader or bank host stands behind it: a configured terminal approves each transaction
 * with the card it is shown (its masked number in the answer), numbering receipts and RRNs itself
 * and keeping them in its shift journal, from which refunds, reversals, copies, the X report and
 * the shift close are worked out; a shift with an empty journal closes as well.
 */
public class CAPSService extends Service {

    private static volatile boolean running;

    private final Messenger messenger = new Messenger(new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 2100) {
                client = msg.replyTo;
            } else if (msg.what == 2102) {
                reply(execute(msg.getData()));
            }
        }
    });

    /** The card the customer presents, as the terminal masks it. */
    private final String cardPan = "5100 00** **** 0008";

    private final List<Bundle> journal = new ArrayList<>();
    private Messenger client;
    private boolean configured;
    private int receiptNumber;
    private long rrnNumber;
    private Bundle last;

    static boolean isRunning() {
        return running;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        running = true;
    }

    @Override
    public void onDestroy() {
        running = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }

    private void reply(Bundle result) {
        if (client == null) {
            return;
        }
        Message message = Message.obtain(null, 2103);
        message.setData(result);
        try {
            client.send(message);
        } catch (RemoteException e) {
            client = null;
        }
    }

    private Bundle execute(Bundle request) {
        String type = request.getString("operationData.type", "");
        Bundle result = new Bundle();
        result.putString("operationResult.OperType", type);
        result.putInt("operationData.oldstyle", request.getInt("operationData.oldstyle", 0));
        result.putInt("operationResult.ErrCode", run(type, request, result));
        return result;
    }

    private int run(String type, Bundle request, Bundle result) {
        switch (type) {
            case "IS_CONFIGURED":
                return configured ? 0 : -104;
            case "CAPSMENU_SHOW":
                configured = true;
                return 0;
            case "END_TRANSACTION":
                // A transaction the cash register could not fiscalize is reversed.
                if (last != null && "0".equals(request.getString("operationData.fiscal"))) {
                    journal.remove(last);
                }
                last = null;
                return 0;
            default:
                break;
        }
        if (!configured) {
            return -104;
        }
        switch (type) {
            case "SALE":
            case "REFUND":
                return approve(type, request, result);
            case "REVERSAL": {
                Bundle original = find("operationResult.RRN", request.getString("operationData.rrn", ""));
                if (original == null) {
                    return -1011;
                }
                journal.remove(original);
                return approve(type, request, result);
            }
            case "PRINT_BY_RECEIPT_NO":
                return find("operationResult.RcptNum", request.getString("operationData.receipt", "")) == null ? -1011 : 0;
            case "XREPORTSLIP":
            case "VIEWDB":
                return journal.isEmpty() ? -1009 : 0;
            case "SHIFT_CLOSE":
                journal.clear();
                return 0;
            default:
                return -1002;
        }
    }

    /** Numbers the transaction, keeps it in the journal and writes its data into the result. */
    private int approve(String type, Bundle request, Bundle result) {
        String amount = request.getString("operationData.amount", "");
        if (amount.isEmpty()) {
            return -1006;
        }
        receiptNumber++;
        rrnNumber++;
        result.putString("operationResult.transactionOperType", type);
        result.putString("operationResult.AMNT", amount);
        result.putString("operationResult.Curr", request.getString("operationData.currency", ""));
        result.putString("operationResult.RRN", String.format(Locale.ROOT, "%012d", rrnNumber));
        result.putString("operationResult.MPan", cardPan);
        result.putString("operationResult.RcptNum", String.valueOf(receiptNumber));
        result.putString("operationResult.Bank", request.getString("multiHostData.bankName", ""));
        Bundle entry = new Bundle(result);
        journal.add(entry);
        last = entry;
        return 0;
    }

    private Bundle find(String key, String value) {
        for (Bundle entry : journal) {
            if (value.equals(entry.getString(key))) {
                return entry;
            }
        }
        return null;
    }
}
