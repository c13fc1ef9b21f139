/*
 * Draws one selectable row: a weighted, clickable area holding a radio button and its title. When
 * an arrow callback is supplied, it also draws a vertical divider and a forward-arrow icon that
 * call that callback. renderRadioButtonRow first folds its changed flags and defaults mask into a
 * dirty mask and skips the whole body when every argument is unchanged. Otherwise it builds nested
 * rows with the same create-or-reuse node sequence and mirrored group starts and ends. Its restart
 * lambda reruns it with the resolved arrow callback.
 */
package app.ui.common;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.ClickableKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.RadioButtonColors;
import androidx.compose.material.RadioButtonDefaults;
import androidx.compose.material.RadioButtonKt;
import androidx.compose.material.TextKt;

import androidx.compose.ui.graphics.Color;

public final class RadioButtonRow {
    /**
     * changed packs 3 bits per parameter, starting at bit 1: selected at bits 1-3, title at 4-6,
     * onSelect at 7-9 and onArrowClick at 10-12. Bit 0 is set by the restart path. defaults has
     * one bit per parameter marking it as omitted by the caller.
     */
    public static final void renderRadioButtonRow(final boolean selected, final String title, final Function0<Unit> onSelect, Function0<Unit> onArrowClick, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Composer startRestartGroup = composer.startRestartGroup(-1525007409);
        // An omitted selected gets the slot value 6. Otherwise, unless the caller already reported
        // its state, the composer compares it with the stored value and records 4 for different or
        // 2 for same.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(selected) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            // Title uses the same scheme shifted by 3 bits: 32 for different, 16 for same, 48 when
            // omitted.
            dirty |= startRestartGroup.changed(title) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            // Lambdas are compared by instance with changedInstance: 256 for a new instance, 128
            // for the same one, 384 when omitted.
            dirty |= startRestartGroup.changedInstance(onSelect) ? 256 : 128;
        }
        // The onArrowClick default bit is kept in a variable because it also decides below whether
        // the callback is replaced by null.
        int arrowClickDefault = defaults & 8;
        if (arrowClickDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startRestartGroup.changedInstance(onArrowClick) ? 2048 : 1024;
        }
        // Skip test: the mask 5851 keeps bit 0 plus the outer two bits of each slot, and 1170
        // requires only the low bit of each slot to be set. Both "same" values (2, 16, 128, 1024)
        // and "omitted" values (6, 48, 384, 3072) pass. Example: all unchanged gives 2+16+128+1024
        // = 1170, which skips if the composer is skipping. A new title gives 1186, masked to 1154,
        // so the body runs. A restart sets bit 0 and never skips.
        if ((dirty & 5851) == 1170 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (arrowClickDefault != 0) {
                // An omitted arrow callback becomes null, which hides the arrow section further
                // down.
                onArrowClick = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1525007409, dirty, -1, "by.altavia.smartx.android.ui.common.RadioButtonRow (RadioButtonRow.kt:14)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The outer row takes its minimum intrinsic height, so its children are measured
            // against a bounded height derived from their own content.
            Modifier height = IntrinsicKt.height(companion, IntrinsicSize.Min);
            startRestartGroup.startReplaceableGroup(693286680);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Horizontal start = arrangement.getStart();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(start, alignment.getTop(), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density density = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(height);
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
            Composer constructor2 = compose.Bridge.updaterConstructor(startRestartGroup);
            compose.Bridge.updaterSet(constructor2, rowMeasurePolicy, companion2.getSetMeasurePolicy());
            compose.Bridge.updaterSet(constructor2, density, companion2.getSetDensity());
            compose.Bridge.updaterSet(constructor2, layoutDirection, companion2.getSetLayoutDirection());
            compose.Bridge.updaterSet(constructor2, viewConfiguration, companion2.getSetViewConfiguration());
            startRestartGroup.enableReusing();
            materializerOf.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            // Weighted, clickable area holding the radio button and its title
            Modifier rowModifier = compose.Bridge.padding(compose.Bridge.clickable(compose.Bridge.defaultMinSize(rowScope.weight(companion, 1.0F, true), Float.NaN, compose.Bridge.dp(48)), true, null, null, onSelect), compose.Bridge.dp(4), 0.0f, compose.Bridge.dp(8), 0.0f);
            startRestartGroup.startReplaceableGroup(693286680);
            // The inner row centers the radio button and title vertically.
            MeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, startRestartGroup, 48);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density density2 = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection2 = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration2 = startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> constructor3 = companion2.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt.materializerOf(rowModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor3);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            Composer constructor4 = compose.Bridge.updaterConstructor(startRestartGroup);
            compose.Bridge.updaterSet(constructor4, rowMeasurePolicy2, companion2.getSetMeasurePolicy());
            compose.Bridge.updaterSet(constructor4, density2, companion2.getSetDensity());
            compose.Bridge.updaterSet(constructor4, layoutDirection2, companion2.getSetLayoutDirection());
            compose.Bridge.updaterSet(constructor4, viewConfiguration2, companion2.getSetViewConfiguration());
            startRestartGroup.enableReusing();
            materializerOf2.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            RadioButtonDefaults radioButtonDefaults = RadioButtonDefaults.INSTANCE;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // The radio colors take the theme primary as the first color argument and leave the
            // other two to their defaults through the mask 6.
            RadioButtonColors radioColors = compose.Bridge.radioButtonColors(radioButtonDefaults, compose.Bridge.colorsPrimary(materialTheme.getColors(startRestartGroup, themeStable)), 0L, 0L, startRestartGroup, RadioButtonDefaults.$stable << 9, 6);
            // Shifting dirty right by 3 moves each parameter's slot down one position to match the
            // callee's parameter order.
            int shiftedDirty = dirty >> 3;
            // For RadioButton's flags, selected's slot stays at bits 1-3 (dirty & 14). onSelect's
            // slot moves from bits 7-9 to bits 4-6 (shiftedDirty & 112), which is RadioButton's
            // second parameter. Example: a new onSelect gives 256, shifted to 32, so RadioButton
            // sees it as changed.
            RadioButtonKt.RadioButton(selected, onSelect, null, false, null, radioColors, startRestartGroup, dirty & 14 | shiftedDirty & 112, 28);
            // Text gets title's slot, moved from bits 4-6 down to bits 1-3 by shiftedDirty & 14.
            compose.Bridge.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, shiftedDirty & 14, 0, 131070);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            // A fixed-key group around the optional arrow section keeps its presence or absence
            // inside one group.
            startRestartGroup.startReplaceableGroup(-492822778);
            if (onArrowClick != null) {
                Alignment.Vertical centerVertically2 = alignment.getCenterVertically();
                // The arrow section is its own clickable row, so tapping it calls onArrowClick
                // instead of onSelect.
                Modifier clickable = compose.Bridge.clickable(companion, true, null, null, onArrowClick);
                startRestartGroup.startReplaceableGroup(693286680);
                MeasurePolicy rowMeasurePolicy3 = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically2, startRestartGroup, 48);
                startRestartGroup.startReplaceableGroup(-1323940314);
                Density density3 = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
                LayoutDirection layoutDirection3 = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration viewConfiguration3 = startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
                Function0<ComposeUiNode> constructor5 = companion2.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf3 = LayoutKt.materializerOf(clickable);
                if (!(startRestartGroup.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                startRestartGroup.startReusableNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(constructor5);
                } else {
                    startRestartGroup.useNode();
                }
                startRestartGroup.disableReusing();
                Composer constructor6 = compose.Bridge.updaterConstructor(startRestartGroup);
                compose.Bridge.updaterSet(constructor6, rowMeasurePolicy3, companion2.getSetMeasurePolicy());
                compose.Bridge.updaterSet(constructor6, density3, companion2.getSetDensity());
                compose.Bridge.updaterSet(constructor6, layoutDirection3, companion2.getSetLayoutDirection());
                compose.Bridge.updaterSet(constructor6, viewConfiguration3, companion2.getSetViewConfiguration());
                startRestartGroup.enableReusing();
                materializerOf3.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(startRestartGroup)), startRestartGroup, 0);
                startRestartGroup.startReplaceableGroup(2058660585);
                float verticalPadding = 12;
                float top = compose.Bridge.dp(verticalPadding);
                float bottom = compose.Bridge.dp(verticalPadding);
                float endPadding = 16;
                // The vertical divider is padded 12 dp top and bottom and 16 dp at the end,
                // separating the select area from the arrow.
                VerticalDividerKt.VerticalDivider(compose.Bridge.padding(companion, 0.0f, top, compose.Bridge.dp(endPadding), bottom), 0L, 0.0F, 0.0F, startRestartGroup, 0, 14);
                // The icon modifier adds 16 dp end padding, then sizes the icon to 20 dp.
                Modifier iconModifier = compose.Bridge.size(compose.Bridge.padding(companion, 0.0f, 0.0f, compose.Bridge.dp(endPadding), 0.0f), compose.Bridge.dp(20));
                // An outlined forward-arrow icon described as "Arrow right", tinted with the
                // theme's onSurface color at 18% alpha.
                compose.Bridge.Icon(androidx.compose.material.icons.outlined.ArrowForwardKt.getArrowForward(androidx.compose.material.icons.Icons.Outlined.INSTANCE), "Arrow right", iconModifier, compose.Bridge.copy(compose.Bridge.colorsOnSurface(materialTheme.getColors(startRestartGroup, themeStable)), 0.18F), startRestartGroup, 432, 0);
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.endNode();
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.endReplaceableGroup();
            }
            // Closes, in reverse start order, the arrow group, then the outer row's content group,
            // its node, its node-setup group and its row group.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            // The trace end sits inside the non-skipped branch, matching the trace start there.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Runs whether or not the body was skipped, so the restart group is closed on both paths.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the callback after default resolution, so an omitted arrow reaches the
            // rerun as null while the defaults mask is passed along unchanged.
            final Function0 arrowClick = onArrowClick;
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer2, Object flags) {
                    invoke((Composer) composer2, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    // Reruns with the same arguments and with bit 0 of changed forced on through
                    // updateChangedFlags, which makes the skip test fail so the body runs.
                    RadioButtonRow.renderRadioButtonRow(selected, title, onSelect, arrowClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            endRestartGroup.updateScope(new RestartLambda());
        }
    }
}
