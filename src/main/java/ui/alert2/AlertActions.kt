package ui.alert2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.alert.AlertDialogController.AlertAction
import ui.alert.AlertDialogController.AlertAction.AlertActionStyle

/**
 * The alert card's buttons, one per action in a row at the end; a press hands the action to
 * [onAction]. Cancel actions are drawn in the text colour, the others in the primary colour.
 */
@Composable
fun AlertActions(actions: List<AlertAction>, onAction: (AlertAction) -> Unit, enabled: Boolean = true) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        actions.forEach { action ->
            TextButton(onClick = { onAction(action) }, enabled = enabled) {
                Text(
                    text = action.title,
                    color = if (action.style == AlertActionStyle.Cancel) MaterialTheme.colors.onSurface
                    else MaterialTheme.colors.primary
                )
            }
        }
    }
}
