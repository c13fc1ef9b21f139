/*
 * Builds the printer-connection contract: a new ConnectPrinterModel and a ConnectPrinterComponent
 * are linked to each other. The component is returned as the PrinterContract and also receives the
 * flow and the onPrinterConnected callback.
 */
package app.printing2;

import app.printer2.ConnectPrinterComponent;
import app.printer2.PrinterContract;
import kotlin.jvm.internal.Intrinsics;
import app.printer3.PrinterFlow;
import app.session.SessionProvider;
import com.arkivanov.decompose.ComponentContext;
import kotlin.Unit;
import app.printer.connect.ConnectPrinterModel;

public final class PrinterFlowFactory {
    public static final PrinterContract create(SessionProvider sessionProvider, ComponentContext context, PrinterFlow flow, kotlin.jvm.functions.Function0<Unit> onPrinterConnected) {
        Intrinsics.checkNotNullParameter(sessionProvider, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(flow, "flow");
        Intrinsics.checkNotNullParameter(onPrinterConnected, "onPrinterConnected");
        ConnectPrinterModel connectPrinterModel = new ConnectPrinterModel();
        // The onPrinterConnected callback is passed only to the component, never to the model.
        ConnectPrinterComponent connectPrinterComponent = new ConnectPrinterComponent(context, flow, connectPrinterModel, onPrinterConnected);
        // The component already needs the model when it is created, so the model's output is set
        // afterwards to complete the two-way link.
        connectPrinterModel.setOutput(connectPrinterComponent);
        return connectPrinterComponent;
    }
}
