/*
 * Holds a count paired with a BigDecimal sum as an immutable value, with kotlinx.serialization
 * support. The nested serializer describes two required elements: count at index 0 and sum at
 * index 1. serialize hands the fields to writeSelf in that order. deserialize reads them back
 * either in order or by index, tracks which ones arrived in a bit mask, and passes the mask to the
 * constructor that checks it. The companion returns the single serializer instance.
 */
package app.db.reports;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import money.serialization.BigDecimalSerializer;

@Serializable
public final class CountSum {
    public static final CountSumCompanion Companion = new CountSumCompanion(null);
    private final long count;
    private final BigDecimal sum;

    // Used by the generated serializer; seen holds one bit per decoded field.
    public CountSum(int seen, long count, @Serializable(with = BigDecimalSerializer.class) BigDecimal sum, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 0 is count and bit 1 is sum, so 3 means both were read. For example, seen = 1 (sum
        // absent) gives 1 & 3 = 1, and the missing-field exception is thrown before any field is
        // set.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, CountSumSerializer.INSTANCE.getDescriptor());
        }
        this.count = count;
        this.sum = sum;
    }

    public CountSum(long count, BigDecimal sum) {
        // The public constructor rejects a null sum here; the mask constructor relies on the mask
        // check instead.
        Intrinsics.checkNotNullParameter(sum, "sum");
        this.count = count;
        this.sum = sum;
    }

    public static final void writeSelf(CountSum self, CompositeEncoder output, SerialDescriptor desc) {
        // Indices here must match the descriptor's addElement order, because readers map each
        // index back to a field.
        output.encodeLongElement(desc, 0, self.count);
        output.encodeSerializableElement(desc, 1, BigDecimalSerializer.INSTANCE, self.sum);
    }

    public final long getCount() {
        return this.count;
    }

    public final BigDecimal getSum() {
        return this.sum;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CountSum)) {
            return false;
        }
        CountSum other = (CountSum) o;
        if (this.count != other.count) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sum, other.sum)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the count's hash and the sum's hash with factor 31, using the same two fields
        // as equals.
        return (Long.hashCode(this.count) * 31) + this.sum.hashCode();
    }

    @Override
    public String toString() {
        return "CountSum(count=" + this.count + ", sum=" + this.sum + ')';
    }

    public static final class CountSumSerializer implements GeneratedSerializer<CountSum> {
        public static final CountSumSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private CountSumSerializer() {
        }

        static {
            CountSumSerializer countSumSerializer = new CountSumSerializer();
            INSTANCE = countSumSerializer;
            // Two elements, both declared not optional, so a decoder treats each as required.
            PluginGeneratedSerialDescriptor plugin = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.token.reports.CountSum", countSumSerializer, 2);
            plugin.addElement("count", false);
            plugin.addElement("sum", false);
            descriptor = plugin;
        }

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
            return new KSerializer[]{LongSerializer.INSTANCE, BigDecimalSerializer.INSTANCE};
        }

        @Override
        public CountSum deserialize(Decoder decoder) {
            long count;
            Object sum;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // A decoder that declares sequential decoding delivers every element in index order.
            // Both are then read directly and the mask is set to 3 without tracking.
            if (input.decodeSequentially()) {
                count = input.decodeLongElement(desc, 0);
                sum = input.decodeSerializableElement(desc, 1, BigDecimalSerializer.INSTANCE, null);
                seen = 3;
            } else {
                long countRead = 0;
                Object sumRead = null;
                int readMask = 0;
                boolean decoding = true;
                while (decoding) {
                    // Element indices arrive in any order until -1 marks the end. An index read
                    // twice overwrites the earlier value, and any index other than 0, 1 or -1
                    // throws UnknownFieldException.
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        countRead = input.decodeLongElement(desc, 0);
                        readMask |= 1;
                    } else if (index == 1) {
                        // The sum read so far is passed as the previous value to the element
                        // decoder.
                        sumRead = input.decodeSerializableElement(desc, 1, BigDecimalSerializer.INSTANCE, sumRead);
                        readMask |= 2;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                count = countRead;
                sum = sumRead;
                seen = readMask;
            }
            // endStructure is called before the object is built, so a missing field is only
            // reported afterwards, by the constructor's mask check.
            input.endStructure(desc);
            return new CountSum(seen, count, (BigDecimal) sum, null);
        }

        @Override
        public void serialize(Encoder encoder, CountSum value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // writeSelf writes both fields between beginStructure and endStructure, in the same
            // order the sequential read path expects.
            CountSum.writeSelf(value, output, desc);
            output.endStructure(desc);
        }
    }

    public static final class CountSumCompanion {
        private CountSumCompanion() {
        }

        public CountSumCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the single serializer instance created in the static block.
         */
        public final KSerializer<CountSum> serializer() {
            return CountSumSerializer.INSTANCE;
        }
    }
}
