package app.filter

import app.catalog.CatalogCartView
import app.cheque4.SaleDocument
import app.component.base.NavigationStack
import app.component.base.Screen
import app.component.base.ScreenFactory
import app.domain.CashInBox
import app.fiscal.moneyback.MoneyBackDocument
import app.payment.deposit.DepositComponent
import app.pelvolin.FiscalItem
import app.pelvolin.QrDocument
import app.summary.SummaryView
import checkout.cashbox.CashBoxContract
import checkout.receipt.ReceiptContract
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import deposit.DepositDocument
import fiscal.withdraw.WithdrawDocument
import qrresult.QRFiscalResultComponent
import rollback3.RollBackDocument
import rollback.RollBackResultComponent
import zreport.ZReportDocument

/**
 * The fiscal result flow: one tab (segment) per document that was just made (sale, money back,
 * rollback, withdraw, deposit, close shift), and the QR code of a document on top of them.
 */
interface ZenroVioFlowComponent2 : NavigationStack {
    override val stack: Value<ChildStack<*, Action>>
    val segments: MutableValue<SegmentsModel>

    /** Shows the QR code of a document. */
    fun handleEvent(document: QrDocument)

    fun selectSegment(index: Int)

    fun onSegmentSelected(index: Int) = selectSegment(index)

    fun dismiss()

    /** The documents the flow shows, as handed to FilterView.applyFilters. */
    sealed class Input {
        abstract val documents: List<FiscalItem>

        class Payment(val saleDocument: SaleDocument) : Input() {
            override val documents: List<FiscalItem> get() = listOf(saleDocument)
        }

        class MoneyBack2(val moneyBackDocument: MoneyBackDocument) : Input() {
            override val documents: List<FiscalItem> get() = listOf(moneyBackDocument)
        }

        class RollBack(val rollBackDocument: RollBackDocument) : Input() {
            override val documents: List<FiscalItem> get() = listOf(rollBackDocument)
        }

        class CloseShift(val zReport: ZReportDocument) : Input() {
            override val documents: List<FiscalItem> get() = listOf(zReport)
        }

        class Withdraw2(val withdraws: List<WithdrawDocument>, val cashInBox: List<CashInBox>) : Input() {
            override val documents: List<FiscalItem> get() = withdraws
        }

        class Deposit2(val deposits: List<DepositDocument>, val cashInBox: List<CashInBox>) : Input() {
            override val documents: List<FiscalItem> get() = deposits
        }
    }

    /** The tabs: their titles, the selected one, and whether the bar is hidden (QR code on top). */
    data class SegmentsModel(
        val selectedIndex: Int = 0,
        val titles: List<String> = emptyList(),
        val forceHide: Boolean = false
    ) {
        val segmentsName: List<String> get() = titles
        val isForceHide: Boolean get() = forceHide
    }

    /** One child of the flow; its component is the screen shown. */
    sealed class Action(private val screen: Any) : ScreenFactory {
        override fun screen(): Screen = screen as Screen

        class Payment(val component: ReceiptContract) : Action(component)
        class Withdraw2(val component: CashBoxContract) : Action(component)
        class Deposit2(val component: DepositComponent) : Action(component)
        class MoneyBack2(val component: CatalogCartView) : Action(component)
        class RollBack(val component: RollBackResultComponent) : Action(component)
        class CloseShift(val component: SummaryView) : Action(component)
        class SelvaRia(val component: QRFiscalResultComponent) : Action(component)
    }
}
