/*
 * Wraps the material Badge so the drawer's counter can be given a minimum size, passing the other
 * arguments through unchanged.
 */
@file:JvmName("BigBadgeKt")

package app.ui.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material.Badge
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * The drawer's counter badge: a material Badge in [backgroundColor], at least [minSize] wide and high.
 */
@Composable
@JvmName("BigBadge")
fun BigBadge(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    contentColor: Color = contentColorFor(backgroundColor),
    minSize: Dp = Dp.Unspecified,
    content: @Composable RowScope.() -> Unit
) {
    // One minSize bounds both width and height; with the default Unspecified, defaultMinSize adds
    // no minimum and the Badge keeps its own size.
    Badge(modifier.defaultMinSize(minSize, minSize), backgroundColor, contentColor, content)
}
