/*
 * Stand-in for the InPas card terminal app: another app on the device, which the cash register
 * opens for a result with the intent action pos.transaction.TERMINAL_REQUEST (request code 1001,
 * both guessed, see README). It answers each request from its own journal of approved operations,
 * in the bundle keys that pos.transaction writes and reads. No card is read: every sale is approved.
 */
package inpas.standin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public class InPasTerminalActivity extends Activity {

    /** Approved operations by voucher number: their amount in minor units. */
    private static final Map<Long, Long> journal = new LinkedHashMap<>();
    private static long lastVoucherNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle request = getIntent().getExtras();
        setResult(RESULT_OK, new Intent().putExtras(answer(request == null ? new Bundle() : request)));
        finish();
    }

    static synchronized Bundle answer(Bundle request) {
        Bundle response = new Bundle();
        response.putString("app_id", request.getString("app_id"));
        int command = request.getInt("command_type");
        long amount = request.getLong("request_amount");
        switch (command) {
            case 2: // sale
            case 4: // refund
                if (amount <= 0) {
                    return decline(response, 1, "amount");
                }
                return approve(response, amount, null);
            case 3: { // cancel of the sale whose voucher is the receipt number
                long voucherNo = request.getInt("request_receipt_no");
                Long original = journal.get(voucherNo);
                if (original == null || original != amount) {
                    return decline(response, 2, "no such operation");
                }
                journal.remove(voucherNo);
                return approve(response, amount, request.getString("request_auth_code"));
            }
            case 5: // settlement closes the day
                journal.clear();
                response.putInt("response_code", 0);
                return response;
            case 60: // reprint of a slip
                if (!journal.containsKey((long) request.getInt("request_receipt_no"))) {
                    return decline(response, 2, "no such operation");
                }
                response.putInt("response_code", 0);
                return response;
            case 7: // status
            case 61: // report printout
                response.putInt("response_code", 0);
                return response;
            default:
                return decline(response, 3, "unknown command " + command);
        }
    }

    private static Bundle approve(Bundle response, long amount, String authCode) {
        long voucherNo = ++lastVoucherNo;
        journal.put(voucherNo, amount);
        response.putInt("response_code", 0);
        response.putLong("response_voucher_no", voucherNo);
        response.putString("response_ref_no", String.format("%012d", voucherNo));
        response.putString("response_auth_code", authCode != null ? authCode : String.format("%06d", voucherNo));
        response.putString("response_card_no", "************0000");
        response.putString("response_amount", String.valueOf(amount));
        return response;
    }

    private static Bundle decline(Bundle response, int code, String message) {
        response.putInt("response_code", code);
        response.putString("response_message", message);
        return response;
    }
}
