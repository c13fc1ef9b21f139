package app.ui.common;

import e20.Function0;
import f20.Lambda;

/**
 * Default enabledState for iconPadButton. It always returns true.
 */
final class AlwaysEnabledOne extends Lambda<Boolean> implements Function0<Boolean> {
    public static final AlwaysEnabledOne instance = new AlwaysEnabledOne();

    AlwaysEnabledOne() {
        super(0);
    }

    @Override
    public final Boolean F() {
        return true;
    }
}
