/*
 * Serializable base for terminal results. parseBundle reads the response code, message and app id
 * from a bundle. CardResponse extends it with card fields, and result constructors call it once.
 */
package pos.transaction;

import android.os.Bundle;

import java.io.Serializable;

public abstract class TerminalResponse implements Serializable {

    private int responseCode;
    private String responseMessage;
    private String appId;

    TerminalResponse() {
    }

    void parseBundle(Bundle bundle) {
        // The code and message are public through getters; the app id appears only in toString.
        responseCode = BundleReader.getInt(bundle, "response_code");
        responseMessage = BundleReader.getString(bundle, "response_message");
        appId = BundleReader.getString(bundle, "app_id");
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    @Override
    public String toString() {
        return appId + " " + responseCode + " " + responseMessage;
    }
}
