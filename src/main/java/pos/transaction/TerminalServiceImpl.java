/*
 * Starts the terminal activity and later reads its answer. The command type is stored at dispatch,
 * and handleActivityResult uses it to pick the response class that reads the returned extras. A
 * result is therefore always read as the answer to the last supported request that was dispatched.
 */
package pos.transaction;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

/**
 * Sends a request to the terminal application as an activity for result, and reads its answer
 * back as the response type of the request it dispatched last.
 */
class TerminalServiceImpl implements TerminalResultHandler {
    static final String ACTION = "pos.transaction.TERMINAL_REQUEST";
    static final int REQUEST_CODE = 1001;

    private final Activity activity;
    /**
     * Written by each dispatch of a supported request and read by handleActivityResult. It is 0
     * before the first dispatch, which matches no case and gives null.
     */
    private int commandType;

    TerminalServiceImpl(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean dispatch(final TerminalRequest request) {
        // A null or unsupported request starts nothing and leaves the stored command type as it
        // was.
        if (request == null || !request.isSupported()) {
            return false;
        }
        // Stored before the activity starts, so the type is already in place when the result comes
        // back.
        commandType = request.getCommandType();
        Intent intent = new Intent(ACTION);
        intent.putExtras(request.toBundle(new Bundle()));
        try {
            activity.startActivityForResult(intent, REQUEST_CODE);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    @Override
    public TerminalResponse handleActivityResult(int requestCode, int resultCode, Intent data) {
        // A result with another request code is not this service's; one with no intent carries no
        // answer.
        if (requestCode != REQUEST_CODE || data == null) {
            return null;
        }
        Bundle bundle = data.getExtras();
        switch (commandType) {
            case 2:
                return new PreAuthResponse(bundle);
            case 3:
                return new SaleResponse(bundle);
            case 4:
                return new RefundResponse(bundle);
            case 5:
                return new SettlementResponse(bundle);
            case 7:
                return new QueryResponse(bundle);
            // Both of these command types are read as a reprint response.
            case 60:
            case 61:
                return new ReprintResponse(bundle);
            default:
                return null;
        }
    }
}
