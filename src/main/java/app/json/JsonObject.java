/*
 * Wraps an org.json JSONObject so LAN-4Gate messages are read without catching the checked
 * JSONException at each call. The package-private constructor lets getJsonObject, and JsonArray's,
 * wrap nested objects the same way. A message is walked from one parsed root downward.
 */
package app.json;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One JSON object of a LAN-4Gate message, read through org.json. Reading a missing or mistyped
 * member with a get method throws IllegalArgumentException; the opt methods give their fallback.
 */
public class JsonObject {
    private final JSONObject json;

    /**
     * Only this constructor still throws the checked JSONException, so malformed text fails here,
     * at parse time, before any member is read.
     */
    public JsonObject(String source) throws JSONException {
        this(new JSONObject(source));
    }

    JsonObject(JSONObject json) {
        this.json = json;
    }

    public boolean has(String name) {
        return json.has(name);
    }

    public String optString(String name) {
        return json.optString(name);
    }

    /**
     * org.json coerces a numeric string, so "5" gives 5; a missing or non-numeric member gives the
     * fallback.
     */
    public int optInt(String name, int fallback) {
        return json.optInt(name, fallback);
    }

    public long optLong(String name, long fallback) {
        return json.optLong(name, fallback);
    }

    /**
     * Accepts true, false or their strings in any case; any other value throws.
     */
    public boolean getBoolean(String name) {
        try {
            return json.getBoolean(name);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    public JsonObject getJsonObject(String name) {
        try {
            return new JsonObject(json.getJSONObject(name));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    public JsonArray getJsonArray(String name) {
        try {
            return new JsonArray(json.getJSONArray(name));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
