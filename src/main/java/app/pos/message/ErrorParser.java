/*
 * Turns a notification's JSON payload into a UiCallback, and returns null only when the source is
 * null.
 */
package app.pos.message;

import app.json.JsonObject;
import app.protocol2.ErrorField;
import app.service.config.ConnectionConfig;
import app.ui.ServiceInstallMode;
import app.ui.UiCallback;

public class ErrorParser {
    public static UiCallback parseError(final JsonObject source) {
        UiCallback store = null;

        if (source != null) {
            store = new ConnectionConfig();

            ServiceInstallMode mode = ServiceInstallMode.fromCode(source.optInt(ErrorField.Code.getKey(), 0));
            // When fromCode yields null, the callback is still returned with nothing set on it,
            // and MessageParser still queues it.
            if (null != mode) {
                store.navigate(mode);
                store.showError(source.optString(ErrorField.Message.getKey()));
                store.show(source.optString(ErrorField.Additional.getKey()));
            }
        }

        return store;
    }
}
