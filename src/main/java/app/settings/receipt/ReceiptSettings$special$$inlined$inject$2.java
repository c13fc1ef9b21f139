/*
 * A no-argument function that fetches the SettingsManager from Koin for a given component.
 * ReceiptSettings wraps it in a Lazy as its printer settings, so the lookup waits until the
 * printing flag is first read. The component, qualifier and parameters supplier are captured once
 * and reused on every call.
 */
package app.settings.receipt;

import app.settings.SettingsManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

public final class ReceiptSettings$special$$inlined$inject$2 extends Lambda implements Function0 {
    final KoinComponent component;
    final Qualifier qualifier;
    final Function0 parameters;

    /**
     * super(0) gives this Lambda an arity of zero, matching Function0.
     */
    public ReceiptSettings$special$$inlined$inject$2(KoinComponent component, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.component = component;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    /**
     * A component with its own scope is served from that scope, so a scoped SettingsManager there
     * wins over the root one.
     */
    @Override
    public final Object invoke() {
        KoinComponent koinComponent = this.component;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // resolve from the component's own scope if it has one, else from the root scope
        return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(SettingsManager.class), qualifier, parameters);
    }
}
