/*
 * Koin definition lambda for PreferenceStore that returns a new PreferenceStoreImpl, reading
 * neither the scope nor the parameters.
 */
package app.di;

import app.preferences.PreferenceStore;
import app.preferences.PreferenceStoreImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class PreferenceStoreFactory extends Lambda<PreferenceStore> implements Function2<Scope, ParametersHolder, PreferenceStore> {
    public static final PreferenceStoreFactory INSTANCE = new PreferenceStoreFactory();

    PreferenceStoreFactory() {
        super(2);
    }

    @Override
    public final PreferenceStore invoke(Scope $this$single, ParametersHolder it) {
        // Kotlin null checks on both arguments; a null scope or parameter holder throws before the
        // store is built.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PreferenceStoreImpl();
    }
}
