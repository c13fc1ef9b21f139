/*
 * Supplies the value of CashlessType's lazy serializer holder on first access: invoke returns the
 * existing CashlessTypeSerializer singleton, cast to a KSerializer of Object, rather than building
 * a new serializer.
 */
package payment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.KSerializer;

final class CashlessTypeSerializerLazy extends Lambda<KSerializer<Object>> implements Function0<KSerializer<Object>> {
    public static final CashlessTypeSerializerLazy INSTANCE = new CashlessTypeSerializerLazy();

    CashlessTypeSerializerLazy() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final KSerializer<Object> invoke() {
        return (KSerializer<Object>) (KSerializer) CashlessType.CashlessTypeSerializer.INSTANCE;
    }
}
