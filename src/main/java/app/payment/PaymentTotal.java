/*
 * Holds four decimal amounts (sum, cashless, cash and other) as an immutable value with
 * field-by-field equality, and converts it to and from kotlinx.serialization formats.
 * Companion.serializer() returns the single PaymentTotalSerializer; its serialize opens a
 * structure and calls writeSelf, which writes elements 0 to 3 in field order through
 * BigDecimalSerializer. Its deserialize reads the same indices back, either in one fixed pass or
 * keyed by element index, and records each one read in a bit mask. The mask then goes to a
 * constructor that rejects any total missing a field. Element indices in writeSelf, deserialize
 * and the descriptor built in the static block must stay in step.
 */
package app.payment;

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

import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import money.serialization.BigDecimalSerializer;

/**
 * No field has a default, so decoding fails on any absent element instead of building a partial
 * total.
 */
@Serializable
public final class PaymentTotal {
    /**
     * Created once at class load; callers reach the serializer through it instead of through a
     * static method on the class.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Element 0 when serialized; compared first in equals and weighted highest in hashCode.
     */
    private final BigDecimal sum;

    /**
     * Total cashless sum
     */
    private final BigDecimal cashlessSum;


    /**
     * Total cash sum
     */
    private final BigDecimal cashSum;
    /**
     * Element 3, the last one written and read.
     */
    private final BigDecimal otherSum;


    /**
     * Each argument is checked for null before any field is assigned, so a rejected call leaves no
     * half-built object.
     */
    public PaymentTotal(BigDecimal sum, BigDecimal cashlessSum, BigDecimal cashSum, BigDecimal otherSum) {
        Intrinsics.checkNotNullParameter(sum, "sum");
        Intrinsics.checkNotNullParameter(cashlessSum, "cashlessSum");
        Intrinsics.checkNotNullParameter(cashSum, "cashSum");
        Intrinsics.checkNotNullParameter(otherSum, "otherSum");
        this.sum = sum;
        this.cashlessSum = cashlessSum;
        this.cashSum = cashSum;
        this.otherSum = otherSum;
    }

    /**
     * Writes elements 0 to 3, the same indices added to the descriptor in the static block,
     * because formats map an index to its field name through that descriptor. It expects to run
     * between beginStructure and endStructure, as serialize calls it.
     */
    public static final void writeSelf(
            PaymentTotal self,
            CompositeEncoder output,
            SerialDescriptor serialDesc
    ) {
        output.encodeSerializableElement(serialDesc, 0, BigDecimalSerializer.INSTANCE, self.sum);
        output.encodeSerializableElement(serialDesc, 1, BigDecimalSerializer.INSTANCE, self.cashlessSum);
        output.encodeSerializableElement(serialDesc, 2, BigDecimalSerializer.INSTANCE, self.cashSum);
        output.encodeSerializableElement(serialDesc, 3, BigDecimalSerializer.INSTANCE, self.otherSum);
    }

    public final BigDecimal getCashSum() {
        return this.cashSum;
    }

    public final BigDecimal getCashlessSum() {
        return this.cashlessSum;
    }

    public final BigDecimal getOtherSum() {
        return this.otherSum;
    }

    public final BigDecimal getSum() {
        return this.sum;
    }

