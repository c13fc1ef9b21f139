/*
 * Holds the Payment given at construction and returns it from both getters; nothing reassigns the
 * field afterwards.
 */
package app.session5;

import payment.Payment;

public class DefaultSessionHolder implements SessionHolder {
    private Payment session;

    public DefaultSessionHolder(Payment session) {
        this.session = session;
    }

    public Payment getStoredSession() {
        return session;
    }

    @Override
    public Payment getSession() {
        // Routes through getStoredSession, so a subclass overriding that method changes both
        // results.
        return getStoredSession();
    }
}
