package by.altavia.smartx.android

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import support.HostApp
import support.plugInTokenStandIn
import support.startHttpApi

/**
 * The README's start command: launches MainActivity under Robolectric through the app's own
 * Application and prints the texts its first screen shows. Not part of the test run (its name
 * is no test name); run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class AppStart {
    @Test
    fun start() {
        plugInTokenStandIn()
        apihost.ApiHost.start()
        startHttpApi()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        repeat(20) { ShadowLooper.idleMainLooper() }
        val texts = mutableListOf<String>()
        fun collect(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.children.forEach(::collect)
        }
        fun walk(view: View) {
            if (view is RootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        println("First screen of MainActivity:")
        texts.forEach { println("  $it") }
    }
}
