package payment;

import e20.Function0;
import f20.Lambda;
import f20.Reflection;
import i50.KSerializer;
import i50.SealedClassSerializer;
import m20.KClass;

import java.lang.annotation.Annotation;

// Builds the polymorphic serializer covering every PaymentRollBack subclass.
final class PaymentRollBackSerializerProvider extends Lambda<KSerializer<Object>> implements Function0<KSerializer<Object>> {
    public static final PaymentRollBackSerializerProvider INSTANCE = new PaymentRollBackSerializerProvider();

    PaymentRollBackSerializerProvider() {
        super(0);
    }

    @Override // e20.Function0
    public final KSerializer<Object> invoke() {
        // The two arrays are paired by position: Cash, Cashless, Other, QR in both. A new subclass
        // needs an entry at the same position in each. Otherwise the base serializer cannot encode
        // or decode it.
        return new SealedClassSerializer<>("by.altavia.smartx.domain.payment.PaymentRollBack", Reflection.b(PaymentRollBack.class), new KClass[]{Reflection.b(PaymentRollBack.Cash.class), Reflection.b(PaymentRollBack.Cashless.class), Reflection.b(PaymentRollBack.Other.class), Reflection.b(PaymentRollBack.QR.class)}, new KSerializer[]{PaymentRollBack.Cash.CashSerializer.INSTANCE, PaymentRollBack.Cashless.CashlessSerializer.INSTANCE, PaymentRollBack.Other.OtherSerializer.INSTANCE, PaymentRollBack.QR.QRSerializer.INSTANCE}, new Annotation[0]);
    }
}
