/*
 * Supplies, as a no-argument function, the sealed-class serializer that PaymentRollBack's Lazy
 * holder runs on first use. It names the base class and pairs four subclasses with their
 * serializers.
 */
package payment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlin.reflect.KClass;

import java.lang.annotation.Annotation;

// Builds the polymorphic serializer covering every PaymentRollBack subclass.
final class PaymentRollBackSerializerProvider extends Lambda<KSerializer<Object>> implements Function0<KSerializer<Object>> {
    public static final PaymentRollBackSerializerProvider INSTANCE = new PaymentRollBackSerializerProvider();

    PaymentRollBackSerializerProvider() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final KSerializer<Object> invoke() {
        // The class and serializer arrays are parallel: the i-th class is handled by the i-th
        // serializer. A new variant needs an entry at the same position in both.
        return new SealedClassSerializer<>("by.altavia.smartx.domain.payment.PaymentRollBack", Reflection.getOrCreateKotlinClass(PaymentRollBack.class), new KClass[]{Reflection.getOrCreateKotlinClass(PaymentRollBack.Cash.class), Reflection.getOrCreateKotlinClass(PaymentRollBack.Cashless.class), Reflection.getOrCreateKotlinClass(PaymentRollBack.Other.class), Reflection.getOrCreateKotlinClass(PaymentRollBack.QR.class)}, new KSerializer[]{PaymentRollBack.Cash.CashSerializer.INSTANCE, PaymentRollBack.Cashless.CashlessSerializer.INSTANCE, PaymentRollBack.Other.OtherSerializer.INSTANCE, PaymentRollBack.QR.QRSerializer.INSTANCE}, new Annotation[0]);
    }
}
