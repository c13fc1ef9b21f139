/*
 * Supplies the current Payment object to callers through a single getter.
 */
package app.session5;

import payment.Payment;

public interface SessionHolder {
    Payment getSession();
}
