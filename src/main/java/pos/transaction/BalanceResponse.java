/*
 * Balance result; its constructor parses all card fields from the bundle.
 */
package pos.transaction;

import android.os.Bundle;

public class BalanceResponse extends CardResponse {

    BalanceResponse(Bundle bundle) {
        parseBundle(bundle);
    }
}
