/*
 * Settlement result; its constructor parses all card fields from the bundle.
 */
package pos.transaction;

import android.os.Bundle;

public class SettlementResponse extends CardResponse {

    SettlementResponse(Bundle bundle) {
        parseBundle(bundle);
    }
}
