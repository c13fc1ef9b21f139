package by.altavia.smartx.services.printer

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.calculator.CalculatorItem
import app.cheque4.ProductId
import app.cheque4.SaleDocument
import app.cheque4.SaleItem
import app.cheque6.ChequeRepository2
import app.closeshift.CloseShiftResultModel
import app.component.base.NavigationStack
import app.codes.ProductCodeType
import app.domain.CashInBox
import app.galtevan.openShiftAndSellTea
import app.payment10.PaymentResultModel
import app.payment6.CardListPresenter
import app.payment6.PaymentModel
import app.printer10.PrinterConfig
import app.printer10.PrinterInfo
import app.printer4.BluetoothDevice2
import app.printer6.BuiltInPrinterStandIn
import app.raltenex.calc.DefaultCalculatorFactory
import app.session.SessionProvider
import app.settings.SettingsManager
import app.shift2.ShiftModel
import app.shift2.ShiftView
import app.ui.payment3.PaymentListView
import app.ui.payment3.PrinterSettingsModel
import by.altavia.smartx.android.App
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.destroy
import com.arkivanov.essenty.lifecycle.resume
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import com.xinguodu.ddiinterface.Ddi
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import payment.Payment
import sdk.device.Device
import sdk.device.DeviceManager
import sdk.printer.PrinterDevice
import support.DeviceHost
import support.PosPrinter
import support.StandInRegister
import support.logInTokenStandIn
import support.waitFor
import zreport.ZReportDocument

/**
 * The program started as an Azur, Drarivia, DorvoVan or Pax device (the system property `device`) prints
 * on that device's built-in printer: choosing a configuration in the printer settings prints the
 * test page, read back from the printer's stand-in as the one page it got, the paper's width. With
 * the fiscal token's stand-in, a cash sale's receipt, the X report and the Z report come out the same way. The
 * receipt header and footer screen's test print comes out there too.
 */
@RunWith(RobolectricTestRunner::class)
class BuiltInPrinterTest {
    @After
    fun stop() {
        stopKoin()
        System.clearProperty("device")
        StandInRegister.unplug()
    }

    private val context: Context get() = ApplicationProvider.getApplicationContext()

    /** The widths of the pages the Azur printer's stand-in got, oldest first. */
    private fun azurPages() =
        (DeviceManager.getInstance(context).getDeviceByType(Device.TYPE_PRINTER).single() as PrinterDevice).printed.map { it.width }

    @Test
    @Config(application = Azur::class)
    fun azurPrintsTheTestPage() = printsTheTestPage(::azurPages)

    @Test
    @Config(application = Drarivia::class)
    fun drariviaPrintsTheTestPage() {
        printsTheTestPage { PosPrinter.printed().map { it.width } }
        // the start's card terminal binds the ECR app from the background: bound here, not in the next test's device
        waitFor { shadowOf(context as Application).boundServiceConnections.isNotEmpty() }
    }

    @Test
    @Config(application = DorvoVan::class)
    fun dorvovanPrintsTheTestPage() = printsTheTestPage {
        // each page goes to the driver as a 1-bit BMP; its width is at offset 18
        Ddi.printed().map { (it[18].toInt() and 0xFF) or ((it[19].toInt() and 0xFF) shl 8) }
    }

    @Test
    @Config(application = Pax::class)
    fun paxPrintsOnItsBuiltInPrinter() {
        val pages = { BuiltInPrinterStandIn.printed().map { it.width } }
        printsTheTestPage(pages)
        closesTheShiftAndPrintsTheZReport(printsSaleReceiptAndXReport(pages), pages)
    }

    /**
     * With the token's stand-in, a cash sale's receipt and then the X report print; [pages] reads back the width of
     * each page the device's printer stand-in got, oldest first. Answers the shift screen's model.
     */
    private fun printsSaleReceiptAndXReport(pages: () -> List<Int>): ShiftModel {
        StandInRegister.plugIn() // the fiscal token's and the API host's stand-ins, the register's clock
        val koin = GlobalContext.get()
        waitFor { koin.get<BluetoothDevice2>().getInfo() != null }
        logInTokenStandIn() // the token's PIN, a cashier signed in, the shift opened
        val before = pages().size

        // a cash sale, its receipt printed from the result screen
        val repository = koin.get<ChequeRepository2>()
        val price = BigDecimal.parseString("2.50")
        val item = SaleItem(CalculatorItem(price, price, price, BigDecimal.ONE, null, null), ProductId(7, ProductCodeType.Plain), "Bread", null)
        val cheque = runBlocking {
            val current = repository.getCurrentCheque()
            repository.saveCheque(current.copy(current.currency, listOf(item), null, null, emptyList(), null, false))
        }
        val sold = mutableListOf<SaleDocument>()
        val payment = PaymentModel(DefaultCalculatorFactory(koin.get<SettingsManager>().isOfflineEnabled), cheque)
        payment.output = output<CardListPresenter> { name, args -> if (name == "onCardAdded") sold += args[0] as SaleDocument }
        payment.showCards(listOf(Payment.Cash(price)))
        waitFor { sold.isNotEmpty() }
        PaymentResultModel(sold.single()).dismiss() // the result screen's Print
        waitFor { pages().size > before }

        // the X report, printed from the shift screen
        val shift = ShiftModel().apply { output = output<ShiftView>() }
        shift.start()
        waitFor { "setDenominations" in calls } // the report is shown, the last of what the screen loads
        shift.print()
        waitFor { pages().size > before + 1 }
        assertEquals(listOf(384, 384), pages().drop(before))
        return shift
    }

