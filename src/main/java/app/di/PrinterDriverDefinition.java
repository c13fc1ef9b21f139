package app.di;

import e20.Function2;

import f20.Intrinsics;
import f20.Lambda;

import util.params.ParametersHolder;

import i70.Scope;

import driver.PrinterDriver;
import driver.PrinterDriverImpl;

/**
 * Returns a new PrinterDriverImpl as the PrinterDriver on each call. Scope and parameters are
 * unused, so lookup arguments are ignored.
 */
final class PrinterDriverDefinition extends Lambda<PrinterDriver> implements Function2<Scope, ParametersHolder, PrinterDriver> {
    public static final PrinterDriverDefinition INSTANCE = new PrinterDriverDefinition();

    PrinterDriverDefinition() {
        super(2);
    }

    @Override
    public final PrinterDriver invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        return new PrinterDriverImpl();
    }
}
