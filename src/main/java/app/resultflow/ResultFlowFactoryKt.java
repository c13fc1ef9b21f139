/*
 * Builds the printer configuration screen. It creates a ConfigurePrinterModel seeded with config
 * and a presenter that receives the flow, the model and resultCallback. The presenter is returned
 * as a PrinterConfigView.
 */
package app.resultflow;

import com.arkivanov.decompose.ComponentContext;
import app.printer.PrinterConfigPresenter;
import app.printer.PrinterConfigView;
import app.printer10.PrinterConfig;
import app.printer3.PrinterFlow;
import app.session.SessionProvider;
import app.ui.cheque2.ConfigurePrinterModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultFlowFactoryKt {
    public static final PrinterConfigView createResultFlow(
            SessionProvider sessionProvider,
            ComponentContext context,
            PrinterFlow flow,
            PrinterConfig config,
            Function1<? super PrinterConfig, Unit> resultCallback
    ) {
        Intrinsics.checkNotNullParameter(sessionProvider, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(flow, "flow");
        Intrinsics.checkNotNullParameter(resultCallback, "resultCallback");
        ConfigurePrinterModel model = new ConfigurePrinterModel(config);
        PrinterConfigPresenter presenter = new PrinterConfigPresenter(context, flow, model, resultCallback);
        // The model gets the presenter as its output only after construction, because the
        // presenter needs the model first. config is not null-checked, unlike the other arguments.
        model.setOutput(presenter);
        return presenter;
    }
}
