/*
 * Supplies the Encoding serializer on demand: invoke returns the shared EncodingSerializer
 * singleton, and Encoding's lazy holder calls it the first time a serializer is requested.
 */
package app.printer10;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.KSerializer;

final class EncodingLazyInitializer extends Lambda<KSerializer<Object>> implements Function0<KSerializer<Object>> {
    public static final EncodingLazyInitializer INSTANCE = new EncodingLazyInitializer();

    EncodingLazyInitializer() {
        super(0);
    }

    @Override
    public final KSerializer<Object> invoke() {
        return (KSerializer<Object>) (KSerializer) PrinterConfig.Encoding.EncodingSerializer.INSTANCE;
    }
}
