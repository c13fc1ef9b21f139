package app.payment5

import app.db.KeyRegistry
import app.dialog.PaymentView
import app.filter.ZenroVioFlowComponent2
import app.fiscal2.ZenroVioComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import mvp.MvpView
import resources.getString
import rollback.RollBackResultComponent
import rollback2.ReceiptView
import rollback2.RollBackResultModel
import rollback3.RollBackDocument
import share.options.ShareOptionsView

/**
 * The rollback result screen's component (ProcessorFactory builds it): the number of the cheque
 * rolled back, which the model shows once started, the print options sheet as the screen's
 * overlay, and print and done as every fiscal result screen has them.
 */
class PaymentPresenter(
    context: ComponentContext,
    private val flow: ZenroVioFlowComponent2,
    private val resultModel: RollBackResultModel
) : ZenroVioComponent(context), RollBackResultComponent, ReceiptView {

    private val numberState = MutableValue(0L)

    override val number: Value<Long> = numberState

    override val overlay: ShareOptionsView get() = model

    override val componentDescriptor: MvpView get() = resultModel

    override fun getView(): ZenroVioFlowComponent2 = flow

    override fun getPresenter(): PaymentView = resultModel

    override fun getTitle3(): String = getString(KeyRegistry.Strings.getRollBackResultButtonText())

    override fun getSubtitle(): String = getString(KeyRegistry.Strings.getRollBackResultMessage(), numberState.value)

    override fun showReceipt(operation: RollBackDocument) {
        numberState.value = operation.saleChequeNumber
    }
}
