/*
 * Contract for a payment step that publishes an observable list of banks and receives the bank the
 * user picks.
 */
package banks;

import com.arkivanov.decompose.value.Value;

import app.ui.controller.PaymentStateController;

import java.util.List;

import app.user.message.PelneLinBank;

public interface BankSelector extends PaymentStateController {
    Value<List<PelneLinBank>> getBanks();

    void selectBank(PelneLinBank bank);
}
