/*
 * Turns tag-length-value payloads into typed messages. Two static tables map each request or
 * response field key to its numeric tag, and a third maps each field key to a decoder that copies
 * one element's value bytes into a message as text, a number, an amount, a date or raw bytes.
 * decode strips an optional two-byte prefix, parses the rest as a TLV container and reads the
 * message-ID element to choose the message type. It then walks that type's request or response
 * field list, looking up each field's tag and running its decoder on any element present. All
 * tables are filled by static initializers when the class loads, so every instance shares them.
 */
package app.stub;

import app.ttk.message.Message2;
import app.ttk.message.Protocol;
import app.ttk.message.TransactionMessage;

import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import tlv.TlvData;
import tlv.TlvElement;
import tlv.TlvFormatException;
import tlv.TlvParseException;
import util.Amount;
import util.NumberUtils;

/**
 * Instances differ only in the four frame codes set by the constructor; the decoding tables are
 * static and shared by all of them.
 */
@SuppressWarnings("WeakerAccess")
public class TlvProtocol extends Protocol {

    /**
     * Marker interface with no methods; instances are stored per field key in fieldHandlers.
     */
    interface FieldHandler {
    }

    /**
     * Strategy for copying one TLV element into a message; one is registered per field key in
     * fieldDecoders.
     */
    interface FieldDecoder {
        /**
         * Receives only the element's value bytes, without tag or length. Every registered
         * implementation except those for message ID, ECR number and ERN casts msg to
         * TransactionMessage, so any other message type throws ClassCastException out of decode.
         */
        void decode(Message2 msg, byte[] data);
    }

    /**
     * Tag for each request field, used by decode when fromHost is true, so data from the host is
     * read as a request. Simple fields use one-byte tags; others use two-byte tags such as 0x1F00
     * or 0x5F42. The map is public and mutable, so a put anywhere changes decoding for every
     * instance.
     */
    public static HashMap<FieldKey, Integer> requestTags = new HashMap<>();
    /**
     * Tag for each response field, used when fromHost is false. Most one-byte tags here are the
     * request tag with the high bit set, e.g. MessageID is 0x81 here and 0x01 in requestTags.
     * HostConfig uses 0x5F00 in both tables.
     */
    public static HashMap<FieldKey, Integer> responseTags = new HashMap<>();

