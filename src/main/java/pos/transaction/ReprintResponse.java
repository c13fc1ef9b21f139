/*
 * Reprint result; its constructor parses all card fields from the bundle.
 */
package pos.transaction;

import android.os.Bundle;

public class ReprintResponse extends CardResponse {

    ReprintResponse(Bundle bundle) {
        parseBundle(bundle);
    }
}
