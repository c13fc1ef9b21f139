/*
 * Builds the cheque flow. It creates a fields model, hands it to a ChequePresenter together with
 * the context and navigation stack, and then sets the presenter as the model's output so the two
 * reference each other. It returns the presenter.
 */
package app.cheque.flow;

import cheque.editor.ChequePresenter;
import cheque.editor.SolvoTec;

import app.cheque.fields.PelriNorModel;
import app.component.base.NavigationStack;
import app.session.SessionProvider;

import kotlin.jvm.internal.Intrinsics;

import com.arkivanov.decompose.ComponentContext;

public final class ValraVoKt {
    public static final SolvoTec createFlow(SessionProvider sessionProvider, ComponentContext context, NavigationStack flow) {
        Intrinsics.checkNotNullParameter(sessionProvider, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(flow, "flow");

        PelriNorModel fieldsModel = new PelriNorModel();
        ChequePresenter presenter = new ChequePresenter(context, flow, fieldsModel);
        fieldsModel.setOutput(presenter);
        return presenter;
    }
}
