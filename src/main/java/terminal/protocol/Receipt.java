package terminal.protocol;

import java.util.HashMap;
import java.util.Map;

/**
 * Status of a terminal operation, as a response reports it. The codes follow the order below.
 * fromCode returns null for any code not listed.
 */
public enum Receipt {
    Success(0),
    Error(1),
    Decline(2),
    CommunicationError(3),
    OperationIsAutoReversal(4),
    UnknownError(5),
    EcrAlreadyRegistered(6),
    ConnectionLimitReached(7),
    ReceiptNotFound(8),
    TotalsNotAgreed(9),
    NeedSettlement(10),
    CanceledByTerminal(11),
    FastTrackKeyError(12);

    private static final Map<Integer, Receipt> BY_CODE = new HashMap<>();

    static {
        for (Receipt type : values()) {
            BY_CODE.put(type.code, type);
        }
    }

    private final int code;

    Receipt(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static Receipt fromCode(int code) {
        return BY_CODE.get(code);
    }
}
