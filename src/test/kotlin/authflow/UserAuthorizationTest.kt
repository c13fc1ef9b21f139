package authflow

import app.authorization.AuthPrefs
import app.domain.Permission
import app.flow.bridge.FlowBridgeKt.createFlow
import app.root.ParentFlow
import app.session.SessionProvider
import app.state.SnackBarEvent
import app.state.StateStore
import by.altavia.smartx.android.App
import by.altavia.smartx.android.R
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.destroy
import com.arkivanov.essenty.lifecycle.resume
import database.DatabaseDao
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import support.waitFor

/**
 * Cashier login: the authorization flow's user screen (component and model as the flow builds them)
 * lists the stored users; a wrong password is refused with the screen's message, the right one logs
 * the chosen user in and tells the root the user is authorized.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class UserAuthorizationTest {
    private val lifecycle = LifecycleRegistry()

    @After
    fun stop() {
        lifecycle.destroy()
        stopKoin()
    }

    @Test
    fun wrongPasswordIsRefusedAndTheRightOneLogsTheCashierIn() {
        val koin = GlobalContext.get()
        val users = koin.get<DatabaseDao>()
        runBlocking {
            users.getUsers() // first run: the default administrator
            users.createUser("Cashier", null, "4321", listOf(Permission.Catalog))
        }
        val messages = mutableListOf<String>()
        CoroutineScope(Dispatchers.Unconfined).launch {
            koin.get<StateStore>().observeStates().collect { messages += (it as SnackBarEvent.ShowMessage).message }
        }
        val authorized = mutableListOf<String>()
        val root = Proxy.newProxyInstance(ParentFlow::class.java.classLoader, arrayOf(ParentFlow::class.java)) { _, m, _ ->
            authorized += m.name
            null
        } as ParentFlow
        val flow = AuthorizationFlowComponent(DefaultComponentContext(lifecycle), root)
        // The user screen as the flow builds it once the token's PIN is accepted (Config.User)
        val screen = createFlow(SessionProvider.instance, DefaultComponentContext(lifecycle), flow, false)
        lifecycle.resume()

        waitFor { screen.items2.items.value.size == 2 }
        assertEquals(listOf("Cashier", "Администратор"), screen.items2.items.value.map { it.resolveText() })
        screen.items2.select(screen.items2.items.value.first())

        screen.onPasswordChange("1111")
        screen.goBack() // the login button
        val refused = RuntimeEnvironment.getApplication().getString(R.string.authorizationMessage)
        waitFor { messages.isNotEmpty() }
        assertEquals(listOf(refused), messages)
        assertNull(koin.get<AuthPrefs>().getCurrentUser())

        screen.onPasswordChange("4321")
        screen.goBack()
        waitFor { authorized.isNotEmpty() }
        assertEquals(listOf("onUserAuthorized"), authorized)
        assertEquals("Cashier", koin.get<AuthPrefs>().getCurrentUser()?.name)
        assertEquals(listOf(refused), messages)
    }
}
