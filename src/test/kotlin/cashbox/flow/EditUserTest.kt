package cashbox.flow

import app.authorization.AuthPrefs
import app.db.User
import app.domain.Permission
import app.domain.UserRole
import app.mainflow.ParentFlow
import app.users.UserManager
import by.altavia.smartx.android.App
import by.altavia.smartx.android.R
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import support.waitFor

/**
 * A user edited by the administrator (the users list's edit-user screen, its component and model, and
 * the password sheet): the name and description fields go to the user's name and description, and Save
 * stores them; a wrong administrator password is refused with its message and the password stays, the
 * right one stores the new password.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class EditUserTest {
    private val lifecycle = LifecycleRegistry()
    private val dao get() = GlobalContext.get().get<DatabaseDao>()
    private lateinit var admin: User
    private lateinit var cashier: User

    @After
    fun stop() {
        lifecycle.destroy()
        stopKoin()
    }

    /** The administrator opens the cashier from the users list of the cash box section. */
    private fun openCashier(): UserManager {
        runBlocking {
            dao.getUsers() // first run: the default administrator
            dao.createUser("Cashier", null, "4321", listOf(Permission.Catalog))
            val users = dao.getUsers()
            admin = users.single { it.role == UserRole.Admin }
            cashier = users.single { it.name == "Cashier" }
        }
        GlobalContext.get().get<AuthPrefs>().login(admin)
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
        return editor
    }

    @Test
    fun nameAndDescriptionAreStoredAsTyped() {
        val editor = openCashier()
        // as the screen's fields and Save button call the component
        editor.onNameChange("Anna")
        editor.onDescriptionChange("Morning shift")
        assertEquals(UserManager.UserModel("Anna", "Morning shift"), editor.observeUser().value)
        editor.onSave()
        val stored = { runBlocking { dao.getUser(cashier.userId) } }
        waitFor { stored().name != "Cashier" || stored().description != null }
        assertEquals("Anna" to "Morning shift", stored().name to stored().description)
    }

    @Test
    fun newPasswordIsStoredOnlyWithTheAdministratorsPassword() {
        val editor = openCashier()
        val password = { runBlocking { dao.getUser(cashier.userId) }.password }
        // the password sheet, as the screen's buttons and fields call it
        val sheet = editor.settingsModel
        editor.onChangePassword()
        sheet.onNewPasswordChange("9876")
        sheet.onRepeatPasswordChange("9876")
        sheet.onAdminPasswordChange("0000")
        sheet.onChangePassword()
        waitFor { sheet.errors.value.adminPasswordError != null }
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.invalidAdminPassword), sheet.errors.value.adminPasswordError)
        assertEquals("4321", password())

        sheet.onAdminPasswordChange(admin.password)
        sheet.onChangePassword()
        waitFor { password() == "9876" }
        assertEquals("9876", password())
    }
}
