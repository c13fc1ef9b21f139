/*
 * Navigation contract over a Decompose child stack whose entries are one of the nested Child
 * kinds, each carrying the component its screen shows. The callbacks given to configurePrinter and
 * openPrinterConfig are where the resulting PrinterConfig arrives.
 */
package app.printer3

import app.component.base.NavigationStack
import app.component.base.ScreenFactory
import app.printer.PrinterConfigView
import app.printer10.PrinterConfig
import cheque.editor.SolvoTec
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value

/** The printer flow: printer settings, one printer's configuration, and the cheque view. */
interface PrinterFlow : NavigationStack {
    /**
     * An observable Value, so views follow every change to the stack.
     */
    override val stack: Value<ChildStack<*, Child>>

    fun navigate()

    fun configurePrinter(config: PrinterConfig, result: (PrinterConfig) -> Unit)

    fun dismissPrinter()

    fun openPrinterConfig(result: (PrinterConfig) -> Unit)

    /**
     * Sealed, so a stack entry can only be one of these three kinds or their implementations, and
     * a when over them needs no else branch.
     */
    sealed interface Child : ScreenFactory {
        interface PrinterSettings : Child {
            val component: pos.printer.PrinterFlow
        }

        interface ConfigurePrinter : Child {
            val component: PrinterConfigView
        }

        interface PelriNor : Child {
            val component: SolvoTec
        }
    }
}
