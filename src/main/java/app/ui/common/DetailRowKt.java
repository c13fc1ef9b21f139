/*
 * Draws a detail row with Jetpack Compose: a Row holds a weighted Column with the title and an
 * optional subtitle, then an optional value, an optional secondary value and, when a click handler
 * is given, a trailing arrow icon. DetailRow first merges the caller's changed mask and defaults
 * mask into a per-parameter dirty mask, and skips the body when no input differs. Otherwise it
 * resolves the defaulted parameters and emits the Row and Column nodes through the Composer in
 * nested start/end group calls. Last, it hands the runtime a Restart lambda that calls DetailRow
 * again with the resolved arguments. A null subtitle, value, secondary value or onClick leaves
 * that piece out.
 */
package app.ui.common;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.Unit;

import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

public final class DetailRowKt {
    public static final void DetailRow(String title, androidx.compose.ui.Modifier modifier, String subtitle, String value, String secondaryValue, long valueColor, long secondaryValueColor, androidx.compose.ui.text.font.FontWeight valueFontWeight, kotlin.jvm.functions.Function0<Unit> onClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // dirty gives each parameter a 3-bit slot: 2 when the composer reports the value
        // unchanged, 4 when it differs, 6 when the defaults bit is set. Title's slot is bits 1-3
        // (mask 14) and modifier's is bits 4-6 (mask 112). Each later slot moves up three bits, so
        // onClick's is mask 234881024.
        int dirty = changed;
        // title is the only parameter checked for null, and a null title throws before
        // startRestartGroup runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        // This restart group must be closed by endRestartGroup at the bottom on both the skip path
        // and the full path.
        androidx.compose.runtime.Composer current = composer.startRestartGroup(-1174093400);
        // A set defaults bit forces the slot to 6 without comparing. Otherwise the composer
        // compares the value only when the caller left that slot at zero.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (current.changed(title) ? 4 : 2) | changed;
        }
        int defaultModifier = defaults & 2;
        if (defaultModifier != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= current.changed(modifier) ? 32 : 16;
        }
        int defaultSubtitle = defaults & 4;
        // subtitleText, valueText and secondaryValueText hold the resolved strings: the caller's
        // value, or null when defaulted. Restart captures them as well.
        String subtitleText;
        if (defaultSubtitle != 0) {
            dirty |= 384;
            subtitleText = subtitle;
        } else if ((changed & 896) == 0) {
            subtitleText = subtitle;
            dirty |= current.changed(subtitle) ? 256 : 128;
        } else {
            subtitleText = subtitle;
        }
        int defaultValue = defaults & 8;
        String valueText;
        if (defaultValue != 0) {
            dirty |= 3072;
            valueText = value;
        } else if ((changed & 7168) == 0) {
            valueText = value;
            dirty |= current.changed(value) ? 2048 : 1024;
        } else {
            valueText = value;
        }
        int defaultSecondaryValue = defaults & 16;
        String secondaryValueText;
        if (defaultSecondaryValue != 0) {
            dirty |= 24576;
            secondaryValueText = secondaryValue;
        } else if ((57344 & changed) == 0) {
            secondaryValueText = secondaryValue;
            dirty |= current.changed(secondaryValue) ? 16384 : 8192;
        } else {
            secondaryValueText = secondaryValue;
        }
        // The two colors have no 6 case. A defaulted color gets the unchanged value (2 in its
        // slot) with no comparison, and its slot is cleared once defaults are resolved.
        if ((458752 & changed) == 0) {
            dirty |= ((defaults & 32) == 0 && current.changed(valueColor)) ? 131072 : 65536;
        }
        if ((3670016 & changed) == 0) {
            dirty |= ((defaults & 64) == 0 && current.changed(secondaryValueColor)) ? 1048576 : 524288;
        }
        int defaultFontWeight = defaults & 128;
        if (defaultFontWeight != 0) {
            dirty |= 12582912;
        } else if ((29360128 & changed) == 0) {
            dirty |= current.changed(valueFontWeight) ? 8388608 : 4194304;
        }
        int defaultOnClick = defaults & 256;
        // onClick is compared with changedInstance, which checks instance identity, so a new
        // lambda object each composition reads as changed even if it behaves the same.
        if (defaultOnClick != 0) {
            dirty |= 100663296;
        } else if ((234881024 & changed) == 0) {
            dirty |= current.changedInstance(onClick) ? 67108864 : 33554432;
        }
        androidx.compose.ui.Modifier resolvedModifier;
        androidx.compose.ui.text.font.FontWeight resolvedFontWeight;
        kotlin.jvm.functions.Function0<Unit> resolvedOnClick;
        // Nothing changed since the last composition: skip the whole body
        if ((dirty & 0xb6db6db) == 38347922 && current.getSkipping()) {
            current.skipToGroupEnd();
            // On the skip path nothing is resolved, so Restart captures the raw parameters.
            resolvedModifier = modifier;
            resolvedFontWeight = valueFontWeight;
            resolvedOnClick = onClick;
        } else {
            current.startDefaults();
            // Bit 0 of changed set with defaults still valid means the defaults were resolved on
            // an earlier run. The defaults group is skipped and the parameters are used as they
            // came in.
            if ((changed & 1) != 0 && !current.getDefaultsInvalid()) {
                current.skipToGroupEnd();
                if ((defaults & 32) != 0) {
                    // -458753 is the complement of 458752, so this clears valueColor's slot. The
                    // -3670017 below does the same for secondaryValueColor.
                    dirty &= -458753;
                }
                resolvedModifier = modifier;
                resolvedFontWeight = valueFontWeight;
                resolvedOnClick = onClick;
                dirty = (defaults & 64) != 0 ? dirty & -3670017 : dirty;
            } else {
                if (defaultModifier != 0) {
                    // A defaulted modifier becomes the empty Modifier.Companion, so the chain
                    // below starts from nothing.
                    resolvedModifier = androidx.compose.ui.Modifier.Companion;
                } else {
                    resolvedModifier = modifier;
                }
                if (defaultSubtitle != 0) {
                    // Defaulted texts resolve to null, and each null hides its Spacer and Text
                    // below.
                    subtitleText = null;
                }
                if (defaultValue != 0) {
                    valueText = null;
                }
                if (defaultSecondaryValue != 0) {
                    secondaryValueText = null;
                }
                if ((defaults & 32) != 0) {
                    // The default value color is read from the current MaterialTheme colors on
                    // each run that resolves defaults, so it follows theme changes.
                    valueColor = compose.Bridge.colorsOnSurface(MaterialTheme.INSTANCE.getColors(current, MaterialTheme.$stable));
                    dirty &= -458753;
                }
                if ((defaults & 64) != 0) {
                    // The default secondary color is the same AppColors secondary text color that
                    // the subtitle uses below.
                    secondaryValueColor = app.theme.AppColors.getSecondaryText(androidx.compose.ui.graphics.Color.Companion);
                    dirty &= -3670017;
                }
                if (defaultFontWeight != 0) {
                    resolvedFontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
                } else {
                    resolvedFontWeight = valueFontWeight;
                }
                if (defaultOnClick != 0) {
                    // Without a handler the row is not clickable and shows no arrow.
                    resolvedOnClick = null;
                } else {
                    resolvedOnClick = onClick;
                }
            }
            current.endDefaults();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1174093400, dirty, -1, "com.example.shop.android.ui.common.DetailRow (DetailRow.kt:21)");
            }
            boolean isClickable = resolvedOnClick != null;
            // The click wrapper is remembered and rebuilt only when resolvedOnClick changed or the
            // slot is still empty. Otherwise clickable gets the same instance back.
            current.startReplaceableGroup(1157296644);
            boolean onClickChanged = current.changed(resolvedOnClick);
            Object clickHandler = current.rememberedValue();
            if (onClickChanged || clickHandler == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                kotlin.jvm.functions.Function0 click = resolvedOnClick;
                // ClickRunner calls the captured handler, and checkNotNull throws if it is null.
                // When it is null, clickable receives isClickable false.
                final class ClickRunner extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    ClickRunner() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        run();
                        return Unit.INSTANCE;
                    }

                    public final void run() {
                        kotlin.jvm.functions.Function0<Unit> handler = click;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(handler);
                        handler.invoke();
                    }
                }
                clickHandler = new ClickRunner();
                current.updateRememberedValue(clickHandler);
            }
            current.endReplaceableGroup();
            // clickable wraps the incoming modifier first, so the padding added after it lies
            // inside the tappable area. defaultMinSize gives a 44dp minimum height, and Float.NaN
            // is the value passed for the minimum width.
            androidx.compose.ui.Modifier minHeightModifier = compose.Bridge.defaultMinSize(compose.Bridge.clickable(resolvedModifier, isClickable, null, null, (kotlin.jvm.functions.Function0) clickHandler), Float.NaN, compose.Bridge.dp(44));
            float horizontalPadding = compose.Bridge.dp(16);
            float spacing = 8;
            // Padding is 16dp horizontally and 8dp vertically. The same 8 sizes the spacers
            // between the title, subtitle and value.
            androidx.compose.ui.Modifier rowModifier = compose.Bridge.padding(minHeightModifier, horizontalPadding, compose.Bridge.dp(spacing));
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement = arrangement.getStart();
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            androidx.compose.ui.Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
            current.startReplaceableGroup(693286680);
            // The Row measure policy uses Start arrangement with center vertical alignment, so the
            // value texts and arrow line up with the middle of the title column.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, current, 54);
            current.startReplaceableGroup(-1323940314);
            androidx.compose.ui.unit.Density rowDensity = current.consume(CompositionLocalsKt.getLocalDensity());
            androidx.compose.ui.unit.LayoutDirection rowLayoutDirection = current.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration rowViewConfiguration = current.consume(CompositionLocalsKt.getLocalViewConfiguration());
            androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> rowFactory = uiNode.getConstructor();
            kotlin.jvm.functions.Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> rowContent = androidx.compose.ui.layout.LayoutKt.materializerOf(rowModifier);
            // The emitted node needs a ComposeUiNode applier, and invalidApplier is called
            // otherwise.
            if (!(current.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            // A node is created only while the composer is inserting new content. On later runs
            // useNode reuses the existing node, and the updaterSet calls push the policy, density,
            // layout direction and view configuration to it.
            if (current.getInserting()) {
                current.createNode(rowFactory);
            } else {
                current.useNode();
            }
            current.disableReusing();
            androidx.compose.runtime.Composer rowUpdater = compose.Bridge.updaterConstructor(current);
            compose.Bridge.updaterSet(rowUpdater, rowPolicy, uiNode.getSetMeasurePolicy());
            compose.Bridge.updaterSet(rowUpdater, rowDensity, uiNode.getSetDensity());
            compose.Bridge.updaterSet(rowUpdater, rowLayoutDirection, uiNode.getSetLayoutDirection());
            compose.Bridge.updaterSet(rowUpdater, rowViewConfiguration, uiNode.getSetViewConfiguration());
            current.enableReusing();
            rowContent.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(current)), current, 0);
            current.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // weight 1f with fill true makes the Column take all width the value texts and icon
            // leave, which pushes them to the row's end.
            androidx.compose.ui.Modifier columnModifier = rowScope.weight(modifierCompanion, 1.0f, true);
            current.startReplaceableGroup(-483455358);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), current, 0);
            current.startReplaceableGroup(-1323940314);
            androidx.compose.ui.unit.Density columnDensity = current.consume(CompositionLocalsKt.getLocalDensity());
            androidx.compose.ui.unit.LayoutDirection columnLayoutDirection = current.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration columnViewConfiguration = current.consume(CompositionLocalsKt.getLocalViewConfiguration());
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> columnFactory = uiNode.getConstructor();
            kotlin.jvm.functions.Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> columnContent = androidx.compose.ui.layout.LayoutKt.materializerOf(columnModifier);
            if (!(current.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(columnFactory);
            } else {
                current.useNode();
            }
            current.disableReusing();
            androidx.compose.runtime.Composer columnUpdater = compose.Bridge.updaterConstructor(current);
            compose.Bridge.updaterSet(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
            compose.Bridge.updaterSet(columnUpdater, columnDensity, uiNode.getSetDensity());
            compose.Bridge.updaterSet(columnUpdater, columnLayoutDirection, uiNode.getSetLayoutDirection());
            compose.Bridge.updaterSet(columnUpdater, columnViewConfiguration, uiNode.getSetViewConfiguration());
            current.enableReusing();
            columnContent.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(current)), current, 0);
            current.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // dirty & 14 passes title's slot as Text's first-argument slot, so Text can skip when
            // the title is unchanged.
            compose.Bridge.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, current, dirty & 14, 0, 131070);
            current.startReplaceableGroup(881769320);
            if (subtitleText != null) {
                SpacerKt.Spacer(compose.Bridge.size(modifierCompanion, compose.Bridge.dp(spacing)), current, 6);
                long subtitleSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
                // Subtitle's slot sits at bits 7-9, and shifting right by 6 moves it to bits 1-3,
                // Text's slot for its text argument. 3072 is 6 in Text's fourth slot, where the
                // fixed 14sp size goes.
                compose.Bridge.Text(subtitleText, null, app.theme.AppColors.getSecondaryText(androidx.compose.ui.graphics.Color.Companion), subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, current, ((dirty >> 6) & 14) | 3072, 0, 131058);
                Unit unit = Unit.INSTANCE;
            }
            current.endReplaceableGroup();
            // These four calls close the Column's scope group, its content group, its node and its
            // layout groups, in the reverse order they were opened. Reordering them unbalances the
            // composer.
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            current.startReplaceableGroup(881769507);
            // Each optional piece sits in its own replaceable group, so showing or hiding it does
            // not shift the slots of the pieces after it.
            if (valueText != null) {
                SpacerKt.Spacer(compose.Bridge.size(modifierCompanion, compose.Bridge.dp(spacing)), current, 6);
                // valueColor's slot (bits 16-18) shifted right by 9 lands at bits 7-9, Text's
                // color slot. The font weight slot (bits 22-24) shifted right by 6 lands at bits
                // 16-18, Text's fontWeight slot. A defaulted color slot was cleared earlier, so it
                // passes nothing.
                compose.Bridge.Text(valueText, null, valueColor, 0L, null, resolvedFontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, current, ((dirty >> 9) & 896) | ((dirty >> 6) & 458752), 0, 131034);
                Unit unit = Unit.INSTANCE;
            }
            current.endReplaceableGroup();
            current.startReplaceableGroup(881769671);
            if (secondaryValueText != null) {
                // The secondary value sits 4dp after the value instead of 8dp.
                SpacerKt.Spacer(compose.Bridge.size(modifierCompanion, compose.Bridge.dp(4)), current, 6);
                // secondaryValueColor's slot (bits 19-21) shifted right by 12 becomes Text's color
                // slot. 196608 is 6 in Text's sixth slot, which holds the fixed Medium weight.
                compose.Bridge.Text(secondaryValueText, null, secondaryValueColor, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, current, ((dirty >> 12) & 896) | 196608, 0, 131034);
                Unit unit = Unit.INSTANCE;
            }
            current.endReplaceableGroup();
            current.startReplaceableGroup(428687566);
            // The arrow uses the same resolvedOnClick test as isClickable, so it appears exactly
            // when the row responds to taps. It is drawn at a fixed 20dp in the theme's
            // onBackground color at 0.18 alpha.
            if (resolvedOnClick != null) {
                SpacerKt.Spacer(compose.Bridge.size(modifierCompanion, compose.Bridge.dp(4)), current, 6);
                androidx.compose.ui.Modifier iconModifier = compose.Bridge.requiredSize(modifierCompanion, compose.Bridge.dp(20));
                compose.Bridge.Icon(androidx.compose.material.icons.filled.KeyboardArrowRightKt.getKeyboardArrowRight(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Arrow right", iconModifier, compose.Bridge.copy(compose.Bridge.colorsOnBackground(MaterialTheme.INSTANCE.getColors(current, MaterialTheme.$stable)), 0.18f), current, 432, 0);
                Unit unit = Unit.INSTANCE;
            }
            current.endReplaceableGroup();
            // These calls close the Row's scope group, its content group, its node and its layout
            // groups, matching the opening calls above.
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope when the runtime may re-run this call. A null scope
        // means no Restart is registered.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            // These locals hold the resolved values from whichever path ran, so a re-run receives
            // them as explicit arguments.
            androidx.compose.ui.Modifier finalModifier = resolvedModifier;
            String finalSubtitle = subtitleText;
            String finalValue = valueText;
            String finalSecondaryValue = secondaryValueText;
            long finalValueColor = valueColor;
            long finalSecondaryValueColor = secondaryValueColor;
            androidx.compose.ui.text.font.FontWeight finalFontWeight = resolvedFontWeight;
            kotlin.jvm.functions.Function0 finalOnClick = resolvedOnClick;
            // Re-invokes this composable with the same arguments on recomposition
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object flagsArg) {
                    recompose((androidx.compose.runtime.Composer) composerArg, ((Number) flagsArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void recompose(androidx.compose.runtime.Composer restartComposer, int flags) {
                    // changed | 1 sets bit 0 before updateChangedFlags adjusts the mask. defaults
                    // is passed unchanged, so the defaulted parameters keep their defaults bits on
                    // the re-run.
                    DetailRowKt.DetailRow(title, finalModifier, finalSubtitle, finalValue, finalSecondaryValue, finalValueColor, finalSecondaryValueColor, finalFontWeight, finalOnClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
