/*
 * Marker type: a deposit view is a FiscalDocument2 with nothing added.
 */
package app.deposit3;

import document.FiscalDocument2;

public interface DepositView extends FiscalDocument2 {
}
