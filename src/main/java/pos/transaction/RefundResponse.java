/*
 * Refund result; its constructor parses all card fields from the bundle.
 */
package pos.transaction;

import android.os.Bundle;

public class RefundResponse extends CardResponse {

    RefundResponse(Bundle bundle) {
        parseBundle(bundle);
    }
}
