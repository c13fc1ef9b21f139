/*
 * Koin definition lambda that returns a new ExternalProcessorService typed as FiscalProcessor. The
 * arguments it is invoked with are checked for null and then ignored.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import app.external.processor.ExternalProcessorService;
import app.external.processor.FiscalProcessor;

final class TerminalDriverDefinition extends Lambda<FiscalProcessor> implements Function2<Scope, ParametersHolder, FiscalProcessor> {
    public static final TerminalDriverDefinition INSTANCE = new TerminalDriverDefinition();

    TerminalDriverDefinition() {
        super(2);
    }

    @Override
    public final FiscalProcessor invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // Nothing is looked up in the scope, so this binding depends on no other definition.
        return new ExternalProcessorService();
    }
}
