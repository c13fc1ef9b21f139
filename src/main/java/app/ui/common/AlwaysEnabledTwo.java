/*
 * An enabled-state supplier that returns true on every call. Its shared instance is the default
 * for the fixed-button overload of textPadButton.
 */
package app.ui.common;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AlwaysEnabledTwo extends Lambda<Boolean> implements Function0<Boolean> {
    public static final AlwaysEnabledTwo instance = new AlwaysEnabledTwo();

    AlwaysEnabledTwo() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return true;
    }
}
