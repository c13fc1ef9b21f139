/*
 * Koin definition lambda that builds a new SendDocExtraService exposed as FiscalPrinter. Its scope
 * and parameters are not read beyond the null checks.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import app.fiscal3.FiscalPrinter;
import app.fiscal3.SendDocExtraService;

final class ScannerDriverDefinition extends Lambda<FiscalPrinter> implements Function2<Scope, ParametersHolder, FiscalPrinter> {
    public static final ScannerDriverDefinition INSTANCE = new ScannerDriverDefinition();

    ScannerDriverDefinition() {
        super(2);
    }

    @Override
    public final FiscalPrinter invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // A new instance is made per call, with nothing resolved from the scope.
        return new SendDocExtraService();
    }
}
