/*
 * Carries one payment result made of a PaymentType2 value, a BigDecimal sum and an optional
 * reference string, and serializes it with kotlinx.serialization. The nested serializer singleton
 * describes three elements, "type", "sum" and "ref", of which only "ref" is optional. writeSelf
 * leaves out a null ref unless the encoder asks for defaults. deserialize records the elements
 * present in a bit mask, and the constructor turns that mask into a missing-field error or a null
 * ref.
 */
package app.dto.response;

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
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import payment.PaymentType2;
import money.serialization.BigDecimalSerializer;

@Serializable
public final class PaymentResponseDTO {
    /**
     * Index 0 holds an enum serializer built over PaymentType2.values(), shared by writeSelf,
     * childSerializers() and deserialize. Indexes 1 and 2 are null because their serializers are
     * named directly.
     */
    private static final KSerializer<Object>[] childSerializers = new KSerializer[] {
    (KSerializer)new EnumSerializer("by.altavia.smartx.domain.payment.PaymentType", PaymentType2.values()),
    null, null
    };
    public static final PaymentResponseDTOCompanion Companion = new PaymentResponseDTOCompanion(null);
    private final PaymentType2 type;

    private final BigDecimal sum;

    /**
     * Null when built without a reference and when the input has no "ref" key.
     */
    private final String ref;

