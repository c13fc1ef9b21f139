/*
 * Sale result; its constructor parses all card fields from the bundle.
 */
package pos.transaction;

import android.os.Bundle;

public class SaleResponse extends CardResponse {

    SaleResponse(Bundle bundle) {
        parseBundle(bundle);
    }
}
