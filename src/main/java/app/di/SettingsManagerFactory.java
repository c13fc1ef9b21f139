/*
 * Koin definition lambda for SettingsManager that returns a new SettingsManagerImpl without
 * reading the scope or parameters Koin supplies.
 */
package app.di;

import app.settings.SettingsManager;
import app.settings.SettingsManagerImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class SettingsManagerFactory extends Lambda<SettingsManager> implements Function2<Scope, ParametersHolder, SettingsManager> {
    public static final SettingsManagerFactory INSTANCE = new SettingsManagerFactory();

    SettingsManagerFactory() {
        // Arity 2, passed to Kotlin's Lambda base, matches invoke's two arguments.
        super(2);
    }

    @Override
    public final SettingsManager invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each call constructs a fresh instance.
        return new SettingsManagerImpl();
    }
}
