/*
 * Builds the PIN screen for an authorization flow by creating a token authorization model and its
 * presenter, then linking them both ways.
 */
package app.flow5;

import app.auth.token.TokenAuthorizationModel;
import com.arkivanov.decompose.ComponentContext;
import app.pin.PinPresenter;
import app.pin.PinView;
import app.session.SessionProvider;
import authflow.AuthorizationFlow;
import kotlin.jvm.internal.Intrinsics;

public final class FlowFactoryKt {
    public static final PinView createFlow(SessionProvider sessionProvider, ComponentContext context, AuthorizationFlow flow) {
        Intrinsics.checkNotNullParameter(sessionProvider, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(flow, "flow");
        TokenAuthorizationModel model = new TokenAuthorizationModel();
        PinPresenter presenter = new PinPresenter(context, flow, model);
        // The presenter already holds the model, so the model can only be given the presenter once
        // both exist.
        model.attach(presenter);
        return presenter;
    }
}
