/*
 * Pairs a required cheque number with an optional cashier, a printing flag and optional lists of
 * Printable items and comments, and moves them through kotlinx.serialization in both directions.
 * The Serializer's deserialize collects elements into locals and records each one read as a bit in
 * seen1, from bit 1 for cashier up to bit 32 for comment. The seen1 constructor then checks bit 2
 * and fills absent elements with defaults. writeSelf mirrors that contract on output: chequeNumber
 * is always written, while the other five are skipped when they hold their default unless the
 * encoder asks for defaults. $childSerializers supplies the list serializers that both directions
 * share.
 */
package app.dto.request;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import printable.Printable;

/**
 * Rollback request for the cheque chequeNumber. Only chequeNumber is required; the rest falls back
 * to defaults: cashier, prefix, suffix and comment null, printCheque true. The only constructor
 * here is the serializer one, so instances come from deserialization.
 * ExternalProcessorService.rollBackLast also calls it, with a BaseRequest's fields.
 */
@Serializable
public final class RollBackRequest {
    private final String cashier;
    /**
     * Element 1 and the only required one; absent input fails in the constructor rather than
     * defaulting to 0.
     */
    private final long chequeNumber;
    private final boolean printCheque;
    private final List<Printable> printPrefix;
    private final List<Printable> printSuffix;
    /**
     * Comment items go through their own CommentSerializer rather than the Printable serializer
     * used for the prefix and suffix lists.
     */
    private final List<Printable.Comment> comment;
    public static final RollBackRequest.Companion Companion = new RollBackRequest.Companion((DefaultConstructorMarker)null);
    private static final KSerializer<Object>[] $childSerializers;

    // Used by the generated serializer; seen1 is the bitmask of decoded fields, chequeNumber is required.
    public RollBackRequest(int seen1, String cashier, long chequeNumber, boolean printCheque, List printPrefix, List printSuffix, List comment, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 2 is chequeNumber. For input {"cashier":"a"}, seen1 is 1, 1 & 2 is 0, and the
        // missing-field exception is raised with the descriptor, so no instance exists without a
        // decoded cheque number.
        if (2 != (seen1 & 2)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 2, RollBackRequest.Serializer.INSTANCE.getDescriptor());
        }

        // Each remaining bit picks either the decoded value or the default. For
        // {"chequeNumber":42,"printCheque":false}, seen1 is 2|4 = 6, so printCheque is false while
        // cashier, printPrefix, printSuffix and comment are null.
        if ((seen1 & 1) == 0) {
            this.cashier = null;
        } else {
            this.cashier = cashier;
        }

        // No bit test is needed, because the check above already guarantees bit 2.
        this.chequeNumber = chequeNumber;
        if ((seen1 & 4) == 0) {
            // true is the default, so a request that omits printCheque prints. deserialize's local
            // starts false, and without this bit test that false would be stored instead.
            this.printCheque = true;
        } else {
            this.printCheque = printCheque;
        }

        if ((seen1 & 8) == 0) {
            this.printPrefix = null;
        } else {
            this.printPrefix = printPrefix;
        }

        if ((seen1 & 16) == 0) {
            this.printSuffix = null;
        } else {
            this.printSuffix = printSuffix;
        }

