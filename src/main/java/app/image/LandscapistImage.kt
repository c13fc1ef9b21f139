package app.image

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/**
 * Draws [painter] with the content description, alignment, content scale, alpha and
 * color filter of this [ImageScope].
 */
@Composable
public fun ImageScope.landscapistImage(
    modifier: Modifier,
    painter: Painter,
): Unit =
    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier,
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter,
    )
