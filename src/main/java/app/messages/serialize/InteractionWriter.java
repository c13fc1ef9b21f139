/*
 * Puts a provider's status into a new "__object" child of the given JSON and reports whether
 * anything was written. With a null provider the child stays empty, so the parent is left
 * unchanged and false is returned.
 */
package app.messages.serialize;

import app.codes2.ResultProvider;
import app.codes2.StatusCode;
import org.json.JSONException;
import org.json.JSONObject;

public class InteractionWriter {

    private static void writeCode(JSONObject json, ResultProvider provider) throws JSONException {
        if (null != provider) {
            json.put(StatusCode.Code.getCode(), provider.getStatus());
        }
    }

    public static boolean writeInteraction(JSONObject json, ResultProvider provider) throws JSONException {

        JSONObject object = new JSONObject();

        writeCode(object, provider);

        boolean result = object.length() > 0;

        if (result) {
            json.put("__object", object);
        }

        return result;
    }
}
