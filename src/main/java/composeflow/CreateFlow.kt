package composeflow

import app.flow.compose.FlowComposeKt
import app.printer3.PrinterFlow
import app.session.SessionProvider
import com.arkivanov.decompose.ComponentContext

/** The printer settings step of the printer flow, under the names the flow passes (FlowComposeKt.createFlow). */
fun createFlow(id: SessionProvider, context: ComponentContext, parent: PrinterFlow): pos.printer.PrinterFlow =
    FlowComposeKt.createFlow(id, context, parent)
