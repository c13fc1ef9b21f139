package cashbox.flow

import account.registration.RegistrationView
import app.authorization.AuthPrefs
import app.domain.UserRole
import app.mainflow.ParentFlow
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import support.waitFor
import ui.alert.AlertDialogController

/**
 * A new user added from the users list (the cash box section's registration screen, its presenter and
 * model): the name, description and password typed into the screen's fields, confirmed with the
 * administrator's password in the dialog, are stored as a new employee who logs in with that password;
 * the screen goes back to the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class RegisterUserTest {
    private val lifecycle = LifecycleRegistry()

    @After
    fun stop() {
        lifecycle.destroy()
        stopKoin()
    }

    @Test
    fun typedUserIsStoredOnceTheAdministratorConfirms() {
        val koin = GlobalContext.get()
        val dao = koin.get<DatabaseDao>()
        val admin = runBlocking { dao.getUsers().single { it.role == UserRole.Admin } } // first run: the default administrator
        koin.get<AuthPrefs>().login(admin)
        val main = Proxy.newProxyInstance(ParentFlow::class.java.classLoader, arrayOf(ParentFlow::class.java)) { _, m, _ ->
            if (m.name == "observeCanPop") MutableStateFlow(false) else throw UnsupportedOperationException(m.name)
        } as ParentFlow
        val flow = CashBoxFlowComponent(DefaultComponentContext(lifecycle), main)
        lifecycle.resume()
        flow.onUsers()
        ShadowLooper.idleMainLooper()
        val list = (flow.childStackState.value.active.instance as UserManagementViewModel.Destination.UsersDestination).component
        list.onNewUser()
        ShadowLooper.idleMainLooper()
        val form = (flow.childStackState.value.active.instance as UserManagementViewModel.Destination.RegisterUserDestination).component

        // the screen's fields, as RegisterUserScreenKt hands their text on
        form.onUserNameChange("Anna")
        form.onDescriptionChange("Evening shift")
        form.onPasswordChange("5678")
        form.onRepeatPasswordChange("5678")
        assertEquals(RegistrationView.RegistrationModel("Anna", "Evening shift", "5678", "5678"), form.state.value)
        assertTrue(form.busy.value) // the create button is enabled

        val dialogs = koin.get<AlertDialogController>()
        form.onCreate()
        waitFor { dialogs.textInputState.value.value != null } // the administrator's password is asked for
        dialogs.setInputText(admin.password)
        dialogs.runPendingAction()
        val stored = { runBlocking { dao.getUsers() }.filter { it.name == "Anna" } }
        waitFor { stored().isNotEmpty() && flow.childStackState.value.active.instance is UserManagementViewModel.Destination.UsersDestination }

        val anna = stored().single()
        assertEquals(UserRole.Employee to "Evening shift", anna.role to anna.description)
        assertEquals("5678", anna.password)
        assertTrue(flow.childStackState.value.active.instance is UserManagementViewModel.Destination.UsersDestination)
    }
}
