package ui.userdetails

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import by.altavia.smartx.android.App
import by.altavia.smartx.android.R
import database.DatabaseDao
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.screenNodes
import support.signInFromThePinScreen
import support.unplugTokenStandIn

/** A user's permissions screen, reached from the drawer's cash box and its users. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class UserPermissionsTest {
    @After
    fun stop() {
        stopKoin()
        unplugTokenStandIn()
    }

    /**
     * The administrator adds a user, flips two of the listed permissions (deposit and money back), creates the user with
     * his password; the user's permissions, opened from the users list, show the two flipped.
     */
    @Test
    fun aNewUsersPermissionsAreListedFlippedAndKept() {
        runBlocking { GlobalContext.get().get<DatabaseDao>().getUsers() } // first run: the default administrator
        val screen = signInFromThePinScreen("Администратор", "1234")
        val text = { id: Int -> screen.activity.getString(id) }
        val ticks = { screen.activity.screenNodes().mapNotNull { it.config.getOrNull(SemanticsProperties.ToggleableState) }.map { it == ToggleableState.On } }
        screen.waitUntil { text(R.string.numPadAddButtonTitle) in it && text(R.string.loginLabel) !in it }
        screen.click(text(R.string.cashBox))
        screen.click(text(R.string.usersTitle))
        screen.click(text(R.string.addUserTitle))
        screen.waitUntil { text(R.string.permissionsButtonText) in it }
        listOf("Clara", "Evening shift", "5678", "5678").forEachIndexed { field, typed -> screen.type(typed, field) }
        screen.click(text(R.string.permissionsButtonText))
        screen.waitUntil { text(R.string.moneyBackPermissionName) in it } // the shift section's rows
        val flipped = ticks().mapIndexed { row, on -> on != (row == 2 || row == 5) }
        screen.click(text(R.string.depositPermissionName))
        screen.click(text(R.string.moneyBackPermissionName))
        screen.waitUntil { ticks() == flipped }
        screen.activity.onBackPressedDispatcher.onBackPressed() // back on the form

        screen.click(text(R.string.previewText))
        screen.waitUntil { text(R.string.confirm) in it }
        screen.type("1234", field = 4) // the confirmation's field, below the form's four
        screen.click(text(R.string.confirm))
        screen.click("Clara") // the users list's new row
        screen.click(text(R.string.permissionsLabel))
        screen.waitUntil { ticks() == flipped }
        assertEquals(flipped, ticks())
    }
}
