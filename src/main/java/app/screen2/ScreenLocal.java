/*
 * Holds one static composition local of Screen whose default comes from Default; both getters
 * return that same instance, and changing a provided value recomposes the whole providing subtree.
 */
package app.screen2;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ScreenLocal {

    private static final ProvidableCompositionLocal<Screen> screenLocal = CompositionLocalKt.
            staticCompositionLocalOf(Default.INSTANCE);

    public static final ProvidableCompositionLocal<Screen> getScreenLocal() {
        return screenLocal;
    }

    public static final ProvidableCompositionLocal<Screen> local() {
        return screenLocal;
    }

}