    static {
        // Each put is keyed on a field constant, so putting the same key twice keeps only the
        // later tag.
        requestTags.put(RequestField.MessageID, 0x01);
        requestTags.put(RequestField.ECRNumber, 0x02);
        requestTags.put(RequestField.ERN, 0x03);
        requestTags.put(RequestField.TransactionAmount, 0x04);
        requestTags.put(RequestField.TransactionMode, 0x08);
        requestTags.put(RequestField.PAN, 0x09);
        requestTags.put(RequestField.InvoiceNumber, 0x0B);
        requestTags.put(RequestField.AuthorizationID, 0x0C);
        requestTags.put(RequestField.OrderDetails, 0x0D);
        requestTags.put(RequestField.CommodityCode, 0x0E);
        requestTags.put(RequestField.RRN, 0x18);
        requestTags.put(RequestField.SRVSubFunction, 0x1A);
        requestTags.put(RequestField.Currency, 0x1B);
        requestTags.put(RequestField.InterfaceLanguage, 0x1C);
        requestTags.put(RequestField.ReaderCommand, 0x1D);
        requestTags.put(RequestField.LocalTime, 0x1E);
        requestTags.put(RequestField.InputCode, 0x1F00);
        requestTags.put(RequestField.InputData, 0x1F01);
        requestTags.put(RequestField.ExternalTrack2, 0x5F42);
        requestTags.put(RequestField.ExternalPIN, 0x5F43);
        requestTags.put(RequestField.HostConfig, 0x5F00);

        responseTags.put(ResponseField.MessageID, 0x81);
        responseTags.put(ResponseField.ECRNumber, 0x82);
        responseTags.put(ResponseField.ERN, 0x83);
        responseTags.put(ResponseField.ResponseCode, 0x9B);
        responseTags.put(ResponseField.TransactionAmount, 0x84);
        responseTags.put(ResponseField.PAN, 0x89);
        responseTags.put(ResponseField.InvoiceNumber, 0x8B);
        responseTags.put(ResponseField.AuthorizationID, 0x8C);
        responseTags.put(ResponseField.Date, 0x8D);
        responseTags.put(ResponseField.Time, 0x8E);
        responseTags.put(ResponseField.IssuerName, 0x8F);
        responseTags.put(ResponseField.MerchantNo, 0x90);
        responseTags.put(ResponseField.ProcessingCode, 0x91);
        responseTags.put(ResponseField.POSEntryMode, 0x92);
        responseTags.put(ResponseField.POSConditionCode, 0x93);
        responseTags.put(ResponseField.CardholderVerificationCharacter, 0x94);
        responseTags.put(ResponseField.TVR, 0x95);
        responseTags.put(ResponseField.RRN, 0x98);
        responseTags.put(ResponseField.BatchNo, 0x99);
        responseTags.put(ResponseField.Receipt, 0x9C);
        responseTags.put(ResponseField.TerminalID, 0x9D);
        responseTags.put(ResponseField.ReceiptPDS, 0x9E);
        responseTags.put(ResponseField.ReceiptSecondPDS, 0x9F0E);
        responseTags.put(ResponseField.ApplicationID, 0x9F06);
        responseTags.put(ResponseField.TC, 0x9F26);
        responseTags.put(ResponseField.VisualHostResponse, 0xA0);
        responseTags.put(ResponseField.Approve, 0xA1);
        responseTags.put(ResponseField.TransactionAmount2, 0xA2);
        responseTags.put(ResponseField.ApplicationLabel, 0x50);
        responseTags.put(ResponseField.CurrencyAlpha, 0xC1);
        responseTags.put(ResponseField.CurrencyDecimalPoint, 0xC2);
        responseTags.put(ResponseField.ReaderCommandResult, 0xCD);
        responseTags.put(ResponseField.LocalTime, 0xCE);

        responseTags.put(ResponseField.StatusID, 0x1F70);
        responseTags.put(ResponseField.StatusText, 0x1F71);
        responseTags.put(ResponseField.InputTemplateID, 0x1F72);
        responseTags.put(ResponseField.InputMinLength, 0x1F73);
        responseTags.put(ResponseField.InputMaxLength, 0x1F74);
        responseTags.put(ResponseField.InputFormat, 0x1F75);
        responseTags.put(ResponseField.InputCaption, 0x1F76);
        responseTags.put(ResponseField.InputText, 0x1F77);
        responseTags.put(ResponseField.InputDefaultValue, 0x1F78);
        responseTags.put(ResponseField.InputCurrency, 0x1F79);
        responseTags.put(ResponseField.InputDecimalPoint, 0x1F7A);
        responseTags.put(ResponseField.InputItems, 0x1F7B);
        responseTags.put(ResponseField.Timeout, 0x1F7C);
        responseTags.put(ResponseField.HostConfig, 0x5F00);
    }

    /**
     * Handler per field key. Registration uses put, so a later registration for a key replaces the
     * earlier one.
     */
    private static HashMap<FieldKey, FieldHandler> fieldHandlers = new HashMap<>();
    /**
     * Decoder per field key. RequestField and ResponseField constants are distinct keys, so each
     * direction needs its own entry even when both share a decode method. decode returns null when
     * a listed field has no entry here.
     */
    private static HashMap<FieldKey, FieldDecoder> fieldDecoders = new HashMap<>();

    /**
     * requestCode 0x96F2 and requestAckCode 0x96F3 hold the same two bytes that decode treats as
     * the version 2 and version 3 prefixes; the response codes differ only in the first byte,
     * 0x97.
     */
    public final int requestCode;
    public final int responseCode;
    public final int requestAckCode;
    public final int responseAckCode;

    /**
     * Takes no arguments, so every instance gets the same four codes.
     */
    public TlvProtocol() {
        this.requestCode = 0x96F2;
        this.responseCode = 0x97F2;
        this.requestAckCode = 0x96F3;
        this.responseAckCode = 0x97F3;
    }

