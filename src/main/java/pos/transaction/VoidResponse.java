/*
 * Void result; its constructor parses all card fields from the bundle.
 */
package pos.transaction;

import android.os.Bundle;

public class VoidResponse extends CardResponse {

    VoidResponse(Bundle bundle) {
        parseBundle(bundle);
    }
}
