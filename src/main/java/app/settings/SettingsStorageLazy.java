/*
 * Zero-argument function, used as a lazy initializer, that resolves the PreferenceStore through
 * Koin with the stored qualifier and parameters. If the owner has its own Koin scope, the lookup
 * uses that scope; otherwise it falls back to the root scope. SettingsManagerImpl invokes this
 * during its constructor, so a missing binding fails the construction of that class.
 */
package app.settings;

import app.preferences.PreferenceStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

public final class SettingsStorageLazy extends Lambda implements Function0 {
    final Function0 $parameters;
    final Qualifier $nameKey;
    final KoinComponent $this_inject;

    public SettingsStorageLazy(KoinComponent scopeOwner, Qualifier nameKey, Function0 function0) {
        // The 0 passed to super is the lambda's arity, matching the no-argument invoke.
        super(0);
        this.$this_inject = scopeOwner;
        this.$nameKey = nameKey;
        this.$parameters = function0;
    }

    // Resolves the store from the component's own scope, or from the root scope otherwise.
    @Override
    public final Object invoke() {
        KoinComponent scopeOwner = this.$this_inject;
        Qualifier nameKey = this.$nameKey;
        Function0 function0 = this.$parameters;
        return (scopeOwner instanceof KoinScopeComponent ? ((KoinScopeComponent) scopeOwner).getScope() : scopeOwner.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), nameKey, function0);
    }
}
