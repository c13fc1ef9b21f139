package app.printing2;

import app.printer2.ConnectPrinterComponent;
import app.printer2.PrinterContract;
import f20.s_2;
import app.printer3.PrinterFlow;
import app.session.SessionProvider;
import com.arkivanov.decompose.ComponentContext;
import r10.h0_2;
import app.printer.connect.ConnectPrinterModel;

public final class PrinterFlowFactory {
    /**
     * The model must receive its output after the component is built, because each refers to the
     * other. onPrinterConnected is passed on to the component.
     */
    public static final PrinterContract create(SessionProvider sessionProvider, ComponentContext context, PrinterFlow flow, e20.a_2<h0_2> onPrinterConnected) {
        s_2.i(sessionProvider, "<this>");
        s_2.i(context, "context");
        s_2.i(flow, "flow");
        s_2.i(onPrinterConnected, "onPrinterConnected");
        ConnectPrinterModel connectPrinterModel = new ConnectPrinterModel();
        ConnectPrinterComponent connectPrinterComponent = new ConnectPrinterComponent(context, flow, connectPrinterModel, onPrinterConnected);
        connectPrinterModel.setOutput(connectPrinterComponent);
        return connectPrinterComponent;
    }
}
