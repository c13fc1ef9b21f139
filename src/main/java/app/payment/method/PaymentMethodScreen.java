/*
 * Builds the payment-method screen with Jetpack Compose. showScreen subscribes to four list values
 * of PaymentMethodsComponent and lays out a Box whose Column holds a LazyColumn and a background
 * filler; a titled bottom sheet and a settings screen are then added to the same Box, above the
 * column. LazyColumnContent fills the list with two sections, each a sticky header plus one row
 * per entry rendered by PaymentMethodItemContent or PaymentOptionItemContent. Those rows call
 * showRowEntry, which draws a checkbox, a title and an optional action button. TitleContent and
 * SheetContent supply the sheet's title-bar button and body, while ScreenRecomposer and
 * RowRecomposer let the runtime re-run showScreen and showRow with the same arguments when their
 * scopes are invalidated.
 */
package app.payment.method;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material.CheckboxColors;
import androidx.compose.material.CheckboxDefaults;
import androidx.compose.material.CheckboxKt;
import androidx.compose.material.IconButtonKt;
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

import app.payment.methods.PaymentMethodsComponent;
import brarimex.BrarimexSettingsScreenKt;
import app.payment.sheet.TitledBottomSheetKt;
import app.theme.AppColors;
import app.ui.common.VerticalDividerKt;
import com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import androidx.compose.foundation.lazy.LazyListScope.DefaultImpls;

import settings.pelnelin.PelneLinScreenKt;

