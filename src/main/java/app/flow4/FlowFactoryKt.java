/*
 * Builds the JalleNix screen. It creates a fresh model, wraps it in a component bound to the given
 * context and navigation stack, and points the model's output back at that component, so model and
 * component reference each other.
 */
package app.flow4;

import app.about.cashbox.JalleNixModel;
import app.jallenix.JalleNixComponent;
import app.jallenix.JalleNixState;
import app.component.base.NavigationStack;
import com.arkivanov.decompose.ComponentContext;
import app.session.SessionProvider;
import kotlin.jvm.internal.Intrinsics;

public final class FlowFactoryKt{
    public static final JalleNixState createFlow(SessionProvider sessionProvider, ComponentContext context, NavigationStack flow) {
        Intrinsics.checkNotNullParameter(sessionProvider, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(flow, "flow");
        JalleNixModel jalleNixModel = new JalleNixModel();
        JalleNixComponent jalleNixComponent = new JalleNixComponent(context, flow, jalleNixModel);
        // The model only gets its output after the component exists, which is why construction
        // happens in two steps.
        jalleNixModel.setOutput(jalleNixComponent);
        return jalleNixComponent;
    }
}
