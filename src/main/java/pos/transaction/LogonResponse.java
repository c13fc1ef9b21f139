/*
 * Logon result; its constructor parses all card fields from the bundle.
 */
package pos.transaction;

import android.os.Bundle;

public class LogonResponse extends CardResponse {

    LogonResponse(Bundle bundle) {
        parseBundle(bundle);
    }
}
