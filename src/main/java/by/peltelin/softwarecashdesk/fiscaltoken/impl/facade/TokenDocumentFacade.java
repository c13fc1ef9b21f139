package by.peltelin.softwarecashdesk.fiscaltoken.impl.facade;

import by.peltelin.fiscal.cheque.rest.request.CashDoc;
import by.peltelin.softwarecashdesk.fiscaltoken.FiscalDocument;

/**
 * A token document as the cash document the fiscal server takes.
 */
public final class TokenDocumentFacade implements FiscalDocument {

    private final CashDoc cashDoc;

    public TokenDocumentFacade(CashDoc cashDoc) {
        this.cashDoc = cashDoc;
    }

    public CashDoc getCashDoc() {
        return cashDoc;
    }
}
