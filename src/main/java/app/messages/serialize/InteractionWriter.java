package app.messages.serialize;

import app.codes2.ResultProvider;
import app.codes2.StatusCode;
import app.json.JsonObject;

public class InteractionWriter {

    private static void writeCode(JsonObject json, ResultProvider provider) {
        if (null != provider) {
            json.put(StatusCode.Code.getCode(), provider.getStatus());
        }
    }

    /**
     * Writes the status under "__object" only when something was written. A null provider leaves
     * json untouched and returns false.
     */
    public static boolean writeInteraction(JsonObject json, ResultProvider provider) {

        JsonObject object = new JsonObject();

        writeCode(object, provider);

        boolean result = object.size() > 0;

        if (result) {
            json.put("__object", object);
        }

        return result;
    }
}
