/*
 * Draws one document row. It resolves change flags for the model and the optional modifier, skips
 * when neither changed, and otherwise wraps CashBoxDocContent in a padded, clipped, white,
 * bordered frame. A restart lambda registered at the end lets Compose redraw the row alone with
 * the same model, modifier and defaults mask.
 */
package cashbox.documents.views;

import app.cheque.model.DocumentModel;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.PaddingKt;

import kotlin.Unit;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.graphics.Color;

import androidx.compose.material.MaterialTheme;

public final class CashBoxDocRow {

    /**
     * Bit 0 of defaults marks model as defaulted and bit 1 marks modifier. In the caller's flags
     * i, model sits in bits 1-3 (mask 14) and modifier in bits 4-6 (mask 112).
     */
    public static final void CashBoxDocRow(final DocumentModel model, Modifier modifier, Composer composer, final int i, final int defaults) {
        int changed;
        Intrinsics.checkNotNullParameter(model, "model");
        Composer startRestartGroup = composer.startRestartGroup(912009745);
        if ((defaults & 1) != 0) {
            changed = i | 6;
        } else if ((i & 14) == 0) {
            // When the caller left model's slot empty, changed(model) compares it with the stored
            // value and gives 4 if it differs or 2 if it is the same.
            changed = i | (startRestartGroup.changed(model) ? 4 : 2);
        } else {
            changed = i;
        }
        if ((defaults & 2) != 0) {
            changed |= 48;
        } else if ((i & 112) == 0) {
            // Runs the same test for modifier, shifted into its slot: 32 when different and 16
            // when the same. A defaulted modifier gets 48 instead.
            changed |= startRestartGroup.changed(modifier) ? 32 : 16;
        }
        // Mask 91 keeps bits 0, 1, 3, 4 and 6, and 18 means both slots report the same value with
        // bit 0 clear. Example: model same (2) and modifier same (16) give 18, so the row is
        // skipped. A changed model gives 4|16 = 20, which masks to 16, so the row is redrawn.
        if ((changed & 91) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if ((defaults & 2) != 0) {
                // The default is filled in only on the drawing path. The restart call passes
                // defaults again, so it is reapplied there.
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(912009745, changed, -1, "by.altavia.smartx.android.ui.main.cashbox.documents.views.CashBoxDocRow (CashBoxDocRow.kt:16)");
            }
            Modifier modifierPadding = compose.Bridge.padding(Modifier.Companion, compose.Bridge.dp(8), compose.Bridge.dp(4));
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int i2 = MaterialTheme.$stable;
            // The frame is built in this order: padding from 8 and 4 dp, clip to the theme's large
            // shape, white background, a 1 dp light-gray border in that shape, and then the
            // caller's modifier chained after with then. Only model's slot (changed & 14) is
            // forwarded, with 0 as the defaults mask.
            CashBoxDocContent.CashBoxDocContent(model, compose.Bridge.border(compose.Bridge.background(ClipKt.clip(modifierPadding, materialTheme.getShapes(startRestartGroup, i2).getLarge()), compose.Bridge.colorWhite(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), compose.Bridge.dp((float) 1), compose.Bridge.colorLightGray(), materialTheme.getShapes(startRestartGroup, i2).getLarge()).then(modifier), startRestartGroup, changed & 14, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when Compose has no need to restart this group, and then no
        // restart lambda is stored.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier restartModifier = modifier;
            // Re-invokes this composable with the same arguments on recomposition
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void render(Composer composer2, int i2) {
                    // i | 1 sets bit 0, so the replay is forced past the skip test.
                    // updateChangedFlags then adjusts the caller's original flags, not the
                    // resolved ones, for reuse.
                    CashBoxDocRow.CashBoxDocRow(model, restartModifier, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1), defaults);
                }
            }
            endRestartGroup.updateScope(new RestartLambda());
        }
    }
}
