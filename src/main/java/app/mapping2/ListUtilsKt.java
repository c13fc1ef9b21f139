/*
 * Checks a list of cancellable payments for rollback coverage.
 */
package app.mapping2;

import payment.CancellablePayment;
import payment.Payment;

import java.util.Collection;
import java.util.List;

public final class ListUtilsKt {
    // True when every non-cash payment has a rollback reference.
    public static final boolean allNotSettled(final List<CancellablePayment> payments) {
        final Iterable items = payments;
        boolean b = true;
        check: {
            // An empty list skips the loop and the result is true.
            if (!(items instanceof Collection) || !((Collection)items).isEmpty()) {
                for (final Object element : items) {
                    final CancellablePayment it = (CancellablePayment)element;
                    // A cash entry passes whatever its rollback reference; e.g. cash without
                    // rollback plus non-cash with rollback gives true, while any non-cash entry
                    // with a null rollback stops the scan with false.
                    b = (it.getPaymentRef() instanceof Payment.Cash || (b && it.getRollBackRef() != null));
                    if (!b) {
                        b = false;
                        break check;
                    }
                }
            }
            // Reached only when no entry failed.
            b = true;
        }
        return b;
    }
}
