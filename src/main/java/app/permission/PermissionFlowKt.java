/*
 * Builds a linked pair of permission presenters and returns the outer one. A presenter from
 * app.permissions2 is created from the requested permissions. It is handed to the
 * PermissionsPresenter from app.permissions along with the context, flow, callback and
 * forceRequest flag. The inner presenter then receives the outer one as its output. The two
 * same-named classes are told apart only by package.
 */
package app.permission;

import com.arkivanov.decompose.ComponentContext;
import app.domain.Permission;
import app.permissions.PermissionsContract;
import app.permissions.PermissionsPresenter;

import app.session.SessionProvider;
import cashbox.flow.UserManagementViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionFlowKt {
    public static final PermissionsContract requestPermissions(SessionProvider sessionProvider, ComponentContext context, UserManagementViewModel flow, boolean forceRequest, List<? extends Permission> permissions, Function1<? super List<? extends Permission>, Unit> permissionsCallBack) {
        Intrinsics.checkNotNullParameter(sessionProvider, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(flow, "flow");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(permissionsCallBack, "permissionsCallBack");
        app.permissions2.PermissionsPresenter model = new app.permissions2.PermissionsPresenter(permissions);
        PermissionsPresenter presenter = new PermissionsPresenter(context, flow, permissionsCallBack, model, forceRequest);
        // This must come after the outer presenter is constructed, since that presenter is the
        // value being set.
        model.setOutput(presenter);
        return presenter;
    }
}
