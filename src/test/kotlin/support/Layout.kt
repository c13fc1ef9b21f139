package support

import android.view.View
import android.view.View.MeasureSpec

/**
 * Lays out a window's views when a layout they asked for is still pending. Under Robolectric the
 * frame that would do it now and then never comes, and a Compose view then stays 0x0 and shows no
 * semantics.
 */
fun layOutPending(decor: View) {
    if (!decor.isLayoutRequested || decor.width == 0) return
    decor.measure(
        MeasureSpec.makeMeasureSpec(decor.width, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(decor.height, MeasureSpec.EXACTLY),
    )
    decor.layout(decor.left, decor.top, decor.right, decor.bottom)
}
