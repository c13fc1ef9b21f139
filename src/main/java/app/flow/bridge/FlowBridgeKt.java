/*
 * Builds the user-authorization screen. A UserAuthorizationModel is made from the password flag
 * and wrapped with the context and flow in a UserAuthorizationComponent. The model then gets that
 * component as its output. Model and component refer to each other, so setOutput can only follow
 * both constructions.
 */
package app.flow.bridge;

import app.authorization.user.UserAuthorizationModel;
import app.screen.Screen;
import app.screen.UserAuthorizationComponent;
import app.session.SessionProvider;
import authflow.AuthorizationFlow;
import com.arkivanov.decompose.ComponentContext;
import kotlin.jvm.internal.Intrinsics;
public final class FlowBridgeKt {
    public static final Screen createFlow(SessionProvider createFlow, ComponentContext context, AuthorizationFlow flow, boolean hasPassword) {
        Intrinsics.checkNotNullParameter(createFlow, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(flow, "flow");
        UserAuthorizationModel user = new UserAuthorizationModel(hasPassword);
        UserAuthorizationComponent uac = new UserAuthorizationComponent(context, flow, user);
        user.setOutput(uac);
        return uac;
    }
}
