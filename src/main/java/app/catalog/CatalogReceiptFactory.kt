package app.catalog

import app.cashier.CashierView
import app.domain.Currency
import app.eltavan.EltaVanView
import app.raltenex.calc.DefaultCalculatorFactory
import app.scales.Scales
import app.session.SessionProvider
import catalog.CatalogModel
import com.arkivanov.decompose.ComponentContext

/**
 * Builds the sale screen's catalogue child the way ReceiptServiceFactory builds its calculator
 * child: the model first, then the presenter that takes it, then the model's output closes the
 * loop. isReturn goes to the calculator factory, as for the calculator child.
 */
object CatalogReceiptFactory {
    fun create(
        sessionProvider: SessionProvider,
        context: ComponentContext,
        delegate: CashierView,
        calculatorFlag: Boolean,
        currency: Currency,
        scales: Scales,
        isReturn: Boolean,
    ): EltaVanView {
        val model = CatalogModel(calculatorFlag, DefaultCalculatorFactory(isReturn), currency, scales)
        val presenter = CatalogPresenter(context, model, delegate)
        model.output = presenter
        return presenter
    }
}
