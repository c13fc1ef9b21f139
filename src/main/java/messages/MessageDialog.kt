package messages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import messagemodel.MessageDialogViewModel
import ui.alert2.AlertKt

/** The alert dialog (message, choice of actions or text input) while the controller shows one. */
@Composable
fun MessageDialog(viewModel: MessageDialogViewModel) = AlertKt.Alert(viewModel, currentComposer, 0)
