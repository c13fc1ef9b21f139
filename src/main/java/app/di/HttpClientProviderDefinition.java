/*
 * Koin definition lambda that builds a ProcessingComponentImpl around a new ProxyComponentContext
 * and exposes it as ProcessingComponent. CoreModule registers it as a root-scope singleton.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import lifecycle.proxy.ProxyComponentContext;

import processing.ProcessingComponent;
import processing.ProcessingComponentImpl;

final class HttpClientProviderDefinition extends Lambda<ProcessingComponent> implements Function2<Scope, ParametersHolder, ProcessingComponent> {
    public static final HttpClientProviderDefinition INSTANCE = new HttpClientProviderDefinition();

    HttpClientProviderDefinition() {
        super(2);
    }

    @Override
    public final ProcessingComponent invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // The context is constructed here rather than resolved from the scope. Under CoreModule's
        // SingleInstanceFactory that happens once, when the singleton is first created.
        return new ProcessingComponentImpl(new ProxyComponentContext());
    }
}
