/*
 * Koin definition lambda that returns a new PrintableConverterService typed as ChequeRepository.
 * Its scope and parameters are only checked for null.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import printable.ChequeRepository;
import printable.PrintableConverterService;

final class PrinterConnectorDefinition extends Lambda<ChequeRepository> implements Function2<Scope, ParametersHolder, ChequeRepository> {
    public static final PrinterConnectorDefinition INSTANCE = new PrinterConnectorDefinition();

    PrinterConnectorDefinition() {
        super(2);
    }

    @Override
    public final ChequeRepository invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // Nothing is resolved from the scope, so the returned object starts without injected
        // collaborators.
        return new PrintableConverterService();
    }
}
