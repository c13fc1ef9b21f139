/*
 * Helpers over transaction references: one keeps a reference only when its type is the Internal
 * cashless type, the other lists the type of each reference in order.
 */
package app.mapping2;

import kotlin.collections.CollectionsKt;
import payment.CashlessType;
import payment.transaction.TransactionRef;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class InternalFiltersKt {
    /**
     * Any other type gives null, so callers must check the result; a null ref throws
     * NullPointerException on getType.
     */
    public static final TransactionRef filterInternal(final TransactionRef ref) {
        return (ref.getType() == CashlessType.Internal) ? ref : null;
    }

    public static final List<CashlessType> mapToTypes(final List<TransactionRef> refs) {
        final Iterable items = refs;
        // Presized to the input size; duplicates are kept, e.g. two Internal refs give a list of
        // two Internal entries.
        final Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (final Object item : items) {
            final TransactionRef it = (TransactionRef)item;
            destination.add(it.getType());
        }
        return (List<CashlessType>)destination;
    }
}
