/*
 * Koin definition lambda returning a new HtmlPrintableConverter typed as PrintableConverter. The
 * scope and parameters it receives are null-checked and then ignored.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import converter.HtmlPrintableConverter;
import converter.PrintableConverter;

final class ScaleDriverDefinition extends Lambda<PrintableConverter> implements Function2<Scope, ParametersHolder, PrintableConverter> {
    public static final ScaleDriverDefinition INSTANCE = new ScaleDriverDefinition();

    ScaleDriverDefinition() {
        super(2);
    }

    @Override
    public final PrintableConverter invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // No dependencies come from the scope, so the converter is built with its no-argument
        // constructor.
        return new HtmlPrintableConverter();
    }
}
