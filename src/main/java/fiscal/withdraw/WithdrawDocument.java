/*
 * Holds one cash-withdrawal fiscal record as an immutable value: uid, header, sum, an
 * original-printed flag, an optional extra printable and printer info. It is exposed as a
 * FiscalItem of type Withdraw whose number is the header's cheque number. For
 * kotlinx.serialization, deserialize gathers elements into locals plus a bit mask of the indexes
 * it saw, then passes both to the seen-mask constructor. That constructor rejects input lacking
 * uid, header or sum and fills defaults for the rest. serialize goes through writeSelf, which
 * leaves out the three optional elements when they hold their defaults unless the encoder asks for
 * defaults. Element index i corresponds to bit 1 << i in every mask used here.
 */
package fiscal.withdraw;

import app.pelvolin.AmountParser;
import app.pelvolin.ExtraPrintable;
import app.pelvolin.FiscalItem;
import app.pelvolin.OperationType;
import app.cheque4.SalePrintInfo;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import money.serialization.BigDecimalSerializer;
import token.Header;

@Serializable
public final class WithdrawDocument implements FiscalItem, AmountParser {
    /**
     * Gives access to serializer(), which returns the WithdrawDocumentSerializer singleton.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * uid, header and sum are elements 0 to 2 and are required on input; hashCode dereferences all
     * three, so none may be null.
     */
    private final String uid;
    private final Header header;
    private final BigDecimal sum;
    /**
     * Element 3, defaulting to false; isValid() returns it and writeSelf reads it through that
     * method.
     */
    private final boolean isOriginalPrinted;
    /**
     * Element 4 and the only nullable field; null is its default and is left out of the output.
     */
    private final ExtraPrintable extraPrintable;
    /**
     * Element 5; when absent it becomes a fresh default SalePrintInfo, and hashCode dereferences
     * it, so it must not be null.
     */
    private final SalePrintInfo printerInfo;

