package resultflow

import app.printer.PrinterConfigView
import app.printer10.PrinterConfig
import app.printer3.PrinterFlow
import app.resultflow.ResultFlowFactoryKt
import app.session.SessionProvider
import com.arkivanov.decompose.ComponentContext

/** One printer's configuration step, under the names the printer flow passes (ResultFlowFactoryKt.createResultFlow). */
fun createResultFlow(
    id: SessionProvider,
    config: PrinterConfig?,
    result: (PrinterConfig) -> Unit,
    context: ComponentContext,
    parent: PrinterFlow,
): PrinterConfigView = ResultFlowFactoryKt.createResultFlow(id, context, parent, config, result)
