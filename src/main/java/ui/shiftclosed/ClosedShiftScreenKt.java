/*
 * Composes the closed-shift screen for a ShiftViewModel as an outer column with two children: one
 * takes all leftover height, and below it a Surface holds a full-width button that calls
 * onOpenShift. A boolean from closedFlow, subscribed as Compose State, picks the first child. When
 * it is true, that child is a scrollable column with the placeholder, the current shift info and
 * the report table; when it is false, it is a box with only the placeholder. The placeholder
 * lambda _b is built once per pass and invoked in either branch, and _c lets the runtime restart
 * the screen on its own.
 */
package ui.shiftclosed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.State;
import compose.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;

import app.db.KeyRegistry;

import app.ui.ext.LocalizationKt;

import by.altavia.smartx.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.common.ImagedPlaceholder;

import reports.ReportListKt;

import shift.ShiftViewModel;

import com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt;

import ui.raltenex.ShiftInfo;

public final class ClosedShiftScreenKt {
    /**
     * Follows Compose's changed-flag encoding: bit 0 forces recomposition, and bits 1 to 3
     * describe the component parameter, where 2 means unchanged and 4 means changed. Every group
     * opened in the body must be closed in reverse order before endRestartGroup.
     */
    public static final void ClosedShiftScreen(final ShiftViewModel component, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(component, "component");
        // Opens the restart group that endRestartGroup closes at the end. The key must stay the
        // same so the runtime can match this call across recompositions.
        Composer restartComposer = composer.startRestartGroup(-2056716364);

        // When the caller's flags leave the parameter's state unknown (bits 1 to 3 all zero),
        // component is compared with its value from the last composition. For example, an equal
        // component ORs 2 into changed and a new one ORs 4.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(component) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips only when the parameter is unchanged, recomposition is not forced and the composer
        // allows skipping. With dirty 2, (2 & 11) == 2, so skipToGroupEnd replaces the body; with
        // dirty 4 or 3, the body runs.
        if ((dirty & 11) != 2 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2056716364, dirty, -1, "by.altavia.smartx.android.ui.main.shift.closed.ClosedShiftScreen (ClosedShiftScreen.kt:24)");
            }
            // Subscribes to the component's closedFlow value as Compose State, so a new value
            // invalidates the scopes that read it. Both readFlag below and the placeholder lambda
            // read it.
            final State stateCollectAsState = SubscribeAsStateKt.subscribeAsState(component.closedFlow(), null, restartComposer, 8, 1);
            restartComposer.startReplaceableGroup(-483455358);
            Modifier.Companion companion = Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // Uses top arrangement and start alignment for the outer column. The inner scroll
            // column and the button column build the same kind of policy again.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            // Reads density, layout direction and view configuration from composition locals so
            // they can be written onto the layout node emitted below.
            final Density density = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            final LayoutDirection layoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            final ViewConfiguration viewConfiguration = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(companion);
            // invalidApplier throws when the composer's applier is not an Applier, so no node is
            // emitted into an unsupported tree.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // On first composition a node is created from ComposeUiNode's constructor; on
            // recomposition the node already in this slot is used again.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            // The measure policy and the three locals are written to the node between
            // disableReusing and enableReusing, each through the setter that ComposeUiNode
            // supplies.
            restartComposer.disableReusing();
            Composer updaterOf = Updater.constructorImpl(restartComposer);
            Updater.setImpl(updaterOf, columnMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.setImpl(updaterOf, density, companion2.getSetDensity());
            Updater.setImpl(updaterOf, layoutDirection, companion2.getSetLayoutDirection());
            Updater.setImpl(updaterOf, viewConfiguration, companion2.getSetViewConfiguration());
            restartComposer.enableReusing();
            // Applies this node's modifier before its children are emitted in the group opened
            // next.
            materializerOf.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Draws the closed-shift placeholder. It reads the subscribed state itself, so its own
            // restart scope is tied to that state.
            final class _b extends Lambda implements Function2 {
                _b() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    drawContent((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void drawContent(Composer composer, int i) {
                    // Uses the same skip test as the screen: the flags say nothing changed and the
                    // composer permits skipping.
                    if ((i & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1751865251, i, -1, "by.altavia.smartx.android.ui.main.shift.closed.ClosedShiftScreen.<anonymous>.<anonymous> (ClosedShiftScreen.kt:27)");
                    }
                    KeyRegistry keyRegistry = KeyRegistry.instance;
                    // The title and subtitle are localized from KeyRegistry keys with no format
                    // arguments.
                    String stringLocalize = LocalizationKt.localize(keyRegistry.shiftClosedTitle(), new Object[0], composer, 72);
                    String stringLocalize2 = LocalizationKt.localize(keyRegistry.shiftClosedSubtitle(), new Object[0], composer, 72);
                    // The fifth argument negates the flag that chose the branch, so the scroll
                    // branch passes false and the box branch passes true.
                    ImagedPlaceholder.drawPlaceholder(R.drawable.shift_closed, "Shift closed", stringLocalize, stringLocalize2, !ClosedShiftScreenKt.isClosed(stateCollectAsState), composer, 48, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            // Wraps _b once per pass under key 1751865251 with tracking on. Both branches below
            // invoke this same instance, so the placeholder is drawn whichever branch runs.
            Function2 composableLambda = ComposableLambdaKt.composableLambda(restartComposer, 1751865251, true, new _b());
            // A true flag builds the scrollable column. The two branches use different group keys,
            // so their slot contents stay apart when the flag flips.
            if (readFlag(stateCollectAsState)) {
                restartComposer.startReplaceableGroup(406703047);
                // Applies verticalScroll with a scroll state starting at 0, then weight 1 with
                // fill. This column therefore takes the height left after the Surface below is
                // measured and scrolls its content inside it.
                Modifier columnScopeWeight = columnScope.weight(ScrollKt.verticalScroll(companion, ScrollKt.rememberScrollState(0, restartComposer, 0, 1), true, null, false), 1.0f, true);
                restartComposer.startReplaceableGroup(-483455358);
                MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), restartComposer, 0);
                restartComposer.startReplaceableGroup(-1323940314);
                Density density2 = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
                LayoutDirection layoutDirection2 = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration viewConfiguration2 = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                Function0<ComposeUiNode> constructor2 = companion2.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt.materializerOf(columnScopeWeight);
                if (!(restartComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(constructor2);
                } else {
                    restartComposer.useNode();
                }
                restartComposer.disableReusing();
                Composer updaterOf2 = Updater.constructorImpl(restartComposer);
                Updater.setImpl(updaterOf2, columnMeasurePolicy2, companion2.getSetMeasurePolicy());
                Updater.setImpl(updaterOf2, density2, companion2.getSetDensity());
                Updater.setImpl(updaterOf2, layoutDirection2, companion2.getSetLayoutDirection());
                Updater.setImpl(updaterOf2, viewConfiguration2, companion2.getSetViewConfiguration());
                restartComposer.enableReusing();
                materializerOf2.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(restartComposer)), restartComposer, 0);
                restartComposer.startReplaceableGroup(2058660585);
                // Emits the children in order: placeholder first, then the current shift details,
                // then the report table.
                composableLambda.invoke(restartComposer, 6);
                ShiftInfo.showShiftInfo(component.currentShift(), restartComposer, 0);
                ReportListKt.ReportList(component.reportTable(), null, restartComposer, 0, 2);
            } else {
                // A false flag builds a weighted box aligned top-start that holds only the
                // placeholder. Shift info and reports are not composed in this branch.
                restartComposer.startReplaceableGroup(406703383);
                Modifier columnScopeWeight2 = columnScope.weight(companion, 1.0f, true);
                restartComposer.startReplaceableGroup(733328855);
                MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, restartComposer, 0);
                restartComposer.startReplaceableGroup(-1323940314);
                Density density3 = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
                LayoutDirection layoutDirection3 = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration viewConfiguration3 = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                Function0<ComposeUiNode> constructor3 = companion2.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf3 = LayoutKt.materializerOf(columnScopeWeight2);
                if (!(restartComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(constructor3);
                } else {
                    restartComposer.useNode();
                }
                restartComposer.disableReusing();
                Composer updaterOf3 = Updater.constructorImpl(restartComposer);
                Updater.setImpl(updaterOf3, boxMeasurePolicy, companion2.getSetMeasurePolicy());
                Updater.setImpl(updaterOf3, density3, companion2.getSetDensity());
                Updater.setImpl(updaterOf3, layoutDirection3, companion2.getSetLayoutDirection());
                Updater.setImpl(updaterOf3, viewConfiguration3, companion2.getSetViewConfiguration());
                restartComposer.enableReusing();
                materializerOf3.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(restartComposer)), restartComposer, 0);
                restartComposer.startReplaceableGroup(2058660585);
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                composableLambda.invoke(restartComposer, 6);
            }
            // Closes, in reverse order, the content group, the node and the three groups opened by
            // whichever branch ran. Both branches open the same sequence, so this one close
            // sequence fits either.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            int dirtyCopy = dirty;

            // Lays out the bottom action area: a column padded by 16 dp that holds the single Open
            // button.
            final class _a extends Lambda implements Function2 {
                _a() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    drawActionButton((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void drawActionButton(Composer composer, int i) {
                    if ((i & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1501962558, i, -1, "by.altavia.smartx.android.ui.main.shift.closed.ClosedShiftScreen.<anonymous>.<anonymous> (ClosedShiftScreen.kt:52)");
                    }
                    Modifier.Companion companion3 = Modifier.Companion;
                    Modifier modifierWithPadding = compose.Bridge.padding(companion3, compose.Bridge.dp(16));
                    // Local copy of the captured component, used both as the remember key and as
                    // the click target.
                    ShiftViewModel shiftViewModel2 = component;
                    composer.startReplaceableGroup(-483455358);
                    MeasurePolicy columnMeasurePolicy3 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    Density density4 = composer.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection layoutDirection4 = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration viewConfiguration4 = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> constructor4 = nodeCompanion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf4 = LayoutKt.materializerOf(modifierWithPadding);
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor4);
                    } else {
                        composer.useNode();
                    }
                    composer.disableReusing();
                    Composer updaterOf4 = Updater.constructorImpl(composer);
                    Updater.setImpl(updaterOf4, columnMeasurePolicy3, nodeCompanion.getSetMeasurePolicy());
                    Updater.setImpl(updaterOf4, density4, nodeCompanion.getSetDensity());
                    Updater.setImpl(updaterOf4, layoutDirection4, nodeCompanion.getSetLayoutDirection());
                    Updater.setImpl(updaterOf4, viewConfiguration4, nodeCompanion.getSetViewConfiguration());
                    composer.enableReusing();
                    materializerOf4.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composer)), composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope2 = ColumnScopeInstance.INSTANCE;
                    // The click handler is remembered and recreated only when the component changes
                    composer.startReplaceableGroup(1157296644);
                    boolean componentChanged = composer.changed(shiftViewModel2);
                    Object onClick = composer.rememberedValue();
                    if (componentChanged || onClick == Composer.Companion.getEmpty()) {
                        onClick = new OnOpenShiftRef(shiftViewModel2);
                        composer.updateRememberedValue(onClick);
                    }
                    composer.endReplaceableGroup();
                    // Draws a full-width button 40 dp tall with the remembered click handler. Its
                    // content is the shared lambda from ClosedShiftSingletons, so the
                    // icon-and-label lambda is not rebuilt on each pass.
                    ButtonKt.Button((Function0) onClick, compose.Bridge.height(SizeKt.fillMaxWidth(companion3, 1.0f), compose.Bridge.dp(40)), false, null, null, null, null, null, null, ClosedShiftSingletons.instance.getButtonContent(), composer, 805306416, 508);
                    // Closes the content group, the node and the two groups opened at the start of
                    // drawActionButton, in reverse order.
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            // The Surface follows the weighted child in the outer column, so it sits below the
            // scroll or box area. It receives 4 dp and the _a lambda under key -1501962558.
            compose.Bridge.Surface(null, null, 0L, 0L, null, compose.Bridge.dp(4), (Function2) ComposableLambdaKt.composableLambda(restartComposer, -1501962558, true, new _a()), restartComposer, 1769472, 31);
            // Closes the outer column's content group, its node and the two groups opened before
            // the branch.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipped pass: the composer keeps the previous output of this group unchanged.
            restartComposer.skipToGroupEnd();
        }

        // endRestartGroup returns null when nothing in the body needs restarting. Otherwise _c is
        // registered so the runtime can re-run this function by itself.
        ScopeUpdateScope scopeUpdateScopeEndRestart = restartComposer.endRestartGroup();
        if (scopeUpdateScopeEndRestart != null) {
            final class _c extends Lambda implements Function2 {
                _c() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    drawScreen((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void drawScreen(Composer composer, int i) {
                    // Calls the screen again with the same component and changed | 1, which sets
                    // the force bit, passed through updateChangedFlags.
                    ClosedShiftScreenKt.ClosedShiftScreen(component, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }

            scopeUpdateScopeEndRestart.updateScope(new _c());
        }
    }

    /**
     * Unboxes the State's value; a null value would throw NullPointerException at booleanValue.
     */
    private static final boolean readFlag(State<Boolean> state) {
        return state.getValue().booleanValue();
    }

    // Accessor used by the content lambda
    public static final boolean isClosed(State state) {
        // The branch test calls readFlag directly, while the placeholder negates this result.
        return readFlag(state);
    }
}
