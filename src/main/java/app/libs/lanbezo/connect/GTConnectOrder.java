/*
 * Serializable map of string fields that travels to another app as an Intent extra keyed by
 * TAG_SERIALIZABLE; getOrder casts it back out of a received Intent.
 */
package app.libs.lanbezo.connect;

import android.content.Intent;

import java.io.Serializable;
import java.util.HashMap;

public class GTConnectOrder implements Serializable {

    public static final String TAG_SERIALIZABLE = "GTConnectOrder";

    static final long serialVersionUID = 42002L;

    private final HashMap<String, String> hashMap = new HashMap<String, String>();


    public GTConnectOrder(HashMap<String, String> param) {
        // putAll copies the entries, so later changes to param do not reach this order.
        hashMap.putAll(param);
    }

    public static GTConnectOrder getOrder(Intent intent) {
        if (intent == null) {
            return null;
        } else {
            // Yields null when the extra is absent, just as for a null intent.
            return (GTConnectOrder) intent.getSerializableExtra(GTConnectOrder.TAG_SERIALIZABLE);
        }
    }

    /**
     * Returns the internal map itself, so edits made through it change the order.
     */
    public HashMap<String, String> getMap() {
        return hashMap;
    }
}
