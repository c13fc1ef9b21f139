/*
 * Binds a PaymentStateController to a Compose modal bottom sheet and returns the remembered sheet
 * state, which starts hidden and skips the half-expanded stop. The controller drives the sheet in
 * two ways: its flags are read once on entering composition, and a completion listener, installed
 * while composed, shows or hides it. Sheet movements feed back into the controller through
 * setProcessing, start and dismiss, and refresh runs when the effect is disposed.
 */
package bottomsheet

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalFocusManager
import app.ui.controller.PaymentStateController
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

@Composable
fun PaymentStateController.subscribeAsBottomSheetState(
    onShow: () -> Unit,
): ModalBottomSheetState {
    val coroutineScope = rememberCoroutineScope()

    val modalSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)

    // Reruns whenever the settled sheet value changes, so processing is true in every state other
    // than Hidden, such as Expanded.
    LaunchedEffect(modalSheetState.currentValue) {
        setProcessing(modalSheetState.currentValue != ModalBottomSheetValue.Hidden)
    }

    // Runs once per entry into composition, and only acts when result is true.
    LaunchedEffect(Unit) {
        if (result == true) {
            onShow()

            if (isReady) {
                modalSheetState.show()
            } else {
                modalSheetState.hide()
            }
        }
    }

    DisposableEffect(this) {
        // join makes the listener suspend until the show or hide animation ends, so the caller
        // resumes after the sheet has settled.
        val onComplete: suspend (Boolean) -> Unit = { show ->
            coroutineScope.launch {
                if (show) {
                    onShow()
                    modalSheetState.show()
                } else {
                    modalSheetState.hide()
                }
            }.join()
        }
        // A suspend lambda with one parameter is, at runtime, a two-argument function whose second
        // argument is the continuation, which is the shape this cast assumes.
        @Suppress("UNCHECKED_CAST")
        setOnCompleteListener(onComplete as Function2<Boolean, Continuation<Unit>, Any?>)

        onDispose { refresh() }
    }

    val focusManager = LocalFocusManager.current

    // Keyed on targetValue, so this fires when a transition starts rather than when it ends:
    // heading to Hidden calls start, and heading anywhere else calls dismiss.
    LaunchedEffect(modalSheetState.targetValue) {
        if (modalSheetState.targetValue == ModalBottomSheetValue.Hidden) {
            if (result == true) {
                focusManager.clearFocus()
            }
            start()
        } else {
            dismiss()
        }
    }

    return modalSheetState
}
