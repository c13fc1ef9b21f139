/*
 * Screen contract for a finished document: exposes the document and a printing flag as observable
 * values and takes the chosen output option.
 */
package app.report;

import app.cheque.model.DocumentModel;
import app.domain.PrintMode;
import com.arkivanov.decompose.value.Value;
import app.ui.controller.PaymentStateController;

public interface ReportContract extends PaymentStateController {

    void onOptionSelected(PrintMode option);

    /** The print sheet's name for onOptionSelected. */
    default void onPrint(PrintMode option) {
        onOptionSelected(option);
    }

    Value<Boolean> isPrinting();

    Value<DocumentModel> getDocument();
}
