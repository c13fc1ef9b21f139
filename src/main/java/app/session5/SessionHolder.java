package app.session5;

import app.logging3.Payment;

/**
 * Exposes the current session, which is typed as Payment.
 */
public interface SessionHolder {
    Payment getSession();
}
