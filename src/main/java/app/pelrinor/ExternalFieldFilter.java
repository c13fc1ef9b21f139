/*
 * Singleton predicate that keeps cheque fields marked external; PelriNorRepositoryImpl uses it to
 * preserve external fields when saving internal ones.
 */
package app.pelrinor;

import cheque2.ChequeField;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ExternalFieldFilter extends Lambda<Boolean> implements Function1<ChequeField, Boolean> {
    public static final ExternalFieldFilter INSTANCE = new ExternalFieldFilter();

    ExternalFieldFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(final ChequeField it) {
        return it.isExternal();
    }
}
