/*
 * Names the three members of an error payload, each tied to the string it travels under.
 */
package app.protocol2;

import java.util.HashMap;
import java.util.Map;

public enum ErrorField {
    Code("Code"),
    Message("Message"),
    Additional("Additional");

    private final String value;
    /**
     * Filled in the static block, which runs after every constant exists; the constructors run
     * earlier and could not reach this map.
     */
    private final static Map<String, ErrorField> byValue = new HashMap<>();

    static {
        for (final ErrorField ut : ErrorField.values()) {
            ErrorField.byValue.put(ut.value, ut);
        }
    }

    ErrorField(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    /** The member name the field travels under. */
    public String getKey() {
        return this.value;
    }
}
