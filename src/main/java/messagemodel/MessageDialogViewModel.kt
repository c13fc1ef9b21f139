package messagemodel

/** Messages to the user go through the app's alert dialog controller. */
typealias MessageDialogViewModel = ui.alert.AlertDialogController
