/*
 * Shows the view model's current text as a full-width banner on the secondary colour and
 * recomposes whenever that text changes.
 */
package banner

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import notification.NotificationViewModel

/** The banner at the top of the screen; a tap dismisses it. */
@Composable
fun NotificationBanner(viewModel: NotificationViewModel) {
    val text by viewModel.text.collectAsState()
    // A null text means no banner: the composable returns early and draws nothing.
    val shown = text ?: return
    // The whole surface is clickable and hands each tap to the view model's dismiss.
    Surface(Modifier.fillMaxWidth().clickable { viewModel.dismiss() }, color = MaterialTheme.colors.secondary, elevation = 4.dp) {
        Text(shown, Modifier.padding(16.dp))
    }
}
