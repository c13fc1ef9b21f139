/*
 * Wires the incoming-balance component: it creates a CashBoxInfoModel, builds an
 * IncomingBalancePresenter over it with the component context and flow, then sets that presenter
 * as the model's output so that the two hold references to each other.
 */
package app.flowbuilder2;

import com.arkivanov.decompose.ComponentContext;
import cart.CashBoxInfoModel;
import balance.incoming.IncomingBalanceContract;
import balance.incoming.IncomingBalancePresenter;
import kotlin.jvm.internal.Intrinsics;
import app.session.SessionProvider;
import cashbox.flow.UserManagementViewModel;

public final class FlowFactory {
    public static final IncomingBalanceContract createIncomingBalance(SessionProvider sessionProvider, ComponentContext context, UserManagementViewModel flow) {
        Intrinsics.checkNotNullParameter(sessionProvider, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(flow, "flow");
        CashBoxInfoModel model = new CashBoxInfoModel();
        IncomingBalancePresenter presenter = new IncomingBalancePresenter(context, flow, model);
        // The output can only be set after construction because the presenter takes the model as
        // an argument; sessionProvider is only null-checked and is otherwise unused.
        model.setOutput(presenter);
        return presenter;
    }
}
