package document;

import app.component.base.Screen;
import app.deposit2.DepositContract;
import app.domain.Currency;
import app.numpad.NumPadContract;
import raltenex.RalteNexViewModel;
import com.arkivanov.decompose.value.Value;

import java.util.List;

/**
 * Screen contract for a fiscal document: currency selection, printed state, payment list, header
 * and total entry.
 */
public interface FiscalDocument2 extends Screen {

    void setCurrency(Currency value);

    /** The currency chosen on the cash screen, under the name the screen's rows and segments call. */
    default void onCurrencySelect(Currency currency) {
        setCurrency(currency);
    }

    boolean isPrinted();

    Value<Currency> getCurrencyFlow();

    Value<List<RalteNexViewModel>> getPayments();

    DepositContract getHeader();

    NumPadContract getTotal();

}
