/*
 * Maps the terminal protocol's operation numbers to enum constants and back: each constant keeps
 * its number, and a lookup table filled once when the class loads lets fromCode find a constant by
 * number.
 */
package command;

import java.util.HashMap;
import java.util.Map;

/**
 * Operation codes of the terminal protocol. NoOperation is 0, the code read when a message names
 * none; the other numbers follow the order below.
 */
public enum CommandCode {
    NoOperation(0),
    Sale(1),
    MOTO(2),
    QuickPayment(3),
    PreAuth(4),
    SalesCompletion(5),
    FastTrack(6),
    Void(7),
    VoidPreAuth(8),
    VoidPartialSale(9),
    Refund(10),
    RefundWithoutRRN(11),
    SelfTest(12),
    Registration(13),
    Settlement(14),
    Initialization(15),
    KeyDownload(16),
    UpdateSW(17),
    Test(18),
    TestCommunication(19),
    PrintCommsInfo(20),
    PrintSoftInfo(21),
    FinalizeTransaction(22),
    PrintDetailReport(23),
    PrintSummaryReport(24),
    GetCurrentPrinter(25),
    SetCurrentPrinter(26),
    DisplayQR(27),
    SendLogs(28),
    SetLogLevel(29),
    LicenceActivationFile(30),
    LicenceActivationServer(31),
    ClearAllJournals(32),
    ClearReversal(33),
    PrintReceiptCopy(34),
    PrintLastReceipt(35),
    GetLastOperation(36),
    GetOperationCopy(37);

    /**
     * Filled only by the static block below; the numbers 0 to 37 are all distinct, so no entry
     * overwrites another.
     */
    private static final Map<Integer, CommandCode> BY_CODE = new HashMap<>();

    static {
        for (CommandCode type : values()) {
            BY_CODE.put(type.number, type);
        }
    }

    private final int number;

    CommandCode(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    /**
     * Answers null for a number no constant carries, so callers must check; for example,
     * fromCode(14) gives Settlement and fromCode(38) gives null.
     */
    public static CommandCode fromCode(int code) {
        return BY_CODE.get(code);
    }
}
