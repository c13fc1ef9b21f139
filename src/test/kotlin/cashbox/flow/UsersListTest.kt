package cashbox.flow

import app.authorization.AuthPrefs
import app.domain.Permission
import app.domain.UserRole
import app.mainflow.ParentFlow
import app.state.SnackBarEvent
import app.state.StateStore
import app.user.UserStore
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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import support.waitFor

/**
 * The users list of the cash box section: a cashier without the Users right is refused with the
 * access-denied message and stays on the cash box screen; the administrator gets the stored users
 * (name and role) with adding a user enabled.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class UsersListTest {
    private val lifecycle = LifecycleRegistry()

    @After
    fun stop() {
        lifecycle.destroy()
        stopKoin()
    }

    @Test
    fun onlyAUserWithTheUsersRightSeesTheUsersList() {
        val koin = GlobalContext.get()
        val dao = koin.get<DatabaseDao>()
        val users = runBlocking {
            dao.getUsers() // first run: the default administrator
            dao.createUser("Cashier", null, "4321", listOf(Permission.Catalog, Permission.OpenShift))
            dao.getUsers()
        }
        val messages = mutableListOf<String>()
        CoroutineScope(Dispatchers.Unconfined).launch {
            koin.get<StateStore>().observeStates().collect { messages += (it as SnackBarEvent.ShowMessage).message }
        }
        // The main flow around the section: only asked whether it can go back
        val main = Proxy.newProxyInstance(ParentFlow::class.java.classLoader, arrayOf(ParentFlow::class.java)) { _, m, _ ->
            if (m.name == "observeCanPop") MutableStateFlow(false) else throw UnsupportedOperationException(m.name)
        } as ParentFlow
        val flow = CashBoxFlowComponent(DefaultComponentContext(lifecycle), main)
        lifecycle.resume()
        val auth = koin.get<AuthPrefs>()
        // The cash box screen under it reports that no token is attached; the StateStore drops an
        // event that a newer one overtakes, so that report is let in first.
        waitFor { messages.isNotEmpty() }
        do {
            val seen = messages.size
            Thread.sleep(500)
            ShadowLooper.idleMainLooper()
        } while (messages.size != seen)
        val accessDenied = RuntimeEnvironment.getApplication().getString(R.string.accessDenied)

        auth.login(users.single { it.name == "Cashier" })
        flow.onUsers()
        waitFor { accessDenied in messages }
        assertTrue(messages.toString(), accessDenied in messages)
        assertTrue(flow.childStackState.value.active.configuration is CashBoxFlowComponent.Config.MainConfig)

        auth.login(users.single { it.role == UserRole.Admin })
        flow.onUsers()
        ShadowLooper.idleMainLooper()
        val list = (flow.childStackState.value.active.instance as UserManagementViewModel.Destination.UsersDestination).component
        waitFor { list.observeUsers().value.size == 2 && list.observeEnabled().value }
        assertEquals(users.map { UserStore.UserModel(it.userId, it.name, it.role) }, list.observeUsers().value)
        assertEquals(listOf(UserRole.Admin, UserRole.Employee), list.observeUsers().value.map { it.role })
        assertTrue(list.observeEnabled().value) // adding a user: the administrator only
    }
}
