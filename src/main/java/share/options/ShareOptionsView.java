package share.options;

import app.ui.controller.PaymentStateController;

import app.domain.PrintMode;

import state.ChildStackValue;

import java.util.List;

/**
 * Contract for a screen where the user picks one PrintMode to share with.
 */
public interface ShareOptionsView extends PaymentStateController {
    void selectOption(PrintMode printMode);

    ChildStackValue<List<PrintMode>> getOptions();

    ChildStackValue<Boolean> getBusy();
}