    static {
        //response
        registerHandler(ResponseField.MessageID, new StubBinding());
        // These calls use fieldHandlers and fieldDecoders, which Java initializes in textual order
        // before this block runs; placing the block above those field declarations would call put
        // on null maps.
        registerHandler(ResponseField.ECRNumber, new StubBinding());
        registerHandler(ResponseField.ERN, new StubBinding());
        //request:
        registerHandler(RequestField.MessageID, new StubBinding());
        registerHandler(RequestField.ECRNumber, new StubBinding());
        registerHandler(RequestField.ERN, new StubBinding());

        // These three decoders accept any Message2, so they work for every message type. The ERN
        // one goes through Long.parseLong, which throws NumberFormatException on empty or
        // non-digit text and ends decode with that exception; bytes "000123" give message ID 123.
        registerDecoder(ResponseField.ECRNumber, (m, b) -> {
            m.setReference(new String(b));
        });
        registerDecoder(ResponseField.ERN, (m, b) -> {
            m.setMessageId(Long.parseLong(new String(b)));
        });
        // Resolves the type from the same message-ID element decode already used to create msg, so
        // when the type lists MessageID it stores a matching value.
        registerDecoder(ResponseField.MessageID, (m, b) -> {
            m.setMessageType(Protocol.findMessageType(new String(b)));
        });

        // Request-side copies of the three decoders above; both sets are needed because the
        // request and response keys differ.
        registerDecoder(RequestField.ECRNumber, (m, b) -> {
            m.setReference(new String(b));
        });
        registerDecoder(RequestField.ERN, (m, b) -> {
            m.setMessageId(Long.parseLong(new String(b)));
        });
        registerDecoder(RequestField.MessageID, (m, b) -> {
            m.setMessageType(Protocol.findMessageType(new String(b)));
        });
        //response
        registerHandler(ResponseField.InputTemplateID, new StubBinding());
        registerHandler(ResponseField.InputMinLength, new StubBinding());
        registerHandler(ResponseField.InputMaxLength, new StubBinding());
        registerHandler(ResponseField.InputFormat, new StubBinding());
        registerHandler(ResponseField.InputCaption, new StubBinding());
        registerHandler(ResponseField.InputText, new StubBinding());
        registerHandler(ResponseField.InputDefaultValue, new StubBinding());
        registerHandler(ResponseField.InputCurrency, new StubBinding());
        registerHandler(ResponseField.InputDecimalPoint, new StubBinding());
        registerHandler(ResponseField.InputItems, new StubBinding());
        registerHandler(ResponseField.Timeout, new StubBinding());
        //request: input code and data are accepted but not decoded
        registerDecoder(RequestField.InputCode, (m, b) -> {
        });
        // These entries must still exist, because decode returns null as soon as it meets a listed
        // field that has no decoder.
        registerDecoder(RequestField.InputData, (m, b) -> {
        });
        //response
        registerHandler(ResponseField.StatusID, new StubBinding());
        registerHandler(ResponseField.StatusText, new StubBinding());
        // Timeout was already registered in the previous group; this put replaces that entry, so
        // the map still holds one handler for it.
        registerHandler(ResponseField.Timeout, new StubBinding());
        registerHandler(ResponseField.TransactionAmount, new StubBinding());
        registerHandler(ResponseField.InvoiceNumber, new StubBinding());
        registerHandler(ResponseField.AuthorizationID, new StubBinding());
        registerHandler(ResponseField.ResponseCode, new StubBinding());
        registerHandler(ResponseField.PAN, new StubBinding());
        registerHandler(ResponseField.Date, new StubBinding());
        registerHandler(ResponseField.Time, new StubBinding());
        registerHandler(ResponseField.IssuerName, new StubBinding());
        registerHandler(ResponseField.MerchantNo, new StubBinding());
        registerHandler(ResponseField.ProcessingCode, new StubBinding());
        registerHandler(ResponseField.POSEntryMode, new StubBinding());
        registerHandler(ResponseField.POSConditionCode, new StubBinding());
        registerHandler(ResponseField.CardholderVerificationCharacter, new StubBinding());
        registerHandler(ResponseField.TVR, new StubBinding());
        registerHandler(ResponseField.RRN, new StubBinding());
        registerHandler(ResponseField.BatchNo, new StubBinding());
        registerHandler(ResponseField.Receipt, new StubBinding());
        registerHandler(ResponseField.TerminalID, new StubBinding());
        registerHandler(ResponseField.ReceiptPDS, new StubBinding());
        registerHandler(ResponseField.ReceiptSecondPDS, new StubBinding());
        registerHandler(ResponseField.ApplicationID, new StubBinding());
        registerHandler(ResponseField.ApplicationLabel, new StubBinding());
        registerHandler(ResponseField.TC, new StubBinding());
        registerHandler(ResponseField.Approve, new StubBinding());
        registerHandler(ResponseField.CurrencyAlpha, new StubBinding());
        registerHandler(ResponseField.CurrencyDecimalPoint, new StubBinding());
        registerHandler(ResponseField.ReaderCommandResult, new StubBinding());
        registerHandler(ResponseField.LocalTime, new StubBinding());

        registerHandler(ResponseField.TransactionAmount2, new StubBinding());
        registerHandler(ResponseField.VisualHostResponse, new StubBinding());

        //request
        registerHandler(RequestField.TransactionAmount, new StubBinding());
        registerHandler(RequestField.TransactionMode, new StubBinding());
        registerHandler(RequestField.InvoiceNumber, new StubBinding());
        registerHandler(RequestField.AuthorizationID, new StubBinding());
        registerHandler(RequestField.SRVSubFunction, new StubBinding());
        registerHandler(RequestField.Currency, new StubBinding());
        registerHandler(RequestField.InterfaceLanguage, new StubBinding());
        registerHandler(RequestField.ReaderCommand, new StubBinding());
        registerHandler(RequestField.LocalTime, new StubBinding());

        registerHandler(RequestField.RRN, new StubBinding());
        registerHandler(RequestField.OrderDetails, new StubBinding());
        registerHandler(RequestField.PAN, new StubBinding());
        registerHandler(RequestField.CommodityCode, new StubBinding());
        registerHandler(RequestField.ExternalTrack2, new StubBinding());
        registerHandler(RequestField.ExternalPIN, new StubBinding());
        registerHandler(RequestField.HostConfig, new StubBinding());

        //request
        registerDecoder(RequestField.TransactionAmount, (m, b) -> {
            // From here on every request decoder casts to TransactionMessage before delegating to
            // a shared decode method.
            decodeAmount((TransactionMessage) m, b);
        });
        registerDecoder(RequestField.TransactionMode, (m, b) -> {
            decodeTransactionMode((TransactionMessage) m, b);
        });
        registerDecoder(RequestField.InvoiceNumber, (m, b) -> {
            decodeInvoiceNumber((TransactionMessage) m, b);
        });
        registerDecoder(RequestField.AuthorizationID, (m, b) -> {
            decodeAuthorizationId((TransactionMessage) m, b);
        });
        registerDecoder(RequestField.SRVSubFunction, (m, b) -> {
            decodeSrvSubFunction((TransactionMessage) m, b);
        });
        registerDecoder(RequestField.Currency, (m, b) -> {
            decodeCurrency((TransactionMessage) m, b);
        });
        registerDecoder(RequestField.InterfaceLanguage, (m, b) -> {
            decodeInterfaceLanguage((TransactionMessage) m, b);
        });
        registerDecoder(RequestField.ReaderCommand, (m, b) -> {
            decodeReaderCommand((TransactionMessage) m, b);
        });
        registerDecoder(RequestField.LocalTime, (m, b) -> {
            decodeLocalTime((TransactionMessage) m, b);
        });
        registerDecoder(RequestField.RRN, (m, b) -> {
            decodeRrn((TransactionMessage) m, b);
        });
        registerDecoder(RequestField.OrderDetails, (m, b) -> {
            decodeOrderDetails((TransactionMessage) m, b);
        });
        registerDecoder(RequestField.PAN, (m, b) -> {
            decodePan((TransactionMessage) m, b);
        });
        registerDecoder(RequestField.CommodityCode, (m, b) -> {
            decodeCommodityCode((TransactionMessage) m, b);
        });
        registerDecoder(RequestField.ExternalTrack2, (m, b) -> {
            decodeExternalTrack2((TransactionMessage) m, b);
        });
        registerDecoder(RequestField.ExternalPIN, (m, b) -> {
            decodeExternalPin((TransactionMessage) m, b);
        });
        registerDecoder(RequestField.HostConfig, (m, b) -> {
            decodeHostConfig((TransactionMessage) m, b);
        });

        //response
        registerDecoder(ResponseField.TransactionAmount, (m, b) -> {
            // Response decoders reuse the same methods as the request ones wherever a field exists
            // in both directions, so a change to one method affects both.
            decodeAmount(((TransactionMessage) m), b);
        });
        registerDecoder(ResponseField.InvoiceNumber, (m, b) -> {
            decodeInvoiceNumber((TransactionMessage) m, b);
        });
        registerDecoder(ResponseField.AuthorizationID, (m, b) -> {
            decodeAuthorizationId(((TransactionMessage) m), b);
        });
        registerDecoder(ResponseField.ResponseCode, (m, b) -> {
            decodeResponseCode(((TransactionMessage) m), b);
        });
        registerDecoder(ResponseField.PAN, (m, b) -> {
            decodePan(((TransactionMessage) m), b);
        });
        registerDecoder(ResponseField.Date, (m, b) -> {
            decodeDate((TransactionMessage) m, b);
        });
        registerDecoder(ResponseField.Time, (m, b) -> {
            decodeTime((TransactionMessage) m, b);
        });
        registerDecoder(ResponseField.IssuerName, (m, b) -> {
            decodeIssuerName((TransactionMessage) m, b);
        });
        registerDecoder(ResponseField.MerchantNo, (m, b) -> {
            decodeMerchantNo((TransactionMessage) m, b);
        });
        registerDecoder(ResponseField.ProcessingCode, (m, b) -> {
            decodeProcessingCode((TransactionMessage) m, b);
        });
        registerDecoder(ResponseField.POSEntryMode, (m, b) -> {
            decodePosEntryMode((TransactionMessage) m, b);
        });
        registerDecoder(ResponseField.POSConditionCode, (m, b) -> {
            decodePosConditionCode((TransactionMessage) m, b);
        });
        registerDecoder(ResponseField.CardholderVerificationCharacter, (m, b) -> {
            decodeCardholderVerificationCharacter((TransactionMessage) m, b);
        });
        registerDecoder(ResponseField.TVR, (m, b) -> {
            decodeTvr((TransactionMessage) m, b);
        });
        registerDecoder(ResponseField.RRN, (m, b) -> {
            decodeRrn((TransactionMessage) m, b);
        });
        registerDecoder(ResponseField.BatchNo, (m, b) -> {
            decodeBatchNo((TransactionMessage) m, b);
        });
        registerDecoder(ResponseField.Receipt, (m, b) -> {
            decodeReceipt((TransactionMessage) m, b);
        });
        registerDecoder(ResponseField.TerminalID, (m, b) -> {
            decodeTerminalId((TransactionMessage) m, b);
        });
        registerDecoder(ResponseField.ReceiptPDS, (m, b) -> {
            decodeReceiptPds((TransactionMessage) m, b);
        });
        registerDecoder(ResponseField.ReceiptSecondPDS, (m, b) -> {
            decodeReceiptSecondPds((TransactionMessage) m, b);
        });
        registerDecoder(ResponseField.ApplicationID, (m, b) -> {
            decodeApplicationId((TransactionMessage) m, b);
        });
        registerDecoder(ResponseField.TC, (m, b) -> {
            decodeTc((TransactionMessage) m, b);
        });
        registerDecoder(ResponseField.VisualHostResponse, (m, b) -> {
            decodeVisualHostResponse((TransactionMessage) m, b);
        });
        registerDecoder(ResponseField.Approve, (m, b) -> {
            decodeApprove((TransactionMessage) m, b);
        });
        registerDecoder(ResponseField.TransactionAmount2, (m, b) -> {
            // The second amount field goes through its own method and setter, so it never
            // overwrites the primary amount.
            decodeAmount2(((TransactionMessage) m), b);
        });
        registerDecoder(ResponseField.ApplicationLabel, (m, b) -> {
            decodeApplicationLabel((TransactionMessage) m, b);
        });
        registerDecoder(ResponseField.ReaderCommandResult, (m, b) -> {
            decodeReaderCommandResult((TransactionMessage) m, b);
        });
        registerDecoder(ResponseField.LocalTime, (m, b) -> {
            decodeLocalTime((TransactionMessage) m, b);
        });
        registerDecoder(ResponseField.CurrencyAlpha, (m, b) -> {
            decodeCurrencyAlpha((TransactionMessage) m, b);
        });
        registerDecoder(ResponseField.CurrencyDecimalPoint, (m, b) -> {
            decodeCurrencyDecimalPoint((TransactionMessage) m, b);
        });
        registerDecoder(ResponseField.HostConfig, (m, b) -> {
            decodeHostConfig((TransactionMessage) m, b);
        });
    }

