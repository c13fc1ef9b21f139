package app.mainflow

import app.cashbox.docs.CashBoxDocsFlowComponent
import app.cheques2.ValraVoContract
import app.component.base.NavigationStack
import app.component.base.Screen
import app.component.base.ScreenFactory
import app.galtevan.IGalteVanComponent
import app.jallenix.JalleNixState
import app.menu.MenuScreen
import app.moneyback.MoneyBackFlow
import app.operations.OperationsView
import app.paymentmethod2.FlowSource
import app.printer3.PrinterFlow
import app.scanner.ScannerView
import app.settings3.SettingsContract
import cashbox.flow.UserManagementViewModel
import cashbox.menu.CashBoxMenu.MenuItem
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value
import sale.flow.SaleFlowComponent

/** The main flow (after authorization): one child per section of the drawer's menu. */
interface ParentFlow : NavigationStack {
    val children: Value<ChildStack<*, MainFlowChild>>

    /** Codes read by the scanner go to [callBack], the last section's that asked. */
    fun observeMessages(callBack: (String) -> Unit)

    /** Opens the camera scanner over the section shown; the code it reads goes to [onCode]. */
    fun openScanner(onCode: (String) -> Unit)

    /** Opens the section of the drawer's [item], as choosing it in the drawer does. */
    fun openSection(item: MenuItem)

    sealed class MainFlowChild(private val screen: Screen) : ScreenFactory {
        override fun screen(): Screen = screen

        class SaleChild(val component: SaleFlowComponent) : MainFlowChild(component)

        class MoneyBackChild(val component: MoneyBackFlow) : MainFlowChild(component)

        class ShiftChild(val component: IGalteVanComponent) : MainFlowChild(component)

        class ChequesChild(val component: ValraVoContract) : MainFlowChild(component)

        class CashBoxDocumentsChild(val component: CashBoxDocsFlowComponent) : MainFlowChild(component)

        class CashBoxChild(val component: UserManagementViewModel) : MainFlowChild(component)

        class SettingsChild(val component: SettingsContract) : MainFlowChild(component)

        class PaymentMethodsChild(val component: FlowSource) : MainFlowChild(component)

        class JalleNixChild(val component: JalleNixState) : MainFlowChild(component)

        class AboutDeveloperChild(val component: MenuScreen) : MainFlowChild(component)

        class PrinterChild(val component: PrinterFlow) : MainFlowChild(component)

        class BarCodeScanChild(val component: ScannerView) : MainFlowChild(component)

        class FendeTixChild(val component: OperationsView) : MainFlowChild(component)
    }
}
