/*
 * Koin definition lambda for Presenter that returns a new DrawerMenuEventHandler; the scope and
 * parameters are checked for null but not otherwise read.
 */
package app.di;

import drawer.DrawerMenuEventHandler;
import drawer.Presenter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DrawerMenuEventHandlerFactory extends Lambda<Presenter> implements Function2<Scope, ParametersHolder, Presenter> {
    public static final DrawerMenuEventHandlerFactory INSTANCE = new DrawerMenuEventHandlerFactory();

    DrawerMenuEventHandlerFactory() {
        super(2);
    }

    @Override
    public final Presenter invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // StorageModule binds this as a singleton, so one DrawerMenuEventHandler serves every
        // Presenter request in the container.
        return new DrawerMenuEventHandler();
    }
}
