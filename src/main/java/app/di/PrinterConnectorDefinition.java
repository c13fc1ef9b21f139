package app.di;

import e20.Function2;

import f20.Intrinsics;
import f20.Lambda;

import util.params.ParametersHolder;

import i70.Scope;

import printable.ChequeRepository;
import printable.PrintableConverterService;

/**
 * Returns a new PrintableConverterService as the ChequeRepository on each call. Scope and
 * parameters are never read, so lookup arguments are ignored.
 */
final class PrinterConnectorDefinition extends Lambda<ChequeRepository> implements Function2<Scope, ParametersHolder, ChequeRepository> {
    public static final PrinterConnectorDefinition INSTANCE = new PrinterConnectorDefinition();

    PrinterConnectorDefinition() {
        super(2);
    }

    @Override
    public final ChequeRepository invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        return new PrintableConverterService();
    }
}
