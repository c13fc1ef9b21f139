package app.payment.sheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.counter.CounterContract
import app.paymentmethod.PaymentMethodContract
import banks.BankSelector
import payment.flow.PaymentContract

// Kotlin entries to the Java bottom sheets of the payment screen, under the names it calls them by.

/** The other payment methods' sheet. */
@Composable
fun PaymentMethodSheet(component: PaymentMethodContract) = PaymentMethodBottomSheet.PaymentMethodSheet(component, currentComposer, 0)

/** The PelneLin banks' sheet. */
@Composable
fun PelneLinBanksSheet(bankSelector: BankSelector) = PelneLinBanksSelector.PelneLinBanksSheet(bankSelector, currentComposer, 0)

/** The number pad sheet of the payment method's amount. */
@Composable
fun PaymentBottomSheetContent(component: CounterContract) = PaymentBottomSheetKt.paymentBottomSheet(component, currentComposer, 0)

/** The sheet with the details of a card payment. */
@Composable
fun PaymentDetailsBottomSheet(component: PaymentContract) = PaymentDetailsBottomSheetKt.PaymentDetailsBottomSheet(component, currentComposer, 0)