public final class PaymentMethodScreen {
    /**
     * Entry composable. The component is its only parameter, so only bits 14 of the flags matter;
     * a caller passing 0 leaves it to the composer to decide whether the component changed.
     */
    public static final void showScreen(final PaymentMethodsComponent component, Composer composer, final int changed) {
        // $dirty starts as the caller's flags and gains 4 (changed) or 2 (unchanged) for the
        // component when the caller left that slot open; ScreenRecomposer later replays the
        // original changed, not $dirty.
        int $dirty = changed;
        Intrinsics.checkNotNullParameter(component, "component");
        Composer $composer = composer.startRestartGroup(1254109716);
        if ((changed & 14) == 0) {
            $dirty = ($composer.changed(component) ? 4 : 2) | changed;
        }
        // Mask 11 covers bit 0 (forced recomposition) and the component slot; a result of 2 means
        // the component is unchanged and nothing forces a rerun, so a skipping composer bypasses
        // the whole body.
        if (!(($dirty & 11) == 2 && $composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1254109716, $dirty, -1, "by.altavia.smartx.android.ui.main.payment.method.PaymentMethodScreen (PaymentMethodScreen.kt:33)");
            }
            // The State named primaryMethods is fed by getSecondaryMethods() and secondaryMethods_
            // by getPrimaryMethods(). LazyColumnContent reads secondaryMethods_ as the rows of the
            // first section and primaryMethods as that section's checked set.
            State primaryMethods = SubscribeAsStateKt.subscribeAsState(component.getSecondaryMethods(), null, $composer, 8, 1);
            State secondaryMethods_ = SubscribeAsStateKt.subscribeAsState(component.getPrimaryMethods(), null, $composer, 8, 1);
            // These two pair up the same way for the second section: extraMethods gives the rows
            // and regularMethods the checked set.
            State regularMethods = SubscribeAsStateKt.subscribeAsState(component.getRegularMethods(), null, $composer, 8, 1);
            State extraMethods = SubscribeAsStateKt.subscribeAsState(component.getExtraMethods(), null, $composer, 8, 1);
            // Box layout written out by hand. Every start group and node call here must keep its
            // matching end call after the settings screen, in reverse order, or the slot table
            // falls out of step.
            $composer.startReplaceableGroup(733328855);
            Modifier.Companion $this$_iv = Modifier.Companion;
            Alignment.Companion contentAlignment = Alignment.Companion;
            Alignment alignment = contentAlignment.getTopStart();
            // Top-start alignment with propagateMinConstraints false, so children keep their own
            // sizes.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals
            // and set on the node below, so the box follows the surrounding UI's settings.
            Density density = (Density) $composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion this_$iv = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = this_$iv.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf($this$_iv);
            // Layout nodes can only be emitted under an Applier; otherwise the runtime reports an
            // invalid applier.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // On first composition the node is created from the factory; on later passes the
            // existing node is reused and only the properties set below are updated.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            $composer.disableReusing();
            Composer composerA = compose.Bridge.updaterConstructor($composer);
            compose.Bridge.updaterSet(composerA, measurePolicy, this_$iv.getSetMeasurePolicy());
            compose.Bridge.updaterSet(composerA, density, this_$iv.getSetDensity());
            compose.Bridge.updaterSet(composerA, layoutDirection, this_$iv.getSetLayoutDirection());
            compose.Bridge.updaterSet(composerA, viewConfiguration, this_$iv.getSetViewConfiguration());
            $composer.enableReusing();
            materializerOf.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            BoxScopeInstance $this$_iv2 = BoxScopeInstance.INSTANCE;
            // The column fills the whole box and holds the list and the filler until its node is
            // closed.
            Modifier this_$iv2 = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            $composer.startReplaceableGroup(-483455358);
            // Children stack from the top and align to the start edge.
            MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), contentAlignment.getStart(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            Density density2 = (Density) $composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection2 = (LayoutDirection) $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration2 = (ViewConfiguration) $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion this_$iv3 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory2 = this_$iv3.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt.materializerOf(this_$iv2);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory2);
            } else {
                $composer.useNode();
            }
            $composer.disableReusing();
            Composer composerA2 = compose.Bridge.updaterConstructor($composer);
            compose.Bridge.updaterSet(composerA2, measurePolicy2, this_$iv3.getSetMeasurePolicy());
            compose.Bridge.updaterSet(composerA2, density2, this_$iv3.getSetDensity());
            compose.Bridge.updaterSet(composerA2, layoutDirection2, this_$iv3.getSetLayoutDirection());
            compose.Bridge.updaterSet(composerA2, viewConfiguration2, this_$iv3.getSetViewConfiguration());
            $composer.enableReusing();
            materializerOf2.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // A change in any of these five keys rebuilds the list content lambda; otherwise the
            // remembered instance is reused.
            Object[] keys = {secondaryMethods_, primaryMethods, component, extraMethods, regularMethods};
            $composer.startReplaceableGroup(-568225417);
            boolean changed2 = false;
            // The loop bound of 5 must match the length of keys.
            for (int index = 0; index < 5; index++) {
                changed2 |= $composer.changed(keys[index]);
            }
            Object value$iv = $composer.rememberedValue();
            if (changed2 || value$iv == Composer.Companion.getEmpty()) {
                // $dirty is handed along as flagsCopy.
                value$iv = new LazyColumnContent(primaryMethods, secondaryMethods_, component, extraMethods, regularMethods, $dirty);
                $composer.updateRememberedValue(value$iv);
            }
            $composer.endReplaceableGroup();
            // With no modifier, the LazyColumn takes only the height its items need within the
            // column.
            compose.Bridge.LazyColumn(null, null, null, false, null, null, null, false, (Function1) value$iv, $composer, 0, 255);
            // A weighted filler with fill set to true takes whatever height the list leaves, full
            // width, and paints it with the app background colour on a rectangle.
            SpacerKt.Spacer(compose.Bridge.background(columnScope.weight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 1.0f, true), AppColors.getBackgroundColor(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), $composer, 0);
            // Closes the column's groups and node. The next two calls are children of the box
            // after the column, so they are drawn above it.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            // Bottom sheet driven by component.getProgress(): the title string comes from
            // PaymentScreenTitleProvider, the title-bar button from TitleContent and the body from
            // SheetContent, each wrapped as a composable lambda with a fixed key.
            TitledBottomSheetKt.TitledBottomSheet(component.getProgress(), PaymentScreenTitleProvider.INSTANCE, 0L, null, (Function2) ComposableLambdaKt.composableLambda($composer, -1253277675, true, new TitleContent(component)), (Function3) ComposableLambdaKt.composableLambda($composer, -1497479578, true, new SheetContent(component)), $composer, 221184, 12);
            // Settings screen fed by the component's payment step, layered above the sheet.
            BrarimexSettingsScreenKt.BrarimexSettingsScreen(component.getPaymentStep(), $composer, 0);
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        // A non-null scope means this call can be restarted on its own; ScreenRecomposer replays
        // it with the same component and the original flags.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScreenRecomposer(component, changed));
        }
    }

    /**
     * List DSL block built by showScreen. It reads the four States when it runs, and each
     * section's item count is the size of its list at that moment.
     */
    public static final class LazyColumnContent extends Lambda implements Function1 {
        final State primaryMethods;
        final State secondaryMethods;
        final PaymentMethodsComponent component;
        final State extraMethods;
        final State regularMethods;
        /**
         * Copy of showScreen's $dirty flags, passed on to each item content object.
         */
        final int flagsCopy;

        LazyColumnContent(State primaryMethods, State secondaryMethods, PaymentMethodsComponent component, State extraMethods, State regularMethods, int flagsCopy) {
            super(1);
            this.primaryMethods = primaryMethods;
            this.secondaryMethods = secondaryMethods;
            this.component = component;
            this.extraMethods = extraMethods;
            this.regularMethods = regularMethods;
            this.flagsCopy = flagsCopy;
        }

        @Override
        public Object invoke(Object lazyListScope) {
            render((LazyListScope) lazyListScope);
            return Unit.INSTANCE;
        }

        /**
         * Builds, in order, a sticky header, one row per first-section entry, a single divider
         * item, a second sticky header and one row per second-section entry. For example, with 3
         * and 2 entries the list holds 3 + 2 rows, 2 headers and 1 divider, which is 8 items.
         */
        public final void render(LazyListScope $this$LazyColumn) {
            Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
            PaymentMethodComposables composables = PaymentMethodComposables.INSTANCE;
            compose.Bridge.stickyHeader($this$LazyColumn, null, null, composables.getPaymentMethodHeader());
            // First-section rows come from the State stored as secondaryMethods, which showScreen
            // fills from getPrimaryMethods(). The list object read here is the one every row of
            // this pass indexes into.
            List primaryMethodEntries = (List) secondaryMethods.getValue();
            PaymentMethodsComponent componentRef = component;
            int flagsRef = flagsCopy;
            State methodsStateRef = primaryMethods;
            // The item count, the content type source and the row renderer all share
            // primaryMethodEntries, so index lookups stay in range; each row's checked flag is
            // judged against the State stored as primaryMethods.
            $this$LazyColumn.items(primaryMethodEntries.size(), null, new PaymentMethodKeyLambda(primaryMethodEntries), (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new PaymentMethodItemContent(primaryMethodEntries, componentRef, flagsRef, methodsStateRef)));
            // Single separator item between the two sections.
            $this$LazyColumn.item(null, null, composables.getDivider());
            compose.Bridge.stickyHeader($this$LazyColumn, null, null, composables.getSectionHeader());
            // Second section: rows come from extraMethods and each checked flag from
            // regularMethods.
            List methodOptionEntries = (List) extraMethods.getValue();
            PaymentMethodsComponent optionComponentRef = component;
            int optionFlagsRef = flagsCopy;
            State optionsStateRef = regularMethods;
            $this$LazyColumn.items(methodOptionEntries.size(), null, new PaymentOptionKeyLambda(methodOptionEntries), (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new PaymentOptionItemContent(methodOptionEntries, optionComponentRef, optionFlagsRef, optionsStateRef)));
        }
    }

    /**
     * Title-bar slot for the bottom sheet: an icon button, filling the bar's height, that closes
     * the component's navigation.
     */
    public static final class TitleContent extends Lambda implements Function2 {
        final PaymentMethodsComponent component;

        TitleContent(PaymentMethodsComponent component) {
            super(2);
            this.component = component;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            render((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void render(Composer composer, int changed) {
            // Mask 11 covers the force bit and this lambda's first slot; 2 means nothing changed
            // and nothing forces a rerun, so a skipping composer leaves the button as is.
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1253277675, changed, -1, "by.altavia.smartx.android.ui.main.payment.method.PaymentMethodScreen.<anonymous>.<anonymous> (PaymentMethodScreen.kt:110)");
            }
            Modifier modifier = SizeKt.fillMaxHeight(Modifier.Companion, 1.0f);
            PaymentMethodsComponent componentRef = component;
            // The close callback is remembered per component, so IconButton keeps the same
            // instance until the component changes.
            composer.startReplaceableGroup(1157296644);
            boolean changed2 = composer.changed(componentRef);
            Object value$iv = composer.rememberedValue();
            if (changed2 || value$iv == Composer.Companion.getEmpty()) {
                value$iv = new PaymentSheetCloseAction(componentRef);
                composer.updateRememberedValue(value$iv);
            }
            composer.endReplaceableGroup();
            // The button's content is the refresh icon composable from PaymentMethodComposables,
            // while a click runs PaymentSheetCloseAction.
            IconButtonKt.IconButton((Function0) value$iv, modifier, false, null, PaymentMethodComposables.INSTANCE.getRefreshIcon(), composer, 24624, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Body slot for the bottom sheet. It receives the sheet's ColumnScope and shows PelneLinScreen
     * bound to the component's navigation, the same navigation the title-bar button closes.
     */
    public static final class SheetContent extends Lambda implements Function3 {
        final PaymentMethodsComponent component;

        SheetContent(PaymentMethodsComponent component) {
            super(3);
            this.component = component;
        }

        @Override
        public Object invoke(Object titledBottomSheetScope, Object composer, Object changed) {
            render((androidx.compose.foundation.layout.ColumnScope) titledBottomSheetScope, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void render(androidx.compose.foundation.layout.ColumnScope $this$TitledBottomSheet, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter($this$TitledBottomSheet, "$this$TitledBottomSheet");
            // 81 and 16 are the runtime's skip test for a scoped content lambda; when they match
            // and the composer is skipping, the body is not re-run.
            if ((changed & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1497479578, changed, -1, "by.altavia.smartx.android.ui.main.payment.method.PaymentMethodScreen.<anonymous>.<anonymous> (PaymentMethodScreen.kt:121)");
            }
            PelneLinScreenKt.PelneLinScreen(component.getNavigation(), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Restart lambda registered by showScreen. OR-ing in 1 sets the force bit, and
     * updateChangedFlags adapts the stored flags for a restart, so the replay recomposes even
     * though the same component is passed.
     */
    public static final class ScreenRecomposer extends Lambda implements Function2 {
        final PaymentMethodsComponent component;
        final int changed;

        ScreenRecomposer(PaymentMethodsComponent component, int changed) {
            super(2);
            this.component = component;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            render((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void render(Composer composer, int changed) {
            PaymentMethodScreen.showScreen(component, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        }
    }

    /**
     * Public entry used by both item content classes and by RowRecomposer; it only forwards to the
     * private showRow.
     */
    public static final void showRowEntry(String title, boolean checked, Function0 onClick, Function0 onAction, Composer composer, int changed, int defaults) {
        showRow(title, checked, onClick, onAction, composer, changed, defaults);
    }

    /**
     * Restart lambda for showRow. It keeps the caller's original flags and defaults together with
     * the action as resolved by showRow, so a restart passes null when bit 8 of defaults was set.
     */
    public static final class RowRecomposer extends Lambda implements Function2 {
        final String title;
        final boolean checked;
        final Function0<Unit> onClick;
        final Function0<Unit> action;
        final int changed;
        final int defaults;

        RowRecomposer(String title, boolean checked, Function0<Unit> onClick, Function0<Unit> action, int changed, int defaults) {
            super(2);
            this.title = title;
            this.checked = checked;
            this.onClick = onClick;
            this.action = action;
            this.changed = changed;
            this.defaults = defaults;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            render((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void render(Composer composer, int changed) {
            PaymentMethodScreen.showRowEntry(title, checked, onClick, action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults);
        }
    }

    /**
     * Bits 1, 2, 4 and 8 of defaults mark title, checked, onClick and action as defaulted. A
     * defaulted slot is set to the static pattern (6, 48, 384 or 3072) instead of being compared.
     */
    private static final void showRow(final String title, final boolean checked, final Function0<Unit> onClick, Function0<Unit> action, Composer composer, int changed, int defaults) {
        int $changed = changed;
        Composer $composer = composer.startRestartGroup(-861865724);
        if ((defaults & 1) != 0) {
            $changed |= 6;
        } else if (($changed & 14) == 0) {
            // Example: a first call with flags 0 gets 4 for a changed title and 2 for an unchanged
            // one.
            $changed |= $composer.changed(title) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            $changed |= 48;
        } else if (($changed & 112) == 0) {
            $changed |= $composer.changed(checked) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            $changed |= 384;
        } else if (($changed & 896) == 0) {
            // Callbacks are compared by instance through changedInstance, not by equals.
            $changed |= $composer.changedInstance(onClick) ? 256 : 128;
        }
        Function0<Unit> function0 = action;
        if ((defaults & 8) != 0) {
            $changed |= 3072;
        } else if (($changed & 7168) == 0) {
            $changed |= $composer.changedInstance(action) ? 2048 : 1024;
        }
        // 1170 is the value with all four slots reading unchanged and the force bit clear; only
        // then, with the composer skipping, is the row left as drawn. Example: onClick rebuilt
        // after a component change sets 256 instead of 128, which leaves bit 128 clear, so the
        // masked value no longer equals 1170 and the row recomposes.
        if (!(($changed & 5851) == 1170 && $composer.getSkipping())) {
            // A defaulted action becomes null, which hides the trailing divider and button.
            function0 = (defaults & 8) != 0 ? null : action;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-861865724, $changed, -1, "by.altavia.smartx.android.ui.main.payment.method.PaymentMethodRow (PaymentMethodScreen.kt:129)");
            }
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            Modifier.Companion $this$_iv = Modifier.Companion;
            // The whole row is clickable and runs onClick. heightIn sets a 44 dp minimum and NaN
            // as the upper bound leaves it unspecified; IntrinsicSize.Min lets the vertical
            // divider stretch to the row's height.
            Modifier modifier = IntrinsicKt.height(compose.Bridge.heightIn(compose.Bridge.clickable($this$_iv, true, null, null, onClick), compose.Bridge.dp(44), Float.NaN), IntrinsicSize.Min);
            $composer.startReplaceableGroup(693286680);
            // Children run from the start edge and are centred vertically.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, $composer, 48);
            $composer.startReplaceableGroup(-1323940314);
            Density density = (Density) $composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion this_$iv = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = this_$iv.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(modifier);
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
            Composer composerA = compose.Bridge.updaterConstructor($composer);
            compose.Bridge.updaterSet(composerA, measurePolicy, this_$iv.getSetMeasurePolicy());
            compose.Bridge.updaterSet(composerA, density, this_$iv.getSetDensity());
            compose.Bridge.updaterSet(composerA, layoutDirection, this_$iv.getSetLayoutDirection());
            compose.Bridge.updaterSet(composerA, viewConfiguration, this_$iv.getSetViewConfiguration());
            $composer.enableReusing();
            materializerOf.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            RowScopeInstance $this$_iv2 = RowScopeInstance.INSTANCE;
            // The checked colour is the theme's primary colour; the other colours keep the
            // checkbox defaults.
            CheckboxColors colors = compose.Bridge.checkboxColors(CheckboxDefaults.INSTANCE, compose.Bridge.getPrimary(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable)), 0L, 0L, 0L, 0L, $composer, 0, 60);
            Modifier modifier2 = compose.Bridge.padding($this$_iv, compose.Bridge.dp(4), 0.0f);
            // The checkbox callback is remembered per onClick, so a new instance is made only when
            // onClick changes.
            $composer.startReplaceableGroup(1157296644);
            boolean changed2 = $composer.changed(onClick);
            Object value$iv = $composer.rememberedValue();
            if (changed2 || value$iv == Composer.Companion.getEmpty()) {
                value$iv = new CheckedChangeConsumer(onClick);
                $composer.updateRememberedValue(value$iv);
            }
            $composer.endReplaceableGroup();
            // Shifting by 3 moves checked's slot (bits 4-6) into the first slot (bits 1-3), which
            // Checkbox reads for its own checked parameter; for example, 32 becomes 4, meaning
            // changed. 384 marks the modifier as static.
            CheckboxKt.Checkbox(checked, (Function1) value$iv, modifier2, false, null, colors, $composer, (($changed >> 3) & 14) | 384, 24);
            long titleColor = AppColors.ink(Color.Companion);
            // The title takes the remaining width through weight 1 with fill; ($changed & 14)
            // forwards the title's slot bits as they are.
            compose.Bridge.Text(title, $this$_iv2.weight($this$_iv, 1.0f, true), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, ($changed & 14) | 0, 0, 131064);
            $composer.startReplaceableGroup(1875518257);
            // The divider and settings button appear only when there is an action; the group keeps
            // the slot table aligned whether or not they are emitted.
            if (function0 != null) {
                VerticalDividerKt.VerticalDivider(compose.Bridge.padding($this$_iv, 0.0f, compose.Bridge.dp(12)), 0L, 0.0f, 0.0f, $composer, 6, 14);
                Function2 function02 = PaymentMethodComposables.INSTANCE.getAdditionalSettingsLabel();
                IconButtonKt.IconButton(function0, null, false, null, function02, $composer, 24576, 14);
            }
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Replays with function0, which is null if the action was defaulted, and with the
            // caller's original flags rather than the computed $changed.
            endRestartGroup.updateScope(new RowRecomposer(title, checked, onClick, function0, changed, defaults));
        }
    }

    /**
     * Adapter that gives Checkbox a Boolean callback. It ignores the new checked value and runs
     * onClick, so tapping the box does the same as tapping the row; the box's checked state comes
     * only from the lists the row reads.
     */
    public static final class CheckedChangeConsumer extends Lambda implements Function1 {
        final Function0<Unit> onClick;

        CheckedChangeConsumer(Function0<Unit> onClick) {
            super(1);
            this.onClick = onClick;
        }

        @Override
        public Object invoke(Object obj) {
            onChanged(((Boolean) obj).booleanValue());
            return Unit.INSTANCE;
        }

        public final void onChanged(boolean it) {
            this.onClick.invoke();
        }
    }
}
