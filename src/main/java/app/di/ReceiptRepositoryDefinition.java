package app.di;

import e20.Function2;

import f20.Intrinsics;
import f20.Lambda;

import util.params.ParametersHolder;

import i70.Scope;

import ui.alert.AlertDialogController;
import ui.alert.AlertDialogPresenter;

/**
 * Builds the AlertDialogController singleton as a new AlertDialogPresenter. It reads neither scope
 * nor parameters, so arguments supplied at lookup are dropped.
 */
final class ReceiptRepositoryDefinition extends Lambda<AlertDialogController> implements Function2<Scope, ParametersHolder, AlertDialogController> {
    public static final ReceiptRepositoryDefinition INSTANCE = new ReceiptRepositoryDefinition();

    ReceiptRepositoryDefinition() {
        super(2);
    }

    @Override
    public final AlertDialogController invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        return new AlertDialogPresenter();
    }
}
