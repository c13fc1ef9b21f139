/*
 * Enquiry result; its constructor parses all card fields from the bundle.
 */
package pos.transaction;

import android.os.Bundle;

public class EnquiryResponse extends CardResponse {

    EnquiryResponse(Bundle bundle) {
        parseBundle(bundle);
    }
}
