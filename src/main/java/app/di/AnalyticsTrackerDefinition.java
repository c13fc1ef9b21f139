/*
 * Koin definition lambda that ignores its scope and parameters and returns a new
 * DrawerMenuComponent typed as CashBoxMenu. CoreModule registers it as the root-scope singleton
 * for CashBoxMenu.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import cashbox.menu.CashBoxMenu;
import cashbox.menu.DrawerMenuComponent;

final class AnalyticsTrackerDefinition extends Lambda<CashBoxMenu> implements Function2<Scope, ParametersHolder, CashBoxMenu> {
    public static final AnalyticsTrackerDefinition INSTANCE = new AnalyticsTrackerDefinition();

    AnalyticsTrackerDefinition() {
        // Arity 2 matches the Function2 shape that Koin calls a definition with.
        super(2);
    }

    @Override
    public final CashBoxMenu invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        return new DrawerMenuComponent();
    }
}
