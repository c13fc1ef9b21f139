/*
 * Wires a ClosedShiftModel and a new FlowPresenter to each other. The presenter receives the model
 * at construction, and the model then gets the presenter as its output through setOutput. The
 * presenter is returned as a ShiftViewModel. sessionProvider, context and flow must be non-null.
 */
package app.flow8;

import com.arkivanov.decompose.ComponentContext;
import shift.ShiftViewModel;
import app.flow.FlowPresenter;
import app.session.SessionProvider;
import app.shift.closed.ClosedShiftModel;
import app.galtevan.IGalteVanComponent;
import kotlin.jvm.internal.Intrinsics;

public final class FlowBinderKt {
    public static final ShiftViewModel createFlow(SessionProvider sessionProvider, ComponentContext context, IGalteVanComponent flow) {
        Intrinsics.checkNotNullParameter(sessionProvider, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(flow, "flow");
        ClosedShiftModel model = new ClosedShiftModel();
        FlowPresenter presenter = new FlowPresenter(context, flow, model);
        model.setOutput(presenter);
        return presenter;
    }
}