    /**
     * Mask-checking constructor used by deserialize: bit 0 stands for type, bit 1 for sum and bit
     * 2 for ref.
     */
    public PaymentResponseDTO(int seen1, PaymentType2 type, @Serializable(with = BigDecimalSerializer.class) BigDecimal sum, String ref, SerializationConstructorMarker serializationConstructorMarker) {
        // type and sum are required, ref is optional
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, PaymentResponseDTOSerializer.INSTANCE.getDescriptor());
        }
        this.type = type;
        this.sum = sum;
        // A clear bit 4 means no "ref" key was read, so ref falls back to null. For example, seen1
        // = 3 passes the check above and leaves ref null.
        if ((seen1 & 4) == 0) {
            this.ref = null;
        }
        else {
            this.ref = ref;
        }
    }

    /**
     * type and sum are checked and throw at once if null. ref is stored as given, null included.
     */
    public PaymentResponseDTO(final PaymentType2 type, final BigDecimal sum, final String ref) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(sum, "sum");
        this.type = type;
        this.sum = sum;
        this.ref = ref;
    }

    public static final KSerializer[] getChildSerializers() {
        return PaymentResponseDTO.childSerializers;
    }

    public static final void writeSelf(PaymentResponseDTO self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeSerializableElement(serialDesc, 0, childSerializers[0], self.type);
        output.encodeSerializableElement(serialDesc, 1, BigDecimalSerializer.INSTANCE, self.sum);
        // A null ref is skipped unless shouldEncodeElementDefault returns true for element 2, so
        // by default the key is absent. deserialize then maps the missing key back to null, so the
        // decoded object equals the one written.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.ref != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.ref);
        }
    }

    @Override
    public boolean equals(final Object other) {
        if (this != other) {
            if (!(other instanceof PaymentResponseDTO)) {
                return false;
            }
            // Enum constants are single instances, so an identity test is enough for type.
            if (this.type != ((PaymentResponseDTO)other).type) {
                return false;
            }
            if (!Intrinsics.areEqual(this.sum, ((PaymentResponseDTO)other).sum)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.ref, ((PaymentResponseDTO)other).ref)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines type, sum and ref, multiplying by 31 at each step, and a null ref contributes
        // 0. With a type hash of t and a sum hash of s, a null ref gives (t * 31 + s) * 31.
        final int hashCode = this.sum.hashCode();
        final String ref = this.ref;
        int hashCode2;
        if (ref == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = ref.hashCode();
        }
        return (this.type.hashCode() * 31 + hashCode) * 31 + hashCode2;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("PaymentResponseDTO(type=");
        sb.append(this.type);
        sb.append(", sum=");
        sb.append(this.sum);
        sb.append(", ref=");
        sb.append(this.ref);
        sb.append(')');
        return sb.toString();
    }

    public static final class PaymentResponseDTOCompanion
    {
        private PaymentResponseDTOCompanion() {
        }

        public PaymentResponseDTOCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<PaymentResponseDTO> serializer() {
            return PaymentResponseDTO.PaymentResponseDTOSerializer.INSTANCE;
        }
    }

    public static final class PaymentResponseDTOSerializer implements GeneratedSerializer<PaymentResponseDTO>
    {
        public static final PaymentResponseDTOSerializer INSTANCE = new PaymentResponseDTOSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Only "ref" is flagged optional with true. That flag is what lets writeSelf leave it
            // out and lets the constructor default it to null.
            final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.network.server.dto.response.PaymentResponseDTO", PaymentResponseDTOSerializer.INSTANCE, 3);
            serialDescriptor.addElement("type", false);
            serialDescriptor.addElement("sum", false);
            serialDescriptor.addElement("ref", true);
            descriptor = serialDescriptor;
        }

        private PaymentResponseDTOSerializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer<?>[] { PaymentResponseDTO.getChildSerializers()[0], BigDecimalSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE) };
        }

        @Override
        public PaymentResponseDTO deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor = getDescriptor();
            final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            // This variable doubles as the loop flag: any non-zero value keeps the loop going and
            // 0 stops it. It starts at 1 so the loop runs at least once.
            int decodeElementIndex = 1;
            final KSerializer[] serializers = PaymentResponseDTO.getChildSerializers();
            Object type;
            Object sum;
            int i;
            Object initial;
            Object ref;
            // For sequential decoders all three elements are read by index, and the mask is set to
            // 7 (bits 0, 1 and 2).
            if (beginStructure.decodeSequentially()) {
                type = beginStructure.decodeSerializableElement(descriptor, 0, serializers[0], null);
                sum = beginStructure.decodeSerializableElement(descriptor, 1, BigDecimalSerializer.INSTANCE, null);
                ref = beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, null);
                i = 7;
            }
            else {
                type = null;
                initial = (sum = null);
                ref = initial;
                i = 0;
                while (decodeElementIndex != 0) {
                    // The assignment sets the flag to the index just read. After -1 it is set to 0
                    // to stop the loop, and every branch that decodes an element resets it to 1.
                    // The reset matters most for index 0, since a flag left at 0 would end the
                    // loop early.
                    final int index = decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                    if (index == -1) {
                        decodeElementIndex = 0;
                    }
                    else if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                // Any index other than -1, 0, 1 or 2 ends decoding with
                                // UnknownFieldException.
                                throw new UnknownFieldException(index);
                            }
                            ref = beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, ref);
                            i |= 0x4;
                            decodeElementIndex = 1;
                        }
                        else {
                            sum = beginStructure.decodeSerializableElement(descriptor, 1, BigDecimalSerializer.INSTANCE, sum);
                            decodeElementIndex = 1;
                            i |= 0x2;
                        }
                    }
                    else {
                        type = beginStructure.decodeSerializableElement(descriptor, 0, serializers[0], type);
                        decodeElementIndex = 1;
                        i |= 0x1;
                    }
                }
            }
            beginStructure.endStructure(descriptor);
            // type and sum arrive as Object locals and are cast back. The constructor rejects the
            // result when bit 0 or bit 1 of i is clear.
            return new PaymentResponseDTO(i, (PaymentType2)type, (BigDecimal)sum, (String)ref, (SerializationConstructorMarker)null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return PaymentResponseDTOSerializer.descriptor;
        }

        @Override
        public void serialize(final Encoder encoder, final PaymentResponseDTO paymentResponseDTO) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(paymentResponseDTO, "value");
            final SerialDescriptor descriptor = getDescriptor();
            final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            PaymentResponseDTO.writeSelf(paymentResponseDTO, beginStructure, descriptor);
            beginStructure.endStructure(descriptor);
        }
    }
}