    static void decodeApplicationId(TransactionMessage msg, byte[] b) {
        msg.setApplicationId(b);
    }

    static void decodeApplicationLabel(TransactionMessage msg, byte[] b) {
        // new String(byte[]) decodes with the platform default charset, which is UTF-8 on Android;
        // most text fields in this class are read this way.
        msg.setApplicationLabel(new String(b));
    }

    static void decodeApprove(TransactionMessage msg, byte[] b) {
        // An empty value leaves the approve flag unset instead of failing on index 0.
        if (b.length == 0) {
            return;
        }
        // Only the first byte is used, cast straight to a char, and any further bytes are ignored;
        // byte 0x59 gives 'Y'.
        msg.setApprove((char) b[0]);
    }

    static void decodeAuthorizationId(TransactionMessage msg, byte[] b) {
        msg.setAuthorizationId(new String(b));
    }

    static void decodeBatchNo(TransactionMessage msg, byte[] b) {
        // The value arrives as text and is converted by NumberUtils.parse; batch, invoice,
        // currency and decimal-point fields all take this route.
        msg.setBatchNo(NumberUtils.parse(new String(b)));
    }

    static void decodeCardholderVerificationCharacter(TransactionMessage msg, byte[] b) {
        msg.setCardholderVerificationCharacter(new String(b));
    }

