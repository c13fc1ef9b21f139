/*
 * Koin definition lambda returning a new SpinnerComponent typed as ReadinessSource. CoreModule
 * binds it as a root-scope singleton; the scope and parameters go unused.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import app.spinner.ReadinessSource;
import app.spinner.SpinnerComponent;

final class LocationProviderDefinition extends Lambda<ReadinessSource> implements Function2<Scope, ParametersHolder, ReadinessSource> {
    public static final LocationProviderDefinition INSTANCE = new LocationProviderDefinition();

    LocationProviderDefinition() {
        super(2);
    }

    @Override
    public final ReadinessSource invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // No arguments are passed to the constructor, so the scope has no influence on the result.
        return new SpinnerComponent();
    }
}
