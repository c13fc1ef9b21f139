package app.printer2

import app.component.base.NavigationStack
import app.printer.PrinterConfigView.PrinterConfigModel
import app.printer10.PrinterConfig
import app.printer3.IPrinterFlowComponent
import app.printer3.PrinterFlowComponent
import by.altavia.smartx.android.App
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import support.waitFor

/**
 * A printer's settings screen in the printer flow (code page 0..100, symbols per row 0..99, feed
 * lines): each field's text lands in its own setting, out-of-range text is refused, and going back
 * hands the edited printer to the caller.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ConfigurePrinterTest {
    @After
    fun stop() {
        stopKoin()
    }

    private val parent = Proxy.newProxyInstance(NavigationStack::class.java.classLoader, arrayOf(NavigationStack::class.java)) { _, m, _ ->
        if (m.name == "observeCanPop") MutableStateFlow(false) else null
    } as NavigationStack

    @Test
    fun eachFieldGoesToItsOwnSetting() {
        val lifecycle = LifecycleRegistry()
        val flow = PrinterFlowComponent(DefaultComponentContext(lifecycle), parent)
        lifecycle.resume()
        val results = mutableListOf<PrinterConfig>()
        flow.configurePrinter(PrinterConfig("Kitchen", PrinterConfig.Encoding.CP866, 32, 6, 3)) { results += it }
        ShadowLooper.idleMainLooper()
        val screen = (flow.stack.value.active.instance as IPrinterFlowComponent.Child.Result).component
        waitFor { screen.modelState.value.name == "Kitchen" }
        assertEquals(PrinterConfigModel("Kitchen", "6", "32", "3"), screen.modelState.value)

        screen.onNameInput("Bar")
        screen.onEncodingCodeInput("17") // the code page field
        screen.onSymbolsInput("48") // symbols per row
        screen.onFeedNumberInput("5") // feed lines
        assertEquals(PrinterConfigModel("Bar", "17", "48", "5"), screen.modelState.value)
        screen.onEncodingCodeInput("101") // over 100: refused, the field keeps 17
        screen.onSymbolsInput("100") // over 99: refused, the field keeps 48
        assertEquals(PrinterConfigModel("Bar", "17", "48", "5"), screen.modelState.value)

        screen.goBack()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(PrinterConfig("Bar", PrinterConfig.Encoding.CP866, 48, 17, 5)), results)
    }
}
