/*
 * Shows the confirm and input dialogs while their view models hold a request and reports the
 * user's choice back through answer. Each dialog reads its request as Compose state, and a null
 * request draws nothing, so the dialog disappears once the request becomes null. Confirming
 * answers true or the typed text. Cancel or a tap outside the dialog answers false or null.
 */
package widgets

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import app.db.KeyRegistry
import confirm.ConfirmDialogViewModel
import input.InputDialogViewModel

@Composable
fun ConfirmDialog(viewModel: ConfirmDialogViewModel) {
    val request by viewModel.request.collectAsState()
    val shown = request ?: return
    AlertDialog(
        onDismissRequest = { viewModel.answer(false) },
        title = { Text(shown.title) },
        text = { Text(shown.message) },
        confirmButton = { TextButton(onClick = { viewModel.answer(true) }) { Text(stringResource(KeyRegistry.getOk().resourceId)) } },
        dismissButton = { TextButton(onClick = { viewModel.answer(false) }) { Text(stringResource(KeyRegistry.getCancel().resourceId)) } },
    )
}

@Composable
fun InputDialog(viewModel: InputDialogViewModel) {
    val request by viewModel.request.collectAsState()
    val shown = request ?: return
    // The text is remembered per request, so a new request starts with an empty field, while
    // recompositions for the same request keep what was typed.
    var text by remember(shown) { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = { viewModel.answer(null) },
        title = { Text(shown.title) },
        text = { TextField(value = text, onValueChange = { text = it }, placeholder = { Text(shown.placeholder) }) },
        confirmButton = { TextButton(onClick = { viewModel.answer(text) }) { Text(stringResource(KeyRegistry.getOk().resourceId)) } },
        dismissButton = { TextButton(onClick = { viewModel.answer(null) }) { Text(stringResource(KeyRegistry.getCancel().resourceId)) } },
    )
}
