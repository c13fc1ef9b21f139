/*
 * Dispatches a TerminalRequest and maps an Activity result Intent to a TerminalResponse.
 */
package pos.transaction;

import android.content.Intent;

public interface TerminalResultHandler {

    boolean dispatch(final TerminalRequest request);

    TerminalResponse handleActivityResult(int requestCode, int resultCode, Intent data);
}
