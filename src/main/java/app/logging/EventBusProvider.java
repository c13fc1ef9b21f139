package app.logging;

import e20.Function0;
import f20.Lambda;
import f20.Reflection;
import app.enums.Qualifier;
import app.state.StateStore;
import scope.KoinComponent;
import scope.KoinScopeComponent;

/**
 * Zero-argument function that looks up a StateStore for one component. Qualifier and parameters
 * are passed through as given and may be null.
 */
public final class EventBusProvider extends Lambda implements Function0 {
    final KoinComponent $this_inject;
    final Qualifier $qualifier;
    final Function0 $parameters;

    public EventBusProvider(KoinComponent component, Qualifier qualifier, Function0 parameters) {
        // Arity 0, matching Function0.
        super(0);
        this.$this_inject = component;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    // Resolves the StateStore from the component's own scope, or else from the root scope
    @Override
    public final Object invoke() {
        KoinComponent component = this.$this_inject;
        Qualifier qualifier = this.$qualifier;
        Function0 parameters = this.$parameters;
        // A KoinScopeComponent always resolves from its own scope and never falls back to the root
        // scope.
        return (component instanceof KoinScopeComponent
                ? ((KoinScopeComponent) component).getScope()
                : component.getKoin().d().c())
                .g(Reflection.b(StateStore.class), qualifier, parameters);
    }
}
