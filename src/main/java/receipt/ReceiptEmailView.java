/*
 * Contract between the receipt email screen and its presenter: an observable bank list plus close,
 * retry and send actions.
 */
package receipt;

import app.component.base.Screen;
import app.user.message.PelneLinBank;
import java.util.List;
import com.arkivanov.decompose.value.Value;

public interface ReceiptEmailView extends Screen {
    Value<List<PelneLinBank>> getBanks();

    void close();

    void retry();

    void sendReceiptEmail(String email, PelneLinBank bank);
}
