/*
 * Koin lookup function for the MethodRegistry: each invoke picks the component's own scope when it
 * is scope-aware, otherwise its Koin instance's root scope, and asks that scope for the instance
 * using the stored qualifier and parameters.
 */
package app.payment8;

import app.method.registry.MethodRegistry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class DevicesRepoProvider extends Lambda<MethodRegistry> implements Function0<MethodRegistry> {
    final KoinComponent scope;
    final Qualifier qualifier;
    /**
     * May be null, as may the qualifier; both go to the scope lookup as they are.
     */
    final Function0<ParametersHolder> parameters;

    public DevicesRepoProvider(KoinComponent scope, Qualifier qualifier, Function0 parameters) {
        // Arity zero: the function takes no arguments.
        super(0);
        this.scope = scope;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final MethodRegistry invoke() {
        Scope target;
        // A scope-aware component resolves from its own scope first, so bindings declared there
        // take precedence over root-scope ones.
        if (this.scope instanceof KoinScopeComponent) {
            target = ((KoinScopeComponent)this.scope).getScope();
        } else {
            target = this.scope.getKoin().getScopeRegistry().getRootScope();
        }

        return (MethodRegistry)target.get(Reflection.getOrCreateKotlinClass(MethodRegistry.class), this.qualifier, this.parameters);
    }
}
