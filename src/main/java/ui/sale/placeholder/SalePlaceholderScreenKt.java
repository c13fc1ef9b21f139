/*
 * Renders a fixed placeholder for the sale area: a localized title and hint taken from KeyRegistry
 * are passed with the catalog_search_empty image to ImagedPlaceholder.drawPlaceholder. The screen
 * takes no inputs, so it runs its body whenever any bit of $changed is set or the composer is not
 * skipping, and otherwise jumps straight to the end of its group. After the restart group closes,
 * a RecomposeLambda is registered so the runtime can call the screen again with the force bit
 * added.
 */
package ui.sale.placeholder;

import by.altavia.smartx.android.R;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.internal.Lambda;

import app.db.KeyRegistry;

import app.ui.common.ImagedPlaceholder;

import kotlin.Unit;

import app.ui.ext.LocalizationKt;

public final class SalePlaceholderScreenKt {
    public static final void SalePlaceholderScreen(Composer $composer, final int $changed) {
        Composer $composer2;
        Composer $composer3 = $composer.startRestartGroup(-1353788696);
        // With no parameters there are no per-argument change bits to test, so any nonzero
        // $changed, such as 1 from the recompose path, forces the body; with 0 the body is skipped
        // only while the composer reports it is skipping.
        if ($changed != 0 || !$composer3.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1353788696, $changed, -1, "by.altavia.smartx.android.ui.main.common.sale.returnal.placeholder.SalePlaceholderScreen (SalePlaceholderScreen.kt:9)");
            }
            KeyRegistry keyRegistry = KeyRegistry.instance;
            String salePlaceholderTitle1 = LocalizationKt.localize(keyRegistry.getCatalogTitle(), new Object[0], $composer3, 72);
            String salePlaceholderText1 = LocalizationKt.localize(keyRegistry.getCatalogHint(), new Object[0], $composer3, 72);
            $composer2 = $composer3;
            ImagedPlaceholder.drawPlaceholder(R.drawable.catalog_search_empty, "Calculator and catalog disabled", salePlaceholderTitle1, salePlaceholderText1, false, $composer2, 48, 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer3.skipToGroupEnd();
            $composer2 = $composer3;
        }
        // endRestartGroup returns null when there is no scope to update, and then no restart
        // callback is registered.
        ScopeUpdateScope scopeUpdateScope$composer = $composer2.endRestartGroup();
        if (scopeUpdateScope$composer != null) {
            // Re-invokes this screen when the composition asks for a recomposition
            final class RecomposeLambda extends Lambda implements Function2 {
                RecomposeLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object force) {
                    invoke((Composer) composer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer4, int $force) {
                    // $changed | 1 sets bit 0, the force flag, so the re-invoked screen always
                    // runs its body instead of skipping.
                    SalePlaceholderScreenKt.SalePlaceholderScreen($composer4, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            scopeUpdateScope$composer.updateScope(new RecomposeLambda());
        }
    }
}
