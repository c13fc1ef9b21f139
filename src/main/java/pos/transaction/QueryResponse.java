package pos.transaction;

import android.os.Bundle;

/**
 * Query result; fields come from the bundle given at construction.
 */
public class QueryResponse extends CardResponse {

    QueryResponse(Bundle bundle) {
        parseBundle(bundle);
    }
}
