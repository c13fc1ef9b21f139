/*
 * Koin definition lambda returning a new PrinterDriverImpl as PrinterDriver. The scope and
 * parameters given to it are null-checked and otherwise ignored.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import app.printer4.PrinterDriver;
import driver.PrinterDriverImpl;

final class PrinterDriverDefinition extends Lambda<PrinterDriver> implements Function2<Scope, ParametersHolder, PrinterDriver> {
    public static final PrinterDriverDefinition INSTANCE = new PrinterDriverDefinition();

    PrinterDriverDefinition() {
        super(2);
    }

    @Override
    public final PrinterDriver invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // A new driver object is built per invoke, with no constructor arguments.
        return new PrinterDriverImpl();
    }
}
