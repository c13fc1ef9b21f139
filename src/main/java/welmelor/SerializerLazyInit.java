/*
 * A zero-argument function, shared through INSTANCE, that returns the WelmeLorOperationType
 * serializer; it serves as the initializer of that enum's lazily cached serializer.
 */
package welmelor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.KSerializer;

final class SerializerLazyInit extends Lambda<KSerializer<Object>> implements Function0<KSerializer<Object>> {
    public static final SerializerLazyInit INSTANCE = new SerializerLazyInit();

    SerializerLazyInit() {
        super(0);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final KSerializer<Object> invoke() {
        return (KSerializer<Object>) (KSerializer) WelmeLorOperationType.WelmeLorOperationTypeSerializer.INSTANCE;
    }
}
