package terminal.protocol;

import java.util.HashMap;
import java.util.Map;

/**
 * Cardholder verification methods keyed by integer codes 0 to 3, with a code lookup built once
 * when the enum loads.
 */
public enum CardholderVerification {


    NoVerification(00),

    PinVerification(01),

    PaperSignatureVerification(02),


    ClientDeviceVerification(03);

    private static final Map<Integer, CardholderVerification> BY_CODE = new HashMap<>();

    static {
        for (CardholderVerification type : values()) {
            // Filled from values(); the codes are distinct, so no entry overwrites another.
            BY_CODE.put(type.code, type);
        }
    }

    private final int code;

    CardholderVerification(int code) {
        this.code = code;
    }

    public static CardholderVerification fromCode(int code) {
        // Returns null for a code with no constant, such as 4.
        return BY_CODE.get(code);
    }
}
