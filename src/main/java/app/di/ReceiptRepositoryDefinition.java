/*
 * Koin definition lambda producing a new AlertDialogPresenter as AlertDialogController. CoreModule
 * binds it as a root-scope singleton, and its arguments are only null-checked.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import ui.alert.AlertDialogController;
import ui.alert.AlertDialogPresenter;

final class ReceiptRepositoryDefinition extends Lambda<AlertDialogController> implements Function2<Scope, ParametersHolder, AlertDialogController> {
    public static final ReceiptRepositoryDefinition INSTANCE = new ReceiptRepositoryDefinition();

    ReceiptRepositoryDefinition() {
        super(2);
    }

    @Override
    public final AlertDialogController invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // Each invoke builds a new presenter; the singleton factory in CoreModule ensures that
        // happens once.
        return new AlertDialogPresenter();
    }
}
