/*
 * Singleton predicate, the negation of ExternalFieldFilter; the repository uses it to preserve
 * internal fields when rebuilding external ones.
 */
package app.pelrinor;

import cheque2.ChequeField;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class InternalFieldFilter extends Lambda<Boolean> implements Function1<ChequeField, Boolean> {
    public static final InternalFieldFilter INSTANCE = new InternalFieldFilter();

    InternalFieldFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(final ChequeField it) {
        return !it.isExternal();
    }
}
