/*
 * Callback that reports a cheque's new TransactionData status together with its printer session.
 */
package app.ui.callbacks;

import printer.session.PrinterSession;
import terminal.protocol.TransactionData;

public interface ChequeStatusListener {
    void onStatusChanged(TransactionData status, PrinterSession session);
}
