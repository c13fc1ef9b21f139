/*
 * Supplies the StateStore that EventBusLogger injects lazily: the logger's Lazy calls invoke on
 * first access and caches the result, so the lookup runs once per logger.
 */
package app.logging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import app.state.StateStore;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

public final class EventBusProvider extends Lambda implements Function0 {
    /**
     * These are captured at construction and read on each invoke; a null qualifier or parameters
     * function means Koin uses the unqualified definition with no parameters.
     */
    final KoinComponent $this_inject;
    final Qualifier $qualifier;
    final Function0 $parameters;

    public EventBusProvider(KoinComponent component, Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches Function0, since invoke takes no arguments.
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
        // Reflection turns StateStore.class into the KClass key that Koin uses to look up
        // definitions.
        return (component instanceof KoinScopeComponent
                ? ((KoinScopeComponent) component).getScope()
                : component.getKoin().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(StateStore.class), qualifier, parameters);
    }
}
