package app.state

/** An event for the snack bar, posted to the StateStore (EventBusLogger posts each logged message). */
sealed class SnackBarEvent {
    data class ShowMessage(val message: String) : SnackBarEvent()
}
