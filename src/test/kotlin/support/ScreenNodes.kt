package support

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** Every semantics node the activity's Compose views show now, each view's tree from its root down. */
fun Activity.screenNodes(): List<SemanticsNode> {
    val all = mutableListOf<SemanticsNode>()
    fun collect(node: SemanticsNode) {
        all += node
        node.children.forEach(::collect)
    }
    fun walk(view: View) {
        if (view is RootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(window.decorView)
    return all
}

/** The texts a node and the nodes under it show. */
fun SemanticsNode.texts(): List<String> =
    config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

/** The names of the icons (their content descriptions) a node and the nodes under it show. */
fun SemanticsNode.descriptions(): List<String> =
    config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + children.flatMap { it.descriptions() }

/** The texts the activity's Compose views show now, node by node from each root down. */
fun Activity.screenTexts(): List<String> =
    screenNodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
