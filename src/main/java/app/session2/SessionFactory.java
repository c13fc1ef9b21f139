/*
 * Wires the user management screen: it creates the users model, builds the component around it
 * with the context and flow, and points the model's output at that component before returning it.
 * The model must exist first and be linked afterwards, since the two refer to each other. The
 * provider receiver is only null-checked.
 */
package app.session2;

import app.session.SessionProvider;
import app.user.UserStore;
import app.user.UsersComponent;
import cashbox.flow.UserManagementViewModel;
import com.arkivanov.decompose.ComponentContext;
import kotlin.jvm.internal.Intrinsics;
import users.UsersModel;

public final class SessionFactory {
    public static final UserStore createSessionPresenter(SessionProvider provider, ComponentContext context, UserManagementViewModel flow) {
        Intrinsics.checkNotNullParameter(provider, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(flow, "flow");
        UsersModel model = new UsersModel();
        UsersComponent presenter = new UsersComponent(context, flow, model);
        model.setOutput(presenter);
        return presenter;
    }
}
