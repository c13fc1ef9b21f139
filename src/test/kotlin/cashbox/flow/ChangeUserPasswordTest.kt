package cashbox.flow

import app.authorization.AuthPrefs
import app.domain.Permission
import app.domain.UserRole
import app.mainflow.ParentFlow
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
 * A user's password changed by the administrator (the users list's edit-user screen, its component and
 * model, and the password sheet): a wrong administrator password is refused with its message and the
 * password stays; the right one stores the new password.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ChangeUserPasswordTest {
    private val lifecycle = LifecycleRegistry()

    @After
    fun stop() {
        lifecycle.destroy()
        stopKoin()
    }

    @Test
    fun newPasswordIsStoredOnlyWithTheAdministratorsPassword() {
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
