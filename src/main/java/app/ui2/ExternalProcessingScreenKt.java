package app.ui2;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import b2.TextAlign;

import e2.Density;
import e2.Dp;
import e2.LayoutDirection;
import e2.TextUnitKt;

import e20.Function0;
import e20.Function2;
import e20.Function3;

import f0.Applier;
import f0.ComposablesKt;
import f0.Composer;
import f0.ComposerKt;
import f0.RecomposeScopeImplKt;
import f0.ScopeUpdateScope;
import f0.SkippableUpdater;
import f0.State;
import f0.Updater;

import f20.Intrinsics;

import i1.LayoutKt;
import i1.MeasurePolicy;

import app.db.KeyRegistry;

import k1.ComposeUiNode;

import processing.ProcessingComponent;

import o.BackgroundKt;

import q0.Alignment;
import q0.Modifier;

import r.Arrangement;
import r.BoxKt;
import r.BoxScopeInstance;
import r.ColumnKt;
import r.ColumnScopeInstance;
import r.PaddingKt;
import r.SizeKt;

import r10.Unit;

import com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt;

import app.ui.ext.LocalizationKt;

import z.MaterialTheme;
import z.ProgressIndicatorKt;
import z.TextKt;

public final class ExternalProcessingScreenKt {
    /**
     * While the component's processing state is true, shows a full-width, background-coloured box
     * with a centred spinner and the localized processing title. Otherwise it emits nothing.
     */
    public static final void ExternalProcessingScreen(final ProcessingComponent component, Composer parentComposer, final int i) {
        Intrinsics.checkNotNullParameter(component, "component");
        Composer composer = parentComposer.startRestartGroup(159913551);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(159913551, i, -1, "by.altavia.smartx.android.ui.external.processing.ExternalProcessingScreen (ExternalProcessingScreen.kt:23)");
        }
        // The flag is read through collected state, so a change to it recomposes this group and
        // shows or hides the box.
        if (isProcessing(SubscribeAsStateKt.subscribeAsState(component.getProcessingState(), null, composer, 8, 1))) {
            // The box fills the width only; its height wraps the column inside it.
            Modifier backgroundModifier = BackgroundKt.background$default(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable).getBackground(), null, 2, null);
            composer.startReplaceableGroup(733328855);
            Alignment.Companion companion = Alignment.Companion;
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxMaterializer = LayoutKt.materializerOf(backgroundModifier);
            // Layout nodes need the UI applier; invalidApplier throws under any other applier.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startNode();
            // The node is created on the first composition and reused on later recompositions.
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
            boxMaterializer.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            float f = (float) 16;
            // The column is centred in the box, with 16 dp padding on every side.
            Modifier columnModifier = PaddingKt.padding(BoxScopeInstance.INSTANCE.align(Modifier.Companion, companion.getCenter()), Dp.constructorImpl(f));
            composer.startReplaceableGroup(-483455358);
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
            columnMaterializer.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The spinner keeps the indicator's default colour, stroke width and background,
            // centred horizontally in the column.
            ProgressIndicatorKt.CircularProgressIndicator(columnScopeInstance.align(Modifier.Companion, companion.getCenterHorizontally()), 0L, 0.0f, 0L, 0, composer, 0, 30);
            // The title is set at 24 sp, centred as a column child and also within its own text
            // bounds.
            TextKt.Text(LocalizationKt.localize(KeyRegistry.INSTANCE.getProcessingTitle(), new Object[0], composer, 72), columnScopeInstance.align(Modifier.Companion, companion.getCenterHorizontally()), 0L, TextUnitKt.getSp(24), null, null, null, 0L, null, TextAlign.boxImpl(TextAlign.Companion.getCenter()), 0L, 0, false, 0, null, null, composer, 3072, 0, 130548);
            // These ends must mirror the starts in reverse order: column content, column node, the
            // two column groups, box content, box node, then the two box groups. A mismatch
            // corrupts the composer's group structure.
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
        // endRestartGroup returns null when nothing read here can change. Otherwise the lambda
        // reruns this function with the same component whenever the group is invalidated.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer, Integer num) {
                    invoke(composer, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int i2) {
                    // Setting the low bit of the changed flags makes this rerun execute instead of
                    // skipping.
                    ExternalProcessingScreenKt.ExternalProcessingScreen(component, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            });
        }
    }

    /**
     * Reading the value during composition is what ties this screen to later state changes.
     */
    private static final boolean isProcessing(State<Boolean> state) {
        return state.getValue().booleanValue();
    }
}
