/*
 * Koin definition lambda that ignores the resolving scope and parameters and returns a fresh
 * CounterService typed as CounterClient. Because it is stateless, a single INSTANCE can serve
 * every registration.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import counter.CounterClient;
import counter.CounterService;

final class BarcodeScannerDriverDefinition extends Lambda<CounterClient> implements Function2<Scope, ParametersHolder, CounterClient> {
    public static final BarcodeScannerDriverDefinition INSTANCE = new BarcodeScannerDriverDefinition();

    BarcodeScannerDriverDefinition() {
        super(2);
    }

    @Override
    public final CounterClient invoke(Scope scope, ParametersHolder params) {
        // Both checks fail fast if a null scope or null parameters are passed in, before anything
        // is built.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        return new CounterService();
    }
}