    static void decodeCommodityCode(TransactionMessage msg, byte[] b) {
        msg.setCommodityCode(new String(b));
    }

    static void decodeCurrency(TransactionMessage msg, byte[] b) {
        msg.setCurrency(NumberUtils.parse(new String(b)));
    }

    static void decodeCurrencyAlpha(TransactionMessage msg, byte[] b) {
        msg.setCurrencyAlpha(new String(b));
    }

    static void decodeCurrencyDecimalPoint(TransactionMessage msg, byte[] b) {
        msg.setCurrencyDecimalPoint(NumberUtils.parse(new String(b)));
    }

    // Eight digits carry the year, otherwise only day and month are sent
    static void decodeDate(TransactionMessage msg, byte[] b) {
        // An eight-byte value uses ddMMyyyy; any other length, including empty, uses ddMM, and the
        // year then falls back to SimpleDateFormat's default epoch year. The shortDate flag
        // records which form arrived. SimpleDateFormat is lenient by default, so "3202" rolls over
        // to the fourth of March instead of failing.
        DateFormat format;
        if (b.length == 8) {
            msg.setShortDate(false);
            format = new SimpleDateFormat("ddMMyyyy");
        } else {
            msg.setShortDate(true);
            format = new SimpleDateFormat("ddMM");
        }
        try {
            msg.setDate(format.parse(new String(b)));
        } catch (ParseException e) {
            // On unparseable text, such as letters, the stack trace is printed and decode moves on
            // to the next field instead of failing.
            e.printStackTrace();
            msg.setDateTime(null);
        }
    }

