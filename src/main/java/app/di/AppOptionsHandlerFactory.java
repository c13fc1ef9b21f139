/*
 * Koin definition lambda for the EffectChannel type: Koin passes the resolving scope and
 * parameters, and it returns a new AppOptionsHandler without reading either.
 */
package app.di;

import app.options.AppOptionsHandler;
import app.options.EffectChannel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class AppOptionsHandlerFactory extends Lambda<EffectChannel> implements Function2<Scope, ParametersHolder, EffectChannel> {
    public static final AppOptionsHandlerFactory INSTANCE = new AppOptionsHandlerFactory();

    AppOptionsHandlerFactory() {
        super(2);
    }

    @Override
    public final EffectChannel invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // StorageModule registers this as a singleton, so Koin calls it once and shares the
        // result, including with VisibilityControlImpl.
        return new AppOptionsHandler();
    }
}
