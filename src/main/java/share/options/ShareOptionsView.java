/*
 * Contract for choosing a share option: a selection callback plus observable values for the option
 * list and a busy flag, on top of PaymentStateController.
 */
package share.options;

import app.ui.controller.PaymentStateController;

import app.domain.PrintMode;

import com.arkivanov.decompose.value.Value;

import java.util.List;

public interface ShareOptionsView extends PaymentStateController {
    void selectOption(PrintMode printMode);

    Value<List<PrintMode>> getOptions();

    Value<Boolean> getBusy();
}
