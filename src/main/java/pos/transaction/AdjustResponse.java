/*
 * Adjust result; its constructor fills all card fields from the bundle.
 */
package pos.transaction;

import android.os.Bundle;

public class AdjustResponse extends CardResponse {


    AdjustResponse(Bundle bundle) {
        parseBundle(bundle);
    }


}
