/*
 * Supplies the value LazyColumnContent passes as the content type of the first section's items();
 * itemAt looks up the entry, which throws on an out-of-range index, and returns null for every
 * row.
 */
package app.payment.method;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PaymentMethodKeyLambda extends Lambda implements Function1 {
    final List items;

    public PaymentMethodKeyLambda(List list) {
        super(1);
        this.items = list;
    }

    @Override
    public Object invoke(Object obj) {
        return itemAt(((Number) obj).intValue());
    }

    public final Object itemAt(int i) {
        this.items.get(i);
        return null;
    }
}
