/*
 * Resolves an Android Context from Koin when invoked, meant to back a lazy property. If the holder
 * is a KoinScopeComponent, its own scope is used. Otherwise the root scope of the holder's Koin
 * instance is used. The stored qualifier and parameter supplier are passed through unchanged to
 * the lookup.
 */
package platform;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

public final class ContextProvider extends Lambda<Context> implements Function0<Context> {
    final Function0 $parameters;
    final Qualifier $qualifier;
    final KoinComponent $scope;

    public ContextProvider(KoinComponent koinComponent, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$scope = koinComponent;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }

    @Override
    public final Context invoke() {
        KoinComponent koinComponent = this.$scope;
        Qualifier qualifier = this.$qualifier;
        Function0 parameters = this.$parameters;
        // The scope is chosen on every call. A Context that cannot be resolved makes the Koin
        // lookup throw, and the exception reaches whoever first reads the lazy value.
        return (Context) (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(Context.class), qualifier, parameters);
    }
}
