/*
 * Builds the product view for a cashier. A CalculatorModel is made from the currency, the scales
 * and a DefaultCalculatorFactory; a ProductPresenter then takes that model and the cashier
 * delegate and is set as the model's output. The flag z goes to both the factory and the
 * presenter.
 */
package app.receipt8;

import app.callbacks.CalculatorModel;
import app.cashier.CashierView;
import app.raltenex.calc.DefaultCalculatorFactory;
import app.domain.Currency;
import app.session.SessionProvider;
import com.arkivanov.decompose.ComponentContext;
import kotlin.jvm.internal.Intrinsics;
import pos.product.ProductPresenter;
import pos.product.ProductView;
import app.scales.Scales;

public final class ReceiptServiceFactory {
    public static final ProductView createProductView(SessionProvider sessionProvider, ComponentContext appContext, CashierView cashierView, Currency currency, Scales scales, boolean z) {
        Intrinsics.checkNotNullParameter(sessionProvider, "<this>");
        Intrinsics.checkNotNullParameter(appContext, "context");
        Intrinsics.checkNotNullParameter(cashierView, "delegate");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(scales, "scales");
        // Each call builds a new DefaultCalculatorFactory, so calculators are not shared between
        // product views.
        CalculatorModel calculatorModel = new CalculatorModel(currency, new DefaultCalculatorFactory(z), scales);
        ProductPresenter productPresenter = new ProductPresenter(appContext, z, calculatorModel, cashierView);
        // The model exists before the presenter, so its output can only be set here; the presenter
        // is returned as the ProductView.
        calculatorModel.setOutput(productPresenter);
        return productPresenter;
    }
}
