/*
 * Supplies the value LazyColumnContent passes as the content type of the second section's items();
 * optionAt looks up the entry, which throws on an out-of-range index, and returns null for every
 * row.
 */
package app.payment.method;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PaymentOptionKeyLambda extends Lambda implements Function1 {
    final List items;

    public PaymentOptionKeyLambda(List list) {
        super(1);
        this.items = list;
    }

    @Override
    public Object invoke(Object obj) {
        return optionAt(((Number) obj).intValue());
    }

    public final Object optionAt(int i) {
        this.items.get(i);
        return null;
    }
}
