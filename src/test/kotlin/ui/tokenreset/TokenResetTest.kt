package ui.tokenreset

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import by.altavia.smartx.android.App
import by.altavia.smartx.android.MainActivity
import by.altavia.smartx.android.R
import by.altavia.smartx.token.TokenException
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import support.screenNodes
import support.texts

/**
 * The token PIN screen's change-PIN link opens the token's PIN reset; a PUK submitted there goes
 * through TokenResetModel and DocumentSender to the token, which is not attached here: NotConnected, shown as the snackbar.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class TokenResetTest {
    @After
    fun stop() {
        stopKoin()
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
            .invoke(AnnotatedString("12345678"))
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
