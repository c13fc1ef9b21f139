package support

import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest

/**
 * Lays out a window whose Compose view is still 0x0. Under Robolectric the frame that would lay it
 * out after setContent now and then never comes, and the view then shows no semantics.
 */
fun layOutPending(decor: View) {
    fun unsized(view: View): List<View> = when {
        view is RootForTest && view.width == 0 -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { unsized(view.getChildAt(it)) }
        else -> emptyList()
    }
    val views = unsized(decor)
    if (views.isEmpty() || decor.width == 0) return
    views.forEach { it.requestLayout() }
    decor.measure(
        MeasureSpec.makeMeasureSpec(decor.width, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(decor.height, MeasureSpec.EXACTLY),
    )
    decor.layout(decor.left, decor.top, decor.right, decor.bottom)
}
