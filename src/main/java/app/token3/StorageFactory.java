package app.token3;

import app.preferences.PreferenceStore;

import f20.k0_2;
import f20.u_2;

/**
 * Supplies the PreferenceStore to TokenStore using the given qualifier and parameters.
 */
public final class StorageFactory extends u_2 implements e20.a_2 {
    final y60.a_2 scope;
    final g70.a_2 qualifier;
    final e20.a_2 parameters;

    public StorageFactory(y60.a_2 scope, g70.a_2 qualifier, e20.a_2 parameters) {
        this.scope = scope;
        this.qualifier = qualifier;
        this.parameters = parameters;
        super(0);
    }

    /**
     * Resolves by the PreferenceStore class on every call, from the scope picked below.
     */
    public final Object F() {
        y60.a_2 scopeOwner = this.scope;
        g70.a_2 name = this.qualifier;
        e20.a_2 params = this.parameters;
        // resolve from the component's own scope if it has one, otherwise from the root scope
        if (scopeOwner instanceof y60.b_2) {
            return ((y60.b_2) scopeOwner).p5().g(k0_2.b(PreferenceStore.class), name, params);
        }
        return scopeOwner.Q6().d().c().g(k0_2.b(PreferenceStore.class), name, params);
    }
}
