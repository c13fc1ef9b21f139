/*
 * Lays out a fiscal result flow as a column: an optional segment switch at the top, then the
 * component's child stack drawn through the shared content lambda. The segments model comes from
 * the component's segments flow as State. The switch is shown only when there are at least two
 * names and the model does not force it hidden, and a pick is passed back to
 * component.onSegmentSelected. The component owns both the selected index and the stack, so this
 * code only draws what they hold and reports taps.
 */
package zenrovio;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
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
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import app.ui.common.SegmentSwitchKt;

import app.filter.ZenroVioFlowComponent2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ZenroVioFlowScreenKt {
    /**
     * The body runs on first composition, when the component differs from the last call, or when
     * bit 0 of the flags is set. Otherwise it skips to the group end.
     */
    public static final void ZenroVioFlowScreen(ZenroVioFlowComponent2 component, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(component, "component");
        Composer activeComposer = composer.startRestartGroup(339439108);
        int dirty = i;
        // The component's change state uses mask 14: 4 for changed, 2 for the same. A caller that
        // already filled these bits keeps its value.
        if ((i & 14) == 0) {
            dirty |= activeComposer.changed(component) ? 4 : 2;
        }

        // With mask 11, dirty 2 (same component, bit 0 clear) can skip, while dirty 3 or dirty 4
        // runs the body.
        if ((dirty & 11) == 2 && activeComposer.getSkipping()) {
            activeComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(339439108, dirty, -1, "by.altavia.smartx.android.ui.main.fiscal.result.ZenroVioFlowScreen (ZenroVioFlowScreen.kt:21)");
            }

            // Column layout node
            activeComposer.startReplaceableGroup(-483455358);
            Modifier.Companion modifier = Modifier.Companion;

            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), activeComposer, 0);
            activeComposer.startReplaceableGroup(-1323940314);

            Density density = activeComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = activeComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = activeComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());

            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = companion.getConstructor();

            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = LayoutKt.materializerOf(modifier);
            if (!(activeComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            activeComposer.startReusableNode();
            // The first insertion creates the column node. Later passes reuse the node already at
            // this slot.
            if (activeComposer.getInserting()) {
                activeComposer.createNode(factory);
            } else {
                activeComposer.useNode();
            }

            activeComposer.disableReusing();
            Composer updaterComposer = compose.Bridge.updaterConstructor(activeComposer);
            compose.Bridge.updaterSet(updaterComposer, measurePolicy, companion.getSetMeasurePolicy());
            compose.Bridge.updaterSet(updaterComposer, density, companion.getSetDensity());
            compose.Bridge.updaterSet(updaterComposer, layoutDirection, companion.getSetLayoutDirection());
            compose.Bridge.updaterSet(updaterComposer, viewConfiguration, companion.getSetViewConfiguration());
            activeComposer.enableReusing();
            materialized.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(activeComposer)), activeComposer, 0);
            activeComposer.startReplaceableGroup(2058660585);

            ColumnScopeInstance scope = ColumnScopeInstance.INSTANCE;

            // The subscription sits inside the column content, so a new segments model recomposes
            // this content and checks again whether the switch shows.
            State segmentsState = com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt.subscribeAsState(component.getSegments(), null, activeComposer, 8, 1);
            // The switch's groups stay inside this group, so the stack below keeps the same slot
            // position whether or not the switch is present.
            activeComposer.startReplaceableGroup(-1710971229);

            // The segment switch is shown only for several segments that are not force-hidden
            if (unwrapState(segmentsState).getSegmentsName().size() > 1 && !unwrapState(segmentsState).isForceHide()) {
                List names = unwrapState(segmentsState).getSegmentsName();
                int selectedIndex = unwrapState(segmentsState).getSelectedIndex();
                // The callback is rebuilt only when the component changes, so for a given
                // component the switch gets the same function object on every recomposition.
                activeComposer.startReplaceableGroup(1157296644);

                boolean changed = activeComposer.changed(component);
                Object selectCallback = activeComposer.rememberedValue();
                if (changed || selectCallback == Composer.Companion.getEmpty()) {
                    final class SegmentSelectCallback extends Lambda implements Function1 {
                        SegmentSelectCallback() {
                            super(1);
                        }

                        @Override
                        public Object invoke(Object o) {
                            select(((Number) o).intValue());
                            return Unit.INSTANCE;
                        }

                        public final void select(int index) {
                            // The index is forwarded without any check here.
                            component.onSegmentSelected(index);
                        }
                    }
                    selectCallback = new SegmentSelectCallback();
                    activeComposer.updateRememberedValue(selectCallback);
                }

                activeComposer.endReplaceableGroup();

                // The shared title lambda draws each name. The char literal widens to the int
                // flags argument.
                SegmentSwitchKt.SegmentSwitch(names, selectedIndex, (Function1) selectCallback, ZenroVioComposables.INSTANCE.getFiscalTitleLambda(), activeComposer, '\u0c08');
            }

            // Closes the switch group whether or not the branch ran.
            activeComposer.endReplaceableGroup();

            com.arkivanov.decompose.extensions.compose.stack.ChildrenKt.Children(component.getStack(), null, null, ZenroVioComposables.INSTANCE.getFiscalContentLambda(), activeComposer, 3080, 6);
            // Closes the column content, the column node and the two enclosing groups, in the
            // reverse order of their starts.
            activeComposer.endReplaceableGroup();
            activeComposer.endNode();
            activeComposer.endReplaceableGroup();
            activeComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }

        // When a restart scope exists, it re-runs this function with the captured component and
        // flags from i | 1, so bit 0 forces the body to run.
        ScopeUpdateScope scopeUpdateScope = activeComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class ZenroVioRecompose extends Lambda implements Function2 {
                ZenroVioRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object value1, Object value2) {
                    this.render((Composer) value1, ((Number) value2).intValue());
                    return Unit.INSTANCE;
                }

                public final void render(Composer composer, int changed) {
                    ZenroVioFlowScreenKt.ZenroVioFlowScreen(component, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }

            scopeUpdateScope.updateScope(new ZenroVioRecompose());
        }
    }

    /**
     * Each call is a fresh read of the State's current value.
     */
    private static final ZenroVioFlowComponent2.SegmentsModel unwrapState(State<ZenroVioFlowComponent2.SegmentsModel> segmentsState) {
        return segmentsState.getValue();
    }
}
