package payment;

import app.db.KeyRegistry;
import f20.DefaultConstructorMarker;
import f20.Intrinsics;
import i50.KSerializer;
import i50.Serializable;
import k50.SerialDescriptor;
import l50.Decoder;
import l50.Encoder;
import m50.GeneratedSerializer;
import m50.x_2;
import app.printer9.ResourceUtils;
import r10.Lazy;
import r10.LazyKt;
import r10.LazyThreadSafetyMode;
import r10.NoWhenBranchMatchedException;

@Serializable
public enum OtherPaymentType implements PaymentType {
    /**
     * The only constant, so 0 is the only ordinal it can be encoded as or decoded from. New
     * constants must be appended after it.
     */
    Certificate;


    public static final OtherPaymentTypeCompanion Companion = new OtherPaymentTypeCompanion(null);
    /**
     * Created on first use. Under PUBLICATION the initializer may run more than once concurrently,
     * but a single result is kept.
     */
    private static final Lazy<KSerializer<Object>> serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, OtherPaymentTypeSerializerLazy.INSTANCE);

    public static final class OtherPaymentTypeCompanion {
        private OtherPaymentTypeCompanion() {
        }

        public OtherPaymentTypeCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private final KSerializer getLazySerializer() {
            return (KSerializer) OtherPaymentType.getSerializerLazy().getValue();
        }

        public final KSerializer<OtherPaymentType> serializer() {
            return getLazySerializer();
        }
    }

    public static final Lazy getSerializerLazy() {
        return serializerLazy;
    }

    @Override // payment.PaymentType
    public PaymentCategory getCategory() {
        return PaymentCategory.Other;
    }

    @Override // payment.PaymentType
    public String getDisplayName() {
        switch (this) {
            case Certificate:
                return ResourceUtils.getString(KeyRegistry.StringResourcesHolder.getCertificate());
            default:
                // Reached only if a constant is added without its own case above.
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override // payment.PaymentType
    public boolean isPelneLin() {
        // No value of this type is ever soft POS.
        return false;
    }

    public static final class OtherPaymentTypeSerializer implements GeneratedSerializer<OtherPaymentType> {
        public static final OtherPaymentTypeSerializer INSTANCE = new OtherPaymentTypeSerializer();
        private final x_2 descriptor;

        private OtherPaymentTypeSerializer() {
            // The count of 1 and the name list must match the constants in declaration order.
            x_2 descriptorBuilder = new x_2("by.altavia.smartx.domain.payment.OtherType", 1);
            descriptorBuilder.c("Certificate", false);
            this.descriptor = descriptorBuilder;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // No child serializers, because the constant carries no fields.
            return new KSerializer[0];
        }

        @Override
        public OtherPaymentType deserialize(Decoder decoder) {
            Intrinsics.i(decoder, "decoder");
            // Any decoded index other than 0 throws ArrayIndexOutOfBoundsException.
            return OtherPaymentType.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, OtherPaymentType value) {
            Intrinsics.i(encoder, "encoder");
            Intrinsics.i(value, "value");
            // Writes the ordinal, so adding constants before Certificate would change its encoded
            // value.
            encoder.B(getDescriptor(), value.ordinal());
        }
    }
}
