/*
 * Koin definition lambda that builds a new ChequePaymentViewModel exposed as
 * ChequePaymentContract. CoreModule registers it as a root-scope singleton, so it is created once
 * per started Koin application.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import app.cheque.payment.ChequePaymentContract;
import app.cheque.payment.ChequePaymentViewModel;

final class ProfileRepositoryDefinition extends Lambda<ChequePaymentContract> implements Function2<Scope, ParametersHolder, ChequePaymentContract> {
    public static final ProfileRepositoryDefinition INSTANCE = new ProfileRepositoryDefinition();

    ProfileRepositoryDefinition() {
        super(2);
    }

    @Override
    public final ChequePaymentContract invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // The scope and parameters are not read, so the view model gets nothing injected at
        // construction.
        return new ChequePaymentViewModel();
    }
}
