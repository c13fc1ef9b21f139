/*
 * Koin definition lambda that returns a new CashlessPaymentService typed as ReceiptPrinter. Its
 * scope and parameters are null-checked and not otherwise used.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import cashless.payment.CashlessPaymentService;
import cashless.payment.ReceiptPrinter;

final class DisplayDriverDefinition extends Lambda<ReceiptPrinter> implements Function2<Scope, ParametersHolder, ReceiptPrinter> {
    public static final DisplayDriverDefinition INSTANCE = new DisplayDriverDefinition();

    DisplayDriverDefinition() {
        super(2);
    }

    @Override
    public final ReceiptPrinter invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // A new instance is built per invoke, and nothing is resolved from the scope for it.
        return new CashlessPaymentService();
    }
}
