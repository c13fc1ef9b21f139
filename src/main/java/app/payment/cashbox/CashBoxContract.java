/*
 * Makes the cash box contract the FiscalDocument2 interface, adding no members of its own.
 */
package app.payment.cashbox;

import document.FiscalDocument2;

public interface CashBoxContract extends FiscalDocument2 {
}
