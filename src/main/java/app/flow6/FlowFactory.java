/*
 * Builds the PIN screen's contract for an authorization flow: a new TokenResetModel and a
 * PinPresenter are created and linked to each other, and the presenter is returned as the
 * PinContract.
 */
package app.flow6;

import kotlin.jvm.internal.Intrinsics;
import app.session.SessionProvider;
import authflow.AuthorizationFlow;
import app.pin2.PinContract;
import app.pin2.PinPresenter;
import com.arkivanov.decompose.ComponentContext;
import app.dravatia.TokenResetModel;

public final class FlowFactory {
    public static final PinContract create(SessionProvider sessionProvider, ComponentContext context, AuthorizationFlow flow) {
        Intrinsics.checkNotNullParameter(sessionProvider, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(flow, "flow");
        TokenResetModel resetModel = new TokenResetModel();
        PinPresenter contract = new PinPresenter(context, flow, resetModel);
        // The presenter already needs the model when it is constructed, so the model's output can
        // only be set afterwards, which closes the two-way link.
        resetModel.setOutput(contract);
        return contract;
    }
}