    // Used by the serializer; each bit of "seen" marks a field present in the input
    public WithdrawDocument(int seen, String uid, Header header,
                            @Serializable(with = BigDecimalSerializer.class) BigDecimal sum,
                            boolean isOriginalPrinted, ExtraPrintable extraPrintable,
                            SalePrintInfo printerInfo, SerializationConstructorMarker marker) {
        // Bits 1, 2 and 4 (mask 7) stand for uid, header and sum. For seen = 43 (uid, header,
        // isOriginalPrinted, printerInfo), 43 & 7 = 3, not 7, so the missing-field exception is
        // thrown; seen = 63 passes.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, WithdrawDocumentSerializer.INSTANCE.getDescriptor());
        }
        this.uid = uid;
        this.header = header;
        this.sum = sum;
        // Bit 8 set means the input carried element 3; otherwise the default false applies and the
        // passed value is ignored.
        this.isOriginalPrinted = (seen & 8) == 0 ? false : isOriginalPrinted;
        // When bit 0x10 is clear, extraPrintable is null regardless of the argument.
        this.extraPrintable = (seen & 0x10) == 0 ? null : extraPrintable;
        // This default expression also appears in the mask constructor and in writeSelf; all three
        // must build equal objects, or writeSelf would no longer recognise a defaulted printerInfo
        // and skip it.
        this.printerInfo = (seen & 0x20) == 0
                ? new SalePrintInfo(false, null, null, null, null, null, null, null, 255, null)
                : printerInfo;
    }

    /**
     * Stores every argument as given, with no checks; both copy and the mask constructor end here.
     */
    public WithdrawDocument(String uid, Header header, BigDecimal sum, boolean isOriginalPrinted,
                            ExtraPrintable extraPrintable, SalePrintInfo printerInfo) {
        this.uid = uid;
        this.header = header;
        this.sum = sum;
        this.isOriginalPrinted = isOriginalPrinted;
        this.extraPrintable = extraPrintable;
        this.printerInfo = printerInfo;
    }

    // Bits of "mask" select which trailing arguments take their default value
    public WithdrawDocument(String uid, Header header, BigDecimal sum, boolean isOriginalPrinted,
                            ExtraPrintable extraPrintable, SalePrintInfo printerInfo, int mask,
                            DefaultConstructorMarker marker) {
        // Mask bits follow the same index mapping as seen: 8, 0x10 and 0x20 default elements 3 to
        // 5, and lower bits have no effect because uid, header and sum have no default. For mask
        // 0x28, isOriginalPrinted becomes false and printerInfo the default, while extraPrintable
        // is kept.
        this(uid, header, sum, (mask & 8) != 0 ? false : isOriginalPrinted,
                (mask & 0x10) != 0 ? null : extraPrintable,
                (mask & 0x20) != 0 ? new SalePrintInfo(false, null, null, null, null, null, null, null, 255, null) : printerInfo);
    }

    // Bits of "mask" select which arguments are taken from the given document
    public static WithdrawDocument copyWithDefaults(WithdrawDocument document, String uid, Header header, BigDecimal sum,
                                                    boolean isOriginalPrinted, ExtraPrintable extraPrintable,
                                                    SalePrintInfo printerInfo, int mask, Object marker) {
        // A set bit keeps the document's own value and a clear bit takes the argument. For mask
        // 0x3E only bit 1 is clear, so the result has the new uid and everything else from
        // document, the same as copying with only uid changed.
        return document.copy((mask & 1) != 0 ? document.uid : uid, (mask & 2) != 0 ? document.header : header,
                (mask & 4) != 0 ? document.sum : sum,
                (mask & 8) != 0 ? document.isOriginalPrinted : isOriginalPrinted,
                (mask & 0x10) != 0 ? document.extraPrintable : extraPrintable,
                (mask & 0x20) != 0 ? document.printerInfo : printerInfo);
    }

    public static final void writeSelf(WithdrawDocument self, CompositeEncoder output, SerialDescriptor descriptor) {
        // Elements 0 to 2 are required, so they are written unconditionally.
        output.encodeStringElement(descriptor, 0, self.getUid());
        output.encodeSerializableElement(descriptor, 1, Header.HeaderSerializer.INSTANCE, self.header);
        output.encodeSerializableElement(descriptor, 2, BigDecimalSerializer.INSTANCE, self.sum);
        // isValid() returns isOriginalPrinted, so true is always written, and the default false is
        // written only when the encoder wants defaults.
        if (output.shouldEncodeElementDefault(descriptor, 3) || self.isValid()) {
            output.encodeBooleanElement(descriptor, 3, self.isValid());
        }
        // A null extraPrintable is its default and is skipped unless defaults are requested.
        if (output.shouldEncodeElementDefault(descriptor, 4) || self.extraPrintable != null) {
            output.encodeNullableSerializableElement(descriptor, 4, ExtraPrintable.Serializer.INSTANCE, self.extraPrintable);
        }
        // Holds 1 when element 5 must be written and 0 otherwise.
        int encodePrinterInfo;
        // printerInfo is skipped only when defaults are not requested and it equals a freshly
        // built default instance.
        if (!output.shouldEncodeElementDefault(descriptor, 5)
                && Intrinsics.areEqual(self.printerInfo, new SalePrintInfo(false, null, null, null, null, null, null, null, 255, null))) {
            encodePrinterInfo = 0;
        } else {
            encodePrinterInfo = 1;
        }
        if (encodePrinterInfo != 0) {
            output.encodeSerializableElement(descriptor, 5, SalePrintInfo.Serializer.INSTANCE, self.printerInfo);
        }
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public boolean isValid() {
        return isOriginalPrinted;
    }

    public final WithdrawDocument copy(String uid, Header header, BigDecimal sum, boolean isOriginalPrinted,
                                       ExtraPrintable extraPrintable, SalePrintInfo printerInfo) {
        // Builds a new instance through the primary constructor; no field is defaulted here.
        return new WithdrawDocument(uid, header, sum, isOriginalPrinted, extraPrintable, printerInfo);
    }

    public final ExtraPrintable getExtraPrintable() {
        return extraPrintable;
    }

    @Override
    public boolean equals(Object o) {
        // Compares all six fields in declaration order, null-safely through Intrinsics.areEqual,
        // and stops at the first difference; hashCode mixes the same six fields, keeping the two
        // consistent.
        if (this == o) {
            return true;
        }
        if (!(o instanceof WithdrawDocument)) {
            return false;
        }
        WithdrawDocument other = (WithdrawDocument) o;
        if (!Intrinsics.areEqual(uid, other.uid)) {
            return false;
        }
        if (!Intrinsics.areEqual(header, other.header)) {
            return false;
        }
        if (!Intrinsics.areEqual(sum, other.sum)) {
            return false;
        }
        if (isOriginalPrinted != other.isOriginalPrinted) {
            return false;
        }
        if (!Intrinsics.areEqual(extraPrintable, other.extraPrintable)) {
            return false;
        }
        if (!Intrinsics.areEqual(printerInfo, other.printerInfo)) {
            return false;
        }
        return true;
    }

    public final Header getHeader() {
        return header;
    }

    public final SalePrintInfo getPrinterInfo() {
        return printerInfo;
    }

    @Override
    public long getNumber() {
        // The number is the header's cheque number, so header must be set.
        return header.getChequeNumber();
    }

    @Override
    public OperationType getType() {
        // Fixed for this class, whatever the field values are.
        return OperationType.Withdraw;
    }

    public final BigDecimal getSum() {
        return sum;
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier combination in field order; the boolean counts as 1 or 0, and a
        // null extraPrintable counts as 0.
        int result = ((uid.hashCode() * 31 + header.hashCode()) * 31 + sum.hashCode()) * 31;
        result = (result + (isOriginalPrinted ? 1 : 0)) * 31;
        ExtraPrintable printable = extraPrintable;
        return (result + (printable == null ? 0 : printable.hashCode())) * 31 + printerInfo.hashCode();
    }

    @Override
    public String toString() {
        return "WithdrawDocument(uid=" + uid + ", header=" + header + ", sum=" + sum + ", isOriginalPrinted=" + isOriginalPrinted
                + ", extraPrintable=" + extraPrintable + ", printerInfo=" + printerInfo + ")";
    }

    public static final class WithdrawDocumentSerializer implements GeneratedSerializer<WithdrawDocument> {
        /**
         * A single shared serializer; its descriptor is built once in the static block below.
         */
        public static final WithdrawDocumentSerializer INSTANCE = new WithdrawDocumentSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The element order fixes the indexes used by writeSelf, deserialize and the seen
            // bits; the second addElement argument marks an element optional and is true only for
            // the three with defaults.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.example.pos.domain.fiscal.withdraw.WithdrawDocument", INSTANCE, 6);
            serialDescriptor.addElement("uid", false);
            serialDescriptor.addElement("header", false);
            serialDescriptor.addElement("sum", false);
            serialDescriptor.addElement("isOriginalPrinted", true);
            serialDescriptor.addElement("extraPrintable", true);
            serialDescriptor.addElement("printerInfo", true);
            descriptor = serialDescriptor;
        }

        private WithdrawDocumentSerializer() {}

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order matches the element indexes; extraPrintable's serializer is wrapped so
            // that it accepts null.
            return new KSerializer[]{StringSerializer.INSTANCE, Header.HeaderSerializer.INSTANCE, BigDecimalSerializer.INSTANCE,
                    BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(ExtraPrintable.Serializer.INSTANCE),
                    SalePrintInfo.Serializer.INSTANCE};
        }

        @Override
        public WithdrawDocument deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Object header;
            Object sum;
            Object extraPrintable;
            Object printerInfo;
            String uid;
            boolean isOriginalPrinted;
            int seen;
            // When the format promises elements in declaration order, each is read once by index
            // and all six bits are marked (63).
            if (input.decodeSequentially()) {
                uid = input.decodeStringElement(serialDescriptor, 0);
                header = input.decodeSerializableElement(serialDescriptor, 1, Header.HeaderSerializer.INSTANCE, null);
                sum = input.decodeSerializableElement(serialDescriptor, 2, BigDecimalSerializer.INSTANCE, null);
                isOriginalPrinted = input.decodeBooleanElement(serialDescriptor, 3);
                extraPrintable = input.decodeNullableSerializableElement(serialDescriptor, 4, ExtraPrintable.Serializer.INSTANCE, null);
                printerInfo = input.decodeSerializableElement(serialDescriptor, 5, SalePrintInfo.Serializer.INSTANCE, null);
                seen = 63;
            } else {
                // Otherwise elements may arrive in any order or be missing; the locals start empty
                // and each decoded index sets its bit.
                uid = null;
                header = null;
                sum = null;
                extraPrintable = null;
                printerInfo = null;
                isOriginalPrinted = false;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
                        case -1:
                            reading = false;
                            continue;
                        case 0:
                            uid = input.decodeStringElement(serialDescriptor, 0);
                            seen |= 1;
                            continue;
                        case 1:
                            // The previous value is passed in, so a repeated element can be merged
                            // with it or replace it.
                            header = input.decodeSerializableElement(serialDescriptor, 1, Header.HeaderSerializer.INSTANCE, header);
                            seen |= 2;
                            continue;
                        case 2:
                            sum = input.decodeSerializableElement(serialDescriptor, 2, BigDecimalSerializer.INSTANCE, sum);
                            seen |= 4;
                            continue;
                        case 3:
                            isOriginalPrinted = input.decodeBooleanElement(serialDescriptor, 3);
                            seen |= 8;
                            continue;
                        case 4:
                            extraPrintable = input.decodeNullableSerializableElement(serialDescriptor, 4, ExtraPrintable.Serializer.INSTANCE, extraPrintable);
                            seen |= 0x10;
                            continue;
                        case 5:
                            printerInfo = input.decodeSerializableElement(serialDescriptor, 5, SalePrintInfo.Serializer.INSTANCE, printerInfo);
                            seen |= 0x20;
                            continue;
                        default:
                            // Any index outside 0 to 5 fails decoding.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before construction; the required-field check happens in the
            // seen-mask constructor.
            input.endStructure(serialDescriptor);
            return new WithdrawDocument(seen, uid, (Header) header, (BigDecimal) sum, isOriginalPrinted,
                    (ExtraPrintable) extraPrintable, (SalePrintInfo) printerInfo, null);
        }

        @Override
        public void serialize(Encoder encoder, WithdrawDocument value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Field writing and default skipping both happen in writeSelf.
            WithdrawDocument.writeSelf(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<WithdrawDocument> serializer() {
            return WithdrawDocumentSerializer.INSTANCE;
        }
    }

    /** The amount as RequestFactory reads it (sum). */
    public final BigDecimal getAmount() {
        return getSum();
    }
}
