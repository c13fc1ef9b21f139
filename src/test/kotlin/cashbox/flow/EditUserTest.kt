package cashbox.flow

import app.authorization.AuthPrefs
import app.domain.Permission
import app.domain.UserRole
import app.mainflow.ParentFlow
import app.users.UserManager
import by.altavia.smartx.android.App
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.destroy
import com.arkivanov.essenty.lifecycle.resume
import database.DatabaseDao
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import support.waitFor

/**
 * A user renamed by the administrator (the users list's edit-user screen, its component and model): the
 * screen's name and description fields go to the user's name and description, and Save stores them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class EditUserTest {
    private val lifecycle = LifecycleRegistry()

    @After
    fun stop() {
        lifecycle.destroy()
        stopKoin()
    }

    @Test
    fun nameAndDescriptionAreStoredAsTyped() {
        val koin = GlobalContext.get()
        val dao = koin.get<DatabaseDao>()
        val (admin, cashier) = runBlocking {
            dao.getUsers() // first run: the default administrator
            dao.createUser("Cashier", null, "4321", listOf(Permission.Catalog))
            dao.getUsers().let { users -> users.single { it.role == UserRole.Admin } to users.single { it.name == "Cashier" } }
        }
        koin.get<AuthPrefs>().login(admin)
        val main = Proxy.newProxyInstance(ParentFlow::class.java.classLoader, arrayOf(ParentFlow::class.java)) { _, m, _ ->
            if (m.name == "observeCanPop") MutableStateFlow(false) else throw UnsupportedOperationException(m.name)
        } as ParentFlow
        val flow = CashBoxFlowComponent(DefaultComponentContext(lifecycle), main)
        lifecycle.resume()
        flow.onUsers()
        flow.onUserSelected(cashier)
        ShadowLooper.idleMainLooper()
        val editor = (flow.childStackState.value.active.instance as UserManagementViewModel.Destination.EditUserDestination).component
        waitFor { editor.observeUser().value.name == "Cashier" }

        // as the screen's fields and Save button call the component
        editor.onNameChange("Anna")
        editor.onDescriptionChange("Morning shift")
        assertEquals(UserManager.UserModel("Anna", "Morning shift"), editor.observeUser().value)
        editor.onSave()
        val stored = { runBlocking { dao.getUser(cashier.userId) } }
        waitFor { stored().name != "Cashier" || stored().description != null }
        assertEquals("Anna" to "Morning shift", stored().name to stored().description)
    }
}
