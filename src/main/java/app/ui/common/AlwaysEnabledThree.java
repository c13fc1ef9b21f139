/*
 * An enabled-state supplier that returns true on every call. Its shared instance is the default
 * for the supplier overload of textPadButton.
 */
package app.ui.common;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AlwaysEnabledThree extends Lambda<Boolean> implements Function0<Boolean> {
    public static final AlwaysEnabledThree instance = new AlwaysEnabledThree();

    AlwaysEnabledThree() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return true;
    }
}
