/*
 * Enumerates result statuses, each tied to an integer code; Abort carries 1, and a static map
 * indexes the constants by code when the enum loads.
 */
package app.codes2;

import java.util.HashMap;
import java.util.Map;

public enum ResultStatus {
    Abort(1);

    ResultStatus(int code){
        this.code = code;
    }

    private static final Map<Integer, ResultStatus> lookup = new HashMap<>();

    static {
        for (ResultStatus s : values()) {
            lookup.put(s.code, s);
        }
    }

    private final int code;
}
