/*
 * Builds the print options bottom sheet in Compose. PrintOptions opens a titled bottom sheet,
 * whose title comes from TitleProvider and whose body is TitledSheetContent for the given
 * component. That body subscribes to the component's options and busy values, shows the option
 * list through ShareOptions with a divider under it, and then lays out a padded white column of
 * buttons. The column has a bank button, shown only while busy is true, and a print button that is
 * always shown. Both buttons call selectOption on the component with a fixed PrintMode.
 * PrintOptionsUpdate lets Compose rerun PrintOptions with the same component when its scope is
 * invalidated.
 */
package printoptions;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.BackgroundKt;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;

import kotlin.Unit;

import share.options.ShareOptionsView;

import app.payment.sheet.TitledBottomSheetKt;

import com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt;

import androidx.compose.ui.graphics.Color;

public final class PrintOptionsSheet {

    public static final void PrintOptions(ShareOptionsView shareOptionsView, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(shareOptionsView, "component");
        Composer startedComposer = composer.startRestartGroup(269351146);
        int dirty;
        // Bits 14 hold the component's change state. If the caller gave none, the composer is
        // asked: a changed component sets 4 and an unchanged one sets 2. For example, changed = 0
        // with the same component gives dirty = 2.
        if ((changed & 14) == 0) {
            dirty = (startedComposer.changed(shareOptionsView) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body is skipped only when the component is known to be unchanged (dirty & 11 == 2)
        // and the composer allows skipping. Either condition failing makes it run.
        if ((dirty & 11) != 2 || !startedComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(269351146, dirty, -1, "by.altavia.smartx.android.ui.common.print.options.PrintOptions (PrintOptions.kt:19)");
            }
            // The body lambda is remembered under its key, so recompositions reuse it while it
            // captures the current component.
            TitledBottomSheetKt.titledBottomSheet(shareOptionsView, TitleProvider.INSTANCE, 0L, null, null, (Function3) ComposableLambdaKt.composableLambda(startedComposer, 61777410, true, new TitledSheetContent(shareOptionsView)), startedComposer, (dirty & 14) | 196608, 28);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in this group can trigger a rerun. Only
        // otherwise is the restart callback registered.
        ScopeUpdateScope updateScope = startedComposer.endRestartGroup();
        if (updateScope != null) {
            // The original changed value is captured, not dirty, so a rerun starts the change
            // checks fresh.
            updateScope.updateScope(new PrintOptionsUpdate(shareOptionsView, changed));
        }
    }

    /**
     * The body of the titled bottom sheet. Every startReplaceableGroup call below has a matching
     * end in the same order, and any early exit or added group must keep that pairing or the
     * composer's group stack is corrupted.
     */
    static final class TitledSheetContent extends Lambda implements Function3 {
        final ShareOptionsView $component;

        TitledSheetContent(ShareOptionsView shareOptionsView) {
            super(3);
            this.$component = shareOptionsView;
        }

        public final void show(androidx.compose.foundation.layout.ColumnScope columnScope, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(columnScope, "$this$TitledBottomSheet");
            if ((changed & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(61777410, changed, -1, "by.altavia.smartx.android.ui.common.print.options.PrintOptions.<anonymous> (PrintOptions.kt:20)");
            }
            // Subscribing turns the component's options into Compose State, so a new options value
            // recomposes this body.
            State optionsState = SubscribeAsStateKt.subscribeAsState(this.$component.getOptions(), null, composer, 8, 1);
            composer.startReplaceableGroup(1157296644);
            boolean optionsChanged = composer.changed(optionsState);
            Object optionsProvider = composer.rememberedValue();
            // The provider is rebuilt only when the state object changes or nothing is remembered
            // yet. Otherwise the same function instance is reused, which avoids needless
            // recomposition of ShareOptions.
            if (optionsChanged || optionsProvider == Composer.Companion.getEmpty()) {
                optionsProvider = new OptionsListProvider(optionsState);
                composer.updateRememberedValue(optionsProvider);
            }
            composer.endReplaceableGroup();
            // A new reference to the component's selection handler is made on each run. It
            // forwards a chosen PrintMode to selectOption.
            ShareOptionsKt.ShareOptions((Function0) optionsProvider, new PrinterOptionRef(this.$component), composer, 0);
            compose.Bridge.Divider(null, 0L, 0.0f, 0.0f, composer, 0, 15);
            Modifier backgroundModifier = compose.Bridge.background(Modifier.Companion, compose.Bridge.colorWhite(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            // This padding of 16 is used for the column's inner padding and again for the gap
            // under the bank button.
            float padding = 16;
            Modifier paddedModifier = compose.Bridge.padding(backgroundModifier, compose.Bridge.dp(padding));
            ShareOptionsView shareOptionsView = this.$component;
            composer.startReplaceableGroup(-483455358);
            // The column stacks its children from the top and aligns them to the start edge.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            androidx.compose.ui.unit.LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 nodeFactory = nodeCompanion.getConstructor();
            Function3 skippableContent = LayoutKt.materializerOf(paddedModifier);
            // invalidApplier throws if the composer's applier is not an Applier, so the layout
            // node is never built on a wrong target.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A new node is created only while inserting; during recomposition the existing node
            // is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Reuse stays disabled while the node's measure policy, density, layout direction and
            // view configuration are set, and is enabled again right after.
            composer.disableReusing();
            Composer updater = compose.Bridge.updaterConstructor(composer);
            compose.Bridge.updaterSet(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            compose.Bridge.updaterSet(updater, density, nodeCompanion.getSetDensity());
            compose.Bridge.updaterSet(updater, layoutDirection, nodeCompanion.getSetLayoutDirection());
            compose.Bridge.updaterSet(updater, viewConfiguration, nodeCompanion.getSetViewConfiguration());
            composer.enableReusing();
            // Applies the padded white modifier to the node before its children are emitted.
            skippableContent.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScopeInstance = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // The busy value is read from its own subscription, so changes in busy recompose only
            // what reads it.
            State busyState = SubscribeAsStateKt.subscribeAsState(shareOptionsView.getBusy(), null, composer, 8, 1);
            composer.startReplaceableGroup(1403107920);
            // The bank button appears only while busy is true. Its group is still opened and
            // closed when busy is false, which keeps the group structure the same in both cases.
            if (((Boolean) busyState.getValue()).booleanValue()) {
                Modifier.Companion companion = Modifier.Companion;
                // Full width, a 16 dp bottom gap, and a minimum height of 44 dp. A minimum width
                // of NaN leaves the width unconstrained.
                Modifier bankButtonModifier = compose.Bridge.defaultMinSize(SizeKt.fillMaxWidth(compose.Bridge.padding(companion, 0.0f, 0.0f, 0.0f, compose.Bridge.dp(padding)), 1.0f), Float.NaN, compose.Bridge.dp(44));
                composer.startReplaceableGroup(1157296644);
                boolean bankChanged = composer.changed(shareOptionsView);
                Object bankAction = composer.rememberedValue();
                // The click action is remembered against the component and rebuilt only when the
                // component changes.
                if (bankChanged || bankAction == Composer.Companion.getEmpty()) {
                    bankAction = new SelectBankAction(shareOptionsView);
                    composer.updateRememberedValue(bankAction);
                }
                composer.endReplaceableGroup();
                androidx.compose.material.ButtonKt.OutlinedButton((Function0) bankAction, bankButtonModifier, false, null, null, null, null, null, null, PrintOptionsComposables.INSTANCE.getOutlinedButtonContent(), composer, 805306416, 508);
            }
            composer.endReplaceableGroup();
            // The print button is full width with a 44 dp minimum height and no extra padding,
            // since it is the last child.
            Modifier printButtonModifier = compose.Bridge.defaultMinSize(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), Float.NaN, compose.Bridge.dp(44));
            composer.startReplaceableGroup(1157296644);
            boolean printChanged = composer.changed(shareOptionsView);
            Object printAction = composer.rememberedValue();
            if (printChanged || printAction == Composer.Companion.getEmpty()) {
                printAction = new SelectPrintAction(shareOptionsView);
                composer.updateRememberedValue(printAction);
            }
            composer.endReplaceableGroup();
            androidx.compose.material.ButtonKt.Button((Function0) printAction, printButtonModifier, false, null, null, null, null, null, null, PrintOptionsComposables.INSTANCE.getButtonContent(), composer, 805306416, 508);
            // Closes the column content group, the node, then the two layout groups, in reverse of
            // their opening order.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object columnScope, Object composer, Object changed) {
            show((androidx.compose.foundation.layout.ColumnScope) columnScope, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * A restart callback that reruns PrintOptions with the captured component and change flags.
     */
    static final class PrintOptionsUpdate extends Lambda implements Function2 {
        final ShareOptionsView $component;
        final int $$changed;

        PrintOptionsUpdate(ShareOptionsView shareOptionsView, int changed) {
            super(2);
            this.$component = shareOptionsView;
            this.$$changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            show((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void show(Composer composer, int changed) {
            // Setting bit 1 forces the rerun to recompose instead of skipping. updateChangedFlags
            // then adjusts the flags for a restart.
            PrintOptionsSheet.PrintOptions(this.$component, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        }
    }
}
