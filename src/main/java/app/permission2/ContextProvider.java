/*
 * Lazily resolves an Android Context from Koin for a given component. It captures the component,
 * an optional qualifier and an optional parameters supplier, and does no lookup until invoke runs,
 * so it can serve as the initializer of a lazy delegate.
 */
package app.permission2;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

public final class ContextProvider extends Lambda implements Function0 {
    final Qualifier $qualifier;
    final Function0 $parameters;
    final KoinComponent $this_inject;

    public ContextProvider(KoinComponent $receiver, Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.$this_inject = $receiver;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        Object context;
        KoinComponent scopeOwner = this.$this_inject;
        Qualifier qualifier = this.$qualifier;
        Function0 parameters = this.$parameters;
        // A component that owns a scope resolves from that scope, so scoped definitions are
        // visible to it; any other component falls back to the root scope of its Koin instance.
        if (scopeOwner instanceof KoinScopeComponent) {
            context = ((KoinScopeComponent) scopeOwner).getScope().get(Reflection.getOrCreateKotlinClass(Context.class), qualifier, parameters);
        } else {
            context = scopeOwner.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Context.class), qualifier, parameters);
        }
        return context;
    }
}
