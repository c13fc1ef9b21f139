/*
 * Builds the system settings screen for a SettingsView component: an outer column holds a
 * vertically scrollable inner column of two headers, seven switch rows and dividers, followed by a
 * surface-coloured strip that takes the leftover height. Switch positions come from a ServerConfig
 * read through a State subscribed to component.getState(), so a new state value recomposes the
 * screen and moves the switches. Each switch's change handler is a small Lambda remembered in the
 * composition and rebuilt only when component changes. Groups and nodes are opened and closed in
 * strictly nested order, and the screen registers itself for restart after its group ends.
 */
package ui.settings.system;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ComposablesKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.db.KeyRegistry;
import app.domain.ServerConfig;
import app.ui.ext.LocalizationKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import app.ui.common.SwitchRow;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ScrollKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.material.DividerKt;

import app.ui.header.HeaderKt;

import app.theme.AppColors;

import settingsscreen.SettingsView;

import com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt;

public final class SystemSettingsScreenKt {
    /**
     * component must be non-null; $changed carries the caller's change bits for component in bits
     * 1 to 3 and the force flag in bit 0, and is widened into $dirty before the skip decision.
     */
    public static final void SystemSettingsScreen(final SettingsView component, Composer $composer, final int $changed) {
        Composer $composer2;
        Intrinsics.checkNotNullParameter(component, "component");
        Composer $composer3 = $composer.startRestartGroup(2116336480);
        int $dirty = $changed;
        // When bits 1 to 3 (mask 14) are all zero the caller did not say whether component
        // changed, so the composer compares it itself: changed gives 4, unchanged gives 2.
        // Example: a first call with $changed 0 yields $dirty 4.
        if (($changed & 14) == 0) {
            $composer2 = $composer3;
            $dirty = ($composer2.changed(component) ? 4 : 2) | $changed;
        } else {
            $composer2 = $composer3;
        }
        // Mask 11 keeps the force bit and bits 1 and 3; the body is skipped only when the result
        // is exactly 2, meaning component unchanged and no force, and the composer is skipping.
        // Example: $dirty 2 gives 2 and may skip, $dirty 4 gives 0 and runs, and the restart
        // path's $dirty 3 gives 3 and runs.
        if (($dirty & 11) != 2 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2116336480, $dirty, -1, "by.altavia.smartx.android.ui.main.settings.system.SystemSettingsScreen (SystemSettingsScreen.kt:20)");
            }
            // Outer column; the scrollable list of settings and the bottom strip live inside it
            $composer2.startReplaceableGroup(-483455358);
            Modifier.Companion this_$iv19 = Modifier.Companion;
            Arrangement this_$iv20 = Arrangement.INSTANCE;
            Arrangement.Vertical vertical$iv = this_$iv20.getTop();
            Alignment.Companion this_$iv21 = Alignment.Companion;
            // Top arrangement with start alignment gives a plain top-down column; the inner column
            // below is built from the same pair.
            MeasurePolicy columnMeasurePolicy$iv = ColumnKt.columnMeasurePolicy(vertical$iv, this_$iv21.getStart(), $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals
            // and pushed onto the node a few steps later, so the layout follows its surrounding
            // environment.
            Density density$iv = $composer2.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection$iv = $composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration$iv = $composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion this_$iv22 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory$iv = this_$iv22.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(this_$iv19);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            // On first composition, while the composer is inserting, a fresh layout node is built
            // from the factory; on later passes the existing node is reused, which keeps the node
            // tree aligned with the composer's groups.
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv);
            } else {
                $composer2.useNode();
            }
            $composer2.disableReusing();
            // Each updaterSet hands a value and its setter from ComposeUiNode.Companion to
            // compose.Bridge; reusing is disabled around the four calls and enabled again once
            // they are done.
            Composer $this$SystemSettingsScreen_u24lambda_u245_u240_u24lambda_u244_u24_u240_u24lambda_u243_u24lambda_u242 = compose.Bridge.updaterConstructor($composer2);
            compose.Bridge.updaterSet($this$SystemSettingsScreen_u24lambda_u245_u240_u24lambda_u244_u24_u240_u24lambda_u243_u24lambda_u242, columnMeasurePolicy$iv, this_$iv22.getSetMeasurePolicy());
            compose.Bridge.updaterSet($this$SystemSettingsScreen_u24lambda_u245_u240_u24lambda_u244_u24_u240_u24lambda_u243_u24lambda_u242, density$iv, this_$iv22.getSetDensity());
            compose.Bridge.updaterSet($this$SystemSettingsScreen_u24lambda_u245_u240_u24lambda_u244_u24_u240_u24lambda_u243_u24lambda_u242, layoutDirection$iv, this_$iv22.getSetLayoutDirection());
            compose.Bridge.updaterSet($this$SystemSettingsScreen_u24lambda_u245_u240_u24lambda_u244_u24_u240_u24lambda_u243_u24lambda_u242, viewConfiguration$iv, this_$iv22.getSetViewConfiguration());
            $composer2.enableReusing();
            // materializerOf applies the modifier chain, here the bare Modifier.Companion, to the
            // node before the column's children are emitted.
            materializerOf.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor($composer2)), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            // The column scope is held so the trailing strip can use weight, which only has
            // meaning inside this outer column.
            ColumnScopeInstance this_$iv23 = ColumnScopeInstance.INSTANCE;
            // Inner, vertically scrollable column with the settings rows
            Modifier modifier$iv = ScrollKt.verticalScroll(this_$iv19, ScrollKt.rememberScrollState(0, $composer2, 0, 1), true, null, false);
            $composer2.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy$iv2 = ColumnKt.columnMeasurePolicy(this_$iv20.getTop(), this_$iv21.getStart(), $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            Density density$iv2 = $composer2.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection$iv2 = $composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration$iv2 = $composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> factory$iv2 = this_$iv22.getConstructor();
            // The scroll modifier is materialized onto the inner node, so only the list scrolls
            // while the trailing strip stays outside it; rememberScrollState starts at offset 0
            // and keeps its position across recompositions, for example when a switch flips.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt.materializerOf(modifier$iv);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv2);
            } else {
                $composer2.useNode();
            }
            $composer2.disableReusing();
            Composer $this$SystemSettingsScreen_u24lambda_u245_u240_u24lambda_u244_u24lambda_u243_u24lambda_u2423_u24lambda_u2421 = compose.Bridge.updaterConstructor($composer2);
            compose.Bridge.updaterSet($this$SystemSettingsScreen_u24lambda_u245_u240_u24lambda_u244_u24lambda_u243_u24lambda_u2423_u24lambda_u2421, columnMeasurePolicy$iv2, this_$iv22.getSetMeasurePolicy());
            compose.Bridge.updaterSet($this$SystemSettingsScreen_u24lambda_u245_u240_u24lambda_u244_u24lambda_u243_u24lambda_u2423_u24lambda_u2421, density$iv2, this_$iv22.getSetDensity());
            compose.Bridge.updaterSet($this$SystemSettingsScreen_u24lambda_u245_u240_u24lambda_u244_u24lambda_u243_u24lambda_u2423_u24lambda_u2421, layoutDirection$iv2, this_$iv22.getSetLayoutDirection());
            compose.Bridge.updaterSet($this$SystemSettingsScreen_u24lambda_u245_u240_u24lambda_u244_u24lambda_u243_u24lambda_u2423_u24lambda_u2421, viewConfiguration$iv2, this_$iv22.getSetViewConfiguration());
            $composer2.enableReusing();
            materializerOf2.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor($composer2)), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            // subscribeAsState turns the component's state into a Compose State; each unwrapState
            // read below happens inside this screen's restart scope, so a new ServerConfig value
            // makes the whole screen recompose.
            final State<ServerConfig> settingsState = SubscribeAsStateKt.subscribeAsState(component.getState(), null, $composer2, 8, 1);
            KeyRegistry keyRegistry = KeyRegistry.instance;
            // The first section header is padded 16 on start, top and end and 4 at the bottom.
            HeaderKt.Header(LocalizationKt.localize(keyRegistry.getHeaderTitle(), new Object[0], $composer2, 72), compose.Bridge.padding(this_$iv19, compose.Bridge.dp(16), compose.Bridge.dp(16), compose.Bridge.dp(16), compose.Bridge.dp(4)), 0L, null, 0L, $composer2, 0, 28);
            String optionOneTitle = LocalizationKt.localize(keyRegistry.getOptionOneTitle(), new Object[0], $composer2, 72);
            String optionOneSubtitle = LocalizationKt.localize(keyRegistry.getOptionOneSubtitle(), new Object[0], $composer2, 72);
            // The switch position is read afresh from the current ServerConfig on every
            // composition rather than kept locally.
            boolean isToggleOne = unwrapState(settingsState).isSoundEnabled();
            // The listener lives in a remembered slot and is rebuilt only when changed(component)
            // is true or the slot still holds the empty marker on first composition, so it
            // captures the current component while recompositions caused by state changes reuse
            // the same instance.
            $composer2.startReplaceableGroup(1157296644);
            boolean invalid$iv = $composer2.changed(component);
            Object it$iv = $composer2.rememberedValue();
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                final class ToggleOneListener extends Lambda implements Function1 {
                    ToggleOneListener() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object checked) {
                        // The generic invoke receives a boxed value; casting and unboxing it into
                        // onCheckedChange throws if the argument is null.
                        onCheckedChange((Boolean) checked);
                        return Unit.INSTANCE;
                    }

                    public final void onCheckedChange(boolean checked) {
                        component.onReset();
                    }
                }
                it$iv = new ToggleOneListener();
                $composer2.updateRememberedValue(it$iv);
            }
            $composer2.endReplaceableGroup();
            // Rows with a subtitle pass it as the fourth argument; rows four and six pass null
            // there and use a different last argument.
            SwitchRow.switchRow(optionOneTitle, isToggleOne, false, optionOneSubtitle, (Function1) it$iv, $composer2, 0, 4);
            Modifier modifier$iv2 = compose.Bridge.padding(this_$iv19, compose.Bridge.dp(16), compose.Bridge.dp(4));
            // A divider separates consecutive rows of the same section; none follows the last row
            // of a section.
            compose.Bridge.Divider(modifier$iv2, 0L, 0.0f, 0.0f, $composer2, 0, 14);
            String optionTwoTitle = LocalizationKt.localize(keyRegistry.getOptionTwoTitle(), new Object[0], $composer2, 72);
            String optionTwoSubtitle = LocalizationKt.localize(keyRegistry.getOptionTwoSubtitle(), new Object[0], $composer2, 72);
            boolean isToggleTwo = unwrapState(settingsState).isAnalyticsEnabled();
            $composer2.startReplaceableGroup(1157296644);
            boolean invalid$iv2 = $composer2.changed(component);
            Object it$iv2 = $composer2.rememberedValue();
            // Same remember pattern as the first row; each row has its own group and slot, so the
            // seven listeners are cached independently.
            if (invalid$iv2 || it$iv2 == Composer.Companion.getEmpty()) {
                final class ToggleTwoListener extends Lambda implements Function1 {
                    ToggleTwoListener() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object checked) {
                        onCheckedChange((Boolean) checked);
                        return Unit.INSTANCE;
                    }

                    public final void onCheckedChange(boolean checked) {
                        component.onClose();
                    }
                }
                it$iv2 = new ToggleTwoListener();
                $composer2.updateRememberedValue(it$iv2);
            }
            $composer2.endReplaceableGroup();
            SwitchRow.switchRow(optionTwoTitle, isToggleTwo, false, optionTwoSubtitle, (Function1) it$iv2, $composer2, 0, 4);
            Modifier modifier$iv3 = compose.Bridge.padding(this_$iv19, compose.Bridge.dp(16), compose.Bridge.dp(4));
            compose.Bridge.Divider(modifier$iv3, 0L, 0.0f, 0.0f, $composer2, 0, 14);
            String optionThreeTitle = LocalizationKt.localize(keyRegistry.getOptionThreeTitle(), new Object[0], $composer2, 72);
            String optionThreeSubtitle = LocalizationKt.localize(keyRegistry.getOptionThreeSubtitle(), new Object[0], $composer2, 72);
            // As with the other rows, this value reflects only the latest published ServerConfig.
            boolean isToggleThree = unwrapState(settingsState).isNotificationsEnabled();
            $composer2.startReplaceableGroup(1157296644);
            boolean invalid$iv3 = $composer2.changed(component);
            Object it$iv3 = $composer2.rememberedValue();
            if (invalid$iv3 || it$iv3 == Composer.Companion.getEmpty()) {
                final class ToggleThreeListener extends Lambda implements Function1 {
                    ToggleThreeListener() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object checked) {
                        onCheckedChange((Boolean) checked);
                        return Unit.INSTANCE;
                    }

                    public final void onCheckedChange(boolean checked) {
                        component.onPrimaryAction();
                    }
                }
                it$iv3 = new ToggleThreeListener();
                $composer2.updateRememberedValue(it$iv3);
            }
            $composer2.endReplaceableGroup();
            SwitchRow.switchRow(optionThreeTitle, isToggleThree, false, optionThreeSubtitle, (Function1) it$iv3, $composer2, 0, 4);
            Modifier modifier$iv4 = compose.Bridge.padding(this_$iv19, compose.Bridge.dp(16), compose.Bridge.dp(4));
            compose.Bridge.Divider(modifier$iv4, 0L, 0.0f, 0.0f, $composer2, 0, 14);
            String optionFourTitle = LocalizationKt.localize(keyRegistry.getOptionFourTitle(), new Object[0], $composer2, 72);
            // Row four has no subtitle, so only its title key is localized.
            boolean isToggleFour = unwrapState(settingsState).isDarkModeEnabled();
            $composer2.startReplaceableGroup(1157296644);
            boolean invalid$iv4 = $composer2.changed(component);
            Object it$iv4 = $composer2.rememberedValue();
            if (invalid$iv4 || it$iv4 == Composer.Companion.getEmpty()) {
                final class ToggleFourListener extends Lambda implements Function1 {
                    ToggleFourListener() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object checked) {
                        onCheckedChange((Boolean) checked);
                        return Unit.INSTANCE;
                    }

                    public final void onCheckedChange(boolean checked) {
                        component.onSecondaryAction();
                    }
                }
                it$iv4 = new ToggleFourListener();
                $composer2.updateRememberedValue(it$iv4);
            }
            $composer2.endReplaceableGroup();
            SwitchRow.switchRow(optionFourTitle, isToggleFour, false, null, (Function1) it$iv4, $composer2, 0, 12);
            // Full-width coloured strip separating the two sections
            Modifier modifier$iv5 = compose.Bridge.height(SizeKt.fillMaxWidth(compose.Bridge.padding(this_$iv19, 0.0f, compose.Bridge.dp(4), 0.0f, 0.0f), 1.0f), compose.Bridge.dp(16));
            // The strip has a top inset of 4, spans the full width, is 16 tall and is filled with
            // AppColors.getSurface() in a rectangle.
            SpacerKt.Spacer(compose.Bridge.background(modifier$iv5, AppColors.getSurface(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), $composer2, 0);
            // The second section header is padded the same way as the first.
            HeaderKt.Header(LocalizationKt.localize(keyRegistry.getSectionHeader(), new Object[0], $composer2, 72), compose.Bridge.padding(this_$iv19, compose.Bridge.dp(16), compose.Bridge.dp(16), compose.Bridge.dp(16), compose.Bridge.dp(4)), 0L, null, 0L, $composer2, 0, 28);
            String optionFiveTitle = LocalizationKt.localize(keyRegistry.getOptionFiveTitle(), new Object[0], $composer2, 72);
            String optionFiveSubtitle = LocalizationKt.localize(keyRegistry.getOptionFiveSubtitle(), new Object[0], $composer2, 72);
            boolean isToggleFive = unwrapState(settingsState).isAutoLockEnabled();
            $composer2.startReplaceableGroup(1157296644);
            boolean invalid$iv5 = $composer2.changed(component);
            Object it$iv5 = $composer2.rememberedValue();
            if (invalid$iv5 || it$iv5 == Composer.Companion.getEmpty()) {
                final class ToggleFiveListener extends Lambda implements Function1 {
                    ToggleFiveListener() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object checked) {
                        onCheckedChange((Boolean) checked);
                        return Unit.INSTANCE;
                    }

                    public final void onCheckedChange(boolean checked) {
                        component.onConfirm();
                    }
                }
                it$iv5 = new ToggleFiveListener();
                $composer2.updateRememberedValue(it$iv5);
            }
            $composer2.endReplaceableGroup();
            // Same remember pattern as the rows above, keyed on component.
            SwitchRow.switchRow(optionFiveTitle, isToggleFive, false, optionFiveSubtitle, (Function1) it$iv5, $composer2, 0, 4);
            Modifier modifier$iv6 = compose.Bridge.padding(this_$iv19, compose.Bridge.dp(16), compose.Bridge.dp(4));
            compose.Bridge.Divider(modifier$iv6, 0L, 0.0f, 0.0f, $composer2, 0, 14);
            String optionSixTitle = LocalizationKt.localize(keyRegistry.getOptionSixTitle(), new Object[0], $composer2, 72);
            boolean isToggleSix = unwrapState(settingsState).isVibrationEnabled();
            $composer2.startReplaceableGroup(1157296644);
            boolean invalid$iv6 = $composer2.changed(component);
            Object it$iv6 = $composer2.rememberedValue();
            if (invalid$iv6 || it$iv6 == Composer.Companion.getEmpty()) {
                final class ToggleSixListener extends Lambda implements Function1 {
                    ToggleSixListener() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object checked) {
                        onCheckedChange((Boolean) checked);
                        return Unit.INSTANCE;
                    }

                    public final void onCheckedChange(boolean checked) {
                        component.onSave();
                    }
                }
                it$iv6 = new ToggleSixListener();
                $composer2.updateRememberedValue(it$iv6);
            }
            $composer2.endReplaceableGroup();
            // Row six, like row four, has no subtitle.
            SwitchRow.switchRow(optionSixTitle, isToggleSix, false, null, (Function1) it$iv6, $composer2, 0, 12);
            Modifier modifier$iv7 = compose.Bridge.padding(this_$iv19, compose.Bridge.dp(16), compose.Bridge.dp(4));
            compose.Bridge.Divider(modifier$iv7, 0L, 0.0f, 0.0f, $composer2, 0, 14);
            String optionSevenTitle = LocalizationKt.localize(keyRegistry.getOptionSevenTitle(), new Object[0], $composer2, 72);
            String optionSevenSubtitle = LocalizationKt.localize(keyRegistry.getOptionSevenSubtitle(), new Object[0], $composer2, 72);
            boolean isToggleSeven = unwrapState(settingsState).isBiometricEnabled();
            $composer2.startReplaceableGroup(1157296644);
            boolean invalid$iv7 = $composer2.changed(component);
            Object it$iv7 = $composer2.rememberedValue();
            if (invalid$iv7 || it$iv7 == Composer.Companion.getEmpty()) {
                final class ToggleSevenListener extends Lambda implements Function1 {
                    ToggleSevenListener() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object checked) {
                        onCheckedChange((Boolean) checked);
                        return Unit.INSTANCE;
                    }

                    public final void onCheckedChange(boolean checked) {
                        component.onOpenSettings();
                    }
                }
                it$iv7 = new ToggleSevenListener();
                $composer2.updateRememberedValue(it$iv7);
            }
            $composer2.endReplaceableGroup();
            // Last row of the list; no divider follows it before the inner column closes.
            SwitchRow.switchRow(optionSevenTitle, isToggleSeven, false, optionSevenSubtitle, (Function1) it$iv7, $composer2, 0, 4);
            // These four closes mirror the inner column's opens in reverse: its content group, its
            // node, its layout group and its column group; dropping or reordering one would leave
            // the composer's groups unbalanced.
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            // Coloured strip that takes the remaining height below the list
            Modifier modifier$iv9 = SizeKt.fillMaxWidth(this_$iv23.weight(compose.Bridge.padding(this_$iv19, 0.0f, compose.Bridge.dp(4), 0.0f, 0.0f), 1.0f, true), 1.0f);
            // Weight 1 with fill true gives this strip whatever height the outer column has left
            // after measuring the inner column; when the list already fills the screen the strip
            // may get no height.
            SpacerKt.Spacer(compose.Bridge.background(modifier$iv9, AppColors.getSurface(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), $composer2, 0);
            // Closes the outer column in the same reverse order: content group, node, layout
            // group, column group.
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the previously emitted UI and the remembered listeners untouched.
            $composer2.skipToGroupEnd();
        }
        // A restart callback is registered only when endRestartGroup returns a scope.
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
                    // $changed | 1 adds the force flag so the restarted call runs its body;
                    // component is the one captured by the original call.
                    SystemSettingsScreenKt.SystemSettingsScreen(component, $composer4, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            scopeUpdateScope$composer.updateScope(new RecomposeLambda());
        }
    }

    /**
     * Returns the current ServerConfig; calling it during composition records the read on the
     * State, which is what ties recomposition to state changes.
     */
    private static final ServerConfig unwrapState(State<ServerConfig> state) {
        return state.getValue();
    }
}
