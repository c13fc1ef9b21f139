package receipt;

import app.component.base.Screen;
import app.user.message.PelneLinBank;
import java.util.List;
import state.ChildStackValue;

/**
 * Screen listing banks to pick from when sending a receipt by email.
 */
public interface ReceiptEmailView extends Screen {
    ChildStackValue<List<PelneLinBank>> getBanks();

    void close();

    void retry();

    void sendReceiptEmail(String email, PelneLinBank bank);
}
