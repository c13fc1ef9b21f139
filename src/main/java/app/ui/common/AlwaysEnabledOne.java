/*
 * An enabled-state supplier that returns true on every call. Its shared instance is the
 * iconPadButton default when no predicate is given.
 */
package app.ui.common;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AlwaysEnabledOne extends Lambda<Boolean> implements Function0<Boolean> {
    public static final AlwaysEnabledOne instance = new AlwaysEnabledOne();

    AlwaysEnabledOne() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return true;
    }
}
