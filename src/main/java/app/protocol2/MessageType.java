/*
 * Lists the four message kinds, each tied to its namespaced type string, plus a reverse map from
 * that string to the kind.
 */
package app.protocol2;

import java.util.HashMap;
import java.util.Map;

public enum MessageType {
    Request("LANTER::Request"),
    Response("LANTER::Response"),
    Notification("LANTER::Notification"),
    Interaction("LANTER::Interaction");

    private final String value;
    /**
     * Built once at class load from each constant's string.
     */
    private final static Map<String, MessageType> byValue = new HashMap<>();

    static {
        for (final MessageType ut : MessageType.values()) {
            MessageType.byValue.put(ut.value, ut);
        }
    }

    MessageType(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

}
