/*
 * Renders the payment screen from a PaymentComponentView and reads its state holders through
 * subscribeAsState, so the UI recomposes whenever they change. A column stacks a shift time
 * warning, an optional total row, a reversed list of cash and cashless payment rows, method
 * buttons and a number pad. Four sheets are drawn over that column inside the outer Box. List taps
 * and method buttons call back into the component, and a non-dismissable screen starts the payment
 * itself.
 */
package app.ui.payment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import payment.PaymentCategory
import app.payment.component.PaymentComponentView
import app.payment.sheet.PaymentBottomSheetContent
import app.payment.sheet.PaymentDetailsBottomSheet
import app.payment.sheet.PaymentMethodSheet
import app.payment.sheet.PelneLinBanksSheet
import app.screen2.ScreenLocal
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import app.theme.AppColors
import app.ui.common.DetailRow
import app.ui.common.numPad
import payment.methods.PaymentMethodsRow
import payment.methods.PaymentRow
import payment.methods.ShiftTimeWarning

/** Payment screen. */
@Composable
fun PaymentScreen(component: PaymentComponentView) {
    val isDissmisible = ScreenLocal.getScreenLocal().current.isDismissable
    // SideEffect runs after every successful recomposition, not just once, so startPayment is
    // called again on each recomposition while the screen is not dismissable.
    SideEffect {
        if (!isDissmisible) component.startPayment()
    }
    Box {
        Column(Modifier.background(Color(AppColors.getBackground()))) {
            ShiftTimeWarning(component.timeState.subscribeAsState())
            // The total is shown on dismissable screens, or on any screen when the component sets
            // isForceShowTotal.
            if (isDissmisible || component.isForceShowTotal) {
                TotalRow(component.totalTitle, component.totalTextState.subscribeAsState())
            }
            val color = MaterialTheme.colors.onSurface.copy(alpha = 0.6f)
            val listState = rememberLazyListState()
            val cash = component.cashState.subscribeAsState()
            val payments = component.paymentsState.subscribeAsState()

            // The effect is keyed on the list value, so each new payments list restarts it. It
            // then scrolls to index 0, which with reverseLayout is the bottom edge of the list.
            LaunchedEffect(payments.value) {
                listState.scrollToItem(0)
            }
            // Laid out from the bottom up, so the first item sits at the bottom edge
            LazyColumn(modifier = Modifier.weight(1f), state = listState, reverseLayout = true) {
                // With reverseLayout the first declared item is drawn lowest, so this separator
                // sits at the very bottom. The cash rows stack above it, and the cashless rows and
                // the closing separator sit highest.
                item { Separator("Оплата") }
                item {
                    Row(Modifier.padding(horizontal = 16.dp).padding(bottom = 4.dp).fillMaxWidth(), verticalAlignment = Alignment.Top) {
                        Text(cash.value.payLeft, color = color, fontSize = 14.sp)
                        Spacer(Modifier.weight(1f))
                        Text(cash.value.change, color = color, fontSize = 14.sp)
                    }
                }
                item {
                    PaymentRow(cash.value.cashPayment, false, MaterialTheme.colors.primary.copy(alpha = 0.12f), MaterialTheme.colors.primary)
                }
                item {
                    Text(cash.value.paid, Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(top = 4.dp), color = color, fontSize = 14.sp, textAlign = TextAlign.End)
                }
                item { Separator("Безналичными") }
                itemsIndexed(payments.value) { index, payment ->
                    val selectable = payment.type.category != PaymentCategory.Other
                    PaymentRow(payment, isEnabled = selectable, onClick = { component.setSelectedIndex(index) })
                }
                item { Separator() }
            }
            PaymentMethodsRow(onCashless = component::onCashless, onOther = component::onOther)
            component.cashInput.numPad()
        }
        // The sheets are declared after the Column inside the same Box, so they are drawn on top
        // of it.
        PaymentMethodSheet(component.otherMethods)
        PelneLinBanksSheet(component.banks)

        PaymentBottomSheetContent(component.methodSelector)
        PaymentDetailsBottomSheet(component.summary)
    }
}

@Composable
private fun ColumnScope.TotalRow(total: String, text: State<String>) {
    DetailRow(title = total, value = text.value, color = Color.Black, modifier = Modifier.background(Color.White))
    Divider()
}
