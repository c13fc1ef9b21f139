package app.json;

import org.json.JSONArray;
import org.json.JSONException;

/** A JSON array of a LAN-4Gate message (e.g. a report's sales), read through org.json. */
public class JsonArray {
    private final JSONArray json;

    JsonArray(JSONArray json) {
        this.json = json;
    }

    public int length() {
        return json.length();
    }

    public JsonObject getJsonObject(int index) {
        try {
            return new JsonObject(json.getJSONObject(index));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }
}