    static void decodeExternalPin(TransactionMessage msg, byte[] b) {
        msg.setExternalPin(new String(b));
    }

    static void decodeExternalTrack2(TransactionMessage msg, byte[] b) {
        msg.setExternalTrack2(new String(b));
    }

    /**
     * Shared by the request and response HostConfig decoders, which both use tag 0x5F00.
     */
    private static void decodeHostConfig(TransactionMessage msg, byte[] b) {
        msg.setHostConfig(new String(b));
    }

    static void decodeInterfaceLanguage(TransactionMessage m, byte[] b) {
        m.setInterfaceLanguage(new String(b));
    }

    static void decodeInvoiceNumber(TransactionMessage msg, byte[] b) {
        msg.setInvoiceNumber(NumberUtils.parse(new String(b)));
    }

    static void decodeIssuerName(TransactionMessage msg, byte[] b) {
        msg.setIssuerName(new String(b));
    }

    static void decodeLocalTime(TransactionMessage msg, byte[] b) {
        // Expects fourteen digits, year through seconds, parsed in the device's default time zone.
        DateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        try {
            msg.setLocalTime(format.parse(new String(b)));
        } catch (ParseException e) {
            // A parse failure stores null, so a previously set local time is cleared rather than
            // kept.
            e.printStackTrace();
            msg.setLocalTime(null);
        }
    }