    /**
     * Two totals are equal only when all four amounts are equal under Intrinsics.areEqual, checked
     * in field order and stopping at the first mismatch.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentTotal)) {
            return false;
        }

        PaymentTotal total = (PaymentTotal) obj;
        if (!Intrinsics.areEqual(this.sum, total.sum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cashlessSum, total.cashlessSum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cashSum, total.cashSum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otherSum, total.otherSum)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the four hashes with a multiplier of 31, e.g. hashes a, b, c and d give
        // ((a*31+b)*31+c)*31+d, with int overflow wrapping. It uses the same fields as equals, so
        // equal totals hash alike.
        return (((((this.sum.hashCode() * 31) + this.cashlessSum.hashCode()) * 31) + this.cashSum.hashCode()) * 31) + this.otherSum.hashCode();
    }

    @Override
    public String toString() {
        return "PaymentTotal(sum=" + this.sum + ", cashlessSum=" + this.cashlessSum + ", cashSum=" + this.cashSum + ", otherSum=" + this.otherSum + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Only delegates to the private constructor; the static field above calls it with null.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Returns the same serializer instance on every call.
         */
        public final KSerializer<PaymentTotal> serializer() {
            return PaymentTotal.PaymentTotalSerializer.INSTANCE;
        }
    }

    /**
     * Bit i of seen marks element i as read: 1 sum, 2 cashlessSum, 4 cashSum, 8 otherSum; 15 means
     * all four.
     */
    public /* synthetic */ PaymentTotal(int seen, @Serializable(with = BigDecimalSerializer.class) BigDecimal sum,
                                        @Serializable(with = BigDecimalSerializer.class) BigDecimal cashlessSum,
                                        @Serializable(with = BigDecimalSerializer.class) BigDecimal cashSum,
                                        @Serializable(with = BigDecimalSerializer.class) BigDecimal otherSum,
                                        SerializationConstructorMarker serializationConstructorMarker) {
        // Bits above the low four are masked off. E.g. if only sum and cashSum were read, seen is
        // 1|4 = 5, 5 & 15 is 5, not 15, so a missing-field error naming the absent elements is
        // thrown and the fields are never assigned.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, PaymentTotalSerializer.INSTANCE.getDescriptor());
        }
        this.sum = sum;
        this.cashlessSum = cashlessSum;
        this.cashSum = cashSum;
        this.otherSum = otherSum;

    }


    /**
     * A stateless singleton; its descriptor is built once in the static block, and both serialize
     * and deserialize read it through getDescriptor.
     */
    public static final class PaymentTotalSerializer implements GeneratedSerializer<PaymentTotal> {

        public static final PaymentTotal.PaymentTotalSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private PaymentTotalSerializer() {
        }

        /**
         * One serializer per element in index order; all four are the same BigDecimalSerializer.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            BigDecimalSerializer serializer = BigDecimalSerializer.INSTANCE;
            return new KSerializer[]{serializer, serializer, serializer, serializer};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public PaymentTotal deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = this.getDescriptor();
            // Opens the structure that endStructure closes below; each read must happen between
            // the two.
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            boolean decoding;
            Object sum = null;
            Object cashlessSum = null;
            Object cashSum = null;
            Object otherSum = null;
            int seen1 = 0;

            // bit mask of the fields that were read
            int seenFields;
            // When the decoder reports sequential decoding, all four elements are read in index
            // order with no index lookups, so the mask is set straight to 15.
            if (input.decodeSequentially()) {
                BigDecimalSerializer serializer = BigDecimalSerializer.INSTANCE;
                sum = input.decodeSerializableElement(serialDesc, 0, serializer, null);
                cashlessSum = input.decodeSerializableElement(serialDesc, 1, serializer, null);
                cashSum = input.decodeSerializableElement(serialDesc, 2, serializer, null);
                otherSum = input.decodeSerializableElement(serialDesc, 3, serializer, null);
                seenFields = 15;
            } else {
                decoding = true;

                while (decoding) {
                    // Returns the index of the next element present in the input, in any order, or
                    // -1 once the structure is done.
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            // The previous value is passed in, and a repeated index overwrites it;
                            // ORing the bit again leaves the mask unchanged, so duplicates do not
                            // fail here.
                            sum = input.decodeSerializableElement(serialDesc, 0, BigDecimalSerializer.INSTANCE, sum);
                            seen1 |= 1;
                            break;
                        case 1:
                            cashlessSum = input.decodeSerializableElement(serialDesc, 1, BigDecimalSerializer.INSTANCE, cashlessSum);
                            seen1 |= 2;
                            break;
                        case 2:
                            cashSum = input.decodeSerializableElement(serialDesc, 2, BigDecimalSerializer.INSTANCE, cashSum);
                            seen1 |= 4;
                            break;
                        case 3:
                            otherSum = input.decodeSerializableElement(serialDesc, 3, BigDecimalSerializer.INSTANCE, otherSum);
                            seen1 |= 8;
                            break;
                        // Any index outside 0 to 3 stops decoding with UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }

                seenFields = seen1;
            }

            input.endStructure(serialDesc);
            // Slots never read are still null; the constructor's mask check rejects that case
            // before any field is set.
            return new PaymentTotal(seenFields, (BigDecimal) sum, (BigDecimal) cashlessSum, (BigDecimal) cashSum, (BigDecimal) otherSum, null);
        }

        @Override
        public void serialize(Encoder encoder, PaymentTotal value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            // The structure is opened here and closed after writeSelf, so writeSelf only writes
            // the elements.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            PaymentTotal.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // PaymentTotal has no type parameters, so the library's default result is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor takes the
            // serializer instance and the element count of 4.
            PaymentTotalSerializer instance = new PaymentTotalSerializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.token.payment.PaymentTotal", instance, 4);
            // The order of these calls sets indices 0 to 3; false marks each element as required,
            // which is why deserialize demands all four bits.
            desc.addElement("sum", false);
            desc.addElement("cashlessSum", false);
            desc.addElement("cashSum", false);
            desc.addElement("otherSum", false);
            descriptor = desc;
        }
    }
}
