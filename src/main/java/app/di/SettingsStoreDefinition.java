/*
 * Koin definition lambda producing a new EventBusLogger as Alerts. CoreModule registers it as a
 * root-scope singleton.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import app.logging.Alerts;
import app.logging.EventBusLogger;

final class SettingsStoreDefinition extends Lambda<Alerts> implements Function2<Scope, ParametersHolder, Alerts> {
    public static final SettingsStoreDefinition INSTANCE = new SettingsStoreDefinition();

    SettingsStoreDefinition() {
        super(2);
    }

    @Override
    public final Alerts invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // The scope and parameters play no part in construction; they are only null-checked above.
        return new EventBusLogger();
    }
}
