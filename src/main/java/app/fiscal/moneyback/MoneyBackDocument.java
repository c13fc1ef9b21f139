/*
 * Holds an immutable money-back document, reports it through FiscalItem and AmountParser, and
 * converts it to and from kotlinx.serialization formats. Decoding collects elements into locals
 * and records each one found as a bit in a seen mask. It passes both to the mask-taking
 * constructor, which rejects missing required elements and fills defaults for absent optional
 * ones. Encoding goes through serialize, which opens a structure, lets write$Self emit elements by
 * index and then closes it. Element indices 0 to 8 must keep one order across the descriptor,
 * childSerializers, deserialize, write$Self and both masks, because bit 2^n of each mask stands
 * for element n.
 */
package app.fiscal.moneyback;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import java.util.List;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import app.pelvolin.AmountParser;
import app.pelvolin.ExtraPrintable;
import app.pelvolin.FiscalItem;
import app.pelvolin.OperationType;

import app.cheque4.SaleItem;
import app.cheque4.SalePrintInfo;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import money.serialization.BigDecimalSerializer;

import payment.Payment;

import token.Header;

@Serializable
public final class MoneyBackDocument implements FiscalItem, AmountParser {

    /**
     * Single holder of serializer(), so callers reach the Serializer without naming the nested
     * class.
     */
    public static final Companion Companion = new Companion(null);

    // only the list elements need their own serializers
    private static final KSerializer[] $childSerializers = {null, null,
            new ArrayListSerializer<>(SaleItem.Serializer.INSTANCE), null,
            new ArrayListSerializer<>(Payment.Companion.serializer()), null, null, null, null};

    /**
     * Required element 0, returned by getUid; the nine-argument constructor and copy reject null
     * for it.
     */
    private final String uid;
    private final Header header;
    private final List<SaleItem> items;

    /**
     * Element 3, always encoded and decoded with BigDecimalSerializer rather than through an entry
     * in the child serializer array.
     */
    private final BigDecimal total;

    private final List<Payment> payments;

    /**
     * Element 5 and the value isValid returns; it becomes false when it is absent from the input
     * or when mask bit 32 is set.
     */
    private final boolean isOriginalPrinted;

    /**
     * Nullable element 6; write$Self leaves it out while it is null unless the format asks for
     * defaults.
     */
    private final ExtraPrintable extraPrintable;

    /**
     * Never null after construction, because absent input or mask bit 128 substitutes a
     * SalePrintInfo built from fixed arguments.
     */
    private final SalePrintInfo printInfo;

    /**
     * Nullable element 8; getChequeUuid returns the same value.
     */
    private final String uuid;

    /**
     * Validity is exactly the isOriginalPrinted flag, so a document decoded without element 5 is
     * invalid; write$Self also reads element 5 through this method.
     */
    @Override
    public boolean isValid() {
        return isOriginalPrinted;
    }

    /**
     * Called by deserialize: bit 2^n of seen is set when element n was read, and the values for
     * unset bits are ignored. For example, input holding uid, header, items, payments and uuid
     * gives seen = 1+2+4+16+256 = 279, and 279 & 31 = 23, not 31, so the missing total is reported
     * before any field is set.
     */
    public MoneyBackDocument(int seen, String uid, Header header, List items,
            @Serializable(with = BigDecimalSerializer.class) BigDecimal total, List payments, boolean isOriginalPrinted,
            ExtraPrintable extraPrintable, SalePrintInfo printInfo, String uuid,
            SerializationConstructorMarker serializationConstructorMarker) {
        // the first five elements are required
        if (31 != (seen & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, MoneyBackDocument.Serializer.INSTANCE.getDescriptor());
        }

        this.uid = uid;
        this.header = header;
        this.items = items;
        this.total = total;
        this.payments = payments;
        // Each clear optional bit selects the same default that the mask constructor uses, so a
        // decoded document and a constructed one with the same content compare equal.
        if ((seen & 32) == 0) {
            this.isOriginalPrinted = false;
        } else {
            this.isOriginalPrinted = isOriginalPrinted;
        }

        if ((seen & 64) == 0) {
            this.extraPrintable = null;
        } else {
            this.extraPrintable = extraPrintable;
        }

        if ((seen & 128) == 0) {
            // These arguments must match the default built in the mask constructor and in
            // write$Self. Otherwise a default printInfo would be written out, or would compare
            // unequal after a round trip.
            this.printInfo = new SalePrintInfo(false, null, null, null, null, null, null, null, 255, null);
        } else {
            this.printInfo = printInfo;
        }

        if ((seen & 256) == 0) {
            this.uuid = null;
        } else {
            this.uuid = uuid;
        }

    }

