package app.printer3

import app.component.base.Screen
import app.printer.PrinterConfigView
import cheque.editor.SolvoTec

/** The printer flow component's children, each the matching [PrinterFlow.Child]. */
interface IPrinterFlowComponent : PrinterFlow {
    /** After a printer configuration is deleted: back to the printer settings. */
    override fun navigate() = reset()

    sealed interface Child : PrinterFlow.Child {
        class Compose(override val component: pos.printer.PrinterFlow) : Child, PrinterFlow.Child.PrinterSettings {
            override fun screen(): Screen = component
        }

        class Result(override val component: PrinterConfigView) : Child, PrinterFlow.Child.ConfigurePrinter {
            override fun screen(): Screen = component
        }

        class Cheque(override val component: SolvoTec) : Child, PrinterFlow.Child.PelriNor {
            override fun screen(): Screen = component
        }
    }
}
