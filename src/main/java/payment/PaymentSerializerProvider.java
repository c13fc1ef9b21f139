package payment;

import f20.Lambda;
import f20.Reflection;
import e20.Function0;
import i50.KSerializer;
import i50.SealedClassSerializer;
import m20.KClass;

import java.lang.annotation.Annotation;

// Builds the sealed-class serializer covering every payment kind
final class PaymentSerializerProvider extends Lambda<KSerializer<Object>> implements Function0<KSerializer<Object>> {
    public static final PaymentSerializerProvider INSTANCE = new PaymentSerializerProvider();

    PaymentSerializerProvider() {
        super(0);
    }

    @Override
    public final KSerializer<Object> invoke() {
        // Both arrays are paired by position and must be the same length. A new Payment subclass
        // needs its class and its serializer added at matching indexes.
        return new SealedClassSerializer<>("by.altavia.smartx.domain.payment.Payment", Reflection.b(Payment.class), new KClass[]{Reflection.b(Payment.Cash.class), Reflection.b(Payment.Cashless.class), Reflection.b(Payment.Other.class), Reflection.b(Payment.QR.class)}, new KSerializer[]{Payment.Cash.CashSerializer.INSTANCE, Payment.Cashless.CashlessSerializer.INSTANCE, Payment.Other.OtherSerializer.INSTANCE, Payment.QR.QRSerializer.INSTANCE}, new Annotation[0]);
    }
}
