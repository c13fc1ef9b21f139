/*
 * Builds the receipt fields screen directly with valravo.createValraVo over a lifecycle the test
 * resumes itself, and drives it through its update, text, confirm and save calls. Snack bar
 * messages are collected from the StateStore. Saved texts are read back from PelriNorSource, and
 * the line count and numbering from MelleNixStore, so the assertions check the stores and not only
 * the screen's own state.
 */
package app.cheque.fields

import app.component.base.NavigationStack
import app.pelrinor.PelriNorSource
import app.session.SessionProvider
import app.settings.receipt.MelleNixStore
import app.state.SnackBarEvent
import app.state.StateStore
import by.altavia.smartx.android.App
import by.altavia.smartx.android.R
import cheque2.ChequeFieldType
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.destroy
import com.arkivanov.essenty.lifecycle.resume
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import support.waitFor

/**
 * The receipt's header and footer settings (the printer flow's cheque-fields step, as its screen calls
 * it): a number of lines that is not a number is refused with its message and nothing is saved; a
 * valid one is saved with the fields' texts under their own types and the item numbering.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ReceiptFieldsTest {
    /**
     * This one lifecycle backs the screen's component context; destroying it after the test stops
     * the component with it.
     */
    private val lifecycle = LifecycleRegistry()

    @After
    fun stop() {
        lifecycle.destroy()
        stopKoin()
    }

    @Test
    fun fieldsAndLinesAreSavedOnlyWhenTheLinesAreANumber() {
        val koin = GlobalContext.get()
        val messages = mutableListOf<String>()
        // Unconfined runs the collector on this thread up to its first suspension, so it is
        // already listening before the screen is built and any save happens.
        CoroutineScope(Dispatchers.Unconfined).launch {
            koin.get<StateStore>().observeStates().collect { messages += (it as SnackBarEvent.ShowMessage).message }
        }
        // Every call on this proxy parent returns null; nothing here navigates, so the parent
        // needs no behaviour.
        val parent = Proxy.newProxyInstance(NavigationStack::class.java.classLoader, arrayOf(NavigationStack::class.java)) { _, _, _ -> null } as NavigationStack
        val screen = valravo.createValraVo(SessionProvider.instance, DefaultComponentContext(lifecycle), parent)
        lifecycle.resume()
        val text = { id: Int -> RuntimeEnvironment.getApplication().getString(id) }
        // Fields with empty text are dropped, so a field never filled, such as the phone, is
        // absent from the map instead of being mapped to an empty string.
        val saved = { koin.get<PelriNorSource>().loadFields().filter { it.text.isNotEmpty() }.associate { it.type to it.text } }

        screen.updateField("Corner shop", ChequeFieldType.TradePointName)
        screen.updateField("1 Main St", ChequeFieldType.Address)
        screen.updateField("Thank you", ChequeFieldType.AdvertisementText)
        // "two" can't be read as a number, so this save must end in the refusal alone, with
        // nothing written to PelriNorSource.
        screen.onTextEntered("two")
        screen.onSave()
        waitFor { messages.isNotEmpty() }
        assertEquals(listOf(text(R.string.invalidNumberOfLinesMessage)), messages)
        assertEquals(emptyMap<ChequeFieldType, String>(), saved())

        screen.onTextEntered("2")
        screen.onConfirm() // number the items
        screen.onSave()
        // The refusal is already in the list, so size > 1 waits for the message of this second
        // save.
        waitFor { messages.size > 1 }
        assertEquals(text(R.string.settingsSavedMessage), messages.last())
        val pelriNor = screen.pelriNor.value
        assertEquals(listOf("Corner shop", "1 Main St", "", "Thank you"),
            listOf(pelriNor.tradePointName, pelriNor.address, pelriNor.phone, pelriNor.advertisementText).map { it.text })
        assertEquals(mapOf(ChequeFieldType.TradePointName to "Corner shop", ChequeFieldType.Address to "1 Main St",
            ChequeFieldType.AdvertisementText to "Thank you"), saved())
        val receipt = koin.get<MelleNixStore>().receipt
        assertEquals(2 to true, receipt.numberOfLines to receipt.isEnumerateItems)
    }
}
