package app.di;

import e20.Function2;

import f20.Intrinsics;
import f20.Lambda;

import util.params.ParametersHolder;

import i70.Scope;

import toolbar.TopBar;
import toolbar.TopBarImpl;

/**
 * Builds the TopBar singleton as a new TopBarImpl. Scope and parameters are never read, so
 * arguments passed at lookup are ignored.
 */
final class ConfigStoreDefinition extends Lambda<TopBar> implements Function2<Scope, ParametersHolder, TopBar> {
    public static final ConfigStoreDefinition INSTANCE = new ConfigStoreDefinition();

    ConfigStoreDefinition() {
        super(2);
    }

    @Override
    public final TopBar invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        return new TopBarImpl();
    }
}
