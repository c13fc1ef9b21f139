package ui.userdetails

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import app.domain.Permission
import app.shift3.ShiftApi
import by.altavia.smartx.android.App
import by.altavia.smartx.android.R
import database.DatabaseDao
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
import org.robolectric.shadows.ShadowChoreographer
import support.MainScreen
import support.administratorFromThePinScreen
import support.screenNodes
import support.unplugTokenStandIn

/** A user's permissions screen, reached from the drawer's cash box and its users: a ticked box is a right the user has. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class UserPermissionsTest {
    @After
    fun stop() {
        ShadowChoreographer.setPaused(false)
        stopKoin()
        unplugTokenStandIn()
    }

    private fun MainScreen.ticks() = activity.screenNodes().mapNotNull { it.config.getOrNull(SemanticsProperties.ToggleableState) }.map { it == ToggleableState.On }

    /**
     * Anna's rights from the back office (open and close shift, deposit, withdraw) show ticked, rollback and money back not.
     * The administrator adds Clara, whose rows start unticked, ticks open shift and creates her with his password: she holds
     * that right alone, her reopened screen shows it ticked, and signed in she opens the shift, while the deposit she was not
     * given answers permissionDenied.
     */
    @Test
    fun aTickedRightIsGrantedAndAnUntickedOneDenied() {
        val screen = administratorFromThePinScreen()
        val text = { id: Int -> screen.activity.getString(id) }
        screen.click(text(R.string.cashBox))
        screen.click(text(R.string.usersTitle))
        screen.click("Anna")
        screen.click(text(R.string.permissionsLabel))
        screen.waitUntil { text(R.string.moneyBackPermissionName) in it }
        assertEquals(listOf(true, true, true, true, false, false), screen.ticks().take(6))
        screen.activity.onBackPressedDispatcher.onBackPressed() // back on Anna's form
        screen.activity.onBackPressedDispatcher.onBackPressed() // back on the users list
        screen.click(text(R.string.addUserTitle))
        screen.waitUntil { text(R.string.permissionsButtonText) in it }
        listOf("Clara", "Evening shift", "5678", "5678").forEachIndexed { field, typed -> screen.type(typed, field) }
        screen.click(text(R.string.permissionsButtonText))
        screen.waitUntil { text(R.string.moneyBackPermissionName) in it } // the shift section's rows
        val none = screen.ticks()
        assertEquals(none.map { false }, none)
        val openShiftOnly = none.mapIndexed { row, _ -> row == 0 }
        screen.click(text(R.string.openShiftPermissionName))
        screen.waitUntil { screen.ticks() == openShiftOnly }
        screen.activity.onBackPressedDispatcher.onBackPressed() // back on the form

        screen.click(text(R.string.previewText))
        screen.waitUntil { text(R.string.confirm) in it }
        screen.type("1234", field = 4) // the confirmation's field, below the form's four
        screen.click(text(R.string.confirm))
        screen.click("Clara") // the users list's new row
        val dao = GlobalContext.get().get<DatabaseDao>()
        assertEquals(listOf(Permission.OpenShift), runBlocking { dao.getUsers() }.single { it.name == "Clara" }.permissions)
        screen.click(text(R.string.permissionsLabel))
        screen.waitUntil { screen.ticks() == openShiftOnly }
        assertEquals(openShiftOnly, screen.ticks())

        screen.scrollTo(text(R.string.logout), inList = text(R.string.moneyBack)) // the drawer's last item
        screen.click(text(R.string.logout))
        screen.waitUntil { text(R.string.loginLabel) in it }
        ShadowChoreographer.setPaused(true) // frames at vsync, as in UploadLogsTest, for the dropdown's popup
        screen.activity.screenNodes().single { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Администратор" }
            .config[SemanticsActions.OnClick].action!!.invoke() // the user screen's field opens its list of users
        screen.waitUntil { true }
        screen.pick("Clara")
        screen.type("5678")
        screen.click(text(R.string.loginLabel))
        screen.click(text(R.string.shift))
        screen.click(text(R.string.openLabel))
        screen.waitUntil { text(R.string.withdraw) in it } // the open shift's screen
        assertEquals(ShiftApi.ShiftState.Opened, GlobalContext.get().get<ShiftApi>().state())
        screen.click(text(R.string.deposit))
        screen.waitUntil { text(R.string.permissionDenied) in it }
        assertTrue(screen.texts().toString(), text(R.string.permissionDenied) in screen.texts())
    }
}
