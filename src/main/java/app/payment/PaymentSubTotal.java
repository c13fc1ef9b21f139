/*
 * Pairs a sum with a discount and serializes them as a two-element structure, with sum at index 0
 * and discount at index 1. The nested serializer encodes through writeSelf and decodes into the
 * mask-checking constructor, tracking in a bit mask which elements arrived. The companion returns
 * that serializer, and FiscalPayment's serializer uses the same instance for its subTotal element.
 * A single BigDecimalSerializer instance handles both elements in every direction.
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
 * Subtotal of a payment: sum and discount, both BigDecimal values encoded through BigDecimalSerializer.
 */
@Serializable
public final class PaymentSubTotal {

    public static final PaymentSubTotalCompanion Companion = new PaymentSubTotalCompanion(null);

    /**
     * Fields are declared discount first, but only the descriptor indices decide the serialized
     * order, where sum comes first.
     */
    private final BigDecimal discount;

    private final BigDecimal sum;

    public static final class PaymentSubTotalSerializer implements GeneratedSerializer<PaymentSubTotal> {

        /**
         * Must precede the static block, which passes INSTANCE into the descriptor while the class
         * initializes.
         */
        public static final PaymentSubTotalSerializer INSTANCE = new PaymentSubTotalSerializer();

        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.token.payment.PaymentSubTotal", INSTANCE, 2);
            // These names are the keys a named format writes and expects; renaming them changes
            // the encoded form and breaks reading older data.
            pluginGeneratedSerialDescriptor.addElement("sum", false);
            pluginGeneratedSerialDescriptor.addElement("discount", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private PaymentSubTotalSerializer() {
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
            // One serializer is reused for both BigDecimal elements, listed in index order.
            BigDecimalSerializer bigDecimalSerializer = BigDecimalSerializer.INSTANCE;
            return new KSerializer[]{bigDecimalSerializer, bigDecimalSerializer};
        }

        @Override
        public PaymentSubTotal deserialize(Decoder decoder) {
            int seenMask;
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            Object sum = null;
            Object discount;
            // Sequential decoding reads sum then discount by position and marks both as seen with
            // mask 3.
            if (composite.decodeSequentially()) {
                BigDecimalSerializer bigDecimalSerializer = BigDecimalSerializer.INSTANCE;
                Object decodedSum = composite.decodeSerializableElement(serialDescriptor, 0, bigDecimalSerializer, null);
                Object decodedDiscount = composite.decodeSerializableElement(serialDescriptor, 1, bigDecimalSerializer, null);
                seenMask = 3;
                sum = decodedSum;
                discount = decodedDiscount;
            } else {
                boolean reading = true;
                Object readDiscount = null;
                int readMask = 0;
                while (reading) {
                    // Indexed decoding loops until -1; e.g. discount arriving before sum sets the
                    // mask to 2 and then 2 | 1 = 3, so the order of arrival does not matter.
                    int index = composite.decodeElementIndex(serialDescriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                // An index beyond the two declared elements stops decoding with an
                                // error.
                                throw new UnknownFieldException(index);
                            }
                            readDiscount = composite.decodeSerializableElement(serialDescriptor, 1, BigDecimalSerializer.INSTANCE, readDiscount);
                            readMask |= 2;
                        } else {
                            // The value already held for sum is passed back, so a repeated sum
                            // element is decoded against it.
                            sum = composite.decodeSerializableElement(serialDescriptor, 0, BigDecimalSerializer.INSTANCE, sum);
                            readMask |= 1;
                        }
                    } else {
                        reading = false;
                    }
                }
                discount = readDiscount;
                seenMask = readMask;
            }
            // Closes the structure only after the loop or the sequential reads have finished.
            composite.endStructure(serialDescriptor);
            // Absent elements arrive here as null, and the constructor's mask check rejects them.
            return new PaymentSubTotal(seenMask, (BigDecimal) sum, (BigDecimal) discount, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, PaymentSubTotal value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            PaymentSubTotal.writeSelf(value, composite, desc);
            composite.endStructure(desc);
        }
    }

    public static final class PaymentSubTotalCompanion {

        private PaymentSubTotalCompanion() {
        }

        public PaymentSubTotalCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<PaymentSubTotal> serializer() {
            return PaymentSubTotalSerializer.INSTANCE;
        }
    }

    /**
     * The parameter annotations name BigDecimalSerializer for each value, matching the serializer
     * listed in childSerializers.
     */
    public PaymentSubTotal(int seenMask, @Serializable(with = BigDecimalSerializer.class) BigDecimal sum, @Serializable(with = BigDecimalSerializer.class) BigDecimal discount, SerializationConstructorMarker serializationConstructorMarker) {
        // both fields are required
        if (3 != (seenMask & 3)) {
            // For example, only sum seen gives a mask of 1, and 1 & 3 is not 3, so a missing-field
            // exception is thrown that names the absent element from the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, PaymentSubTotalSerializer.INSTANCE.getDescriptor());
        }
        this.sum = sum;
        this.discount = discount;
    }

    public static final void writeSelf(PaymentSubTotal self, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        BigDecimalSerializer bigDecimalSerializer = BigDecimalSerializer.INSTANCE;
        // Emits sum at index 0 and discount at index 1, always both, with the same serializer.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, bigDecimalSerializer, self.sum);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, bigDecimalSerializer, self.discount);
    }

    /**
     * Argument order is sum then discount, the reverse of the field declarations.
     */
    public PaymentSubTotal(BigDecimal sum, BigDecimal discount) {
        this.sum = sum;
        this.discount = discount;
    }

    public final BigDecimal getDiscount() {
        return this.discount;
    }

    public final BigDecimal getSum() {
        return this.sum;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentSubTotal)) {
            return false;
        }
        PaymentSubTotal that = (PaymentSubTotal) obj;
        // Both fields are compared by value; null fields compare equal only to null.
        return Intrinsics.areEqual(this.sum, that.sum) && Intrinsics.areEqual(this.discount, that.discount);
    }

    public int hashCode() {
        // Requires non-null sum and discount; combines them as sum's hash times 31 plus discount's
        // hash.
        return (this.sum.hashCode() * 31) + this.discount.hashCode();
    }

    public String toString() {
        return "PaymentSubTotal(sum=" + this.sum + ", discount=" + this.discount + ")";
    }
}
