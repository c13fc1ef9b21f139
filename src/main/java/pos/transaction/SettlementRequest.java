/*
 * Settlement request, sent with command type 5. It adds one flag, stored as a long.
 */
package pos.transaction;

import android.os.Bundle;

public class SettlementRequest extends TerminalRequest {

    private boolean flagWithoutCloseDay = false;

    public SettlementRequest() {

    }

    boolean isSupported() {
        return true;
    }

    int getCommandType() {
        return 5;
    }

    @Override
    public Bundle toBundle(Bundle bundle) {
        super.toBundle(bundle);
        // The boolean becomes a long: 1 for true and 0 for false. With no setter here, it is
        // written as 0.
        bundle.putLong("request_flag_without_close_day", flagWithoutCloseDay ? 1 : 0);

        return bundle;
    }
}
