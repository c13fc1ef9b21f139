package terminal.protocol;

import java.util.HashMap;
import java.util.Map;

/**
 * POS entry modes keyed by integer codes 1 to 8, with a code lookup built once when the enum
 * loads.
 */
public enum PosEntryMode {


    TerminalManualEntry(01),

    ExternalManualEntry(02),

    MagStrip(03),

    MagStripFallback(04),

    ChipFullGrade(05),

    ChipPartialGrade(06),

    ContactlessMagStripMode(07),

    ContactlessChipMode(8);

    private static final Map<Integer, PosEntryMode> BY_CODE = new HashMap<>();

    static {
        for (PosEntryMode type : values()) {
            // Filled from values(); the codes are distinct, so each code maps to exactly one
            // constant.
            BY_CODE.put(type.code, type);
        }
    }

    private final int code;

    PosEntryMode(int code) {
        this.code = code;
    }

    public static PosEntryMode fromCode(int code) {
        // Returns null for a code with no constant, such as 0 or 9.
        return BY_CODE.get(code);
    }
}
