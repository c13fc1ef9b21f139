/*
 * Koin definition lambda for LifecycleStateSource: Koin hands it the resolving scope and injection
 * parameters, and it returns a new LifecycleStateHolder without reading either.
 */
package app.di;

import lifecycle.LifecycleStateHolder;
import lifecycle.LifecycleStateSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class LifecycleStateSourceFactory extends Lambda<LifecycleStateSource> implements Function2<Scope, ParametersHolder, LifecycleStateSource> {
    public static final LifecycleStateSourceFactory INSTANCE = new LifecycleStateSourceFactory();

    LifecycleStateSourceFactory() {
        super(2);
    }

    @Override
    public final LifecycleStateSource invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // StorageModule binds this as a singleton, so every LifecycleStateSource lookup gets this
        // one holder.
        return new LifecycleStateHolder();
    }
}
