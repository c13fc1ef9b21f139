/*
 * Builds the next cash-entry display model from raw amounts and the typed cash input. The
 * presenter's startPayment passes it with the cash state to StateUpdater.update. The paid and
 * change labels are formatted through the presenter, so they follow its config and whether payment
 * has started. The pay-left label is always produced, and the cash row keeps the previous row's
 * description and type.
 */
package app.payment.component;

import app.calculator.CalculatorPlaceholder;
import app.db.KeyRegistry;
import app.domain.Currency;
import app.logging2.DecimalKt;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import app.printer9.ResourceUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CashStateUpdater extends Lambda<PaymentComponentView.Model> implements Function1<PaymentComponentView.Model, PaymentComponentView.Model> {
    private final String cashInputText;
    private final CalculatorPlaceholder cashPlaceholder;
    private final Currency currency;
    private final PaymentComponentPresenter presenter;
    /**
     * Kept as raw amounts and formatted only in invoke, so the paid label reflects the presenter's
     * paymentStarted and currentTotal when the update runs, not when this object was built.
     */
    private final BigDecimal paid, payLeft, change;

    CashStateUpdater(String cashInputText, CalculatorPlaceholder cashPlaceholder, Currency currency, PaymentComponentPresenter presenter, BigDecimal paid, BigDecimal payLeft, BigDecimal change) {
        super(1);
        this.cashInputText = cashInputText;
        this.cashPlaceholder = cashPlaceholder;
        this.currency = currency;
        this.presenter = presenter;
        this.paid = paid;
        this.payLeft = payLeft;
        this.change = change;
    }

    @Override
    public final PaymentComponentView.Model invoke(PaymentComponentView.Model cashModel) {
        Intrinsics.checkNotNullParameter(cashModel, "it");
        PaymentComponentView.PaymentModel cashPayment = cashModel.getCashPayment();
        // The row copy null-checks the input text and both placeholder parts, so a null there
        // throws instead of producing a model.
        return new PaymentComponentView.Model(
                presenter.paidTextFor(paid, currency),
                ResourceUtils.format(KeyRegistry.stringResources.getPayLeftLabel(), currency.formatWithCode(DecimalKt.formatTwoDecimals(payLeft))),
                presenter.changeTextFor(change, currency),
                cashPayment.copy(
                        cashInputText,
                        cashPlaceholder.getStart(),
                        cashPlaceholder.getEnd(),
                        currency.toString(),
                        cashPayment.getDescription(),
                        cashPayment.getType()));
    }
}
