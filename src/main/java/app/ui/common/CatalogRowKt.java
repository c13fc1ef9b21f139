/*
 * Renders one CatalogItem as a full-width list row: a padded Column of name, price, an optional
 * code and the item id aligned to the end. CatalogRow takes an optional modifier and onClick,
 * keeps a remembered click handler keyed on onClick, and enables click handling only when onClick
 * is set. Like the other composables here, it takes a Composer with changed and defaults masks,
 * skips when all inputs read unchanged and registers a restart lambda.
 */
package app.ui.common;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composable;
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
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import app.theme.AppColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.cheque.model.CatalogItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CatalogRowKt {

    /**
     * Three 3-bit slots in changed: item (mask 14), modifier (mask 112) and onClick (mask 896),
     * with bit 0 forcing a rerun; defaults values 1, 2 and 4 mark item, modifier and onClick as
     * omitted.
     */
    @Composable
    public static final void CatalogRow(
            @NotNull final CatalogItem item,
            @Nullable Modifier modifier,
            @Nullable Function0<Unit> onClick,
            @Nullable Composer composer,
            final int changed,
            final int defaults
    ) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(item, "item");
        Composer $composer = composer.startRestartGroup(-522125639);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = ($composer.changed(item) ? 4 : 2) | changed;
        }
        // An omitted parameter gets the static slot value (48 for modifier, 384 for onClick)
        // without asking the composer; the actual default is filled in after the skip test.
        int modifierDefault = defaults & 2;
        Modifier modifier2 = modifier;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        int onClickDefault = defaults & 4;
        Function0<Unit> onClick2 = onClick;
        if (onClickDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= $composer.changedInstance(onClick) ? 256 : 128;
        }
        // Example: all three unchanged give 2 | 16 | 128 = 146, and 146 & 731 = 146, so the body
        // is skipped; a new onClick instance gives 2 | 16 | 256 = 274, and 274 & 731 = 18, so it
        // recomposes.
        if ((dirty & 731) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                // An omitted modifier becomes Modifier.Companion, the empty chain, and an omitted
                // onClick becomes null.
                modifier2 = Modifier.Companion;
            }
            if (onClickDefault != 0) {
                onClick2 = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-522125639, dirty, -1, "com.example.pos.android.ui.common.CatalogRow (CatalogRow.kt:20)");
            }
            Modifier modifierFillMaxWidth = SizeKt.fillMaxWidth(modifier2, 1.0f);
            // Whether the row reacts to clicks at all depends only on onClick being set.
            boolean clickable = onClick2 != null;
            // Remembered click handler that calls onClick only when it is set
            $composer.startReplaceableGroup(1157296644);
            // The handler is rebuilt only when onClick2 differs from the last pass or nothing is
            // stored yet, so recompositions with the same onClick reuse the same lambda instance.
            boolean onClickChanged = $composer.changed(onClick2);
            Object clickHandler = $composer.rememberedValue();
            if (onClickChanged || clickHandler == Composer.Companion.getEmpty()) {
                final Function0<Unit> rememberedOnClick = onClick2;
                clickHandler = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // The handler is built even when onClick is null; this check makes it a
                        // no-op then, and the clickable is disabled in that case.
                        if (rememberedOnClick != null) {
                            rememberedOnClick.invoke();
                        }
                        return Unit.INSTANCE;
                    }
                };
                $composer.updateRememberedValue(clickHandler);
            }
            $composer.endReplaceableGroup();
            // Order: full width, then click handling, then 16 dp padding, so the padding lies
            // inside the touch area and the whole row width responds.
            Modifier contentModifier = compose.Bridge.padding(compose.Bridge.clickable(modifierFillMaxWidth, clickable, null, null, (Function0<Unit>) clickHandler), compose.Bridge.dp(16));
            $composer.startReplaceableGroup(-483455358);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // Column children start at the top and left; the group, node and content group opened
            // here are closed in reverse by the four calls at the end.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            Density density = $composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializerOf = LayoutKt.materializerOf(contentModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            $composer.disableReusing();
            Composer updater = compose.Bridge.updaterConstructor($composer);
            compose.Bridge.updaterSet(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            compose.Bridge.updaterSet(updater, density, nodeCompanion.getSetDensity());
            compose.Bridge.updaterSet(updater, layoutDirection, nodeCompanion.getSetLayoutDirection());
            compose.Bridge.updaterSet(updater, viewConfiguration, nodeCompanion.getSetViewConfiguration());
            $composer.enableReusing();
            modifierMaterializerOf.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            String name = item.getName();
            Color.Companion colorCompanion = Color.Companion;
            // The name uses the title color with no font size given; price and code use the
            // primary color at 12 sp.
            compose.Bridge.Text(name, null, AppColors.getTitleColor(colorCompanion), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131066);
            compose.Bridge.Text(item.getPrice(), null, AppColors.getPrimary(colorCompanion), TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131058);
            String code = item.getCode();
            // The code's replaceable group is opened even when code is null, keeping the slot
            // table's shape the same either way.
            $composer.startReplaceableGroup(1114142647);
            if (code != null) {
                compose.Bridge.Text(code, null, AppColors.getPrimary(colorCompanion), TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131058);
            }
            $composer.endReplaceableGroup();
            // Only the item id is aligned to the column's end, and it takes the theme's secondary
            // color through colorsSecondary.
            compose.Bridge.Text(item.getItemId(), columnScope.align(Modifier.Companion, alignment.getEnd()), compose.Bridge.colorsSecondary(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131064);
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the defaulted modifier and onClick; with defaults passed unchanged, omitted
            // ones are defaulted again on rerun, and the force bit in changed | 1 keeps the rerun
            // from skipping.
            final Modifier restartModifier = modifier2;
            final Function0<Unit> restartOnClick = onClick2;
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer2, int i) {
                    CatalogRowKt.CatalogRow(item, restartModifier, restartOnClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            });
        }
    }
}
