package ui.tokenreset

import app.state.SnackBarEvent
import app.state.StateStore
import by.altavia.smartx.android.MainActivity
import by.altavia.smartx.android.R
import fiscaltoken.standin.RegisterData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import support.MainScreen
import support.StandInRegister

/**
 * MainActivity started as the README's start command starts it (the token and API-host stand-ins, whose update server
 * lists a newer firmware): the update put off with Later, then the token's PIN screen. The snackbar's messages go
 * into [messages]. One such start a test JVM: the firmware screen's view model comes from Koin's first context.
 */
fun pinScreen(messages: MutableList<String>): MainScreen {
    StandInRegister.plugIn()
    CoroutineScope(Dispatchers.Unconfined).launch {
        GlobalContext.get().get<StateStore>().observeStates().collect { messages += (it as SnackBarEvent.ShowMessage).message }
    }
    val screen = MainScreen(Robolectric.buildActivity(MainActivity::class.java).setup().get())
    screen.waitUntil { "Обновить позже" in it }
    screen.click("Обновить позже")
    screen.waitUntil { screen.text(R.string.changePinText) in it }
    return screen
}

fun MainScreen.text(id: Int): String = activity.getString(id)

/** The PIN screen's change-PIN link, then the stand-in's PUK typed and submitted: the reset screen asks for the new PIN. */
fun MainScreen.sendPuk() {
    click(text(R.string.changePinText))
    waitUntil { text(R.string.titleResId) in it }
    type(RegisterData.load()["puk"])
    click(text(R.string.submitResId))
    waitUntil { text(R.string.defaultHint) in it }
}

/** The new PIN typed and submitted on the reset screen; the program goes on to the user screen. */
fun MainScreen.sendNewPin(pin: String) {
    type(pin)
    click(text(R.string.submitResId))
    waitUntil { text(R.string.loginLabel) in it }
}
