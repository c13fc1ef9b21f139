/*
 * Holds a deposit fiscal record (uid, header, sum, printed flag and an optional extra printable)
 * and reads and writes it through kotlinx.serialization. The nested Serializer describes five
 * elements in a fixed index order. Its deserialize collects the elements into a presence bit mask
 * and hands it to the mask-taking constructor, which rejects input that lacks any of the first
 * three and fills defaults for the last two. Its serialize delegates to writeSelf, which leaves
 * default values out unless the encoder asks for them. The remaining members expose the fields to
 * the FiscalItem and AmountParser contracts, with value equality and copying over all five fields.
 */
package deposit;

import app.pelvolin.AmountParser;
import app.pelvolin.ExtraPrintable;
import app.pelvolin.FiscalItem;
import app.pelvolin.OperationType;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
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
import money.serialization.BigDecimalSerializer;
import token.Header;

@Serializable
public final class DepositDocument implements FiscalItem, AmountParser {
    /**
     * Single Companion whose serializer() hands out the shared Serializer instance.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * May be null; null is also the value assumed when the serialized form leaves it out.
     */
    private final ExtraPrintable extraPrintable;
    private final Header header;
    /**
     * Exposed as isValid(); false is its default in the serialized form and in the mask-taking
     * constructors.
     */
    private final boolean isOriginalPrinted;
    private final BigDecimal sum;
    /**
     * Required and non-null in the public constructor; written first, at index 0.
     */
    private final String uid;

    /**
     * Stateless; the static block builds the one INSTANCE together with the descriptor that both
     * directions use.
     */
    public static final class Serializer implements GeneratedSerializer<DepositDocument> {
        public static final Serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Element order fixes each field's index, and deserialize, writeSelf and the mask bits
            // (1 << index) all rely on it; the true flags mark isOriginalPrinted and
            // extraPrintable as optional, and the other three as required.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.fiscal.deposit.DepositDocument", serializer, 5);
            serialDescriptor.addElement("uid", false);
            serialDescriptor.addElement("header", false);
            serialDescriptor.addElement("sum", false);
            serialDescriptor.addElement("isOriginalPrinted", true);
            serialDescriptor.addElement("extraPrintable", true);
            descriptor = serialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Order must match the descriptor indexes; only extraPrintable's serializer is wrapped
            // as nullable.
            return new KSerializer[]{StringSerializer.INSTANCE, Header.HeaderSerializer.INSTANCE, BigDecimalSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(ExtraPrintable.Serializer.INSTANCE)};
        }

