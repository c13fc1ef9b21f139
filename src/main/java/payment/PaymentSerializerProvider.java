/*
 * Builds, when the lazy holder in Payment first asks, the polymorphic serializer for Payment: a
 * sealed-class serializer that pairs each nested kind with its serializer singleton under the base
 * serial name.
 */
package payment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlin.reflect.KClass;

import java.lang.annotation.Annotation;

// Builds the sealed-class serializer covering every payment kind
final class PaymentSerializerProvider extends Lambda<KSerializer<Object>> implements Function0<KSerializer<Object>> {
    /**
     * Single instance handed to the lazy holder in Payment as the initializer.
     */
    public static final PaymentSerializerProvider INSTANCE = new PaymentSerializerProvider();

    PaymentSerializerProvider() {
        // The 0 is the arity of this lambda, which takes no arguments.
        super(0);
    }

    @Override
    public final KSerializer<Object> invoke() {
        // The class array and the serializer array are matched by position, so Cash, Cashless,
        // Other and QR each sit at the same index in both; a new Payment subclass must be added to
        // both at one position to be handled here.
        return new SealedClassSerializer<>("by.altavia.smartx.domain.payment.Payment", Reflection.getOrCreateKotlinClass(Payment.class), new KClass[]{Reflection.getOrCreateKotlinClass(Payment.Cash.class), Reflection.getOrCreateKotlinClass(Payment.Cashless.class), Reflection.getOrCreateKotlinClass(Payment.Other.class), Reflection.getOrCreateKotlinClass(Payment.QR.class)}, new KSerializer[]{Payment.Cash.CashSerializer.INSTANCE, Payment.Cashless.CashlessSerializer.INSTANCE, Payment.Other.OtherSerializer.INSTANCE, Payment.QR.QRSerializer.INSTANCE}, new Annotation[0]);
    }
}
