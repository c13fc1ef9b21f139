/*
 * Koin definition lambda for MethodRegistry that returns a new MethodRegistryImpl on each call,
 * ignoring the scope and parameters passed in.
 */
package app.di;

import app.method.registry.MethodRegistry;
import app.method.registry.MethodRegistryImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class MethodRegistryFactory extends Lambda<MethodRegistry> implements Function2<Scope, ParametersHolder, MethodRegistry> {
    public static final MethodRegistryFactory INSTANCE = new MethodRegistryFactory();

    MethodRegistryFactory() {
        super(2);
    }

    @Override
    public final MethodRegistry invoke(Scope $this$factory, ParametersHolder it) {
        // Kotlin null checks on both arguments; either one being null throws before the registry
        // is built.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new MethodRegistryImpl();
    }
}
