/*
 * Pre-auth result; its constructor parses all card fields from the bundle.
 */
package pos.transaction;

import android.os.Bundle;

public class PreAuthResponse extends CardResponse {

    PreAuthResponse(Bundle bundle) {
        parseBundle(bundle);
    }
}
