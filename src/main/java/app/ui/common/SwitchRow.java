/*
 * Draws a settings row: a title, an optional smaller subtitle below it, and a switch at the end
 * that reports toggles through onChange. The row is at least 44 dp tall, and its text column takes
 * the spare width. When omitted, enabled becomes true and subtitle becomes null. Per-parameter
 * change flags decide whether an unchanged call is skipped. A restart lambda reruns the function
 * with the same arguments.
 */
package app.ui.common;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;

import kotlin.Unit;

import androidx.compose.material.TextKt;
import androidx.compose.material.SwitchDefaults;
import androidx.compose.material.SwitchKt;

public final class SwitchRow {
    /**
     * Bits 1, 2, 4, 8 and 16 of defaultFlags mark title, checked, enabled, subtitle and onChange
     * as omitted. Only enabled (true) and subtitle (null) get replacement values. changed uses one
     * 3-bit slot per parameter from bit 1, plus bit 0 to force a rerun.
     */
    public static final void switchRow(String title, boolean checked, boolean enabled, String subtitle, kotlin.jvm.functions.Function1<? super Boolean, Unit> onChange, androidx.compose.runtime.Composer composer, int changed, int defaultFlags) {
        int changed2;
        boolean enabled2;
        String currentSubtitle;
        androidx.compose.runtime.Composer composer2;
        String subtitle2;
        boolean enabled3;
        int changed3;
        // title and onChange must be non-null, while subtitle may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onChange, "onChange");
        androidx.compose.runtime.Composer startRestartGroup = composer.startRestartGroup(-287895581);
        if ((defaultFlags & 1) != 0) {
            changed2 = changed | 6;
        } else if ((changed & 14) != 0) {
            changed2 = changed;
        } else {
            changed2 = changed | (startRestartGroup.changed(title) ? 4 : 2);
        }
        if ((defaultFlags & 2) != 0) {
            changed2 |= 48;
        } else if ((changed & 112) == 0) {
            // checked and enabled are compared as booleans, giving 32 or 16 and 256 or 128 in
            // their slots.
            changed2 |= startRestartGroup.changed(checked) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            changed2 |= 384;
        } else if ((changed & 896) == 0) {
            changed2 |= startRestartGroup.changed(enabled) ? 256 : 128;
        }
        if ((defaultFlags & 8) != 0) {
            changed2 |= 3072;
        } else if ((changed & 7168) == 0) {
            changed2 |= startRestartGroup.changed(subtitle) ? 2048 : 1024;
        }
        if ((defaultFlags & 16) != 0) {
            changed3 = changed2 | 24576;
        } else {
            // If the caller already filled onChange's slot (mask 57344), nothing is added.
            // Otherwise 16384 marks a different instance and 8192 the same one.
            changed3 = changed2 | ((57344 & changed) == 0 ? startRestartGroup.changedInstance(onChange) ? 16384 : 8192 : 0);
        }
        // The mask 46811 keeps bit 0 plus the low and high bit of five slots. The target 9362 is 2
        // + 16 + 128 + 1024 + 8192, meaning every argument is unchanged. Only then, and only if
        // the composer allows skipping, are all children skipped.
        if ((46811 & changed3) == 9362 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            composer2 = startRestartGroup;
        } else {
            // enabled2 and currentSubtitle carry the resolved values into the layout.
            boolean enabledValue = (defaultFlags & 4) != 0 ? true : enabled;
            if ((defaultFlags & 8) != 0) {
                currentSubtitle = null;
                composer2 = startRestartGroup;
                enabled2 = enabledValue;
            } else {
                enabled2 = enabledValue;
                currentSubtitle = subtitle;
                composer2 = startRestartGroup;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-287895581, changed3, -1, "com.example.pos.android.ui.common.SwitchRow (SwitchRow.kt:17)");
            }
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            androidx.compose.ui.Alignment.Vertical centerVertically = alignment.getCenterVertically();
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // The row's minimum height is 44 dp, and Float.NaN is passed for the width argument.
            androidx.compose.ui.Modifier rowModifier = compose.Bridge.defaultMinSize(modifierCompanion, Float.NaN, compose.Bridge.dp((float) 44));
            // Row emission opens groups, then fetches density, layout direction and view
            // configuration. It creates the node on first insertion or reuses it, sets those
            // values and the measure policy, applies the modifier, then emits the children. The
            // ends after the Switch close these in reverse order.
            composer2.startReplaceableGroup(693286680);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composer2, 48);
            composer2.startReplaceableGroup(-1323940314);
            androidx.compose.ui.unit.Density density = composer2.consume(CompositionLocalsKt.getLocalDensity());
            androidx.compose.ui.unit.LayoutDirection layoutDirection = composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> factory = nodeCompanion.getConstructor();
            kotlin.jvm.functions.Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> rowContent = androidx.compose.ui.layout.LayoutKt.materializerOf(rowModifier);
            if (!(composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            composer2.disableReusing();
            androidx.compose.runtime.Composer rowUpdater = compose.Bridge.updaterConstructor(composer2);
            compose.Bridge.updaterSet(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            compose.Bridge.updaterSet(rowUpdater, density, nodeCompanion.getSetDensity());
            compose.Bridge.updaterSet(rowUpdater, layoutDirection, nodeCompanion.getSetLayoutDirection());
            compose.Bridge.updaterSet(rowUpdater, viewConfiguration, nodeCompanion.getSetViewConfiguration());
            composer2.enableReusing();
            rowContent.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composer2)), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The text column gets padding(16 dp, 8 dp) and weight 1 with fill false, so it
            // absorbs the spare width and pushes the switch to the end.
            androidx.compose.ui.Modifier columnModifier = rowScope.weight(compose.Bridge.padding(modifierCompanion, compose.Bridge.dp((float) 16), compose.Bridge.dp((float) 8)), 1.0f, false);
            composer2.startReplaceableGroup(-483455358);
            // The column stacks the title and subtitle top-down, aligned to the start, and repeats
            // the row's node steps.
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            androidx.compose.ui.unit.Density density2 = composer2.consume(CompositionLocalsKt.getLocalDensity());
            androidx.compose.ui.unit.LayoutDirection layoutDirection2 = composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration2 = composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> factory2 = nodeCompanion.getConstructor();
            kotlin.jvm.functions.Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> columnContent = androidx.compose.ui.layout.LayoutKt.materializerOf(columnModifier);
            if (!(composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory2);
            } else {
                composer2.useNode();
            }
            composer2.disableReusing();
            androidx.compose.runtime.Composer columnUpdater = compose.Bridge.updaterConstructor(composer2);
            compose.Bridge.updaterSet(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            compose.Bridge.updaterSet(columnUpdater, density2, nodeCompanion.getSetDensity());
            compose.Bridge.updaterSet(columnUpdater, layoutDirection2, nodeCompanion.getSetLayoutDirection());
            compose.Bridge.updaterSet(columnUpdater, viewConfiguration2, nodeCompanion.getSetViewConfiguration());
            composer2.enableReusing();
            columnContent.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composer2)), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // titleFlags passes title's slot (bits 1 to 3) as the slot for Text's first argument.
            int titleFlags = changed3 & 14;
            compose.Bridge.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, titleFlags, 0, 131070);
            composer2.startReplaceableGroup(1791242826);
            // the subtitle line is shown only when a subtitle is given
            if (currentSubtitle != null) {
                // The Spacer's padding(0, 8 dp, 0, 0) puts the gap above the subtitle.
                SpacerKt.Spacer(compose.Bridge.padding(modifierCompanion, 0.0f, compose.Bridge.dp((float) 8), 0.0f, 0.0f), composer2, 6);
                subtitle2 = currentSubtitle;
                enabled3 = enabled2;
                // The subtitle is drawn at 12 sp in AppColors.ink. (changed3 >> 9) & 14 moves
                // subtitle's slot from bits 10 to 12 down to bits 1 to 3. 3072 is 6 << 9, the
                // value-6 pattern in slot 4, where the fixed font size goes.
                compose.Bridge.Text(subtitle2, null, app.theme.AppColors.ink(androidx.compose.ui.graphics.Color.Companion), androidx.compose.ui.unit.TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, ((changed3 >> 9) & 14) | 3072, 0, 131058);
                Unit unit = Unit.INSTANCE;
            } else {
                // subtitle2 and enabled3 are set on both branches, so the code after the layout
                // always has the resolved values.
                subtitle2 = currentSubtitle;
                enabled3 = enabled2;
            }
            composer2.endReplaceableGroup();
            // Closes the column: the content group, the node, then the two groups opened before
            // it.
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            // The Switch flags remap slots. (changed3 >> 3) & 14 moves checked from bits 4 to 6
            // into slot 1. 384 marks the fixed modifier in slot 3. (changed3 >> 9) & 112 moves
            // onChange from bits 13 to 15 into slot 2. (changed3 << 3) & 7168 moves enabled from
            // bits 7 to 9 into slot 4. The colours come from switchColors seeded with the theme's
            // primary colour, and the switch has 8 dp of end padding.
            SwitchKt.Switch(checked, onChange, compose.Bridge.padding(modifierCompanion, 0.0f, 0.0f, compose.Bridge.dp((float) 8), 0.0f), enabled3, null, compose.Bridge.switchColors(SwitchDefaults.INSTANCE, compose.Bridge.colorsPrimary(androidx.compose.material.MaterialTheme.INSTANCE.getColors(composer2, androidx.compose.material.MaterialTheme.$stable)), 0L, 0.0f, 0L, 0L, 0.0f, 0L, 0L, 0L, 0L, composer2, 0, SwitchDefaults.$stable, 1022), composer2, ((changed3 >> 3) & 14) | 384 | ((changed3 >> 9) & 112) | ((changed3 << 3) & 7168), 16);
            // Closes the row in reverse order of opening.
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
            // Writing back to the parameters lets the restart code below read the resolved enabled
            // and subtitle.
            subtitle = subtitle2;
            enabled = enabled3;
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        // A non-null scope gets a Restart lambda that reruns this function.
        if (endRestartGroup != null) {
            final boolean restartEnabled = enabled;
            final String restartSubtitle = subtitle;
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    configure((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void configure(androidx.compose.runtime.Composer composer3, int flags) {
                    // Reruns with the resolved enabled and subtitle and the same defaultFlags, so
                    // omitted values get their defaults again. Bit 0 of changed is set before
                    // updateChangedFlags processes the value.
                    SwitchRow.switchRow(title, checked, restartEnabled, restartSubtitle, onChange, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }
}
