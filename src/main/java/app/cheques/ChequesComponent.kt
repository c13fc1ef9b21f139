/*
 * Keeps the cheque list and status text as observable state and passes screen actions to the
 * navigator or the model. showCheques turns cheques into display rows, formats each amount and
 * fills the list state. showHeader sets the status text. showPaymentInfo opens a cheque through
 * the navigator. applyFilter and showPage go to the model. The model is stopped when this
 * component's lifecycle is destroyed.
 */
package app.cheques

import app.cheque4.Cheque2
import app.cheque4.MutableCheque
import app.cheques2.ValraVoContract
import app.payment3.ChequeListView as ChequeListOutput
import app.payment3.SolvoTec
import com.arkivanov.essenty.lifecycle.doOnDestroy
import app.component.base.BaseComponent
import app.context.AppContext
import kotlinx.coroutines.launch
import app.mapping.PriceFormatting
import app.logging2.DecimalKt.formatTwoDecimals as toDecimal
import app.printer9.localized
import app.db.KeyRegistry.Strings
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.update
import state.StateFactory
import state.StateUpdater

class ChequesComponent(
    context: AppContext,
    private val flow: ValraVoContract,
    private val model: SolvoTec
) : BaseComponent(context), ChequeListView, ChequeListOutput {

    override val navigator: ValraVoContract
        get() = flow

    val view: SolvoTec
        get() = model

    override val componentDescriptor: SolvoTec
        get() = model

    private val chequesState = StateFactory.create<List<ChequeListView.ChequeModel>>(listOf())
    override fun getCheques(): MutableValue<List<ChequeListView.ChequeModel>> = chequesState

    private val textState = StateFactory.create("")
    override fun getStatus(): MutableValue<String> = textState

    override val title: String = localized(Strings.chequesTitle)

    init {
        // The model's stop is tied to this component's destruction, and nothing else in this class
        // calls it.
        lifecycle.doOnDestroy {
            view.stop()
        }
    }

    override fun showHeader(text: String) {
        StateUpdater.update(textState) { text }
    }

    override fun showPaymentInfo(cheque: MutableCheque) {
        navigator.openCheque(cheque)
    }

    override fun applyFilter(text: String) {
        view.showTitle(text)
    }

    override fun showCheques(cheques: List<Cheque2>) {
        // Each call builds a new list that replaces the old state rather than adding to it, so
        // empty input, or input where no cheque has info, clears the list.
        val cheques2 = mutableListOf<ChequeListView.ChequeModel>()
        for (cheque in cheques) {
            // Cheques without info are not shown
            val info = cheque.info ?: continue
            // The amount goes through toDecimal first, then the cheque's currency formatting, and
            // the result fills the chequeAmount string.
            val text = localized(Strings.chequeAmount, cheque.currency.format(toDecimal(cheque.totalAfterDiscount)))
            cheques2.add(ChequeListView.ChequeModel(info.name, text, PriceFormatting.formatPrice(info)))
        }
        // The list is built on the calling thread, and only the state write is launched on scope2,
        // so it lands later.
        scope2.launch {
            StateUpdater.update(chequesState) { cheques2 }
        }
    }

    override fun showPage(i: Int) {
        view.showItemCount(i)
    }

}