        if ((seen1 & 32) == 0) {
            this.comment = null;
        } else {
            this.comment = comment;
        }

    }

    public static final void writeSelf(RollBackRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        boolean encode = false;
        KSerializer<Object>[] serializers = $childSerializers;
        // cashier is written when it is non-null or when the format encodes defaults. A null
        // cashier is written explicitly only in the latter case, through the nullable String
        // serializer.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.cashier != null) {
            encode = true;
        }

        if (encode) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.cashier);
        }

        // The required element has no default to skip, so it is written every time.
        output.encodeLongElement(serialDesc, 1, self.chequeNumber);
        encode = false;
        // Only false differs from the default true, so printCheque is omitted when true unless
        // defaults are encoded. On reading, the absent element comes back as true.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !self.printCheque) {
            encode = true;
        }

        if (encode) {
            output.encodeBooleanElement(serialDesc, 2, self.printCheque);
        }

        encode = false;
        // The three list elements share the null-default rule, and each uses its own entry from
        // $childSerializers.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.printPrefix != null) {
            encode = true;
        }

        if (encode) {
            output.encodeNullableSerializableElement(serialDesc, 3, serializers[3], self.printPrefix);
        }

        encode = false;
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.printSuffix != null) {
            encode = true;
        }

        if (encode) {
            output.encodeNullableSerializableElement(serialDesc, 4, serializers[4], self.printSuffix);
        }

        encode = false;
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.comment != null) {
            encode = true;
        }

        if (encode) {
            output.encodeNullableSerializableElement(serialDesc, 5, serializers[5], self.comment);
        }

    }

    public final String getCashier() {
        return this.cashier;
    }

    public final long getChequeNumber() {
        return this.chequeNumber;
    }

    /**
     * Returns null, not an empty list, when the input had no comment element.
     */
    public final List<Printable.Comment> getComment() {
        return this.comment;
    }

    public final boolean getPrintCheque() {
        return this.printCheque;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RollBackRequest)) {
            return false;
        } else {
            RollBackRequest that = (RollBackRequest)other;
            // Compares every field, including the three lists by their own equals; a null list
            // equals only another null.
            if (!Intrinsics.areEqual(this.cashier, that.cashier)) {
                return false;
            } else if (this.chequeNumber != that.chequeNumber) {
                return false;
            } else if (this.printCheque != that.printCheque) {
                return false;
            } else if (!Intrinsics.areEqual(this.printPrefix, that.printPrefix)) {
                return false;
            } else if (!Intrinsics.areEqual(this.printSuffix, that.printSuffix)) {
                return false;
            } else if (!Intrinsics.areEqual(this.comment, that.comment)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final List<Printable> getPrintPrefix() {
        return this.printPrefix;
    }

    public final List<Printable> getPrintSuffix() {
        return this.printSuffix;
    }

    @Override
    public int hashCode() {
        int result = this.cashier == null ? 0 : this.cashier.hashCode();
        // Long.hashCode folds the 64-bit cheque number into an int by XOR of its two halves. The
        // 31-multiplier chain follows the same field order as equals, with null references
        // counting 0.
        result = result * 31 + Long.hashCode(this.chequeNumber);
        result = result * 31 + (this.printCheque ? 1 : 0);
        result = result * 31 + (this.printPrefix == null ? 0 : this.printPrefix.hashCode());
        result = result * 31 + (this.printSuffix == null ? 0 : this.printSuffix.hashCode());
        result = result * 31 + (this.comment == null ? 0 : this.comment.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "RollBackRequestDTO(cashier=" + this.cashier + ", chequeNumber=" + this.chequeNumber + ", printCheque=" + this.printCheque + ", printPrefix=" + this.printPrefix + ", printSuffix=" + this.printSuffix + ", comment=" + this.comment + ")";
    }

    /**
     * Gives the nested Serializer access to the private array.
     */
    public static final KSerializer[] access$get$childSerializers$cp() {
        return $childSerializers;
    }

    static {
        // Indexes 3 to 5 hold the list serializers for printPrefix, printSuffix and comment.
        // Indexes 0 to 2 stay null because cashier, chequeNumber and printCheque are handled with
        // the String, Long and Boolean serializers directly.
        $childSerializers = new KSerializer[]{null, null, null, new ArrayListSerializer(Printable.Companion.serializer()), new ArrayListSerializer(Printable.Companion.serializer()), new ArrayListSerializer(Printable.Comment.CommentSerializer.INSTANCE)};
    }

    public static final class Serializer implements GeneratedSerializer<RollBackRequest> {
        public static final RollBackRequest.Serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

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
            KSerializer[] serializers = RollBackRequest.access$get$childSerializers$cp();
            // The order must match the descriptor indexes. Nullable wrappers on cashier and the
            // three lists allow null in the input, while chequeNumber and printCheque are plain
            // primitives.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(serializers[3]), BuiltinSerializersKt.getNullable(serializers[4]), BuiltinSerializersKt.getNullable(serializers[5])};
        }

        @Override
        public RollBackRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer[] serializers = RollBackRequest.access$get$childSerializers$cp();
            String cashier = null;
            // Placeholder only: a cheque number of 0 from this line never reaches an object,
            // because bit 2 stays clear unless element 1 is read.
            long chequeNumber = 0L;
            boolean printCheque = false;
            List printPrefix = null;
            List printSuffix = null;
            List comment = null;
            int seen1 = 0;
            boolean reading = true;
            if (input.decodeSequentially()) {
                cashier = (String)input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
                chequeNumber = input.decodeLongElement(desc, 1);
                printCheque = input.decodeBooleanElement(desc, 2);
                printPrefix = (List)input.decodeNullableSerializableElement(desc, 3, serializers[3], null);
                printSuffix = (List)input.decodeNullableSerializableElement(desc, 4, serializers[4], null);
                comment = (List)input.decodeNullableSerializableElement(desc, 5, serializers[5], null);
                // 63 is bits 1 through 32 combined, marking all six elements as read, since
                // sequential decoding supplies every one.
                seen1 = 63;
            } else {
                while(reading) {
                    // Elements may arrive in any order, and each sets its own bit. -1 is
                    // CompositeDecoder.DECODE_DONE, and an index beyond 5 is not in the descriptor
                    // and raises UnknownFieldException.
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            cashier = (String)input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, cashier);
                            seen1 |= 1;
                            break;
                        case 1:
                            chequeNumber = input.decodeLongElement(desc, 1);
                            seen1 |= 2;
                            break;
                        case 2:
                            printCheque = input.decodeBooleanElement(desc, 2);
                            seen1 |= 4;
                            break;
                        case 3:
                            printPrefix = (List)input.decodeNullableSerializableElement(desc, 3, serializers[3], printPrefix);
                            seen1 |= 8;
                            break;
                        case 4:
                            printSuffix = (List)input.decodeNullableSerializableElement(desc, 4, serializers[4], printSuffix);
                            seen1 |= 16;
                            break;
                        case 5:
                            comment = (List)input.decodeNullableSerializableElement(desc, 5, serializers[5], comment);
                            seen1 |= 32;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(desc);
            // The required-field check and all defaults happen in this constructor, after the
            // structure has been fully read.
            return new RollBackRequest(seen1, cashier, chequeNumber, printCheque, printPrefix, printSuffix, comment, (SerializationConstructorMarker)null);
        }

        @Override
        public void serialize(Encoder encoder, RollBackRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            RollBackRequest.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        private Serializer() {
        }

        static {
            RollBackRequest.Serializer serializer = new RollBackRequest.Serializer();
            INSTANCE = serializer;
            // Six elements, in the order the seen1 bits use. The false on chequeNumber marks it
            // required and the true on the rest marks them optional, matching the constructor's
            // bit-2 check.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.network.server.dto.request.RollBackRequestDTO", serializer, 6);
            serialDescriptor.addElement("cashier", true);
            serialDescriptor.addElement("chequeNumber", false);
            serialDescriptor.addElement("printCheque", true);
            serialDescriptor.addElement("printPrefix", true);
            serialDescriptor.addElement("printSuffix", true);
            serialDescriptor.addElement("comment", true);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<RollBackRequest> serializer() {
            return RollBackRequest.Serializer.INSTANCE;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
