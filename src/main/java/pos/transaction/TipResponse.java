/*
 * Tip result; its constructor parses all card fields from the bundle.
 */
package pos.transaction;

import android.os.Bundle;

public class TipResponse extends CardResponse {

    TipResponse(Bundle bundle) {
        parseBundle(bundle);
    }
}
