/*
 * A single-constant enum that implements PaymentType for QR payments. Its category is always QR,
 * its display name is a string resource resolved through ResourceUtils, and isPelneLin returns
 * true. The companion's serializer() goes through a Lazy holder whose provider returns the nested
 * enum serializer. That serializer writes the constant's ordinal against a one-entry enum
 * descriptor and reads it back by indexing values().
 */
package payment;

import app.db.KeyRegistry;
import app.printer9.ResourceUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;

@Serializable
public enum QRPaymentType implements PaymentType {
    Brarimex;
    
    public static final QRPaymentTypeCompanion Companion = new QRPaymentTypeCompanion(null);
    /**
     * Initialized once in PUBLICATION mode. The provider just returns the existing serializer
     * singleton, so running it more than once under a race does no harm.
     */
    private static final Lazy<KSerializer<Object>> serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, QRPaymentTypeSerializerProvider.INSTANCE);

    @Override // payment.PaymentType
    public PaymentCategory getCategory() {
        // Returns the same value for every constant, without any ordinal check.
        return PaymentCategory.QR;
    }

    @Override // payment.PaymentType
    public String getDisplayName() {
        // With one constant the ordinal is always 0, so this throw cannot currently happen. Adding
        // a constant makes it throw here and in isPelneLin until each gets its own branch.
        if (ordinal() != 0) {
            throw new NoWhenBranchMatchedException();
        }
        return ResourceUtils.getString(KeyRegistry.StringResourcesHolder.getBrarimexName());
    }

    @Override // payment.PaymentType
    public boolean isPelneLin() {
        // Guards by ordinal in the same way as getDisplayName, and returns true for the only
        // constant.
        if (ordinal() != 0) {
            throw new NoWhenBranchMatchedException();
        }
        return true;
    }

    public static final class QRPaymentTypeCompanion {
        private QRPaymentTypeCompanion() {
        }

        public QRPaymentTypeCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private final KSerializer getSerializerFromLazy() {
            return (KSerializer) QRPaymentType.getSerializerLazy().getValue();
        }

        /**
         * Returns the nested enum serializer cast from the Lazy holder's stored object.
         */
        public final KSerializer<QRPaymentType> serializer() {
            return getSerializerFromLazy();
        }
    }

    public static final Lazy getSerializerLazy() {
        return serializerLazy;
    }

    /**
     * Encodes a constant as its index in the descriptor, so the element names added below must
     * follow declaration order for ordinals to line up.
     */
    public static final class QRPaymentTypeSerializer implements GeneratedSerializer<QRPaymentType> {
        public static final QRPaymentTypeSerializer INSTANCE;
        private static final EnumDescriptor descriptor;

        static {
            QRPaymentTypeSerializer qRPaymentTypeSerializer = new QRPaymentTypeSerializer();
            INSTANCE = qRPaymentTypeSerializer;
            EnumDescriptor enumDescriptor = new EnumDescriptor("by.altavia.smartx.domain.payment.QRPaymentType", 1);
            enumDescriptor.addElement("Brarimex", false);
            descriptor = enumDescriptor;
        }

        private QRPaymentTypeSerializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, QRPaymentType qRPaymentType) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(qRPaymentType, "value");
            encoder.encodeEnum(getDescriptor(), qRPaymentType.ordinal());
        }

        @Override
        public QRPaymentType deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // The decoded index goes straight into values(). With one constant, 0 yields it and
            // any other index throws ArrayIndexOutOfBoundsException.
            return QRPaymentType.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // The enum has no properties, so there are no child serializers.
            return new KSerializer[0];
        }
    }
}
