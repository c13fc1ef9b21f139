/*
 * Update function for the has-payments cell: it ignores the current value and returns true exactly
 * when the captured cheque's payment list is non-empty.
 */
package app.cheque.payment;

import app.cheque4.Cheque2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class HasPaymentsPredicate extends Lambda implements Function1 {
    final Cheque2 cheque;

    HasPaymentsPredicate(Cheque2 cheque) {
        super(1);
        this.cheque = cheque;
    }

    @Override
    public Object invoke(Object obj) {
        return hasPayments(((Boolean)obj).booleanValue());
    }

    public final Boolean hasPayments(boolean value) {
        return !cheque.getPayments().isEmpty();
    }
}
