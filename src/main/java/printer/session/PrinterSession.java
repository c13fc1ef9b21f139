/*
 * Declares what a printer session accepts: header, footer, copy count, settings or a connection,
 * three listener types, and a start call.
 */
package printer.session;

import app.ui.callbacks.ChequeEventListener;
import app.ui.callbacks.ChequeItemListener;
import app.ui.callbacks.ChequeStatusListener;
import app.codes2.ResultProvider;
import config.SessionSettings;
import app.document.Document;
import transport.Connection;

public interface PrinterSession {
    void start();
    void setHeader(ResultProvider header);
    void setFooter(Document footer);
    void setCopies(int copies);
    /**
     * Overloaded with the Connection version below; the argument's static type picks which one
     * runs.
     */
    void setSettings(SessionSettings settings);
    /** Sets the connection the session polls. */
    void setSettings(Connection connection);

    void setErrorListener(ChequeItemListener errorListener);
    void setListener(ChequeEventListener listener);
    void setCallback(ChequeStatusListener callback);
}
