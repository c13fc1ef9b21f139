package ui.tokenreset

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.dravatia.DravaTiaView
import app.dravatia.TokenResetModel
import app.token4.TokenSession
import by.altavia.smartx.android.App
import by.altavia.smartx.android.MainActivity
import by.altavia.smartx.android.R
import by.altavia.smartx.token.TokenException
import fiscaltoken.standin.RegisterData
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import support.StandInRegister
import support.plugInTokenStandIn
import support.screenNodes
import support.texts
import support.waitFor

/**
 * The token's PIN reset from the PIN screen's change-PIN link (TokenResetModel, through AuthorizationService, to the
 * token): with the fiscal-token stand-in its PUK and a new PIN (5 digits, the token's PIN size) log the token in with the new PIN and
 * the program goes on to the user screen, as the PIN's login does; a new PIN of the wrong length or an empty one is
 * refused with the model's message. With no token attached the PUK ends in NotConnected, shown as the snackbar. The
 * unblock after five wrong PINs: TokenBlockTest (a test JVM shows the firmware screen once, see [pinScreen]).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class TokenResetTest {
    private val data = RegisterData.load()
    private val messages = mutableListOf<String>()

    @After
    fun stop() {
        stopKoin()
        StandInRegister.unplug()
    }

    @Test
    fun thePukAndANewPinGoOnToTheUserScreenAndTheTokenTakesTheNewPin() {
        val screen = pinScreen(messages)
        screen.sendPuk()
        screen.sendNewPin("24680")
        assertTrue("${screen.texts()} $messages", screen.text(R.string.loginLabel) in screen.texts())

        val session = GlobalContext.get().get<TokenSession>()
        session.logOut()
        assertThrows(TokenException.WrongPin::class.java) { session.authorize(data["pin"]) }
        session.authorize("24680")
        assertTrue(session.isAuthorized().value)
    }

    /**
     * The reset's rules (TokenResetModel, as the reset screen drives it): after the stand-in took the PUK, a new PIN of
     * more than 5 digits is refused with the model's message and not kept, so the submit finds no code and is refused.
     */
    @Test
    fun aNewPinOfTheWrongLengthOrAnEmptyOneIsRefused() {
        plugInTokenStandIn()
        var secondStep = false
        val model = TokenResetModel()
        model.output = object : DravaTiaView {
            override fun showLoading() { secondStep = true }
            override fun showKeyboard() {}
            override fun showTitle(title: String) {}
            override fun onRetry() {}
            override fun onViewAppeared() {}
            override fun onViewDisappeared() {}
            override fun showInfo(message: String) { messages += message }
            override fun showNotice(message: String) { messages += message }
            override fun didNeedAskForPrinter(message: String) {}
        }
        model.showError(data["puk"]) // typed
        model.onNext()
        waitFor { secondStep }
        assertTrue(messages.toString(), secondStep)

        model.showError("123456")
        model.onNext()
        waitFor { messages.size == 2 }
        val app = RuntimeEnvironment.getApplication()
        assertEquals(listOf(app.getString(R.string.prcopies), app.getString(R.string.servexchat)), messages)
    }

    @Test
    fun changePinOpensTheResetAndThePukReachesTheToken() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun nodes() = activity.screenNodes()
        fun texts(node: SemanticsNode) = node.texts()
        fun click(text: String) {
            val node = nodes().last { SemanticsActions.OnClick in it.config && text in texts(it) }
            node.config[SemanticsActions.OnClick].action!!.invoke()
            repeat(20) { ShadowLooper.idleMainLooper() }
        }

        val link = activity.getString(R.string.changePinText)
        val start = System.currentTimeMillis() + 30_000
        while (nodes().none { link in texts(it) } && System.currentTimeMillis() < start) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS) // frames and delayed posts run too
            Thread.sleep(20)
        }
        click(link)
        val shown = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.titleResId)))

        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!
            .invoke(AnnotatedString(data["puk"]))
        repeat(20) { ShadowLooper.idleMainLooper() }
        click(activity.getString(R.string.submitResId))
        // The model's error reaches the cashier as the main screen's snackbar.
        val expected = TokenException.NotConnected().message!!
        val deadline = System.currentTimeMillis() + 30_000
        while (nodes().none { expected in texts(it) } && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS) // frames and delayed posts run too
            Thread.sleep(20)
        }
        assertTrue(nodes().any { expected in texts(it) })
    }
}
