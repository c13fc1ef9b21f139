/*
 * Koin definition lambda that binds StateStore to SnackBarEventHandler, returning a new one on
 * each call without using the scope or parameters.
 */
package app.di;

import app.state.SnackBarEventHandler;
import app.state.StateStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class StateStoreFactory extends Lambda<StateStore> implements Function2<Scope, ParametersHolder, StateStore> {
    public static final StateStoreFactory INSTANCE = new StateStoreFactory();

    StateStoreFactory() {
        super(2);
    }

    @Override
    public final StateStore invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // StorageModule registers this as a singleton, so one handler backs every StateStore
        // lookup.
        return new SnackBarEventHandler();
    }
}
