/*
 * Koin definition lambda that builds a VisibilityControlImpl around the EffectChannel resolved
 * from the calling scope.
 */
package app.di;

import app.options.EffectChannel;
import app.visibility.VisibilityControl;
import app.visibility.VisibilityControlImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class VisibilityControlFactory extends Lambda<VisibilityControl> implements Function2<Scope, ParametersHolder, VisibilityControl> {
    public static final VisibilityControlFactory INSTANCE = new VisibilityControlFactory();

    VisibilityControlFactory() {
        super(2);
    }

    @Override
    public final VisibilityControl invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup uses no qualifier and no parameters, matching StorageModule's unqualified
        // EffectChannel singleton; if no such definition is reachable from the scope, Koin's get
        // throws and no VisibilityControl is built.
        return new VisibilityControlImpl((EffectChannel) $this$single.get(Reflection.getOrCreateKotlinClass(EffectChannel.class), null, null));
    }
}
