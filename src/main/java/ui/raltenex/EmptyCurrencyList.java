/*
 * Shared no-argument function that always returns an empty currency list; it serves as the default
 * disabled-currency provider, which leaves every segment enabled.
 */
package ui.raltenex;

import app.domain.Currency;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyCurrencyList extends Lambda<List<? extends Currency>>
        implements Function0<List<? extends Currency>> {
    public static final EmptyCurrencyList INSTANCE = new EmptyCurrencyList();

    EmptyCurrencyList() {
        super(0);
    }

    @Override
    public final List<Currency> invoke() {
        return CollectionsKt.emptyList();
    }
}
