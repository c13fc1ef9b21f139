/*
 * Renders a shift's details as a padded column. A bold title in the theme's secondary color comes
 * first. Localized label/value rows follow, with dividers between them, for number, open date,
 * optional close date, first and last document numbers, and sale document count. The data comes
 * from the component's shift-info value, subscribed to as Compose State, so a new value recomposes
 * the column. Each row is drawn by drawInfoRow: a bold label takes the spare width and a bold
 * value follows it. showInfoRow is the public entry that forwards to drawInfoRow, and the row's
 * restart lambda goes through it.
 */
package ui.raltenex;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material.DividerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import app.db.KeyRegistry;

import app.deposit2.ShiftContract;

import app.ui.ext.LocalizationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.RowScope;

import com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt;

public final class ShiftInfo {
    /**
     * The single argument uses bits 1-3 of the flag word; there is no $default word because
     * nothing can be omitted.
     */
    public static final void showShiftInfo(ShiftContract component, Composer composer, int $changed) {
        Composer $composer = composer.startRestartGroup(-372475407);
        int $dirty = $changed;

        if (($changed & 0xE) == 0) {
            $dirty |= $composer.changed(component)
                    ? 0x04
                    : 0x02;
        }
        // Skip when no argument changed and the composer allows skipping
        if (($dirty & 0xB) == 0x02 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-372475407, $changed, -1, "by.altavia.smartx.android.ui.main.shift.common.ShiftInfo (ShiftInfo.kt:21)");
            }

            // Reading this state's value during composition ties this scope to the component's
            // shift-info value, so each new value re-runs the body.
            State collectedInfoState = SubscribeAsStateKt.subscribeAsState(component.getShiftInfo(), null, $composer, 8, 1);

            Modifier.Companion modifier = Modifier.Companion;
            Modifier paddedModifier = compose.Bridge.padding(modifier, compose.Bridge.dp(16), 0.0f);

            $composer.startReplaceableGroup(-483455358);

            // Children stack from the top and align to the start edge, inside padding of 16 and 0
            // dp.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);

            $composer.startReplaceableGroup(-1323940314);

