/*
 * Holds payment kinds that are neither cash nor cashless; its one constant, Certificate, reports
 * the Other category, a display name from a string resource, and false for isPelneLin.
 * Serialization works as in CashlessType: a hand-written serializer stores the constant's position
 * in a one-element enum descriptor, and the companion's serializer() returns that instance through
 * a lazy holder.
 */
package payment;

import app.db.KeyRegistry;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.EnumDescriptor;
import app.printer9.ResourceUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;

@Serializable
public enum OtherPaymentType implements PaymentType {
    /**
     * Stored by ordinal, so Certificate is written as 0; any added constant must keep this order
     * and also appear at the same position in the descriptor.
     */
    Certificate;


    public static final OtherPaymentTypeCompanion Companion = new OtherPaymentTypeCompanion(null);
    /**
     * Initialized with PUBLICATION mode; concurrent first calls all end up with the same
     * OtherPaymentTypeSerializer.INSTANCE.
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
                // Reached only by a constant without a case above; Certificate, the sole constant,
                // has one.
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override // payment.PaymentType
    public boolean isPelneLin() {
        return false;
    }

    public static final class OtherPaymentTypeSerializer implements GeneratedSerializer<OtherPaymentType> {
        public static final OtherPaymentTypeSerializer INSTANCE = new OtherPaymentTypeSerializer();
        private final EnumDescriptor descriptor;

        private OtherPaymentTypeSerializer() {
            // The count of 1 and the element name must match the enum constants, since encoding
            // and decoding use positions in this descriptor.
            EnumDescriptor descriptorBuilder = new EnumDescriptor("by.altavia.smartx.domain.payment.OtherType", 1);
            descriptorBuilder.addElement("Certificate", false);
            this.descriptor = descriptorBuilder;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[0];
        }

        @Override
        public OtherPaymentType deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // Example: a decoded position 0 maps to values()[0], Certificate; values() builds a
            // fresh array on every call.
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
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // Writes 0 for Certificate.
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }
    }
}
