/*
 * Koin definition lambda producing a new CashlessMethodService exposed as EventTracker. The
 * arguments it receives are only checked for null.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import cashless2.CashlessMethodService;
import cashless2.EventTracker;

final class FiscalDeviceDriverDefinition extends Lambda<EventTracker> implements Function2<Scope, ParametersHolder, EventTracker> {
    public static final FiscalDeviceDriverDefinition INSTANCE = new FiscalDeviceDriverDefinition();

    FiscalDeviceDriverDefinition() {
        super(2);
    }

    @Override
    public final EventTracker invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // Construction uses no scope lookups, so this binding adds no dependency edges to the
        // graph.
        return new CashlessMethodService();
    }
}
