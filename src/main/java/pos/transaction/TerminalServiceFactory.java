/*
 * Creates a TerminalResultHandler bound to an Activity, backed by TerminalServiceImpl.
 */
package pos.transaction;

import android.app.Activity;

public class TerminalServiceFactory {

    public static TerminalResultHandler create(Activity activity) {
        return new TerminalServiceImpl(activity);
    }
}
