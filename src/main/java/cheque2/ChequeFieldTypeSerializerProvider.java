/*
 * Zero-argument function that the lazy holder in ChequeFieldType calls to obtain its serializer.
 * It returns the generated enum serializer singleton, widened to KSerializer<Object>.
 */
package cheque2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.KSerializer;

final class ChequeFieldTypeSerializerProvider extends Lambda<KSerializer<Object>> implements Function0<KSerializer<Object>> {
    public static final ChequeFieldTypeSerializerProvider INSTANCE = new ChequeFieldTypeSerializerProvider();

    ChequeFieldTypeSerializerProvider() {
        super(0);
    }

    @Override
    public final KSerializer<Object> invoke() {
        return (KSerializer<Object>) (KSerializer) ChequeFieldType.ChequeFieldTypeSerializer.INSTANCE;
    }
}
