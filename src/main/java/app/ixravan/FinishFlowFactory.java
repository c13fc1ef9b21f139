/*
 * Builds the receipt e-mail component. It creates a new PelneLinModel and a ReceiptEmailPresenter
 * that gets the context, the navigation stack, the model and the onFinish callback, then points
 * the model's output back at the presenter, which is returned as a ReceiptEmailView.
 */
package app.ixravan;

import com.arkivanov.decompose.ComponentContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.component.base.NavigationStack;
import receipt.ReceiptEmailPresenter;
import receipt.ReceiptEmailView;
import app.session.SessionProvider;
import app.item.PelneLinModel;

public final class FinishFlowFactory {
    public static final ReceiptEmailView createReceiptEmailView(SessionProvider sessionProvider, ComponentContext context, NavigationStack flow, Function0<Unit> onFinish) {
        Intrinsics.checkNotNullParameter(sessionProvider, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(flow, "flow");
        Intrinsics.checkNotNullParameter(onFinish, "onFinish");
        PelneLinModel model = new PelneLinModel();
        ReceiptEmailPresenter presenter = new ReceiptEmailPresenter(context, flow, model, onFinish);
        // The link is set after construction because the presenter needs the model first;
        // sessionProvider is only null-checked, and onFinish goes to the presenter.
        model.setOutput(presenter);
        return presenter;
    }
}
