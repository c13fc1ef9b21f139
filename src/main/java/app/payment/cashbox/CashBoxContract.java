package app.payment.cashbox;

import document.FiscalDocument;

/**
 * Adds nothing to FiscalDocument and serves only as a named type.
 */
public interface CashBoxContract extends FiscalDocument {
}
