/*
 * Holds a result record of sixteen required string fields and converts it to and from
 * kotlinx.serialization formats under snake_case keys. WelmeLorResultSerializer describes the
 * fields in a fixed index order. serialize delegates to writeSelf, which writes all sixteen fields
 * in that order. deserialize reads the fields either in one sequential pass or key by key, setting
 * one bit per index it sees. The only constructor takes that bit mask and throws when any bit is
 * missing, so an instance exists only after all sixteen fields have been decoded.
 * Companion.serializer() returns the single serializer instance.
 */
package app.welmelor.dto;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class WelmeLorResult {
    /**
     * Entry point to the serializer, reached as WelmeLorResult.Companion.serializer().
     */
    public static final WelmeLorResultCompanion Companion = new WelmeLorResultCompanion(null);
    /**
     * Declaration order here matches descriptor indices 0 to 15. Each index also fixes the field's
     * mask bit, its position in writeSelf, and the order used by equals and hashCode.
     */
    private final String status;
    private final String bankOwner;
    private final String trxid;
    private final String pmtName;
    private final String pmtDest;
    private final String unp;
    private final String aid;
    private final String cardMask;
    private final String rrn;
    private final String authCode;
    private final String pmtTerminal;
    private final String terminal;
    private final String amt;
    private final String curCode;
    private final String dateTime;
    private final String hostRespCode;

    /**
     * Stateless singleton that maps a WelmeLorResult to the descriptor's sixteen elements; reach
     * it through INSTANCE or Companion.serializer().
     */
    public static final class WelmeLorResultSerializer implements GeneratedSerializer<WelmeLorResult> {
        /**
         * Assigned in the static block before the descriptor is built, because the descriptor is
         * constructed with this instance as an argument.
         */
        public static final WelmeLorResultSerializer INSTANCE;
        /**
         * Lists the sixteen serial names in index order. deserialize, writeSelf and the
         * constructor's missing-field check all read it.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        private WelmeLorResultSerializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Supplies one StringSerializer per element in index order, so each of the sixteen
            // values is a non-nullable string.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        /**
         * Returns the descriptor built in the static block; both the encode path and the decode
         * path obtain it through this method.
         */
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Delegates to the library default; WelmeLorResult declares no type parameters.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            // The instance has to exist before the descriptor, since the descriptor constructor
            // takes it as its serializer.
            WelmeLorResultSerializer welmeLorResultSerializer = new WelmeLorResultSerializer();
            INSTANCE = welmeLorResultSerializer;
            // Declares sixteen elements; this count must equal the number of addElement calls that
            // follow.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.services.cashless.welmelor.dto.WelmeLorResult", welmeLorResultSerializer, 16);
            // Each addElement passes false for optional, so every key is required. The order of
            // these calls defines the indices used by decoding, writeSelf and the mask bits.
            // Serial names use snake_case, such as bank_owner, while the Java fields use
            // camelCase, such as bankOwner.
            pluginGeneratedSerialDescriptor.addElement("status", false);
            pluginGeneratedSerialDescriptor.addElement("bank_owner", false);
            pluginGeneratedSerialDescriptor.addElement("trxid", false);
            pluginGeneratedSerialDescriptor.addElement("pmt_name", false);
            pluginGeneratedSerialDescriptor.addElement("pmt_dest", false);
            pluginGeneratedSerialDescriptor.addElement("unp", false);
            pluginGeneratedSerialDescriptor.addElement("aid", false);
            pluginGeneratedSerialDescriptor.addElement("card_mask", false);
            pluginGeneratedSerialDescriptor.addElement("rrn", false);
            pluginGeneratedSerialDescriptor.addElement("auth_code", false);
            pluginGeneratedSerialDescriptor.addElement("pmt_terminal", false);
            pluginGeneratedSerialDescriptor.addElement("terminal", false);
            pluginGeneratedSerialDescriptor.addElement("amt", false);
            pluginGeneratedSerialDescriptor.addElement("cur_code", false);
            pluginGeneratedSerialDescriptor.addElement("date_time", false);
            pluginGeneratedSerialDescriptor.addElement("host_resp_code", false);
            // Published only after all sixteen elements have been added.
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * Opens a structure for the descriptor, lets writeSelf emit the sixteen fields, then
         * closes it. endStructure must follow writeSelf so the format can finish the object.
         */
        @Override
        public void serialize(Encoder encoder, WelmeLorResult welmeLorResult) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(welmeLorResult, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            WelmeLorResult.writeSelf(welmeLorResult, output, desc);
            output.endStructure(desc);
        }

        /**
         * Returns a fully populated result or throws. An unexpected index raises
         * UnknownFieldException, and any missing key makes the constructor throw a missing-field
         * exception after decoding finishes.
         */
        @Override
        public WelmeLorResult deserialize(Decoder decoder) {
            int seenMask;
            String status;
            String curCode;
            String amt;
            String terminal;
            String pmtTerminal;
            String authCode;
            String rrn;
            String hostRespCode;
            String trxid;
            String aid;
            String cardMask;
            String bankOwner;
            String pmtName;
            String unp;
            String dateTime;
            String pmtDest;
            // A null decoder fails here, before any structure is opened.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // When the decoder supports sequential mode, it delivers every element in index order.
            // All sixteen fields are then read directly, without asking for indices.
            if (input.decodeSequentially()) {
                String statusValue = input.decodeStringElement(desc, 0);
                String bankOwnerValue = input.decodeStringElement(desc, 1);
                String trxidValue = input.decodeStringElement(desc, 2);
                String pmtNameValue = input.decodeStringElement(desc, 3);
                String pmtDestValue = input.decodeStringElement(desc, 4);
                String unpValue = input.decodeStringElement(desc, 5);
                String aidValue = input.decodeStringElement(desc, 6);
                String cardMaskValue = input.decodeStringElement(desc, 7);
                String rrnValue = input.decodeStringElement(desc, 8);
                String authCodeValue = input.decodeStringElement(desc, 9);
                String pmtTerminalValue = input.decodeStringElement(desc, 10);
                String terminalValue = input.decodeStringElement(desc, 11);
                String amtValue = input.decodeStringElement(desc, 12);
                String curCodeValue = input.decodeStringElement(desc, 13);
                String dateTimeValue = input.decodeStringElement(desc, 14);
                hostRespCode = input.decodeStringElement(desc, 15);
                authCode = authCodeValue;
                pmtTerminal = pmtTerminalValue;
                terminal = terminalValue;
                amt = amtValue;
                status = statusValue;
                rrn = rrnValue;
                curCode = curCodeValue;
                dateTime = dateTimeValue;
                unp = unpValue;
                pmtDest = pmtDestValue;
                pmtName = pmtNameValue;
                bankOwner = bankOwnerValue;
                cardMask = cardMaskValue;
                aid = aidValue;
                trxid = trxidValue;
                // 65535 is 2^16 - 1, with all sixteen bits set, because sequential decoding read
                // every element.
                seenMask = 65535;
            } else {
                // Keyed mode: elements may arrive in any order, or not at all. Each read sets bit
                // 1 << index in readMask.
                int readMask = 0;
                boolean reading = true;
                // Each field stays null until its key is read. A field left null is caught by the
                // constructor's mask check, not in this loop.
                String statusRead = null;
                String pmtNameRead = null;
                String bankOwnerRead = null;
                String unpRead = null;
                String pmtDestRead = null;
                String hostRespCodeRead = null;
                String trxidRead = null;
                String aidRead = null;
                String rrnRead = null;
                String cardMaskRead = null;
                String authCodeRead = null;
                String dateTimeRead = null;
                String curCodeRead = null;
                String amtRead = null;
                String terminalRead = null;
                String pmtTerminalRead = null;
                while (reading) {
                    // decodeElementIndex returns the index of the next present element, or -1 once
                    // the structure ends.
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            continue;
                        case 0:
                            // A repeated key overwrites the earlier value. Its bit is already set,
                            // so the mask does not change.
                            statusRead = input.decodeStringElement(desc, 0);
                            readMask |= 1;
                            continue;
                        case 1:
                            bankOwnerRead = input.decodeStringElement(desc, 1);
                            readMask |= 2;
                            continue;
                        case 2:
                            trxidRead = input.decodeStringElement(desc, 2);
                            readMask |= 4;
                            continue;
                        case 3:
                            pmtNameRead = input.decodeStringElement(desc, 3);
                            readMask |= 8;
                            continue;
                        case 4:
                            pmtDestRead = input.decodeStringElement(desc, 4);
                            readMask |= 16;
                            continue;
                        case 5:
                            unpRead = input.decodeStringElement(desc, 5);
                            readMask |= 32;
                            continue;
                        case 6:
                            aidRead = input.decodeStringElement(desc, 6);
                            readMask |= 64;
                            continue;
                        case 7:
                            cardMaskRead = input.decodeStringElement(desc, 7);
                            readMask |= 128;
                            continue;
                        case 8:
                            rrnRead = input.decodeStringElement(desc, 8);
                            // Index 8 maps to bit 256 (1 << 8). For example, reading only status
                            // and rrn leaves readMask at 1 + 256 = 257.
                            readMask |= 256;
                            continue;
                        case 9:
                            authCodeRead = input.decodeStringElement(desc, 9);
                            readMask |= 512;
                            continue;
                        case 10:
                            pmtTerminalRead = input.decodeStringElement(desc, 10);
                            readMask |= 1024;
                            continue;
                        case 11:
                            terminalRead = input.decodeStringElement(desc, 11);
                            readMask |= 2048;
                            continue;
                        case 12:
                            amtRead = input.decodeStringElement(desc, 12);
                            readMask |= 4096;
                            continue;
                        case 13:
                            curCodeRead = input.decodeStringElement(desc, 13);
                            readMask |= 8192;
                            continue;
                        case 14:
                            dateTimeRead = input.decodeStringElement(desc, 14);
                            readMask |= 16384;
                            continue;
                        case 15:
                            hostRespCodeRead = input.decodeStringElement(desc, 15);
                            readMask |= 32768;
                            continue;
                        // Any index outside -1 and 0 to 15 stops decoding with
                        // UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                // The assignments below only move the read values into the locals shared with the
                // sequential branch, so a single constructor call serves both paths.
                seenMask = readMask;
                String hostRespCodeCopy = hostRespCodeRead;
                status = statusRead;
                curCode = curCodeRead;
                amt = amtRead;
                terminal = terminalRead;
                pmtTerminal = pmtTerminalRead;
                authCode = authCodeRead;
                rrn = rrnRead;
                hostRespCode = hostRespCodeCopy;
                String pmtNameCopy = pmtNameRead;
                trxid = trxidRead;
                aid = aidRead;
                cardMask = cardMaskRead;
                bankOwner = bankOwnerRead;
                pmtName = pmtNameCopy;
                String pmtDestCopy = pmtDestRead;
                unp = unpRead;
                dateTime = dateTimeRead;
                pmtDest = pmtDestCopy;
            }
            // The structure is closed before construction, so a missing-field failure is raised
            // after the decoder has consumed the whole object.
            input.endStructure(desc);
            // Passes the seen mask so the constructor can check completeness; the final marker
            // argument is null.
            return new WelmeLorResult(seenMask, status, bankOwner, trxid, pmtName, pmtDest, unp, aid, cardMask, rrn, authCode, pmtTerminal, terminal, amt, curCode, dateTime, hostRespCode, null);
        }
    }

    /**
     * Holds the serializer accessor. The public constructor with a DefaultConstructorMarker
     * argument just calls the private one, and the static Companion field is built with null.
     */
    public static final class WelmeLorResultCompanion {
        private WelmeLorResultCompanion() {
        }

        public WelmeLorResultCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the same INSTANCE on every call.
         */
        public final KSerializer<WelmeLorResult> serializer() {
            return WelmeLorResultSerializer.INSTANCE;
        }
    }

    /**
     * Builds an instance from decoded values plus a mask of the element indices that were seen.
     * The mask is checked before any field is stored.
     */
    public WelmeLorResult(int seenMask, String status, String bankOwner, String trxid, String pmtName, String pmtDest, String unp, String aid, String cardMask, String rrn, String authCode, String pmtTerminal, String terminal, String amt, String curCode, String dateTime, String hostRespCode, SerializationConstructorMarker serializationConstructorMarker) {
        // All sixteen bits must be set. For example, with host_resp_code absent the mask is 32767,
        // 32767 & 65535 is 32767 rather than 65535, and the call below throws, using the
        // descriptor to name the missing elements.
        if (65535 != (seenMask & 65535)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 65535, WelmeLorResultSerializer.INSTANCE.getDescriptor());
        }
        // Values are stored exactly as passed, with no checks beyond the mask.
        this.status = status;
        this.bankOwner = bankOwner;
        this.trxid = trxid;
        this.pmtName = pmtName;
        this.pmtDest = pmtDest;
        this.unp = unp;
        this.aid = aid;
        this.cardMask = cardMask;
        this.rrn = rrn;
        this.authCode = authCode;
        this.pmtTerminal = pmtTerminal;
        this.terminal = terminal;
        this.amt = amt;
        this.curCode = curCode;
        this.dateTime = dateTime;
        this.hostRespCode = hostRespCode;
    }

    /**
     * Writes all sixteen fields unconditionally in index order, so every call emits every key. No
     * element is skipped or treated as a default.
     */
    public static final void writeSelf(WelmeLorResult welmeLorResult, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, welmeLorResult.status);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, welmeLorResult.bankOwner);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, welmeLorResult.trxid);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, welmeLorResult.pmtName);
        compositeEncoder.encodeStringElement(serialDescriptor, 4, welmeLorResult.pmtDest);
        compositeEncoder.encodeStringElement(serialDescriptor, 5, welmeLorResult.unp);
        compositeEncoder.encodeStringElement(serialDescriptor, 6, welmeLorResult.aid);
        compositeEncoder.encodeStringElement(serialDescriptor, 7, welmeLorResult.cardMask);
        compositeEncoder.encodeStringElement(serialDescriptor, 8, welmeLorResult.rrn);
        compositeEncoder.encodeStringElement(serialDescriptor, 9, welmeLorResult.authCode);
        compositeEncoder.encodeStringElement(serialDescriptor, 10, welmeLorResult.pmtTerminal);
        compositeEncoder.encodeStringElement(serialDescriptor, 11, welmeLorResult.terminal);
        compositeEncoder.encodeStringElement(serialDescriptor, 12, welmeLorResult.amt);
        compositeEncoder.encodeStringElement(serialDescriptor, 13, welmeLorResult.curCode);
        compositeEncoder.encodeStringElement(serialDescriptor, 14, welmeLorResult.dateTime);
        compositeEncoder.encodeStringElement(serialDescriptor, 15, welmeLorResult.hostRespCode);
    }

    /**
     * One of three getters. The other thirteen fields are private, and within this class only
     * toString, equals, hashCode and writeSelf read them.
     */
    public final String getCardMask() {
        return this.cardMask;
    }

    public final String getRrn() {
        return this.rrn;
    }

    public final String getTrxid() {
        return this.trxid;
    }

    /**
     * Value equality over all sixteen fields in index order, returning false at the first
     * mismatch. Intrinsics.areEqual tolerates nulls on either side.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WelmeLorResult)) {
            return false;
        }
        WelmeLorResult welmeLorResult = (WelmeLorResult) obj;
        if (!Intrinsics.areEqual(this.status, welmeLorResult.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankOwner, welmeLorResult.bankOwner)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trxid, welmeLorResult.trxid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pmtName, welmeLorResult.pmtName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pmtDest, welmeLorResult.pmtDest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unp, welmeLorResult.unp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.aid, welmeLorResult.aid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardMask, welmeLorResult.cardMask)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rrn, welmeLorResult.rrn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authCode, welmeLorResult.authCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pmtTerminal, welmeLorResult.pmtTerminal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.terminal, welmeLorResult.terminal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amt, welmeLorResult.amt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.curCode, welmeLorResult.curCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateTime, welmeLorResult.dateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hostRespCode, welmeLorResult.hostRespCode)) {
            return false;
        }
        // Reached only when all sixteen field pairs match.
        return true;
    }

    public int hashCode() {
        // Folds the fields in index order as h = h * 31 + field.hashCode(), starting from status.
        // For two fields a and b this gives a.hashCode() * 31 + b.hashCode(). The same fields
        // equals compares are covered, so equal objects hash alike.
        return (((((((((((((((((((((((((((((this.status.hashCode() * 31) + this.bankOwner.hashCode()) * 31) + this.trxid.hashCode()) * 31) + this.pmtName.hashCode()) * 31) + this.pmtDest.hashCode()) * 31) + this.unp.hashCode()) * 31) + this.aid.hashCode()) * 31) + this.cardMask.hashCode()) * 31) + this.rrn.hashCode()) * 31) + this.authCode.hashCode()) * 31) + this.pmtTerminal.hashCode()) * 31) + this.terminal.hashCode()) * 31) + this.amt.hashCode()) * 31) + this.curCode.hashCode()) * 31) + this.dateTime.hashCode()) * 31) + this.hostRespCode.hashCode();
    }

    /**
     * Prints each of the sixteen fields under its camelCase name, with every value as stored.
     */
    public String toString() {
        return "WelmeLorResult(status=" + this.status + ", bankOwner=" + this.bankOwner + ", trxid=" + this.trxid + ", pmtName=" + this.pmtName + ", pmtDest=" + this.pmtDest + ", unp=" + this.unp + ", aid=" + this.aid + ", cardMask=" + this.cardMask + ", rrn=" + this.rrn + ", authCode=" + this.authCode + ", pmtTerminal=" + this.pmtTerminal + ", terminal=" + this.terminal + ", amt=" + this.amt + ", curCode=" + this.curCode + ", dateTime=" + this.dateTime + ", hostRespCode=" + this.hostRespCode + ')';
    }
}
