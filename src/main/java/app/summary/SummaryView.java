/*
 * Read side of the summary screen: the currency selection, the Z-report section, and an observable
 * list of cash sums to render.
 */
package app.summary;

import app.currency.CurrencySelection;
import app.deposit2.ShiftContract;
import app.fiscal2.SaleComponent;
import com.arkivanov.decompose.value.Value;
import raltenex.CashViewModel;

import java.util.List;

public interface SummaryView extends SaleComponent {
    CurrencySelection getCurrencies();

    ShiftContract getZReports();

    Value<List<CashViewModel>> getSums();
}