        @Override
        public DepositDocument deserialize(Decoder decoder) {
            String uid;
            int mask;
            boolean isOriginalPrinted;
            Object extraPrintable;
            Object sum;
            Object header;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // When the format reports that elements arrive in index order, all five are read in
            // one pass and mask 31 (1+2+4+8+16) marks every one as present.
            if (composite.decodeSequentially()) {
                uid = composite.decodeStringElement(serialDescriptor, 0);
                header = composite.decodeSerializableElement(serialDescriptor, 1, Header.HeaderSerializer.INSTANCE, null);
                sum = composite.decodeSerializableElement(serialDescriptor, 2, BigDecimalSerializer.INSTANCE, null);
                isOriginalPrinted = composite.decodeBooleanElement(serialDescriptor, 3);
                extraPrintable = composite.decodeNullableSerializableElement(serialDescriptor, 4, ExtraPrintable.Serializer.INSTANCE, null);
                mask = 31;
            } else {
                // Otherwise the fields start empty and each index seen sets bit 1 << index, so
                // absent optional fields keep their defaults and absent required ones are caught
                // by the constructor.
                uid = null;
                header = null;
                extraPrintable = null;
                sum = null;
                isOriginalPrinted = false;
                boolean reading = true;
                int readMask = 0;
                while (reading) {
                    int index = composite.decodeElementIndex(serialDescriptor);
                    // -1 is CompositeDecoder.DECODE_DONE: no elements remain.
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        uid = composite.decodeStringElement(serialDescriptor, 0);
                        readMask |= 1;
                    } else if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                isOriginalPrinted = composite.decodeBooleanElement(serialDescriptor, 3);
                                readMask |= 8;
                            } else {
                                if (index != 4) {
                                    // Any index outside 0..4 stops decoding with an exception
                                    // rather than being skipped.
                                    throw new UnknownFieldException(index);
                                }
                                // The value read so far is passed back in, so a repeated element
                                // is decoded against it.
                                extraPrintable = composite.decodeNullableSerializableElement(serialDescriptor, 4, ExtraPrintable.Serializer.INSTANCE, extraPrintable);
                                readMask |= 16;
                            }
                        } else {
                            sum = composite.decodeSerializableElement(serialDescriptor, 2, BigDecimalSerializer.INSTANCE, sum);
                            readMask |= 4;
                        }
                    } else {
                        header = composite.decodeSerializableElement(serialDescriptor, 1, Header.HeaderSerializer.INSTANCE, header);
                        readMask |= 2;
                    }
                }
                mask = readMask;
            }
            // The structure is closed before the object is built, so a missing required field is
            // reported only after the whole input has been consumed.
            composite.endStructure(serialDescriptor);
            return new DepositDocument(mask, uid, (Header) header, (BigDecimal) sum, isOriginalPrinted, (ExtraPrintable) extraPrintable, null);
        }

        @Override
        public void serialize(Encoder encoder, DepositDocument value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            DepositDocument.writeSelf(value, composite, serialDescriptor);
            composite.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<DepositDocument> serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Builds the object from decoded values plus the presence mask; bits 1, 2 and 4 (uid, header,
     * sum) must all be set. Example: mask 13 (uid, sum, printed flag) gives 13 & 7 = 5, not 7, so
     * a missing-field exception is thrown for header. Bits 8 and 16 decide whether the decoded
     * flag and extra printable are kept or replaced by false and null.
     */
    public DepositDocument(int seen, String uid, Header header, @Serializable(with = BigDecimalSerializer.class) BigDecimal sum, boolean isOriginalPrinted, ExtraPrintable extraPrintable, SerializationConstructorMarker marker) {
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, Serializer.INSTANCE.getDescriptor());
        }
        this.uid = uid;
        this.header = header;
        this.sum = sum;
        if ((seen & 8) == 0) {
            this.isOriginalPrinted = false;
        } else {
            this.isOriginalPrinted = isOriginalPrinted;
        }
        if ((seen & 16) == 0) {
            this.extraPrintable = null;
        } else {
            this.extraPrintable = extraPrintable;
        }
    }

    /**
     * Writes uid, header and sum every time, in index order. The flag and the extra printable are
     * written only when the encoder asks for defaults or when they are true or non-null; otherwise
     * they are omitted, and the constructor reads them back as false and null.
     */
    public static final void writeSelf(DepositDocument self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.getUid());
        output.encodeSerializableElement(serialDesc, 1, Header.HeaderSerializer.INSTANCE, self.header);
        output.encodeSerializableElement(serialDesc, 2, BigDecimalSerializer.INSTANCE, self.sum);
        // Reads the flag through isValid(), which returns isOriginalPrinted.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.isValid()) {
            output.encodeBooleanElement(serialDesc, 3, self.isValid());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.extraPrintable != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, ExtraPrintable.Serializer.INSTANCE, self.extraPrintable);
        }
    }

    @Override
    public String getUid() {
        return this.uid;
    }

    @Override
    public boolean isValid() {
        return this.isOriginalPrinted;
    }

    /**
     * Main constructor; uid, header and sum must be non-null, while extraPrintable may be null. No
     * check is made on the sum's value.
     */
    public DepositDocument(String uid, Header header, BigDecimal sum, boolean isOriginalPrinted, ExtraPrintable extraPrintable) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(sum, "sum");
        this.uid = uid;
        this.header = header;
        this.sum = sum;
        this.isOriginalPrinted = isOriginalPrinted;
        this.extraPrintable = extraPrintable;
    }

    /**
     * Default-argument entry point: bit 8 of mask replaces isOriginalPrinted with false and bit 16
     * replaces extraPrintable with null, whatever was passed; other bits are ignored. Example:
     * mask 24 yields false and null.
     */
    public DepositDocument(String uid, Header header, BigDecimal sum, boolean isOriginalPrinted, ExtraPrintable extraPrintable, int mask, DefaultConstructorMarker marker) {
        this(uid, header, sum, (mask & 8) != 0 ? false : isOriginalPrinted, (mask & 16) != 0 ? null : extraPrintable);
    }

    /**
     * Returns a new instance and leaves the receiver unchanged; it applies the same null checks as
     * the main constructor.
     */
    public final DepositDocument copy(String uid, Header header, BigDecimal sum, boolean isOriginalPrinted, ExtraPrintable extraPrintable) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(sum, "sum");
        return new DepositDocument(uid, header, sum, isOriginalPrinted, extraPrintable);
    }

    /**
     * Each set mask bit keeps the document's own field instead of the argument: 1 uid, 2 header, 4
     * sum, 8 printed flag, 16 extra printable. Example: mask 27 (every bit but 4) gives a copy
     * that differs only in sum.
     */
    public static DepositDocument copy$default(DepositDocument document, String uid, Header header, BigDecimal sum, boolean isOriginalPrinted, ExtraPrintable extraPrintable, int mask, Object marker) {
        if ((mask & 1) != 0) {
            uid = document.uid;
        }
        if ((mask & 2) != 0) {
            header = document.header;
        }
        if ((mask & 4) != 0) {
            sum = document.sum;
        }
        if ((mask & 8) != 0) {
            isOriginalPrinted = document.isOriginalPrinted;
        }
        if ((mask & 16) != 0) {
            extraPrintable = document.extraPrintable;
        }
        return document.copy(uid, header, sum, isOriginalPrinted, extraPrintable);
    }

    public final ExtraPrintable getExtraPrintable() {
        return this.extraPrintable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DepositDocument)) {
            return false;
        }
        DepositDocument depositDocument = (DepositDocument) other;
        // Two documents are equal only if all five fields are equal; these are the same fields
        // that hashCode combines.
        if (!Intrinsics.areEqual(this.uid, depositDocument.uid) || !Intrinsics.areEqual(this.header, depositDocument.header) || !Intrinsics.areEqual(this.sum, depositDocument.sum) || this.isOriginalPrinted != depositDocument.isOriginalPrinted || !Intrinsics.areEqual(this.extraPrintable, depositDocument.extraPrintable)) {
            return false;
        }
        return true;
    }

    public final Header getHeader() {
        return this.header;
    }

    public final BigDecimal getSum() {
        return this.sum;
    }

    @Override
    public long getNumber() {
        // The document number is the header's cheque number, so two documents sharing one header
        // report the same number.
        return this.header.getChequeNumber();
    }

    @Override
    public OperationType getType() {
        // Always Deposit for this type.
        return OperationType.Deposit;
    }

    @Override
    public int hashCode() {
        // Combines the fields in the order uid, header, sum, flag, extra printable, using the 31
        // multiplier; overflow wraps as int arithmetic.
        int result = ((((this.uid.hashCode() * 31) + this.header.hashCode()) * 31) + this.sum.hashCode()) * 31;
        int printedHash = this.isOriginalPrinted ? 1 : 0;
        if (printedHash != 0) {
            printedHash = 1;
        }
        // The flag counts as 1 or 0, and a null extra printable adds 0.
        int combined = (result + printedHash) * 31;
        ExtraPrintable extraPrintable = this.extraPrintable;
        return combined + (extraPrintable == null ? 0 : extraPrintable.hashCode());
    }

    @Override
    public String toString() {
        return "DepositDocument(uid=" + this.uid + ", header=" + this.header + ", sum=" + this.sum + ", isOriginalPrinted=" + this.isOriginalPrinted + ", extraPrintable=" + this.extraPrintable + ")";
    }

    /** The amount as RequestFactory reads it (sum). */
    public final BigDecimal getAmount() {
        // Returns the same object getSum() holds, with no rounding or conversion.
        return getSum();
    }
}
