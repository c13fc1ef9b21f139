/*
 * Base for the wire protocols that turn a received byte block into a Message2. It also holds the
 * shared enums for command codes, message types and the request and response field keys.
 * createProtocol maps a protocol name to a concrete subclass, and decode is what Message2.parse
 * calls on it. A static block runs once when the class loads and indexes command codes by number
 * and message types by number and by label, so each lookup is a single map read.
 */
package app.ttk.message;

import app.binding.TtkJsonProtocol;

import app.stub.TlvProtocol;

import java.util.HashMap;

public abstract class Protocol {

    /**
     * "JSON" gives a TtkJsonProtocol, "BTLV" gives a TlvProtocol, and any other name gives null.
     * The match is exact and case-sensitive. A null type throws NullPointerException, because
     * switching on a null String does.
     */
    public static Protocol createProtocol(String type) {
        switch (type) {
            case "JSON":
                return new TtkJsonProtocol();
            case "BTLV":
                return new TlvProtocol();
        }

        return null;
    }

    /**
     * The three maps are static and filled once from the enum values, so they cover every
     * constant. Codes and labels are unique, so no entry overwrites another.
     */
    private static HashMap<Integer, CommandCode> commandsByCode = new HashMap<>();
    private static HashMap<Integer, MessageType> messageTypesByCode = new HashMap<>();
    private static HashMap<String, MessageType> messageTypesByName = new HashMap<>();
    /**
     * Upper bound on the body length that SocketTransport accepts after a protocol name. It is the
     * same for every instance, since only this constructor sets it.
     */
    public final int maxMessageLength;

    static {
        for (CommandCode command: CommandCode.values()) {
            commandsByCode.put(command.getCode(), command);
        }

        for (MessageType type: MessageType.values()) {
            messageTypesByCode.put(type.getCode(), type);
            messageTypesByName.put(type.getLabel(), type);
        }
    }

    public Protocol() {
        this.maxMessageLength = 0xF425; // 62501
    }

    /**
     * Returns the raw map type, which is why the CommandCode lookups below cast their result.
     */
    static HashMap getCommandMap() {
        return commandsByCode;
    }

    public enum CommandCode {
        CheckResults(0x32),
        ServerTest(0x33),
        HostTest(0x34),
        PrintReports(0x35),
        ReaderCommand(0x36),
        ClearHostKeys(0x37),
        BatchInit(0x38),
        Menu(0x43),
        Update(0x44),
        HostLogin(0x45);

        int code;

        CommandCode(int code) {
            this.code = code;
        }
        public int getCode() {
            return this.code;
        }

        /**
         * The byte is widened with its sign, which is harmless here because every command code
         * lies between 0x32 and 0x45. For example, 0x43 gives Menu, and a code not listed gives
         * null.
         */
        public static CommandCode fromCode(byte code) {
            return (CommandCode) Protocol.getCommandMap().get((int) code);
        }

        /**
         * The Character is unboxed to its char value. '5' (0x35) gives PrintReports and 'C' (0x43)
         * gives Menu. A null argument throws NullPointerException on unboxing.
         */
        public static CommandCode fromCharacter(Character code) {
            return (CommandCode) Protocol.getCommandMap().get((int) code);
        }
    }

    /**
     * Marker type that lets RequestField and ResponseField keys be handled through one type.
     */
    public interface FieldKey {
    }

    public enum RequestField implements FieldKey {
        MessageID,
        ECRNumber,
        ERN,
        TransactionAmount,
        TransactionMode,
        PAN,
        InvoiceNumber,
        AuthorizationID,
        OrderDetails,
        CommodityCode,
        RRN,
        SRVSubFunction,
        Currency,
        InterfaceLanguage,
        ReaderCommand,
        LocalTime,
        InputCode,
        InputData,
        ExternalTrack2,
        ExternalPIN,
        HostConfig
    }

    /**
     * Each label is the same text as the constant's name, and the codes run 0x00 to 0x12 in
     * declaration order.
     */
    public enum MessageType {
        PUR(0x00, "PUR"),
        REF(0x01, "REF"),
        VOI(0x02, "VOI"),
        JRN(0x03, "JRN"),
        AUH(0x04, "AUH"),
        AUT(0x05, "AUT"),
        CMP(0x06, "CMP"),
        CSH(0x07, "CSH"),
        CRE(0x08, "CRE"),
        BAL(0x09, "BAL"),
        SRV(0x0A, "SRV"),
        INF(0x0B, "INF"),
        DLG(0x0C, "DLG"),
        PRN(0x0D, "PRN"),
        ABR(0x0E,"ABR"),
        MOV(0x0F, "MOV"),
        KCH(0x10, "KCH"),
        PAY(0x11, "PAY"),
        RDN(0x12, "RDN");

        String label;
        int code;

        MessageType(int code, String label) {
            this.code = code;
            this.label = label;
        }

        public String getLabel() {
            return this.label;
        }

        int getCode() {
            return this.code;
        }
    }

    public enum ResponseField implements FieldKey {
        MessageID,
        ECRNumber,
        ERN,
        ResponseCode,
        TransactionAmount,
        PAN,
        InvoiceNumber,
        AuthorizationID,
        Date,
        Time,
        IssuerName,
        MerchantNo,
        ProcessingCode,
        POSEntryMode,
        POSConditionCode,
        CardholderVerificationCharacter,
        TVR,
        RRN,
        BatchNo,
        Receipt,
        TerminalID,
        ReceiptPDS,
        ReceiptSecondPDS,
        ApplicationID,
        TC,
        VisualHostResponse,
        Approve,
        TransactionAmount2,
        ApplicationLabel,
        CurrencyAlpha,
        CurrencyDecimalPoint,
        ReaderCommandResult,
        LocalTime,
        StatusID,
        StatusText,
        InputTemplateID,
        InputMinLength,
        InputMaxLength,
        InputFormat,
        InputCaption,
        InputText,
        InputDefaultValue,
        InputCurrency,
        InputDecimalPoint,
        InputItems,
        HostConfig,
        Timeout
    }

    /**
     * Message2.parse always passes false for sse.
     */
    public abstract Message2 decode(byte[] data, boolean sse);


    /**
     * Needs the exact label: "DLG" gives DLG, while "dlg" or an unknown name gives null.
     */
    public static MessageType findMessageType(String mt) {
        return messageTypesByName.get(mt);
    }
}