    static void decodeMerchantNo(TransactionMessage msg, byte[] b) {
        msg.setMerchantNo(new String(b));
    }

    static void decodeOrderDetails(TransactionMessage msg, byte[] b) {
        msg.setOrderDetails(new String(b));
    }

    static void decodePan(TransactionMessage msg, byte[] b) {
        msg.setPan(new String(b));
    }

    static void decodePosConditionCode(TransactionMessage msg, byte[] b) {
        msg.setPosConditionCode(new String(b));
    }

    static void decodePosEntryMode(TransactionMessage msg, byte[] b) {
        msg.setPosEntryMode(new String(b));
    }

    static void decodeProcessingCode(TransactionMessage msg, byte[] b) {
    }

    static void decodeRrn(TransactionMessage m, byte[] b) {
        m.setRrn(new String(b));
    }

    static void decodeReaderCommand(TransactionMessage msg, byte[] b) {
        // Stored as raw bytes, not text, unlike most fields; the same holds for the reader-command
        // result, the receipt PDS fields, TC, TVR, application ID and transaction mode.
        msg.setReaderCommand(b);
    }

    static void decodeReaderCommandResult(TransactionMessage msg, byte[] b) {
        msg.setReaderCommandResult(b);
    }

    static void decodeReceipt(TransactionMessage msg, byte[] b) {
        msg.setReceipt(new String(b));
    }

    static void decodeReceiptPds(TransactionMessage msg, byte[] b) {
        msg.setReceiptPds(b);
    }

    static void decodeReceiptSecondPds(TransactionMessage msg, byte[] b) {
        msg.setReceiptSecondPds(b);
    }

    static void decodeResponseCode(TransactionMessage msg, byte[] b) {
        msg.setResponseCode(new String(b));
    }

    static void decodeSrvSubFunction(TransactionMessage msg, byte[] b) {
        // An empty value leaves the command unset; otherwise only the first byte is passed to
        // CommandCode.fromCode.
        if (b.length == 0) {
            return;
        }
        msg.setCommand(CommandCode.fromCode(b[0]));
    }

    static void decodeTc(TransactionMessage msg, byte[] b) {
        msg.setTc(b);
    }

    static void decodeTvr(TransactionMessage msg, byte[] b) {
        msg.setTvr(b);
    }

    static void decodeTerminalId(TransactionMessage msg, byte[] b) {
        msg.setTerminalId(new String(b));
    }

    // Six digits carry seconds, otherwise only hours and minutes are sent
    static void decodeTime(TransactionMessage msg, byte[] b) {
        // A six-byte value uses HHmmss; any other length uses HHmm and sets shortTime. "1230"
        // parses as 12:30:00 on the epoch day in the default time zone.
        DateFormat format;
        if (b.length == 6) {
            msg.setShortTime(false);
            format = new SimpleDateFormat("HHmmss");
        } else {
            msg.setShortTime(true);
            format = new SimpleDateFormat("HHmm");
        }
        try {
            msg.setTime(format.parse(new String(b)));
        } catch (ParseException e) {
            e.printStackTrace();
            msg.setLocalTime(null);
        }
    }

    static void decodeAmount(TransactionMessage msg, byte[] b) {
        // A fresh Amount is built on each call, so the two amount fields never share one object.
        Amount amount = new Amount();
        amount.parse(new String(b));
        msg.setAmount(amount);
    }

