package payment.methods

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.payment.component.PaymentComponentView

// Kotlin entries to the Java composables of the payment screen, under the names it calls them by.

/** The shift time warning; nothing while the time text is empty. */
@Composable
fun ShiftTimeWarning(timeState: State<String>) = ShiftTimeWarning.render(timeState, currentComposer, 0)

/** A payment row in the given colours that can't be tapped. */
@Composable
fun PaymentRow(model: PaymentComponentView.PaymentModel, isEnabled: Boolean, itemColor: Color, borderColor: Color) =
    // defaults 16: no tap callback
    PaymentRow.render(model, isEnabled, itemColor.value.toLong(), borderColor.value.toLong(), null, currentComposer, 0, 16)

/** A payment row in the default colours that calls [onClick] when tapped. */
@Composable
fun PaymentRow(model: PaymentComponentView.PaymentModel, isEnabled: Boolean, onClick: () -> Unit) =
    // defaults 12: itemColor and borderColor take theirs
    PaymentRow.render(model, isEnabled, 0L, 0L, onClick, currentComposer, 0, 12)

/** The cashless and other methods' buttons. */
@Composable
fun PaymentMethodsRow(onCashless: () -> Unit, onOther: () -> Unit) =
    PaymentMethodsRowKt.PaymentMethodsRow(onCashless, onOther, currentComposer, 0)
