/*
 * The function handed to QRPaymentType's Lazy holder: on first call it returns the nested enum
 * serializer singleton, cast to the object-typed serializer the holder stores.
 */
package payment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.KSerializer;

final class QRPaymentTypeSerializerProvider extends Lambda<KSerializer<Object>> implements Function0<KSerializer<Object>> {
    public static final QRPaymentTypeSerializerProvider INSTANCE = new QRPaymentTypeSerializerProvider();

    QRPaymentTypeSerializerProvider() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final KSerializer<Object> invoke() {
        return (KSerializer) QRPaymentType.QRPaymentTypeSerializer.INSTANCE;
    }
}