    static void decodeAmount2(TransactionMessage msg, byte[] b) {
        Amount amount = new Amount();
        amount.parse(new String(b));
        msg.setAmount2(amount);
    }

    static void decodeTransactionMode(TransactionMessage msg, byte[] data) {
        msg.setTransactionMode(data);
    }

    static void decodeVisualHostResponse(TransactionMessage msg, byte[] data) {
        msg.setVisualHostResponse(new String(data));
    }

    protected static void registerDecoder(FieldKey field, FieldDecoder d) {
        // Replaces any decoder already registered for the key.
        fieldDecoders.put(field, d);
    }

    protected static void registerHandler(FieldKey field, FieldHandler h) {
        // Replaces any handler already registered for the key.
        fieldHandlers.put(field, h);
    }

    /**
     * Returns null when the TLV data cannot be parsed, the message-ID element is missing or
     * unknown, or a listed field has no decoder; otherwise returns a message with every present
     * listed field decoded. fromHost selects the request tables and field list.
     */
    @Override
    public Message2 decode(byte[] data_, boolean fromHost) {
        byte[] data = null;
        // Data that starts with neither recognized prefix, or has fewer than two bytes, is version
        // 1 and is parsed whole; bytes beginning 0x97 0xF2, for example, stay version 1.
        int version = 1;
        if (data_.length >= 2 && data_[0] == (byte) 0x96 && data_[1] == (byte) 0xF2) {
            version = 2;
        }
        if (data_.length >= 2 && data_[0] == (byte) 0x96 && data_[1] == (byte) 0xF3) {
            version = 3;
        }

        // versions above 1 carry a two-byte prefix before the TLV data
        if (version > 1) {
            // Drops the two prefix bytes; an input of exactly two bytes leaves an empty array for
            // TlvData.
            data = Arrays.copyOfRange(data_, 2, data_.length);
        } else {
            data = data_;
        }

        TlvData container = null;
        try {
            // TlvFormatException returns null at once. TlvParseException is only printed, but the
            // constructor threw, so container stays null and the check below returns null as well.
            container = new TlvData(data);
        } catch (TlvFormatException e) {
            e.printStackTrace();
            return null;
        } catch (TlvParseException e) {
            e.printStackTrace();
        }
        if (container == null) {
            return null;
        }

        // With fromHost true this looks up tag 0x01; with false, tag 0x81.
        FieldKey messageId_ = fromHost ? RequestField.MessageID : ResponseField.MessageID;
        TlvElement f = container.find(
                (fromHost ? requestTags : responseTags).get(messageId_)
        );
        if (f == null) {
            Log.e("TTKTLVProtocol", "No messageID tag in request");
            return null;
        }

        // The message-ID value is read as text and matched by Protocol.findMessageType; unknown
        // text gives null, and decode returns null.
        MessageType type = Protocol.findMessageType(new String(f.getValue()));
        if (type == null)
            return null;
        Message2 msg = Message2.create(type);
        // The version taken from the prefix is stored on the message together with this protocol
        // instance.
        msg.setVersion(version);
        msg.setProtocol(this);
        // The message type's field list decides which tags are read; elements in the container
        // whose tags are not in the list are ignored.
        ArrayList<? extends FieldKey> fields = fromHost ? msg.getRequestFields() : msg.getResponseFields();
        HashMap<FieldKey, Integer> tags = fromHost ? requestTags : responseTags;
        for (FieldKey field : fields) {
            Integer tag = tags.get(field);
            FieldDecoder decoder = fieldDecoders.get(field);
            // A listed field with no decoder aborts the whole decode with null, even if earlier
            // fields were already written into msg.
            if (decoder == null) {
                Log.e("TTKMessage", "parseMessage: unknown decoder for " + field.toString());
                return null;
            }
            TlvElement f_ = container.find(tag);
            // A missing element is treated as optional: the field is skipped and msg keeps
            // whatever value its type starts with.
            if (f_ == null) {
                continue;
            }
            // Exceptions thrown inside a decoder, such as a failed cast or number parse, propagate
            // out of decode; the shown decoders catch only ParseException, in the date and time
            // methods.
            decoder.decode(msg, f_.getValue());
            Log.d("TTKDecode", "Decoded " + field.toString());
        }

        return msg;
    }
}