            Density density = $composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());

            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerFactory = LayoutKt.materializerOf(paddedModifier);

            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            $composer.startReusableNode();

            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }

            $composer.disableReusing();
            Composer updater = compose.Bridge.updaterConstructor($composer);

            compose.Bridge.updaterSet(updater, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            compose.Bridge.updaterSet(updater, density, ComposeUiNode.Companion.getSetDensity());
            compose.Bridge.updaterSet(updater, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            compose.Bridge.updaterSet(updater, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());

            $composer.enableReusing();

            materializerFactory.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor($composer)), $composer, 0);

            $composer.startReplaceableGroup(2058660585);

            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

            // Each field is read through unwrapInfo at its point of use rather than from one saved
            // copy; all of these reads happen within the same composition pass.
            ShiftContract.ShiftInfo shiftInfo = unwrapInfo(collectedInfoState);
            // Title text. 0x30C30 puts the omitted-argument pattern in the modifier, font size and
            // weight slots (bits 4-5, 10-11, 16-17). The last mask leaves bits 0-3 and 5 clear,
            // one for each of the five supplied arguments.
            compose.Bridge.Text(
                    shiftInfo.getTitle(),
                    compose.Bridge.padding(modifier, 0.0f, compose.Bridge.dp(16), 0.0f, 0.0f),
                    compose.Bridge.getSecondary(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable)),
                    TextUnitKt.getSp(14),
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
                    0x30C30, 0, 0x01FFD0
            );

            KeyRegistry keyRegistry = KeyRegistry.INSTANCE;

            // Each label is looked up from a registry key and localized with an empty argument
            // array.
            String numberLabel = LocalizationKt.localize(keyRegistry.getNumberLabel(), new Object[0], $composer, 72);
            drawInfoRow(numberLabel, unwrapInfo(collectedInfoState).getNumber(), $composer, 0);

            // Dividers go only between rows; none follows the last row.
            compose.Bridge.Divider(null, 0L, 0.0f, 0.0f, $composer, 0, 15);

            String openDateLabel = LocalizationKt.localize(keyRegistry.getOpenDateLabel(), new Object[0], $composer, 72);
            drawInfoRow(openDateLabel, unwrapInfo(collectedInfoState).getOpenDate(), $composer, 0);

            compose.Bridge.Divider(null, 0L, 0.0f, 0.0f, $composer, 0, 15);

            // The close-date row has its own group, so it can appear or vanish between passes
            // without shifting the slots of the rows after it.
            $composer.startReplaceableGroup(315030237);

            // A null close date leaves out both its row and its divider, giving five rows and four
            // dividers instead of six and five.
            String closeDate = unwrapInfo(collectedInfoState).getCloseDate();
            if (closeDate != null) {
                String closeDateLabel = LocalizationKt.localize(keyRegistry.getCloseDateLabel(), new Object[0], $composer, 72);
                drawInfoRow(closeDateLabel, closeDate, $composer, 0);

                compose.Bridge.Divider(null, 0L, 0.0f, 0.0f, $composer, 0, 15);
            }

            $composer.endReplaceableGroup();

            String firstDocLabel = LocalizationKt.localize(keyRegistry.getFirstDocNumberLabel(), new Object[0], $composer, 72);
            drawInfoRow(firstDocLabel, unwrapInfo(collectedInfoState).getFirstDocNumber(), $composer, 0);

            compose.Bridge.Divider(null, 0L, 0.0f, 0.0f, $composer, 0, 15);

            String lastDocLabel = LocalizationKt.localize(keyRegistry.getLastDocNumberLabel(), new Object[0], $composer, 72);
            drawInfoRow(lastDocLabel, unwrapInfo(collectedInfoState).getLastDocNumber(), $composer, 0);

            compose.Bridge.Divider(null, 0L, 0.0f, 0.0f, $composer, 0, 15);

            String saleDocsLabel = LocalizationKt.localize(keyRegistry.getSaleDocsCountLabel(), new Object[0], $composer, 72);
            // Last row, so no divider follows it.
            drawInfoRow(saleDocsLabel, unwrapInfo(collectedInfoState).getSaleDocsCount(), $composer, 0);

            // Closes the children group, the node, then the two outer groups, in reverse order of
            // opening.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // A null scope means nothing needs restarting; otherwise the lambda below is what re-runs
        // this column.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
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
                    // Bit 0 is in the 0xB skip mask, so whenever it is set in $dirty the body runs
                    // instead of being skipped.
                    showShiftInfo(component, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 0b1));
                }
            }
            scope.updateScope(new RestartLambda());
        }
    }

    /**
     * Returns the state's current value; because the read happens during composition, the calling
     * scope is registered as a reader of that state.
     */
    private static final ShiftContract.ShiftInfo unwrapInfo(State<ShiftContract.ShiftInfo> state) {
        return state.getValue();
    }

    /**
     * label uses bits 1-3 and value bits 4-6 of the flag word, with the same 0x5B/0x12 skip test
     * as other two-argument rows. Example: both unchanged gives 0x12 and skips. A changed value
     * gives 0x22, which masks to 0x02, so the body runs.
     */
    private static final void drawInfoRow(String label, String value, Composer composer, int $changed) {
        Composer $composer = composer.startRestartGroup(610719589);
        int $dirty = $changed;

        if (($changed & 0x0E) == 0) {
            $dirty |= $composer.changed(label) ? 0x04 : 0x02;
        }
        if (($changed & 0x70) == 0) {
            $dirty |= $composer.changed(value) ? 0x20 : 0x10;
        }
        if (($dirty & 0x5B) == 0x12 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(610719589, $dirty, -1, "by.altavia.smartx.android.ui.main.shift.common.ShiftInfoRow (ShiftInfo.kt:49)");
            }

            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Modifier.Companion modifier = Modifier.Companion;
            // Padding of 0 and 8 dp around the row; both texts are centered vertically.
            Modifier paddedModifier = compose.Bridge.padding(modifier, 0.0f, compose.Bridge.dp(8));

            $composer.startReplaceableGroup(693286680);

            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(
                    Arrangement.INSTANCE.getStart(),
                    verticalAlignment,
                    $composer,
                    48
            );

            $composer.startReplaceableGroup(-1323940314);

            Density density = $composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());

            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerFactory = LayoutKt.materializerOf(paddedModifier);

            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            $composer.startReusableNode();

            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }

            $composer.disableReusing();
            Composer updater = compose.Bridge.updaterConstructor($composer);

            compose.Bridge.updaterSet(updater, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            compose.Bridge.updaterSet(updater, density, ComposeUiNode.Companion.getSetDensity());
            compose.Bridge.updaterSet(updater, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            compose.Bridge.updaterSet(updater, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());

            $composer.enableReusing();

            materializerFactory.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor($composer)), $composer, 0);

            $composer.startReplaceableGroup(2058660585);

            Composer composerState = $composer;

            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;

            // The label takes weight 1 with fill true, so it fills the width left after the value
            // and pushes the value to the end. ($dirty & 0x0E) passes the label's flags straight
            // through, since label is the first argument in both calls. The last mask leaves bits
            // 0, 1, 3 and 5 clear for text, modifier, size and weight.
            compose.Bridge.Text(
                    label,
                    rowScopeInstance.weight(modifier, 1.0f, true),
                    0L,
                    TextUnitKt.getSp(14),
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
                    composerState,
                    0x30C00 | ($dirty & 0x0E), 0, 0x01FFD4
            );

            Composer composerState2 = $composer;

            // ($dirty >> 3) & 0x0E moves value's flags from bits 4-6 down to the first-argument
            // slot; for example, an unchanged value 0x10 becomes 0x02. 0x30000 marks the bold
            // weight as fixed, and the last mask leaves only bits 0 and 5 clear, for text and
            // weight.
            compose.Bridge.Text(
                    value,
                    null,
                    0L,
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
                    composerState2,
                    ($dirty >> 3) & 0x0E | 0x30000, 0, 0x01FFDE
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
                    // The restart goes through showInfoRow, which forwards the same arguments
                    // straight back to drawInfoRow.
                    showInfoRow(label, value, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 0b1));
                }
            }
            scope.updateScope(new RestartLambda());
        }
    }

    /**
     * Public entry for a single label/value row; it adds nothing and delegates to drawInfoRow.
     */
    public static final void showInfoRow(String label, String value, Composer composer, int $changed) {
        drawInfoRow(label, value, composer, $changed);
    }
}
