package app.di;

import e20.Function2;

import f20.Intrinsics;
import f20.Lambda;

import util.params.ParametersHolder;

import i70.Scope;

import time.sync.TimeSync;
import time.sync.TimeSyncService;

/**
 * Returns a new TimeSyncService as the TimeSync on each call. Scope and parameters are unused, so
 * lookup arguments are ignored.
 */
final class CashDrawerDriverDefinition extends Lambda<TimeSync> implements Function2<Scope, ParametersHolder, TimeSync> {
    public static final CashDrawerDriverDefinition INSTANCE = new CashDrawerDriverDefinition();

    CashDrawerDriverDefinition() {
        super(2);
    }

    @Override
    public final TimeSync invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        return new TimeSyncService();
    }
}
