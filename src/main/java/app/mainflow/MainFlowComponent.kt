package app.mainflow

import android.os.Parcelable
import app.cashbox.docs.CashBoxDocsFlowComponent
import app.authorization.AuthPrefs
import app.component.base.BaseFlowComponent
import app.component.base.NavigationStack
import app.component.base.ObservableLists
import app.flow4.FlowFactoryKt.createFlow as createJalleNix
import app.cheque.store.ChequeStoreKt.createStore as createAboutDeveloper
import app.logging2.navigateWithCallback
import app.moneyback.MoneyBackFlowComponent
import app.paymentmethod2.PaymentMethodFlowComponent
import app.printer3.PrinterFlowComponent
import app.scanner2.ScannerFactoryKt.create as createScanner
import app.settings3.SettingsFlowComponent
import cashbox.flow.CashBoxFlowComponent
import cashbox.menu.CashBoxMenu.MenuItem
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.push
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.lifecycle.Lifecycle
import app.keypad.TextSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.inject
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import operationsfactory.ChequeFactoryKt.createChequePresenter as createFendeTix
import sale.flow.SaleFlowComponent
import app.galtevan.GalteVanComponent
import app.cheques2.ValraVoComponent
import app.mainflow.ParentFlow.MainFlowChild

/**
 * The main flow, shown once the cashier is logged in: one child per section of the drawer menu,
 * starting with the sale. Choosing a section in the drawer replaces the stack with that section.
 * Four sections have screens and sub-screens in the code but no flow component yet: the sale
 * (sale.flow.SaleFlowComponent), the shift (GalteVanComponent for IGalteVanComponent), the cheques
 * (ValraVoComponent for ValraVoContract) and the cash box documents (CashBoxDocsFlowComponent);
 * they are built here the way their siblings are, from the context and this flow.
 */
class MainFlowComponent(
    context: ComponentContext,
    private val parent: NavigationStack,
) : BaseFlowComponent(context, parent), ParentFlow {

    @Serializable
    sealed class Config : Parcelable {
        @Serializable @Parcelize object Sale : Config()
        @Serializable @Parcelize object MoneyBack : Config()
        @Serializable @Parcelize object Shift : Config()
        @Serializable @Parcelize object Cheques : Config()
        @Serializable @Parcelize object CashBoxDocuments : Config()
        @Serializable @Parcelize object CashBox : Config()
        @Serializable @Parcelize object Settings : Config()
        @Serializable @Parcelize object PaymentMethods : Config()
        @Serializable @Parcelize object JalleNix : Config()
        @Serializable @Parcelize object AboutDeveloper : Config()
        @Serializable @Parcelize object Printer : Config()
        @Serializable @Parcelize object BarCodeScan : Config()
        @Serializable @Parcelize object FendeTix : Config()
    }

    private val stackHolder = ObservableLists.create<Config>()

    override val navigation: StackNavigation<Config> get() = stackHolder

    override val children: Value<ChildStack<Config, MainFlowChild>> =
        childStack(navigation, Config.serializer(), { listOf(Config.Sale) }, "DefaultChildStack", true, ::createChild)

    override val stack: Value<ChildStack<*, MainFlowChild>> get() = children

    private fun createChild(config: Config, context: ComponentContext): MainFlowChild = when (config) {
        Config.Sale -> MainFlowChild.SaleChild(SaleFlowComponent(context, this))
        Config.MoneyBack -> MainFlowChild.MoneyBackChild(MoneyBackFlowComponent(context, this))
        Config.Shift -> MainFlowChild.ShiftChild(GalteVanComponent(context, this))
        Config.Cheques -> MainFlowChild.ChequesChild(ValraVoComponent(context, this))
        Config.CashBoxDocuments -> MainFlowChild.CashBoxDocumentsChild(CashBoxDocsFlowComponent(context, this))
        Config.CashBox -> MainFlowChild.CashBoxChild(CashBoxFlowComponent(context, this))
        Config.Settings -> MainFlowChild.SettingsChild(SettingsFlowComponent(context, this))
        Config.PaymentMethods -> MainFlowChild.PaymentMethodsChild(PaymentMethodFlowComponent(context, this))
        Config.JalleNix -> MainFlowChild.JalleNixChild(createJalleNix(componentFactory, context, this))
        Config.AboutDeveloper -> MainFlowChild.AboutDeveloperChild(createAboutDeveloper(componentFactory, context))
        Config.Printer -> MainFlowChild.PrinterChild(PrinterFlowComponent(context, this))
        // A scanned code ends the scan: the screen under it takes over again.
        Config.BarCodeScan -> MainFlowChild.BarCodeScanChild(createScanner(componentFactory, context, this) { scanListener(it) })
        Config.FendeTix -> MainFlowChild.FendeTixChild(createFendeTix(componentFactory, context, this))
    }

    /** The section a drawer item opens; items that are no section of this flow open nothing. */
    private fun configOf(item: MenuItem): Config? = when (item) {
        MenuItem.Sale -> Config.Sale
        MenuItem.MoneyBack -> Config.MoneyBack
        MenuItem.Shift -> Config.Shift
        MenuItem.Cheques -> Config.Cheques
        MenuItem.CashBoxDocuments -> Config.CashBoxDocuments
        MenuItem.CashBox -> Config.CashBox
        MenuItem.PaymentMethods -> Config.PaymentMethods
        MenuItem.Printer -> Config.Printer
        MenuItem.Settings -> Config.Settings
        MenuItem.JalleNix -> Config.JalleNix
        MenuItem.AboutDeveloper -> Config.AboutDeveloper
        MenuItem.FendeTix -> Config.FendeTix
        else -> null
    }

    private val textSource by inject<TextSource>()

    private val authPrefs by inject<AuthPrefs>()

    /** The section that listens for scanned codes now; the section shown last asked last. */
    private var messageListener: (String) -> Unit = {}

    override fun observeMessages(callBack: (String) -> Unit) {
        messageListener = callBack
    }

    override fun openSection(item: MenuItem) = onMenuItem(item)

    /** Where the camera scanner's code goes; the scanner screen closes itself after handing it on. */
    private var scanListener: (String) -> Unit = {}

    override fun openScanner(onCode: (String) -> Unit) {
        scanListener = onCode
        navigation.push(Config.BarCodeScan)
    }

    private fun onMenuItem(item: MenuItem) {
        // The drawer's Logout ends the cashier's session: the root follows it back to the user screen.
        if (item == MenuItem.Logout) {
            bottomSheet.close()
            authPrefs.logout()
            return
        }
        val config = configOf(item) ?: return
        bottomSheet.selectItem(item)
        bottomSheet.close()
        navigation.navigateWithCallback(config)
    }

    init {
        lifecycle.subscribe(object : Lifecycle.Callbacks {
            override fun onCreate() {
                // The drawer is set up once, when the flow is created.
                lifecycle.unsubscribe(this)
                bottomSheet.selectItem(MenuItem.Sale)
                bottomSheet.setOnItemClick { onMenuItem(it) }
                scope.launch {
                    textSource.observeText().collect { code ->
                        withContext(Dispatchers.Main) { messageListener(code) }
                    }
                }
            }
        })
    }
}
