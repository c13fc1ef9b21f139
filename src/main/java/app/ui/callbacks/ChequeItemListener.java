/*
 * Callback for selecting a cheque item, given its UiCallback and the printer session.
 */
package app.ui.callbacks;

import app.ui.UiCallback;
import printer.session.PrinterSession;

public interface ChequeItemListener {
    void onItemSelected(UiCallback dataModel, PrinterSession session);
}
