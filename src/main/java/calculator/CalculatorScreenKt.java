/*
 * Lays out a calculator screen for a ProductView as a column with the app background color. A
 * weighted spacer takes the free height, so the calculator input and the number pad sit at the
 * bottom. The input is driven by the component's input controller and the pad by its action
 * controller; this function only arranges them. A restart scope re-enters the function with the
 * same component when the screen is invalidated.
 */
package calculator;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pos.product.ProductView;

import app.ui.calculator.CalculatorInputKt;
import app.ui.common.NumPadKt;
import app.theme.AppColors;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.BackgroundKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnScope;

import kotlin.Unit;

public final class CalculatorScreenKt {
    public static final void CalculatorScreen(final ProductView component, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(component, "component");
        Composer $composer2 = $composer.startRestartGroup(-416688583);
        int $dirty = $changed;
        // Without caller information (bits masked by 14 are zero), the composer compares the
        // component: 4 if it changed, 2 if it is equal.
        if (($changed & 14) == 0) {
            $dirty |= $composer2.changed(component) ? 4 : 2;
        }
        // Skips when skipping is allowed and ($dirty & 11) is 2. For example, $changed 0 with an
        // unchanged component gives 2 and skips, while a changed component gives 4 and recomposes.
        if ((($dirty & 11) != 2) || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-416688583, $changed, -1, "by.altavia.smartx.android.ui.main.common.sale.returnal.calculator.CalculatorScreen (CalculatorScreen.kt:13)");
            }
            // The background uses a rectangle shape, so the color fills the column's whole bounds.
            Modifier modifier = compose.Bridge.background(Modifier.Companion, AppColors.getBackground(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            // Opens the groups of an inline Column; they are closed in reverse order at the end,
            // and the pairs must stay matched.
            $composer2.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicyColumn = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            // These locals are pushed into the layout node so measurement follows the current
            // density, direction and view configuration.
            Density density = $composer2.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = $composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = $composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory$iv = companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(modifier);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            // First composition creates the node; later compositions reuse the existing one.
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv);
            } else {
                $composer2.useNode();
            }
            $composer2.disableReusing();
            Composer composer$iv$iv = compose.Bridge.updaterConstructor($composer2);
            compose.Bridge.updaterSet(composer$iv$iv, measurePolicyColumn, companion.getSetMeasurePolicy());
            compose.Bridge.updaterSet(composer$iv$iv, density, companion.getSetDensity());
            compose.Bridge.updaterSet(composer$iv$iv, layoutDirection, companion.getSetLayoutDirection());
            compose.Bridge.updaterSet(composer$iv$iv, viewConfiguration, companion.getSetViewConfiguration());
            $composer2.enableReusing();
            // Applies the background modifier to the node before its children are emitted.
            materializerOf.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor($composer2)), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Weight 1 with fill true makes the spacer take all height left after the other two
            // children, pushing the input and the number pad to the bottom. Without it they would
            // sit at the top under Arrangement.Top.
            SpacerKt.Spacer(columnScope.weight(Modifier.Companion, 1.0f, true), $composer2, 0);
            // Emission order sets vertical order: the input is placed above the number pad.
            CalculatorInputKt.CalculatorInput(component.getInputController(), $composer2, 0);
            NumPadKt.numPad(component.getActionController(), $composer2, 0);
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Keeps the previous output when nothing relevant changed.
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        // No scope is returned when nothing read here can be invalidated, so no restart is
        // registered.
        if (endRestartGroup == null) {
            return;
        }
        // Re-runs this screen when its restart scope is invalidated
        final class RestartLambda extends Lambda implements Function2 {
            RestartLambda() {
                super(2);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                invoke((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int i) {
                // Re-enters with the same component, passing the original $changed with its lowest
                // bit set through updateChangedFlags.
                CalculatorScreenKt.CalculatorScreen(component, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }
        }
        endRestartGroup.updateScope(new RestartLambda());
    }
}
