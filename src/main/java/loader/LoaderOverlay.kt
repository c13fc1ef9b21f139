/*
 * Draws a blocking overlay driven by the loader view model's state flow: it appears when loading
 * turns true and disappears when it turns false.
 */
package loader

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import loadermodel.LoaderViewModel

/** A dimmed layer with a spinner over the whole screen while the loader is on. */
@Composable
fun LoaderOverlay(viewModel: LoaderViewModel) {
    // collectAsState recomposes this function on each new value of the flow, starting from its
    // current value.
    val loading by viewModel.loading.collectAsState()
    if (loading) {
        Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.3f)), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
