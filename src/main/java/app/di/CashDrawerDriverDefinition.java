/*
 * Koin definition lambda producing a new TimeSyncService as TimeSync. Scope and parameters are
 * null-checked and then ignored.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import time.sync.TimeSync;
import time.sync.TimeSyncService;

final class CashDrawerDriverDefinition extends Lambda<TimeSync> implements Function2<Scope, ParametersHolder, TimeSync> {
    public static final CashDrawerDriverDefinition INSTANCE = new CashDrawerDriverDefinition();

    CashDrawerDriverDefinition() {
        super(2);
    }

    @Override
    public final TimeSync invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // Each invoke allocates a new object; any reuse depends on the factory that wraps this
        // lambda.
        return new TimeSyncService();
    }
}
