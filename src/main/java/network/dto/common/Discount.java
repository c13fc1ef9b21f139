/*
 * Holds a BigDecimal value, an isPercent flag and an optional BigDecimal sum, serialized with
 * kotlinx.serialization through the nested DiscountSerializer singleton. Only value is required:
 * on decode the marker constructor fills a missing isPercent with false and a missing sum with
 * null. writeSelf omits a false isPercent or a null sum unless the encoder asks for defaults, so
 * both round-trip. BigDecimalSerializer handles value and sum in both directions, and
 * Companion.serializer returns the same singleton.
 */
package network.dto.common;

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

import money.serialization.BigDecimalSerializer;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;

@Serializable
public final class Discount implements dto.DiscountDto {
    public static final Companion Companion = new Companion(null);
    private final boolean isPercent;
    /**
     * Optional and null when absent from the input; it has no getter here but takes part in
     * equals, hashCode and toString.
     */
    private final BigDecimal sum;
    private final BigDecimal value;

    /**
     * Only value is null-checked, so sum may be null; the parameter order isPercent, value, sum
     * matches element indices 0, 1 and 2.
     */
    public Discount( boolean isPercent,  BigDecimal value,  BigDecimal sum) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.isPercent = isPercent;
        this.value = value;
        this.sum = sum;
    }

    // Used by the serializer; each bit of seenMask marks a decoded field.
    public Discount(int seenMask, boolean isPercent, @Serializable(with = BigDecimalSerializer.class) BigDecimal value, @Serializable(with = BigDecimalSerializer.class) BigDecimal sum, SerializationConstructorMarker marker) {
        // Only bit 2, the value element, is required; for example a mask of 5 (isPercent and sum)
        // gives 5 & 2 = 0, and decoding fails with a missing-field exception.
        if (2 != (seenMask & 2)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 2, DiscountSerializer.INSTANCE.getDescriptor());
        }
        // Bit 1 marks isPercent; when it is absent the flag falls back to false, the same value
        // writeSelf leaves out.
        this.isPercent = (seenMask & 1) == 0 ? false : isPercent;
        this.value = value;
        if ((seenMask & 4) == 0) {
            this.sum = null;
        } else {
            this.sum = sum;
        }
    }

    /**
     * Writes elements by index; value has no condition and is always written.
     */
    public static final void writeSelf( Discount discount, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // A false isPercent is omitted unless defaults are requested, so an encoded false and an
        // omitted one both decode to false.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || discount.isPercent) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 0, discount.isPercent);
        }
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, BigDecimalSerializer.INSTANCE, discount.value);
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || discount.sum != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, BigDecimalSerializer.INSTANCE, discount.sum);
        }
    }

    public final BigDecimal getValue() {
        return this.value;
    }

    public final boolean isPercent() {
        return this.isPercent;
    }

    /**
     * Equal only when the flag matches and value and sum are equal under null-aware comparison.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Discount)) {
            return false;
        }
        Discount discount = (Discount) obj;
        if (this.isPercent != discount.isPercent) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, discount.value)) {
            return false;
        }
        return Intrinsics.areEqual(this.sum, discount.sum);
    }

    public int hashCode() {
        // The flag counts as 1 or 0; for example isPercent true, a value hash of 10 and a null sum
        // give (1*31+10)*31 + 0 = 1271.
        int percentHash = this.isPercent ? 1 : 0;
        int hashCode = ((percentHash * 31) + this.value.hashCode()) * 31;
        BigDecimal sum = this.sum;
        return hashCode + (sum != null ? sum.hashCode() : 0);
    }

    public String toString() {
        return "DiscountDTO(isPercent=" + this.isPercent + ", value=" + this.value + ", sum=" + this.sum + ')';
    }

    /**
     * Singleton serializer whose descriptor has three elements, with isPercent and sum optional.
     */
    public static final class DiscountSerializer implements GeneratedSerializer<Discount> {
        public final static DiscountSerializer INSTANCE;
        private final static PluginGeneratedSerialDescriptor descriptor;
        static {
            INSTANCE = new DiscountSerializer();
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.network.server.dto.common.DiscountDTO", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("isPercent", true);
            pluginGeneratedSerialDescriptor.addElement("value", false);
            pluginGeneratedSerialDescriptor.addElement("sum", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private DiscountSerializer() {
        }

        public Discount deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean isPercent;
            int seenMask;
            Object value = null;
            Object sum;
            // The sequential path reads all three elements in index order and marks them present
            // with mask 7.
            if (input.decodeSequentially()) {
                isPercent = input.decodeBooleanElement(desc, 0);
                seenMask = 7;
                value = input.decodeSerializableElement(desc, 1, BigDecimalSerializer.INSTANCE, null);
                sum = input.decodeNullableSerializableElement(desc, 2, BigDecimalSerializer.INSTANCE, null);
            } else {
                sum = null;
                isPercent = false;
                seenMask = 0;
                boolean reading = true;
                // Loops until decodeElementIndex returns -1; each element sets its bit, a repeated
                // one overwrites the earlier value, and any index outside 0 to 2 throws
                // UnknownFieldException.
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        isPercent = input.decodeBooleanElement(desc, 0);
                        seenMask |= 1;
                    } else if (index == 1) {
                        value = input.decodeSerializableElement(desc, 1, BigDecimalSerializer.INSTANCE, value);
                        seenMask |= 2;
                    } else if (index == 2) {
                        sum = input.decodeNullableSerializableElement(desc, 2, BigDecimalSerializer.INSTANCE, sum);
                        seenMask |= 4;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            // For input holding only value the mask is 2, so the result has isPercent false and a
            // null sum.
            return new Discount(seenMask, isPercent, (BigDecimal) value, (BigDecimal) sum, null);
        }

        public void serialize(Encoder encoder, Discount discount) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(discount, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Discount.writeSelf(discount, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }

        /**
         * Serializers in element-index order, with the sum serializer made nullable to accept a
         * null sum.
         */
        public KSerializer<?>[] childSerializers() {
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            KSerializer<?>[] kSerializerArr = new KSerializer[3];
            kSerializerArr[0] = booleanSerializer;
            kSerializerArr[1] = BigDecimalSerializer.INSTANCE;
            kSerializerArr[2] = BuiltinSerializersKt.getNullable(BigDecimalSerializer.INSTANCE);
            return kSerializerArr;
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<Discount> serializer() {
            return DiscountSerializer.INSTANCE;
        }
    }
}
