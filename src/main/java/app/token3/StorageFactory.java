/*
 * Zero-argument function that resolves a PreferenceStore from Koin when invoked, so it can serve
 * as the initializer of a lazy value.
 */
package app.token3;

import app.preferences.PreferenceStore;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

public final class StorageFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    final org.koin.core.component.KoinComponent scope;
    final org.koin.core.qualifier.Qualifier qualifier;
    /**
     * The qualifier and the parameters supplier are passed to Koin unchanged and may be null. With
     * both null, the unqualified PreferenceStore definition is resolved without parameters.
     */
    final kotlin.jvm.functions.Function0 parameters;

    public StorageFactory(org.koin.core.component.KoinComponent scope, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        // Arity 0 matches Function0, so invoke takes no arguments.
        super(0);
        this.scope = scope;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    /**
     * Each call does a fresh Koin lookup; any caching is up to the caller, such as a Lazy wrapper.
     */
    public final Object invoke() {
        org.koin.core.component.KoinComponent scopeOwner = this.scope;
        org.koin.core.qualifier.Qualifier name = this.qualifier;
        kotlin.jvm.functions.Function0 params = this.parameters;
        // resolve from the component's own scope if it has one, otherwise from the root scope
        if (scopeOwner instanceof org.koin.core.component.KoinScopeComponent) {
            return ((org.koin.core.component.KoinScopeComponent) scopeOwner).getScope().get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), name, params);
        }
        return scopeOwner.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), name, params);
    }
}
