/*
 * Koin definition lambda returning a new TopBarImpl as TopBar. CoreModule registers it as the
 * first of its root-scope singletons.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import toolbar.TopBar;
import toolbar.TopBarImpl;

final class ConfigStoreDefinition extends Lambda<TopBar> implements Function2<Scope, ParametersHolder, TopBar> {
    public static final ConfigStoreDefinition INSTANCE = new ConfigStoreDefinition();

    ConfigStoreDefinition() {
        super(2);
    }

    @Override
    public final TopBar invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // Neither scope nor parameters feed the construction, so TopBarImpl gets no injected
        // dependencies here.
        return new TopBarImpl();
    }
}
