/*
 * Shows a full-width loading panel while the component's processing state is true, and emits
 * nothing otherwise. The state is subscribed as Compose State, so each change recomposes this
 * function. When true, it builds a Box with a theme-colored background holding a centered, 16 dp
 * padded Column with a spinner and a localized 24 sp centered title. The body is the expanded form
 * of a composable: a restart group, replaceable groups and nodes opened and closed in strict
 * matching order, and a restart lambda the runtime can call to run it again.
 */
package app.ui2;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.State;
import compose.Updater;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import app.db.KeyRegistry;

import androidx.compose.ui.node.ComposeUiNode;

import processing.ProcessingComponent;

import androidx.compose.foundation.BackgroundKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;

import com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt;

import app.ui.ext.LocalizationKt;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.material.TextKt;

public final class ExternalProcessingScreenKt {
    /**
     * The parameter i carries the change flags supplied by the runtime, and they are passed on
     * again when the function restarts.
     */
    public static final void ExternalProcessingScreen(final ProcessingComponent component, Composer parentComposer, final int i) {
        Intrinsics.checkNotNullParameter(component, "component");
        // The restart group key must stay the same across recompositions. The group is closed by
        // endRestartGroup on both paths, including when nothing is shown.
        Composer composer = parentComposer.startRestartGroup(159913551);
        if (ComposerKt.isTraceInProgress()) {
            // Tracing runs only while a tracing tool is active; the same check below closes the
            // event.
            ComposerKt.traceEventStart(159913551, i, -1, "by.altavia.smartx.android.ui.external.processing.ExternalProcessingScreen (ExternalProcessingScreen.kt:23)");
        }
        // Reading the subscribed State during composition is what ties recomposition of this scope
        // to changes in processing state.
        if (isProcessing(SubscribeAsStateKt.subscribeAsState(component.getProcessingState(), null, composer, 8, 1))) {
            // The Box takes the full width and paints the theme's background color in a rectangle.
            Modifier backgroundModifier = compose.Bridge.background(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), compose.Bridge.colorsBackground(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            // This group and the calls that follow are the inlined body of Box. Every start has a
            // matching end further down, and dropping or reordering one breaks the composer's slot
            // table.
            composer.startReplaceableGroup(733328855);
            Alignment.Companion companion = Alignment.Companion;
            // Children default to top-start alignment, and min constraints are not propagated to
            // them.
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration come from composition locals and
            // are written onto the node, so layout uses the current values.
            Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxMaterializer = LayoutKt.materializerOf(backgroundModifier);
            // The node can only be emitted when the composer's applier passes this check;
            // otherwise invalidApplier reports the failure.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startNode();
            // On first composition a new layout node is created; on recomposition the existing
            // node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Composer boxUpdater = Updater.constructorImpl(composer);
            Updater.setImpl(boxUpdater, boxMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.setImpl(boxUpdater, density, companion2.getSetDensity());
            Updater.setImpl(boxUpdater, layoutDirection, companion2.getSetLayoutDirection());
            Updater.setImpl(boxUpdater, viewConfiguration, companion2.getSetViewConfiguration());
            composer.enableReusing();
            // The materializer applies the Box modifier to the node before its content is
            // composed.
            boxMaterializer.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // The Column is centered within the Box and padded by 16 dp on every side.
            float f = (float) 16;
            Modifier columnModifier = compose.Bridge.padding(BoxScopeInstance.INSTANCE.align(Modifier.Companion, companion.getCenter()), compose.Bridge.dp(f));
            composer.startReplaceableGroup(-483455358);
            // Children stack from the top with start alignment by default, though each child here
            // overrides this with horizontal centering.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            Density density2 = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection2 = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration2 = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> constructor2 = companion2.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.materializerOf(columnModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor2);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Composer columnUpdater = Updater.constructorImpl(composer);
            Updater.setImpl(columnUpdater, columnMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.setImpl(columnUpdater, density2, companion2.getSetDensity());
            Updater.setImpl(columnUpdater, layoutDirection2, companion2.getSetLayoutDirection());
            Updater.setImpl(columnUpdater, viewConfiguration2, companion2.getSetViewConfiguration());
            composer.enableReusing();
            columnMaterializer.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The spinner uses default size, color and stroke, centered horizontally.
            compose.Bridge.CircularProgressIndicator(columnScopeInstance.align(Modifier.Companion, companion.getCenterHorizontally()), 0L, 0.0f, 0L, 0, composer, 0, 30);
            // The title is the localized processing-title text at 24 sp, with centered text
            // alignment and defaults for everything else.
            compose.Bridge.Text(LocalizationKt.localize(KeyRegistry.INSTANCE.getProcessingTitle(), new Object[0], composer, 72), columnScopeInstance.align(Modifier.Companion, companion.getCenterHorizontally()), 0L, TextUnitKt.getSp(24), null, null, null, 0L, null, compose.Bridge.textAlignBox(compose.Bridge.textAlignCenter()), 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130548);
            // These calls close the groups in reverse order of opening: column content group,
            // column node, column layout group, column group, box content group, box node, box
            // layout group, and finally the box group.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The returned scope is non-null only when this group can be recomposed, and only then is
        // a restart lambda registered.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer, Integer num) {
                    invoke(composer, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int i2) {
                    // The restart call runs this function again with the same component, passing
                    // the caller's flags with bit 1 set through updateChangedFlags.
                    ExternalProcessingScreenKt.ExternalProcessingScreen(component, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            });
        }
    }

    /**
     * Reading getValue inside composition is what subscribes the caller. A null value would throw
     * on unboxing.
     */
    private static final boolean isProcessing(State<Boolean> state) {
        return state.getValue().booleanValue();
    }
}
