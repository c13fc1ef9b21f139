package platform;

import e20.Function0;

import f20.Lambda;
import f20.Reflection;

import app.enums.Qualifier;

import app.options.EffectChannel;

import scope.KoinComponent;
import scope.KoinScopeComponent;

/**
 * Same lookup as ContextProvider but for EffectChannel. The lookup runs on invoke, not at
 * construction.
 */
public final class PreferencesProvider extends Lambda implements Function0<EffectChannel> {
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
        // Scope choice matches ContextProvider, and the result is cast to EffectChannel without
        // further checks.
        return (EffectChannel) (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).p5() : koinComponent.getKoin().d().c()).g(Reflection.b(EffectChannel.class), qualifier, parameters);
    }
}
