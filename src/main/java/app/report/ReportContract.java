package app.report;

import app.cheque.model.DocumentModel;
import app.domain.PrintMode;
import app.state.ChildStackValue;
import app.ui.controller.PaymentStateController;

public interface ReportContract extends PaymentStateController {

    /**
     * Runs the callback for the chosen mode with the current document's number.
     */
    void onOptionSelected(PrintMode option);

    ChildStackValue<Boolean> isPrinting();

    ChildStackValue<DocumentModel> getDocument();
}
