package payment;

import e20.Function0;
import f20.Lambda;
import i50.KSerializer;

/**
 * Initializer for CashlessType's lazy serializer; it always returns the shared singleton, widened
 * to an Object-typed serializer.
 */
final class CashlessTypeSerializerLazy extends Lambda implements Function0<KSerializer<Object>> {
    public static final CashlessTypeSerializerLazy INSTANCE = new CashlessTypeSerializerLazy();

    CashlessTypeSerializerLazy() {
        super(0);
    }

    @Override // e20.Function0
    public final KSerializer<Object> invoke() {
        return (KSerializer<Object>) (KSerializer) CashlessType.CashlessTypeSerializer.INSTANCE;
    }
}