    @Test
    @Config(application = Azur::class)
    fun saleReceiptAndShiftReportsArePrinted() = closesTheShiftAndPrintsTheZReport(printsSaleReceiptAndXReport(::azurPages), ::azurPages)

    /** The shift closed (its cash withdrawn first), the Z report printed from the closed shift's screen on the printer [pages] reads. */
    private fun closesTheShiftAndPrintsTheZReport(shift: ShiftModel, pages: () -> List<Int>) {
        val before = pages().size

        val closed = mutableListOf<ZReportDocument>()
        shift.output = output<ShiftView> { name, args ->
            @Suppress("UNCHECKED_CAST")
            if (name == "showCashInBox") shift.withdraw(args[0] as List<CashInBox>)
            if (name == "showShiftClosed") closed += args[0] as ZReportDocument
            if (name == "showReport") shift.closeShift(false) // the bank's shift not closed (Pax: CAPS unconfigured): the alert's close without it
        }
        shift.closeShift(false)
        waitFor { closed.isNotEmpty() }
        CloseShiftResultModel(closed.single()).print()
        waitFor { pages().size > before }

        assertEquals(listOf(384), pages().drop(before))
    }

    @Test
    @Config(application = Azur::class)
    fun azurPrintsTheReceiptFieldsTestPrint() {
        waitFor { GlobalContext.get().get<BluetoothDevice2>().getInfo() != null }
        val before = azurPages().size
        val lifecycle = LifecycleRegistry()
        val parent = Proxy.newProxyInstance(NavigationStack::class.java.classLoader, arrayOf(NavigationStack::class.java)) { _, _, _ -> null } as NavigationStack
        // the screen the printer settings' test print label opens, as the printer flow builds it
        val fields = valravo.createValraVo(SessionProvider.instance, DefaultComponentContext(lifecycle), parent)
        lifecycle.resume()

        fields.onClose() // its test print button
        waitFor { azurPages().size > before }
        lifecycle.destroy()

        assertEquals(listOf(384), azurPages().drop(before))
    }

    /**
     * From the PIN screen, Tea sold in cash on the opened shift (openShiftAndSellTea), the shift screen's top-bar
     * Control tape prints the tape, which holds the sale (a tape of no documents is refused), on the Azur printer.
     */
    @Test
    @Config(application = Azur::class)
    fun azurPrintsTheShiftScreensControlTape() {
        val screen = openShiftAndSellTea()
        val before = azurPages().size
        screen.clickIcon("Control tape")
        waitFor { azurPages().size > before }
        assertEquals(listOf(384), azurPages().drop(before))
    }

    /** After a cash sale the shift screen's control tape, which holds it, prints on the Drarivia printer too. */
    @Test
    @Config(application = Drarivia::class)
    fun drariviaPrintsTheControlTape() {
        val pages = { PosPrinter.printed().map { it.width } }
        val shift = printsSaleReceiptAndXReport(pages)
        val before = pages().size
        shift.printControlTape()
        waitFor { pages().size > before }
        assertEquals(listOf(384), pages().drop(before))
    }

    /** [widths] reads back the width of each page the device's printer stand-in got, oldest first. */
    private fun printsTheTestPage(widths: () -> List<Int>) {
        val printer = GlobalContext.get().get<BluetoothDevice2>()
        waitFor { printer.getInfo() != null } // the built-in printer is found at start
        val before = widths().size
        var shown: PrinterInfo? = null
        val settings = PrinterSettingsModel().apply { output = output { name, args -> if (name == "showPaymentItem") shown = args[0] as PrinterInfo? } }
        settings.start()
        waitFor { "showPaymentError" in calls }
        assertEquals(printer.getInfo(), shown) // the settings show the built-in printer

        settings.showChange(PrinterConfig()) // a chosen configuration prints the test page
        waitFor { widths().size > before }

        assertEquals(listOf(384), widths().drop(before))
    }

    private val calls = mutableListOf<String>()

    private inline fun <reified T> output(crossinline call: (String, Array<Any?>) -> Unit = { _, _ -> }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += method.name
            call(method.name, args ?: emptyArray())
            null
        } as T

    /** The app as the start harness runs it (HostApp), as the device the setting names. */
    open class DeviceApp(private val name: String) : App() {
        override fun onCreate() {
            System.setProperty("device", name)
            DeviceHost.prepare(this)
            super.onCreate()
        }
    }

    class Azur : DeviceApp("azur")

    class Drarivia : DeviceApp("drarivia")

    class DorvoVan : DeviceApp("dorvovan")

    class Pax : DeviceApp("pax")
}
