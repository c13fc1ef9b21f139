/*
 * Builds the printer-settings flow in the same way. A PrinterSettingsModel is wrapped with the
 * context and the app.printer3 flow in a PrinterFlowPresenter, and its output is set back to that
 * presenter. The presenter is returned as the pos.printer flow type.
 */
package app.flow.compose;

import app.session.SessionProvider;
import app.ui.payment3.PrinterSettingsModel;
import com.arkivanov.decompose.ComponentContext;
import kotlin.jvm.internal.Intrinsics;
import pos.printer.PrinterFlow;
import pos.printer.PrinterFlowPresenter;

public final class FlowComposeKt {
    public static final PrinterFlow createFlow(SessionProvider createFlow, ComponentContext context, app.printer3.PrinterFlow flow) {
        Intrinsics.checkNotNullParameter(createFlow, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(flow, "flow");
        PrinterSettingsModel psm = new PrinterSettingsModel();
        PrinterFlowPresenter pfp = new PrinterFlowPresenter(context, flow, psm);
        psm.setOutput(pfp);
        return pfp;
    }
}
