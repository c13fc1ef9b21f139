/*
 * Callbacks for a cheque's open, close, cancel and confirm events, each given the printer session
 * involved.
 */
package app.ui.callbacks;

import printer.session.PrinterSession;

public interface ChequeEventListener {
    void onOpen(PrinterSession session);

    void onClose(PrinterSession session);

    void onCancel(PrinterSession session);

    void onConfirm(PrinterSession session);
}
