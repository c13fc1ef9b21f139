/*
 * Draws a screen of titled sections from the component's sections value as a Column holding a
 * LazyColumn and a weighted Spacer. For each section, the lazy content emits the separator item
 * from JalleNixSingletons (not before the first section), then a StickyHeaderContent header, then
 * one ItemContent row per InfoViewModel. The lazy content lambda is remembered and is rebuilt only
 * when the composer reports the subscribed State object as changed. It reads the current list
 * through getSections each time it runs. When this scope is invalidated, RestartLambda runs
 * JalleNixScreen again with the same component.
 */
package ui.jallenix;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.jallenix.JalleNixState;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.Iterator;
import java.util.List;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.cheque.model.InfoViewModel;

import androidx.compose.foundation.BackgroundKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnScope;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListScope.DefaultImpls;

import kotlin.collections.CollectionsKt;

import com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt;

import app.theme.AppColors;

public final class JalleNixScreenKt {
    /**
     * The changed argument carries the caller's flags for component. The restart group opened here
     * must be closed by endRestartGroup on both the drawing path and the skipping path.
     */
    public static final void JalleNixScreen(final JalleNixState component, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(component, "component");
        Composer restartComposer = composer.startRestartGroup(-1_063_432_217);
        // As in ItemContent, 4 marks component as changed and 2 as unchanged when the caller has
        // not already said.
        if ((changed & 14) == 0) {
            if (restartComposer.changed(component)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        // The whole body is skipped only when component is known to be unchanged (dirty & 11
        // equals 2) and the composer is skipping.
        if (((dirty & 11) != 2 || !restartComposer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1_063_432_217, changed, -1, "by.altavia.smartx.android.ui.about.cashbox.JalleNixScreen (JalleNixScreen.kt:21)");
            }
            // Subscribes to the component's sections value as Compose State, so each new value
            // schedules recomposition of this scope.
            final State sections = SubscribeAsStateKt.subscribeAsState(component.getSectionsState(), null, restartComposer, 8, 1);
            // Groups open in this order: column, layout node, column content, remembered lambda.
            // They close in reverse order near the end of the body, and any reordering would leave
            // the composer's group stack unbalanced.
            restartComposer.startReplaceableGroup(-483_455_358);
            Modifier.Companion companion = Modifier.Companion;
            // Children are stacked from the top and aligned to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1_323_940_314);
            // Density, layout direction and view configuration are read from composition locals
            // and set on the node below, so the layout follows changes to them.
            Density density = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(companion);
            // The factory builds ComposeUiNode instances, so the composer must be running with an
            // Applier; otherwise invalidApplier is called.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // On first composition a new node is created; on recomposition the node already at
            // this position is used.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            // Reuse stays off while the node's properties are set and is switched back on right
            // after.
            restartComposer.disableReusing();
            Composer updater = compose.Bridge.updaterConstructor(restartComposer);
            compose.Bridge.updaterSet(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            compose.Bridge.updaterSet(updater, density, nodeCompanion.getSetDensity());
            compose.Bridge.updaterSet(updater, layoutDirection, nodeCompanion.getSetLayoutDirection());
            compose.Bridge.updaterSet(updater, viewConfiguration, nodeCompanion.getSetViewConfiguration());
            restartComposer.enableReusing();
            materializer.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2_058_660_585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Remembered list content, rebuilt only when the sections state changes
            restartComposer.startReplaceableGroup(1_157_296_644);
            // composer.changed compares the State object, not the list it holds. New list values
            // still reach the lambda because it reads the State each time it is invoked.
            boolean sectionsChanged = restartComposer.changed(sections);
            Object content = restartComposer.rememberedValue();
            if (sectionsChanged || content == Composer.Companion.getEmpty()) {
                final class LazyColumnContent extends Lambda implements Function1 {
                    LazyColumnContent() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object p0) {
                        invoke((LazyListScope) p0);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(LazyListScope lazyColumn) {
                        Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
                        Iterator iterator = getSections(sections).iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // If the counter wraps negative after Int.MAX_VALUE sections,
                            // iteration stops with an exception rather than passing a negative
                            // index.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }
                            JalleNixState.AboutSection section = (JalleNixState.AboutSection) next;
                            // Separators go only before sections at index 1 and later; for
                            // example, three sections give two separators, before the second and
                            // third headers.
                            if (index != 0) {
                                lazyColumn.item(null, null, JalleNixSingletons.instance.getItemLambda());
                            }
                            // The header lambda is wrapped as a tracked composable lambda and
                            // captures this section, so its title comes from the section at build
                            // time.
                            compose.Bridge.stickyHeader(lazyColumn, null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(2_021_755_955, true, new StickyHeaderContent(section)));
                            List<InfoViewModel> items = section.getItems();
                            // Row count is the section's item count at build time. ItemKeyProvider
                            // and ItemContent both capture this same list.
                            lazyColumn.items(items.size(), null, new ItemKeyProvider(items),
                                    (Function4) ComposableLambdaKt.composableLambdaInstance(-1_091_073_711, true, new ItemContent(items)));
                            index = nextIndex;
                        }
                    }
                }
                content = new LazyColumnContent();
                restartComposer.updateRememberedValue(content);
            }
            restartComposer.endReplaceableGroup();
            // Every optional LazyColumn parameter is left at its default; only the content lambda
            // is passed.
            LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, null, (Function1) content, restartComposer, 0, 511);
            // With weight 1 and fill set to true, the Spacer takes all the height the LazyColumn
            // leaves unused. It spans the full width and is painted with the app background
            // colour.
            SpacerKt.Spacer(compose.Bridge.background(SizeKt.fillMaxWidth(columnScope.weight(companion, 1.0f, true), 1.0f), AppColors.getBackground(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), restartComposer, 0);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this composition can be invalidated; only then
        // is a restart action registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart action lets Compose recompose just this function with a fresh composer,
            // keeping the original component.
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object p0, Object p1) {
                    invoke((Composer) p0, ((Number) p1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int i) {
                    JalleNixScreen(component, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new RestartLambda());
        }
    }

    /**
     * Returns the State's current value; the lazy content calls it on every run, so each run sees
     * the latest sections list.
     */
    private static final List<JalleNixState.AboutSection> getSections(State<? extends List<JalleNixState.AboutSection>> state) {
        return state.getValue();
    }
}
