/*
 * Resolves the EffectChannel from Koin when invoked, meant to back a lazy property. It looks in
 * the holder's own scope if the holder is a KoinScopeComponent, and otherwise in the root scope of
 * the holder's Koin instance. The stored qualifier and parameter supplier are passed to the lookup
 * unchanged.
 */
package platform;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import app.options.EffectChannel;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

public final class PreferencesProvider extends Lambda<EffectChannel> implements Function0<EffectChannel> {
    final Function0 $parameters;
    final Qualifier $qualifier;
    final KoinComponent $scope;

    public PreferencesProvider(KoinComponent koinComponent, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$scope = koinComponent;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }

    @Override
    public final EffectChannel invoke() {
        KoinComponent koinComponent = this.$scope;
        Qualifier qualifier = this.$qualifier;
        Function0 parameters = this.$parameters;
        // The result is cast to EffectChannel. A missing definition makes the Koin lookup throw on
        // the first read of the lazy value that uses this provider.
        return (EffectChannel) (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(EffectChannel.class), qualifier, parameters);
    }
}
