/*
 * Creates the operations screen. It makes a fresh FendeTixModel, builds an OperationsViewModel on
 * the context, navigation stack and that model, then points the model's output back at the view
 * model.
 */
package operationsfactory;

import app.component.base.NavigationStack;
import app.operations.OperationsView;
import app.operations.OperationsViewModel;
import app.session.SessionProvider;
import app.ui.sale.FendeTixModel;
import com.arkivanov.decompose.ComponentContext;
import kotlin.jvm.internal.Intrinsics;

public final class ChequeFactoryKt {
    public static final OperationsView createChequePresenter(SessionProvider cashierPreferences, ComponentContext context, NavigationStack flow) {
        Intrinsics.checkNotNullParameter(cashierPreferences, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(flow, "flow");
        FendeTixModel paymentData = new FendeTixModel();
        OperationsViewModel cashOperationsPresenter = new OperationsViewModel(context, flow, paymentData);
        // This must follow construction, since the view model takes the model as a constructor
        // argument.
        paymentData.setOutput(cashOperationsPresenter);
        return cashOperationsPresenter;
    }
}
