/*
 * Gives app.dialog.PaymentView a name in this package and adds no members of its own.
 */
package app.payment10;

import app.dialog.PaymentView;

public interface PaymentListener extends PaymentView {
}
