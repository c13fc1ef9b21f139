/*
 * Fills the whole space with the theme's onSurface colour at 32% alpha, and its empty pointer
 * handler stops touches reaching anything drawn below.
 */
package app.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

@Composable
internal fun BackgroundOverlay() {
    // Unlike Scrim, this overlay neither animates nor dismisses; it stays fully tinted for as long
    // as it is composed.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.onSurface.copy(alpha = 0.32f))
            // Intercepts touches so they don't reach the content below
            .pointerInput(Unit) {},
    )
}
