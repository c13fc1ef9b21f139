package documents

import app.component.base.Screen
import app.refund2.ReturnPaymentView
import com.arkivanov.decompose.value.Value
import share.options.ShareOptionsView

/**
 * The details of one sale document of the journal (CashBoxDocDetailsScreenKt): its lines, the
 * print options sheet and the rollback payments sheet.
 */
interface DocumentFlow : Screen {
    val model: Value<DocumentDetails>
    val printOptions: ShareOptionsView
    val rollBackPayments: ReturnPaymentView

    /** False once the document is rolled back. */
    val rollBackEnabled: Value<Boolean>

    fun onPrint()

    fun onRollBack()
}
