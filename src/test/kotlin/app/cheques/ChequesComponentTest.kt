package app.cheques

import app.cheque4.Cheque2
import app.cheque4.ChequeInfo
import app.cheque6.ChequeRepository2
import app.cheques2.ValraVoComponent
import app.cheques2.ValraVoContract
import app.domain.Currency
import app.mainflow.ParentFlow
import by.altavia.smartx.android.App
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import kotlinx.datetime.Clock
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.lang.reflect.Proxy

/**
 * The cheque list (cheques section, its list component and model): the stored cheques with an info
 * are listed, and opening a row opens the cheque shown at that row, not the stored one at that
 * position. The store answers from memory: the real one can't write or read a Cheque2 yet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ChequesComponentTest {
    @After
    fun stop() {
        stopKoin()
    }

    private inline fun <reified T> never(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as T

    @Test
    fun openingARowOpensTheChequeShownThere() {
        val current = Cheque2(Currency.BYN, emptyList(), null, null, emptyList(), null, false)
        val table = Cheque2(Currency.BYN, emptyList(), null,
            ChequeInfo(1L, "uuid-1", Clock.System.now(), "Table 7", ChequeInfo.Type.Order, 7L, null),
            emptyList(), null, false)
        val stored = Proxy.newProxyInstance(ChequeRepository2::class.java.classLoader, arrayOf(ChequeRepository2::class.java)) { _, m, _ ->
            if (m.name == "getCheques") listOf(current, table) else throw UnsupportedOperationException(m.name)
        } as ChequeRepository2
        loadKoinModules(module { single { stored } })

        // The main flow can't be built yet (its first child, the sale screen, fails), so the cheques
        // section gets a parent that is never called while the list is used.
        val chequesFlow = ValraVoComponent(DefaultComponentContext(LifecycleRegistry()), never<ParentFlow>())
        val list = (chequesFlow.stack.value.active.instance as ValraVoContract.ValraVoAction.Cheques).component as ChequesComponent

        list.view.showLoading()
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            if (list.getCheques().value.isNotEmpty()) break
            Thread.sleep(20)
        }
        assertEquals(listOf("Table 7"), list.getCheques().value.map { it.name })

        list.showPage(0)
        ShadowLooper.idleMainLooper()
        val opened = chequesFlow.stack.value.active.configuration as ValraVoComponent.Config.Payment
        assertEquals("Table 7", opened.cheque.value.info?.name)
    }
}
