/*
 * Koin definition lambda producing a new RuntimeService as RuntimeControl. The scope and
 * parameters are null-checked but never consulted.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import app.runtime.RuntimeControl;
import app.runtime.RuntimeService;

final class PaymentTerminalDriverDefinition extends Lambda<RuntimeControl> implements Function2<Scope, ParametersHolder, RuntimeControl> {
    public static final PaymentTerminalDriverDefinition INSTANCE = new PaymentTerminalDriverDefinition();

    PaymentTerminalDriverDefinition() {
        super(2);
    }

    @Override
    public final RuntimeControl invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // Each call yields a new object; whether it is shared depends on the factory that wraps
        // this definition.
        return new RuntimeService();
    }
}
