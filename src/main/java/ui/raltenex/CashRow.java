/*
 * Draws one horizontal cash row: a currency icon, an 8 dp gap, the model's title, a flexible
 * spacer, then the model's value in bold in the given color. showCashRow follows the Compose
 * runtime protocol. It opens a restart group and folds per-argument change bits into $dirty. It
 * then either skips the body or emits a Row layout node with its children. Last, it registers a
 * lambda that re-runs it with the same model and color. Of the two arguments, only an omitted
 * color is replaced, by an unspecified color.
 */
package ui.raltenex;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;

import raltenex.CashViewModel;

import app.ui.common.IconView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.RowScope;

public final class CashRow {
    /**
     * Each argument has a three-bit slot in the flag word: bits 1-3 for model and bits 4-6 for
     * color. 0x02/0x10 mean the composer found the value unchanged, 0x04/0x20 mean it differs, and
     * 0x06/0x30 are set for an omitted argument. Slots the caller already filled are kept rather
     * than compared again.
     */
    public static final void showCashRow(CashViewModel model, long color,
                                         Composer composer, int $changed, int $default) {
        Composer $composer = composer.startRestartGroup(965716657);
        int $dirty = $changed;
        if (($default & 0b1) != 0) {
            $dirty |= 0x06;
        } else if (($changed & 0x0E) == 0) {
            $dirty |= $composer.changed(model) ? 0x04 : 0x02;
        }
        int defaultColor = $default & 2;
        if (defaultColor != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= $composer.changed(color) ? 0x20 : 0x10;
        }

        // Skip when no argument changed and the composer allows skipping
        if (($dirty & 0x5B) == 0x12 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (defaultColor != 0) {
                // The restart lambda passes $default back unchanged, so this replacement is
                // repeated on every restart.
                color = compose.Bridge.colorUnspecified();
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(965716657, $dirty, -1, "by.altavia.smartx.android.ui.main.shift.common.CashRow (CashRow.kt:17)");
            }

            Modifier.Companion companion3 = Modifier.Companion;
            Modifier rowModifier = compose.Bridge.padding(companion3, compose.Bridge.dp(16), compose.Bridge.dp(8));
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();

            // Groups 693286680 and -1323940314, then 2058660585 after the node starts, must close
            // in reverse order at the end of this branch; otherwise the composer's groups end up
            // unbalanced.
            $composer.startReplaceableGroup(693286680);
            MeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, $composer, 0b110000 | (0x0E & 0));
            $composer.startReplaceableGroup(-1323940314);
            Density density = $composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());

            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(rowModifier);

            if (!($composer.getApplier() instanceof Applier)) ComposablesKt.invalidApplier();
            $composer.startReusableNode();

            // On first composition getInserting is true and a new layout node is built from the
            // factory. On later passes the existing node is reused and only its properties are
            // rewritten below.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }

            $composer.disableReusing();
            Composer composer2 = compose.Bridge.updaterConstructor($composer);
            compose.Bridge.updaterSet(composer2, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            compose.Bridge.updaterSet(composer2, density, ComposeUiNode.Companion.getSetDensity());
            compose.Bridge.updaterSet(composer2, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            compose.Bridge.updaterSet(composer2, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());

            $composer.enableReusing();

            // Applies rowModifier, the 16 and 8 dp padding, to the node after its properties are
            // set and before any child is emitted.
            materializer.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor($composer)), $composer, 0);

            $composer.startReplaceableGroup(2058660585);

            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;

            Modifier.Companion companion5 = companion3;

            IconView.drawIcon(
                    model.getCurrency().toLegacyCurrency(),
                    null,
                    0L,
                    $composer,
                    0, 6
            );

            SpacerKt.Spacer(compose.Bridge.width(companion5, compose.Bridge.dp(8)), $composer, 0x06);

            // Title text. The last mask 0x01FFFE sets bits 1 to 16 and leaves only bit 0 clear,
            // the position of the one supplied argument, the title string.
            compose.Bridge.Text(
                    model.getTitle(),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    $composer,
                    0, 0, 0x01FFFE
            );

            // A spacer with weight 1 and fill true takes all width left after the fixed children,
            // which pushes the value text to the row's end.
            SpacerKt.Spacer(rowScopeInstance.weight(companion5, 1f, true), $composer, 0);

            // ($dirty << 3) & 0x0380 moves color's flags from bits 4-6 into bits 7-9, the third
            // argument's slot. For example, an unchanged color 0x10 becomes 0x80, so the text gets
            // color's state without comparing it again. 0x30000 is the omitted-argument pattern
            // 0x06 shifted to the weight's slot. The last mask leaves bits 0, 2 and 5 clear, the
            // positions of text, color and weight.
            compose.Bridge.Text(
                    model.getValue(),
                    null,
                    color,
                    0L,
                    null,
                    FontWeight.Companion.getBold(),
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    $composer,
                    ($dirty << 3) & 0x0380 | 0x30000, 0, 0x01FFDA
            );

            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // color is reassigned above, so a Java local class cannot capture it directly; this
            // effectively final copy is captured instead.
            long restartColor = color;
            // Re-invokes this composable when its scope is recomposed
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object arg1, Object arg2) {
                    invoke((Composer) arg1, ((Number) arg2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int i) {
                    // Re-runs with the original flags plus bit 0. Bit 0 is inside the 0x5B skip
                    // mask, so whenever it is set in $dirty the body runs instead of being
                    // skipped.
                    showCashRow(model, restartColor, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 0b1), $default);
                }
            }
            scope.updateScope(new RestartLambda());
        }
    }
}
