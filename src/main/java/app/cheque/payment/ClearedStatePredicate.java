/*
 * Update function for the has-payments cell: it ignores the current value and returns false.
 * clear() uses it as a shared, stateless singleton.
 */
package app.cheque.payment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ClearedStatePredicate extends Lambda implements Function1 {
    public static final ClearedStatePredicate INSTANCE = new ClearedStatePredicate();

    ClearedStatePredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return alwaysFalse(((Boolean)obj).booleanValue());
    }

    public final Boolean alwaysFalse(boolean it) {
        return false;
    }
}
