/*
 * Holds one payment entry as an immutable value and lets kotlinx.serialization encode and decode
 * it. The entry has a payment type, an optional reference and a decimal amount. The nested
 * Serializer maps the fields to the keys payment_type, ref and value. serialize hands off to the
 * static write, and deserialize collects the elements into locals plus a bit mask before calling
 * the mask-taking constructor, which requires paymentType and value. The amount always goes
 * through DecimalSerializer.
 */
package extra;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import app.serial.DecimalSerializer;

@Serializable
public final class ExtraPayment {
    public static final Companion Companion = new Companion(null);
    private final String paymentType;
    private final String ref;
    private final BigDecimal value;

    /**
     * paymentType and value must be non-null; ref may be null.
     */
    public ExtraPayment(String paymentType, String ref, BigDecimal value) {
        Intrinsics.checkNotNullParameter(paymentType, "paymentType");
        Intrinsics.checkNotNullParameter(value, "value");
        this.paymentType = paymentType;
        this.ref = ref;
        this.value = value;
    }

    // Used by the generated serializer; the mask marks which fields were present in the input.
    public ExtraPayment(int mask, String paymentType, String ref, @Serializable(with = DecimalSerializer.class) BigDecimal money, SerializationConstructorMarker serializationConstructorMarker) {
        // 5 has bits 0 and 2 set, so paymentType and value are required, while ref (bit 1) is
        // optional. For example, a mask of 3, meaning no value was read, gives 1 after the AND, so
        // the check fails.
        if (5 != (mask & 5)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 5, Serializer.INSTANCE.getDescriptor());
        }
        this.paymentType = paymentType;
        // An absent ref becomes null regardless of the argument passed.
        if ((mask & 2) == 0) {
            this.ref = null;
        } else {
            this.ref = ref;
        }
        // The amount arrives in the parameter named money and is stored in the value field.
        this.value = money;
    }

    public static final void write(ExtraPayment extraPayment, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, extraPayment.paymentType);
        // ref is omitted only when it is null and the format does not encode default values.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || extraPayment.ref != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, extraPayment.ref);
        }
        // The amount is always written, through DecimalSerializer.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 2, DecimalSerializer.INSTANCE, extraPayment.value);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExtraPayment)) {
            return false;
        }
        ExtraPayment extraPayment = (ExtraPayment) obj;
        // All three fields are compared with Intrinsics.areEqual, so a null ref equals only
        // another null ref. Whether two amounts that differ only in scale are equal depends on
        // BigDecimal.equals.
        if (!Intrinsics.areEqual(this.paymentType, extraPayment.paymentType) || !Intrinsics.areEqual(this.ref, extraPayment.ref) || !Intrinsics.areEqual(this.value, extraPayment.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int headHash = this.paymentType.hashCode() * 31;
        String ref = this.ref;
        // For example, with ref null the result is (hash(paymentType) * 31 + 0) * 31 +
        // hash(value).
        return ((headHash + (ref == null ? 0 : ref.hashCode())) * 31) + this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ExtraPayment(paymentType=" + this.paymentType + ", ref=" + this.ref + ", value=" + this.value + ")";
    }

    public static final class Serializer implements GeneratedSerializer<ExtraPayment> {
        public static final Serializer INSTANCE = new Serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.extra.ExtraPayment", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("payment_type", false);
            // ref is the only element marked optional, matching the mask bit the constructor does
            // not require.
            pluginGeneratedSerialDescriptor.addElement("ref", true);
            pluginGeneratedSerialDescriptor.addElement("value", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Serializers in index order: string, nullable string, then decimal.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), DecimalSerializer.INSTANCE};
        }

        @Override
        public ExtraPayment deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            boolean sequential = compositeDecoder.decodeSequentially();
            String paymentType = null;
            Object ref;
            Object value;
            int mask;
            if (sequential) {
                paymentType = compositeDecoder.decodeStringElement(descriptor2, 0);
                ref = compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, null);
                value = compositeDecoder.decodeSerializableElement(descriptor2, 2, DecimalSerializer.INSTANCE, null);
                // 7 marks all three elements as present for the in-order path.
                mask = 7;
            } else {
                boolean reading = true;
                mask = 0;
                ref = null;
                value = null;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(descriptor2);
                    // -1 ends the loop. Indexes 0, 1 and 2 set the bits 1, 2 and 4 respectively,
                    // and any other index throws UnknownFieldException.
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        paymentType = compositeDecoder.decodeStringElement(descriptor2, 0);
                        mask |= 1;
                    } else if (index == 1) {
                        ref = compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, ref);
                        mask |= 2;
                    } else {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        value = compositeDecoder.decodeSerializableElement(descriptor2, 2, DecimalSerializer.INSTANCE, value);
                        mask |= 4;
                    }
                }
            }
            compositeDecoder.endStructure(descriptor2);
            // Construction happens after endStructure, and the mask check inside it rejects input
            // lacking paymentType or value.
            return new ExtraPayment(mask, paymentType, (String) ref, (BigDecimal) value, (SerializationConstructorMarker) null);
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
        public void serialize(Encoder encoder, ExtraPayment value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
            ExtraPayment.write(value, compositeEncoder, descriptor2);
            compositeEncoder.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<ExtraPayment> serializer() {
            return Serializer.INSTANCE;
        }

        private Companion() {
        }
    }
}
