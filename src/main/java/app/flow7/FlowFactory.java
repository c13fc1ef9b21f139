/*
 * Builds the user-editing component for one user id around a new EditUserModel and returns it as a
 * UserManager.
 */
package app.flow7;

import app.session.SessionProvider;
import app.users.EditUserComponent;
import app.users.UserManager;
import cashbox.flow.UserManagementViewModel;
import solvotec.EditUserModel;
import com.arkivanov.decompose.ComponentContext;

public final class FlowFactory {
    public static final UserManager createFlow(
            SessionProvider provider,
            ComponentContext context,
            UserManagementViewModel flow,
            long userId
    ) {
        EditUserModel model = new EditUserModel(userId);

        EditUserComponent component = new EditUserComponent(context, flow, model);
        // The back-link can be set only after the component exists, because the component's
        // constructor takes the model first.
        model.setOutput(component);
        return component;
    }
}
