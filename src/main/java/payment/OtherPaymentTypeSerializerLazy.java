/*
 * Supplies the value of OtherPaymentType's lazy serializer holder on first access: invoke hands
 * back the existing OtherPaymentTypeSerializer singleton, cast to a KSerializer of Object, and
 * creates nothing new.
 */
package payment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.KSerializer;

final class OtherPaymentTypeSerializerLazy extends Lambda<KSerializer<Object>> implements Function0<KSerializer<Object>> {
    public static final OtherPaymentTypeSerializerLazy INSTANCE = new OtherPaymentTypeSerializerLazy();

    OtherPaymentTypeSerializerLazy() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final KSerializer<Object> invoke() {
        return (KSerializer<Object>) (KSerializer) OtherPaymentType.OtherPaymentTypeSerializer.INSTANCE;
    }
}
