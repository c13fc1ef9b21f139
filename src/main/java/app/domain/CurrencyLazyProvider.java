/*
 * Supplies the serializer for `Currency`'s lazy holder; `invoke` returns the existing
 * `CurrencySerializer` singleton instead of creating a new one.
 */
package app.domain;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.KSerializer;

final class CurrencyLazyProvider extends Lambda<KSerializer<Object>> implements Function0<KSerializer<Object>> {
    public static final CurrencyLazyProvider INSTANCE = new CurrencyLazyProvider();

    CurrencyLazyProvider() {
       super(0);
    }

    @Override
    public final KSerializer<Object> invoke() {
       // The cast widens the type to `KSerializer<Object>` to fit the lazy holder's declared type.
       return (KSerializer)Currency.CurrencySerializer.INSTANCE;
    }
}
