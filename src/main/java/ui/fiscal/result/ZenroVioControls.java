/*
 * Draws the two action buttons of the result screen in a white, padded column. On top is an
 * outlined print button with a shared localized label, and below it a filled done button labelled
 * with doneButtonText. Each button fills the width, is at least 40 dp tall, and calls onPrint or
 * onDone when clicked. The change flags of the three parameters decide whether the whole block can
 * be skipped on recomposition.
 */
package ui.fiscal.result;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ZenroVioControls {
    public static final void zenroVioControls(String doneButtonText, Function0<Unit> onPrint, Function0<Unit> onDone, Composer $composer, int $changed) {
        int $dirty;
        Intrinsics.checkNotNullParameter(doneButtonText, "doneButtonText");
        Intrinsics.checkNotNullParameter(onPrint, "onPrint");
        Intrinsics.checkNotNullParameter(onDone, "onDone");
        $dirty = $changed;
        Composer startRestartGroup = $composer.startRestartGroup(1328580852);

        // Each parameter has a three-bit slot: doneButtonText uses bits 1 to 3, onPrint bits 4 to
        // 6, and onDone bits 7 to 9. When the caller left a slot unknown, it records changed (4,
        // 32, 256) or same (2, 16, 128). The lambdas are compared by instance, so a new reference
        // on every call prevents skipping.
        if (($changed & 14) == 0) {
            $dirty |= startRestartGroup.changed(doneButtonText) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= startRestartGroup.changedInstance(onPrint) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= startRestartGroup.changedInstance(onDone) ? 256 : 128;
        }
        final int $dirty2 = $dirty;
        // It skips only when all three are the same: 2 + 16 + 128 = 146, and 146 & 731 is 146. If
        // only onDone changed, the value is 2 + 16 + 256 = 274, and 274 & 731 is 18, so the body
        // runs.
        if ((($dirty2 & 731) == 146) && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1328580852, $dirty2, -1, "by.altavia.smartx.android.ui.common.fiscal.result.ZenroVioControls (ZenroVioControls.kt:18)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The white background comes before the 16 dp padding, so the white also covers the
            // padded margin around the buttons.
            Modifier backgroundModifier = compose.Bridge.background(companion, compose.Bridge.colorWhite(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            Modifier paddingAll = compose.Bridge.padding(backgroundModifier, compose.Bridge.dp(16));
            // The column stacks its children from the top and aligns them to the start edge.
            startRestartGroup.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), Alignment.Companion.getStart(), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density density = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(paddingAll);
            // This is the usual create-or-reuse, configure and materialize sequence. The groups
            // and the node opened here are closed near the end of the body in reverse order.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            Composer nodeComposer = compose.Bridge.updaterConstructor(startRestartGroup);
            compose.Bridge.updaterSet(nodeComposer, columnMeasurePolicy, companion2.getSetMeasurePolicy());
            compose.Bridge.updaterSet(nodeComposer, density, companion2.getSetDensity());
            compose.Bridge.updaterSet(nodeComposer, layoutDirection, companion2.getSetLayoutDirection());
            compose.Bridge.updaterSet(nodeComposer, viewConfiguration, companion2.getSetViewConfiguration());
            startRestartGroup.enableReusing();
            materializerOf.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Print button on top, done button below it
            ButtonKt.OutlinedButton(onPrint, compose.Bridge.defaultMinSize(SizeKt.fillMaxWidth(compose.Bridge.padding(companion, 0.0F, 0.0F, 0.0F, compose.Bridge.dp(16)), 1.0f), Float.NaN, compose.Bridge.dp(40)), false, null, null, null, null, null, null, ZenroVioSingletons.INSTANCE.getPrintButtonContent(), startRestartGroup, (($dirty2 >> 3) & 14) | 805306416, 508);
            // The done button's label captures doneButtonText and $dirty2, so it is created here
            // on each run. composableLambda with a fixed key keeps one remembered instance and
            // updates its block.
            final class DoneButtonContent extends Lambda implements Function3 {
                DoneButtonContent() {
                    super(3);
                }

                public final void invoke(RowScope Button, Composer $composer2, int $changed2) {
                    Intrinsics.checkNotNullParameter(Button, "$this$Button");
                    // The label is skipped only when the masked flags equal 16 and the composer
                    // may skip.
                    if (($changed2 & 81) == 16 && $composer2.getSkipping()) {
                        $composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1379737522, $changed2, -1, "by.altavia.smartx.android.ui.common.fiscal.result.ZenroVioControls.<anonymous>.<anonymous> (ZenroVioControls.kt:41)");
                    }
                    // doneButtonText's own change bits are passed as Text's first-parameter flags,
                    // so Text can tell whether the string changed.
                    compose.Bridge.Text(doneButtonText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, $dirty2 & 14, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object buttonScope, Object composer, Object changed) {
                    invoke((RowScope) buttonScope, (Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            // onDone's bits sit at 7 to 9, and shifting by 6 moves them into 1 to 3 for Button's
            // onClick. For example, a changed 256 becomes 4.
            ButtonKt.Button(onDone, compose.Bridge.defaultMinSize(SizeKt.fillMaxWidth(companion, 1.0f), Float.NaN, compose.Bridge.dp(40)), false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.composableLambda(startRestartGroup, -1379737522, true, new DoneButtonContent()), startRestartGroup, (($dirty2 >> 6) & 14) | 805306416, 508);
            // Closes the column's content group, its node and the two groups opened with it.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer2, int $changed2) {
                    // The rerun uses the captured arguments. The low bit from $changed | 1 is
                    // inside mask 731, so the rerun cannot match 146 and always redraws.
                    ZenroVioControls.zenroVioControls(doneButtonText, onPrint, onDone, $composer2, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            endRestartGroup.updateScope(new RestartLambda());
        }
    }
}
