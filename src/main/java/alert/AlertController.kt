package alert

import ui.alert.AlertDialogController

/**
 * The alert dialog (ui.alert.AlertDialogController) as Kotlin callers show it: with named and
 * default arguments; with no actions given the alert gets one OK action that does nothing.
 */
class AlertController(private val dialogs: AlertDialogController) {
    fun showAlert(
        title: String? = null,
        message: String? = null,
        actions: List<AlertDialogController.AlertAction> = listOf(AlertAction.Factory.create {}),
        imageId: Int? = null,
    ) = dialogs.showAlert(title, message, actions, imageId)

    object AlertAction {
        object Factory {
            /** An OK action that runs [action]. */
            fun create(action: () -> Unit): AlertDialogController.AlertAction =
                AlertDialogController.AlertAction.Factory.createDefaultAction(action)
        }
    }
}