    /**
     * Rejects null for every non-nullable argument through Intrinsics checks before assigning
     * anything; only extraPrintable and uuid may be null.
     */
    public MoneyBackDocument(
            String uid,
            Header header,
            List<SaleItem> items,
            BigDecimal total,
            List<? extends Payment> payments,
            boolean isOriginalPrinted,
            ExtraPrintable extraPrintable,
            SalePrintInfo printInfo,
            String uuid
    ) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(total, "total");
        Intrinsics.checkNotNullParameter(payments, "payments");
        Intrinsics.checkNotNullParameter(printInfo, "printInfo");
        this.uid = uid;
        this.header = header;
        this.items = items;
        this.total = total;
        this.payments = (List<Payment>) payments;
        this.isOriginalPrinted = isOriginalPrinted;
        this.extraPrintable = extraPrintable;
        this.printInfo = printInfo;
        this.uuid = uuid;
    }

    // bits 32..256 of the mask replace the optional arguments by their defaults
    public MoneyBackDocument(String uid, Header header, List items, BigDecimal total, List payments,
            boolean isOriginalPrinted, ExtraPrintable extraPrintable, SalePrintInfo printInfo, String uuid, int mask,
            DefaultConstructorMarker marker) {
        // For example, mask 128 keeps every argument except printInfo, which becomes the default
        // SalePrintInfo. Bits 1 to 16 are not read here, so the required arguments always come
        // from the caller and still pass the primary constructor's null checks.
        this(uid, header, items, total, payments, (mask & 32) != 0 ? false : isOriginalPrinted,
                (mask & 64) != 0 ? null : extraPrintable,
                (mask & 128) != 0 ? new SalePrintInfo(false, null, null, null, null, null, null, null, 255, null) : printInfo,
                (mask & 256) != 0 ? null : uuid);
    }

    /**
     * Lets the nested Serializer read the same array that write$Self uses. Entries 2 and 4 hold
     * the list serializers; the null entries are replaced by fixed serializers wherever an element
     * is encoded or decoded.
     */
    public static final KSerializer[] getChildSerializers() {
        return $childSerializers;
    }

    public final List<Payment> getPayments() {
        return this.payments;
    }

    @Override
    public String getUid() {
        return this.uid;
    }

    public final Header getHeader() {
        return this.header;
    }

    public final List<SaleItem> getItems() {
        return this.items;
    }

    public final BigDecimal getTotal() {
        return this.total;
    }

    public final ExtraPrintable getExtraPrintable() {
        return this.extraPrintable;
    }

    public final SalePrintInfo getPrintInfo() {
        return this.printInfo;
    }

    public final String getUuid() {
        return this.uuid;
    }

    /**
     * The number is read from the header's cheque number each time, so it is not stored
     * separately.
     */
    @Override
    public long getNumber() {
        return header.getChequeNumber();
    }

    /**
     * Constant for every instance, independent of any field.
     */
    @Override
    public OperationType getType() {
        return OperationType.MoneyBack;
    }

    /**
     * Requires every argument and applies the same null checks as the primary constructor;
     * copy$default fills in omitted arguments from an existing document.
     */
    public final MoneyBackDocument copy(
            String uid,
            Header header,
            List<SaleItem> items,
            BigDecimal total,
            List<? extends Payment> payments,
            boolean isOriginalPrinted,
            ExtraPrintable extraPrintable,
            SalePrintInfo printInfo,
            String uuid
    ) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(total, "total");
        Intrinsics.checkNotNullParameter(payments, "payments");
        Intrinsics.checkNotNullParameter(printInfo, "printInfo");
        return new MoneyBackDocument(
                uid,
                header,
                items,
                total,
                payments,
                isOriginalPrinted,
                extraPrintable,
                printInfo,
                uuid
        );
    }

    @Override
    public String toString() {
        return "MoneyBackDocument(uid=" + this.uid + ", header=" + this.header + ", items=" + this.items + ", total=" + this.total + ", payments=" + this.payments + ", isOriginalPrinted=" + this.isOriginalPrinted + ", extraPrintable=" + this.extraPrintable + ", printInfo=" + this.printInfo + ", uuid=" + this.uuid + ")";
    }

    /**
     * Folds the nine fields in declaration order with multiplier 31. A null extraPrintable or uuid
     * contributes 0 and the flag contributes 1 or 0, which keeps the result consistent with equals
     * over the same fields.
     */
    @Override
    public int hashCode() {
        int result = this.uid.hashCode();
        result = result * 31 + this.header.hashCode();
        result = result * 31 + this.items.hashCode();
        result = result * 31 + this.total.hashCode();
        result = result * 31 + this.payments.hashCode();
        result = result * 31 + (this.isOriginalPrinted ? 1 : 0);
        result = result * 31 + (this.extraPrintable == null ? 0 : this.extraPrintable.hashCode());
        result = result * 31 + this.printInfo.hashCode();
        result = result * 31 + (this.uuid == null ? 0 : this.uuid.hashCode());
        return result;
    }

    /**
     * Compares the fields in the same order and returns at the first difference;
     * Intrinsics.areEqual accepts null on either side, and the boolean is compared directly.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MoneyBackDocument)) {
            return false;
        } else {
            MoneyBackDocument that = (MoneyBackDocument) other;
            if (!Intrinsics.areEqual(this.uid, that.uid)) {
                return false;
            } else if (!Intrinsics.areEqual(this.header, that.header)) {
                return false;
            } else if (!Intrinsics.areEqual(this.items, that.items)) {
                return false;
            } else if (!Intrinsics.areEqual(this.total, that.total)) {
                return false;
            } else if (!Intrinsics.areEqual(this.payments, that.payments)) {
                return false;
            } else if (this.isOriginalPrinted != that.isOriginalPrinted) {
                return false;
            } else if (!Intrinsics.areEqual(this.extraPrintable, that.extraPrintable)) {
                return false;
            } else if (!Intrinsics.areEqual(this.printInfo, that.printInfo)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.uuid, that.uuid);
            }
        }
    }

    /**
     * Writes the five required elements unconditionally, in index order, and takes the list
     * serializers from the shared array.
     */
    public static final void write$Self(MoneyBackDocument self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] childSerializers = $childSerializers;
        output.encodeStringElement(serialDesc, 0, self.getUid());
        output.encodeSerializableElement(serialDesc, 1, Header.Serializer.INSTANCE, self.header);
        output.encodeSerializableElement(serialDesc, 2, childSerializers[2], self.items);
        output.encodeSerializableElement(serialDesc, 3, BigDecimalSerializer.INSTANCE, self.total);
        output.encodeSerializableElement(serialDesc, 4, childSerializers[4], self.payments);
        // optional elements are written only when they differ from their defaults
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.isValid()) {
            output.encodeBooleanElement(serialDesc, 5, self.isValid());
        }

        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.extraPrintable != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, ExtraPrintable.Serializer.INSTANCE, self.extraPrintable);
        }

        // Compares against a freshly built default instance through SalePrintInfo equality, so a
        // separately built printInfo that equals the default is also left out.
        if (output.shouldEncodeElementDefault(serialDesc, 7)
                || !Intrinsics.areEqual(self.printInfo, new SalePrintInfo(false, null, null, null, null, null, null, null, 255, null))) {
            output.encodeSerializableElement(serialDesc, 7, SalePrintInfo.Serializer.INSTANCE, self.printInfo);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.uuid != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, self.uuid);
        }

    }

    /**
     * Each set mask bit 2^n replaces argument n with the document's own field, and the result then
     * goes through copy and its null checks. For example, mask 6 keeps header and items and takes
     * the other seven values from the arguments; the marker is not read.
     */
    public static MoneyBackDocument copy$default(MoneyBackDocument document, String uid, Header header, List items, BigDecimal total, List payments, boolean isOriginalPrinted, ExtraPrintable extraPrintable, SalePrintInfo printInfo, String uuid, int mask, Object marker) {
        if ((mask & 1) != 0) {
            uid = document.uid;
        }

        if ((mask & 2) != 0) {
            header = document.header;
        }

        if ((mask & 4) != 0) {
            items = document.items;
        }

        if ((mask & 8) != 0) {
            total = document.total;
        }

        if ((mask & 16) != 0) {
            payments = document.payments;
        }

        if ((mask & 32) != 0) {
            isOriginalPrinted = document.isOriginalPrinted;
        }

        if ((mask & 64) != 0) {
            extraPrintable = document.extraPrintable;
        }

        if ((mask & 128) != 0) {
            printInfo = document.printInfo;
        }

        if ((mask & 256) != 0) {
            uuid = document.uuid;
        }

        return document.copy(uid, header, items, total, payments, isOriginalPrinted, extraPrintable, printInfo, uuid);
    }

    /**
     * Describes, decodes and encodes the nine elements; its single INSTANCE is what
     * Companion.serializer returns.
     */
    public static final class Serializer implements GeneratedSerializer<MoneyBackDocument> {

        public static final Serializer INSTANCE = new Serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // the flag marks an element that may be left out
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "by.altavia.smartx.domain.fiscal.money.back.MoneyBackDocument", INSTANCE, 9);
            // The names added here are the keys the format reads and writes, so renaming one
            // changes the encoded form of that element.
            serialDescriptor.addElement("uid", false);
            serialDescriptor.addElement("header", false);
            serialDescriptor.addElement("items", false);
            serialDescriptor.addElement("total", false);
            serialDescriptor.addElement("payments", false);
            serialDescriptor.addElement("isOriginalPrinted", true);
            serialDescriptor.addElement("extraPrintable", true);
            serialDescriptor.addElement("printInfo", true);
            serialDescriptor.addElement("uuid", true);
            descriptor = serialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Builds a fresh array on each call, index-aligned with the descriptor. The nullable
         * wrappers for elements 6 and 8 allow null to be encoded, while printInfo uses the plain
         * serializer because it is never null.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] childSerializers = MoneyBackDocument.getChildSerializers();
            KSerializer[] result = new KSerializer[9];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            result[0] = stringSerializer;
            result[1] = Header.Serializer.INSTANCE;
            result[2] = childSerializers[2];
            result[3] = BigDecimalSerializer.INSTANCE;
            result[4] = childSerializers[4];
            result[5] = BooleanSerializer.INSTANCE;
            result[6] = BuiltinSerializersKt.getNullable(ExtraPrintable.Serializer.INSTANCE);
            result[7] = SalePrintInfo.Serializer.INSTANCE;
            result[8] = BuiltinSerializersKt.getNullable(stringSerializer);
            return result;
        }

        /**
         * The optional locals start as placeholders; the constructor replaces them with defaults
         * unless the matching seen bit is set.
         */
        @Override
        public MoneyBackDocument deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] childSerializers = MoneyBackDocument.getChildSerializers();
            boolean done = true;
            int seen = 0;
            String uid = null;
            Header header = null;
            List items = null;
            BigDecimal total = null;
            List payments = null;
            boolean isOriginalPrinted = false;
            ExtraPrintable extraPrintable = null;
            SalePrintInfo printInfo = null;
            String uuid = null;
            // When the format decodes in declaration order, all nine elements are read in one pass
            // and seen becomes 511, every bit from 1 to 256, so no default applies.
            if (input.decodeSequentially()) {
                uid = input.decodeStringElement(descriptor, 0);
                header = (Header) input.decodeSerializableElement(descriptor, 1, Header.Serializer.INSTANCE, null);
                items = (List) input.decodeSerializableElement(descriptor, 2, childSerializers[2], null);
                total = (BigDecimal) input.decodeSerializableElement(descriptor, 3, BigDecimalSerializer.INSTANCE, null);
                payments = (List) input.decodeSerializableElement(descriptor, 4, childSerializers[4], null);
                isOriginalPrinted = input.decodeBooleanElement(descriptor, 5);
                extraPrintable = (ExtraPrintable) input.decodeNullableSerializableElement(descriptor, 6, ExtraPrintable.Serializer.INSTANCE, null);
                printInfo = (SalePrintInfo) input.decodeSerializableElement(descriptor, 7, SalePrintInfo.Serializer.INSTANCE, null);
                uuid = (String) input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, null);
                seen = 511;
            } else {
                // Otherwise elements arrive by index in any order. -1 is
                // CompositeDecoder.DECODE_DONE and ends the loop, and each decoded index sets its
                // bit in seen.
                while (done) {
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            done = false;
                            break;
                        case 0:
                            uid = input.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            // The value already decoded for this element is passed as the previous
                            // value, so a repeated key reaches the element serializer with the
                            // earlier result.
                            header = (Header) input.decodeSerializableElement(descriptor, 1, Header.Serializer.INSTANCE, header);
                            seen |= 2;
                            break;
                        case 2:
                            items = (List) input.decodeSerializableElement(descriptor, 2, childSerializers[2], items);
                            seen |= 4;
                            break;
                        case 3:
                            total = (BigDecimal) input.decodeSerializableElement(descriptor, 3, BigDecimalSerializer.INSTANCE, total);
                            seen |= 8;
                            break;
                        case 4:
                            payments = (List) input.decodeSerializableElement(descriptor, 4, childSerializers[4], payments);
                            seen |= 16;
                            break;
                        case 5:
                            isOriginalPrinted = input.decodeBooleanElement(descriptor, 5);
                            seen |= 32;
                            break;
                        case 6:
                            extraPrintable = (ExtraPrintable) input.decodeNullableSerializableElement(descriptor, 6, ExtraPrintable.Serializer.INSTANCE, extraPrintable);
                            seen |= 64;
                            break;
                        case 7:
                            printInfo = (SalePrintInfo) input.decodeSerializableElement(descriptor, 7, SalePrintInfo.Serializer.INSTANCE, printInfo);
                            seen |= 128;
                            break;
                        case 8:
                            uuid = (String) input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, uuid);
                            seen |= 256;
                            break;
                        // Any index outside 0 to 8 aborts decoding.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // Closes the structure before construction; the constructor then throws if any of bits
            // 1 to 16 is missing from seen.
            input.endStructure(descriptor);
            return new MoneyBackDocument(seen, uid, header, items, total, payments, isOriginalPrinted, extraPrintable, printInfo, uuid, null);
        }

        @Override
        public void serialize(Encoder encoder, MoneyBackDocument value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            MoneyBackDocument.write$Self(value, output, descriptor);
            output.endStructure(descriptor);
        }

        /**
         * The class has no type parameters, so the library default is returned.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private Serializer() {
        }
    }

    /**
     * Gives access to the Serializer; the marker-taking constructor only delegates to the private
     * one, and the static Companion field is created through it.
     */
    public static final class Companion {

        private Companion() {
        }

        public final KSerializer<MoneyBackDocument> serializer() {
            return MoneyBackDocument.Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /** The cheque's uuid as RequestFactory reads it (uuid). */
    public final String getChequeUuid() {
        return getUuid();
    }
}
