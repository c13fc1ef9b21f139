package payment;

import app.db.KeyRegistry;
import app.printer9.ResourceUtils;
import f20.DefaultConstructorMarker;
import f20.Intrinsics;
import i50.KSerializer;
import i50.Serializable;
import k50.SerialDescriptor;
import l50.Decoder;
import l50.Encoder;
import m50.EnumDescriptor;
import m50.GeneratedSerializer;
import r10.Lazy;
import r10.LazyKt;
import r10.LazyThreadSafetyMode;
import r10.NoWhenBranchMatchedException;

/**
 * The only constant reports category QR. Every behaviour below is written for that single ordinal.
 */
@Serializable
public enum QRPaymentType implements PaymentType {
    Brarimex;
    
    public static final QRPaymentTypeCompanion Companion = new QRPaymentTypeCompanion(null);
    private static final Lazy<KSerializer<Object>> serializerLazy = LazyKt.b(LazyThreadSafetyMode.PUBLICATION, QRPaymentTypeSerializerProvider.INSTANCE);

    @Override // payment.PaymentType
    public PaymentType2 getCategory() {
        return PaymentType2.QR;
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
        if (ordinal() != 0) {
            throw new NoWhenBranchMatchedException();
        }
        // Every QR payment type is reported as soft POS.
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

        public final KSerializer<QRPaymentType> serializer() {
            return getSerializerFromLazy();
        }
    }

    public static final Lazy getSerializerLazy() {
        return serializerLazy;
    }

    public static final class QRPaymentTypeSerializer implements GeneratedSerializer<QRPaymentType> {
        public static final QRPaymentTypeSerializer INSTANCE;
        private static final EnumDescriptor descriptor;

        static {
            QRPaymentTypeSerializer qRPaymentTypeSerializer = new QRPaymentTypeSerializer();
            INSTANCE = qRPaymentTypeSerializer;
            // The count 1 must equal the number of constants. Encoded data refers to this type by
            // its serial name.
            EnumDescriptor enumDescriptor = new EnumDescriptor("by.altavia.smartx.domain.payment.QRPaymentType", 1);
            enumDescriptor.c("Brarimex", false);
            descriptor = enumDescriptor;
        }

        private QRPaymentTypeSerializer() {
        }

        @Override // m50.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.a(this);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, QRPaymentType qRPaymentType) {
            Intrinsics.i(encoder, "encoder");
            Intrinsics.i(qRPaymentType, "value");
            // The ordinal is what gets written. Reordering constants, or inserting one before an
            // existing constant, changes what previously encoded data decodes to.
            encoder.B(getDescriptor(), qRPaymentType.ordinal());
        }

        @Override
        public QRPaymentType deserialize(Decoder decoder) {
            Intrinsics.i(decoder, "decoder");
            // The decoded number is used directly as an array index. A value outside 0 to
            // values().length - 1 throws ArrayIndexOutOfBoundsException.
            return QRPaymentType.values()[decoder.z(getDescriptor())];
        }

        @Override // m50.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[0];
        }
    }
}
