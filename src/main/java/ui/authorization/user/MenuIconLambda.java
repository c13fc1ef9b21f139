/*
 * Draws the filled Material menu icon, with content description "Menu", as the body of a
 * two-argument composable lambda. AuthorizationSingletons wraps this lambda once, and the
 * authorization screen places it inside its icon button. invoke unboxes the composer and the
 * flags, then delegates to renderMenuIcon.
 */
package ui.authorization.user;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class MenuIconLambda extends Lambda implements Function2 {
    public static final MenuIconLambda instance = new MenuIconLambda();

    MenuIconLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        renderMenuIcon((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void renderMenuIcon(Composer composer, int changed) {
        // Skips only when the masked flags are exactly 2 and the composer allows skipping; 2 means
        // no forced bit and no changed input, and otherwise the icon is drawn.
        if ((changed & 0b1011) == 0b0010 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and end are gated on the same check, so they stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        457705137,
                        changed,
                        -1,
                        "by.altavia.smartx.android.ui.authorization.user.ComposableSingletons$" +
                                "UserAuthorizationScreenKt.lambda-1.<anonymous> (UserAuthorizationScreen.kt:47)"
                );
            }
            compose.Bridge.Icon(
                    androidx.compose.material.icons.filled.MenuKt.getMenu(Icons.Filled.INSTANCE),
                    "Menu",
                    null,
                    compose.Bridge.colorWhite(),
                    composer,
                    3072 | 48,
                    4
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
