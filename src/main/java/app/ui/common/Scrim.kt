/*
 * Paints a full-size rectangle whose opacity fades between 0 and 1 as visible changes. Only while
 * visible do taps and the accessibility dismiss action call onDismiss.
 */
package app.ui.common

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.semantics

@Composable
internal fun Scrim(
    onDismiss: () -> Unit,
    visible: Boolean,
    color: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.32f),
) {
    // Each flip of visible starts a tween towards the new target, so the scrim fades rather than
    // jumping.
    val alpha by animateFloatAsState(if (visible) 1f else 0f, TweenSpec())
    val clickableModifier = if (visible) {
        Modifier
            .pointerInput(onDismiss) { detectTapGestures { onDismiss() } }
            .semantics(mergeDescendants = true) { dismiss { onDismiss(); true } }
    } else {
        // While hidden, or still fading out, touches pass through and no dismiss action is
        // exposed.
        Modifier
    }
    Canvas(
        modifier = Modifier
            .fillMaxSize()
            .then(clickableModifier),
    ) {
        // Alpha scales the colour's own alpha: with the default 0.32 tint, a fully visible scrim
        // paints at 0.32 and one half way through a fade paints at 0.16.
        drawRect(color = color, alpha = alpha)
    }
}
