/*
 * Reversal result; its constructor parses all card fields from the bundle.
 */
package pos.transaction;

import android.os.Bundle;

public class ReversalResponse extends CardResponse {

    ReversalResponse(Bundle bundle) {
        parseBundle(bundle);
    }
}
