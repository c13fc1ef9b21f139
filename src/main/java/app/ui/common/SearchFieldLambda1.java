/*
 * Draws the default Clear icon, described as "Clear", tinted with the theme's onSurface color at
 * 60% alpha. One shared instance is wrapped once by SearchFieldSingletons. invoke unboxes the
 * composer and flags and passes them to Content.
 */
package app.ui.common;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ClearKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.ui.graphics.Color;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;

final class SearchFieldLambda1 extends Lambda implements Function2 {
    public static final SearchFieldLambda1 instance = new SearchFieldLambda1();

    SearchFieldLambda1() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Content((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int flags) {
        // Skips when the force bit is clear, the low slot reads unchanged and the composer allows
        // skipping.
        if ((flags & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(703648874, flags, -1, "com.example.pos.android.ui.common.ComposableSingletons$SearchFieldKt.lambda-1.<anonymous> (SearchField.kt:66)");
            }
            // Flags 48 mark the description string static, and defaults 4 leaves the third
            // parameter, passed as null, to its default.
            compose.Bridge.Icon(ClearKt.getClear(Icons.INSTANCE.getDefault()), "Clear", null, compose.Bridge.copy(compose.Bridge.colorsOnSurface(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), 0.6F), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
