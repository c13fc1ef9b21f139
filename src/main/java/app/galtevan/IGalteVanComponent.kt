package app.galtevan

import app.component.base.Screen
import app.component.base.ScreenFactory
import app.deposit3.DepositView
import app.domain.CashInBox
import app.filter.FilterView
import app.filter.ZenroVioFlowComponent2
import app.fiscal.document.FiscalDocument2
import app.pelvolin.TransactionType
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value
import qrresult.QRFiscalResultComponent
import shift.ShiftViewModel

/**
 * The shift section of the main flow: the shift screen, the deposit and withdraw screens opened
 * from it, and the fiscal result screens of the documents they make (applyFilters).
 */
interface IGalteVanComponent : FilterView {
    override val stack: Value<ChildStack<*, Child>>

    /** The deposit screen, for the cash now in the box. */
    fun setCurrent(current: List<CashInBox>)

    /** The withdraw screen, for the cash now in the box. */
    fun addCurrent(current: List<CashInBox>)

    /** The QR code of a document of the shift. */
    fun setCustomer(document: TransactionType)

    /** The fiscal result screens of the documents just made (the shift screen's name). */
    fun sendInput(vararg inputs: ZenroVioFlowComponent2.Input) = applyFilters(*inputs)

    /** The fiscal result screen of the deposit just made (the deposit screen's name). */
    fun process(input: ZenroVioFlowComponent2.Input) = applyFilters(input)

    /** The fiscal result screen of the withdraw just made (the withdraw screen's name). */
    fun navigate(input: ZenroVioFlowComponent2.Input) = applyFilters(input)

    /** One child of the flow; its component is the screen shown. */
    sealed class Child(private val component: Screen) : ScreenFactory {
        override fun screen(): Screen = component

        class Shift(val component: FiscalDocument2) : Child(component)

        /** The shift is closed: the last shift's report and opening a new one. */
        class ClosedShift(val component: ShiftViewModel) : Child(component)

        class Deposit(val component: DepositView) : Child(component)

        /** The withdraw screen (app.payment.cashbox.CashBoxPresenter), drawn as the deposit screen is. */
        class Withdraw(val component: document.FiscalDocument2) : Child(component)

        class Documents(val component: ZenroVioFlowComponent2) : Child(component)

        class Qr(val component: QRFiscalResultComponent) : Child(component)
    }
}
