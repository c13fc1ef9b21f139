/*
 * Draws a roll-back result screen with a success animation and a centred message containing the
 * number from the component. Below them is a control row with print and done callbacks, followed
 * by the print options sheet driven by the component's overlay. The layout nests a root box, a
 * column, and a weighted centre box holding its own column above the controls. The number arrives
 * through a State subscribed to component.getNumber(), so a new number redraws the message. Both
 * callbacks are remembered as references bound to component, and a restart scope re-invokes the
 * screen with the same component.
 */
package ui.fiscal.rollback;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.ui.node.ComposeUiNode;

import printoptions.PrintOptionsSheet;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.db.KeyRegistry.Strings;

import ui.fiscal.result.FiscalSuccessAnimation;
import ui.fiscal.result.ZenroVioControls;

import rollback.RollBackResultComponent;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

public final class RollBackResultScreenKt {

    /**
     * The int argument holds the caller's change flags: component's state sits in bits 1 to 3, and
     * bit 0 forces a full run.
     */
    public static final void RollBackResultScreen(final RollBackResultComponent component, Composer content, final int i) {

        int i2;
        Intrinsics.checkNotNullParameter(component, "component");
        Composer composer = content.startRestartGroup(-1563519573);
        // With no flags from the caller, equality decides: 4 when component differs from the last
        // composition and 2 when it matches. For example, i = 0 with the same component gives i2 =
        // 2.
        if ((i & 14) == 0) {
            i2 = (composer.changed(component) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Mask 11 keeps the force bit and the component bits, and only a masked value of exactly 2
        // with skipping allowed leaves the body out.
        if ((i2 & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Trace events are emitted only while a trace is running, and the end call at the
                // bottom of this branch pairs with this start.
                ComposerKt.traceEventStart(-1563519573, i2, -1, "com.example.till.android.ui.fiscalresults.roll.back.result.RollBackResultScreen (RollBackResultScreen.kt:25)");
            }
            Modifier.Companion companion = Modifier.Companion;
            composer.startReplaceableGroup(733328855);
            // topLevelVAlign holds the Alignment companion and supplies every alignment used
            // below.
            Alignment.Companion topLevelVAlign = Alignment.Companion;
            Alignment vAlign = topLevelVAlign.getTopStart();
            // Despite its name, this is a box policy: children are placed at the top start, and
            // minimum constraints are not passed on to them.
            MeasurePolicy columnMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(vAlign, false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read here and written into the
            // root box node.
            Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<ComposeUiNode> factory = uiNode.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> materializerOf = LayoutKt.materializerOf(companion);
            // Stops before any node is created if the composer is not driving a UI node tree.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a new node is built; on later passes the node already in this
            // slot is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Composer boxUpdater = compose.Bridge.updaterConstructor(composer);
            compose.Bridge.updaterSet(boxUpdater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
            compose.Bridge.updaterSet(boxUpdater, density, uiNode.getSetDensity());
            compose.Bridge.updaterSet(boxUpdater, layoutDirection, uiNode.getSetLayoutDirection());
            compose.Bridge.updaterSet(boxUpdater, viewConfiguration, uiNode.getSetViewConfiguration());
            composer.enableReusing();
            // The root box takes the unmodified companion, so it adds no size or padding.
            materializerOf.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance layoutScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // A top-start column stacks the message area above the controls.
            composer.startReplaceableGroup(-483455358);
            Arrangement layoutArrangement = Arrangement.INSTANCE;
            Arrangement.Vertical arrangement = layoutArrangement.getTop();
            Alignment.Horizontal vAlign2 = topLevelVAlign.getStart();
            MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement, vAlign2, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            Density density2 = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection2 = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration2 = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            kotlin.jvm.functions.Function0<ComposeUiNode> factory2 = uiNode.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> materializerOf2 = LayoutKt.materializerOf(companion);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory2);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Composer columnUpdater = compose.Bridge.updaterConstructor(composer);
            compose.Bridge.updaterSet(columnUpdater, columnMeasurePolicy2, uiNode.getSetMeasurePolicy());
            compose.Bridge.updaterSet(columnUpdater, density2, uiNode.getSetDensity());
            compose.Bridge.updaterSet(columnUpdater, layoutDirection2, uiNode.getSetLayoutDirection());
            compose.Bridge.updaterSet(columnUpdater, viewConfiguration2, uiNode.getSetViewConfiguration());
            composer.enableReusing();
            materializerOf2.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            Alignment alignment = topLevelVAlign.getCenter();
            // Weight 1 with fill gives the centre box all the height the controls leave unused.
            androidx.compose.ui.Modifier it = columnScope.weight(companion, 1.0f, true);
            composer.startReplaceableGroup(733328855);
            // Centre alignment places the animation and message column in the middle of that box.
            MeasurePolicy columnMeasurePolicy3 = BoxKt.rememberBoxMeasurePolicy(alignment, false, composer, 6);
            composer.startReplaceableGroup(-1323940314);
            Density density3 = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection3 = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration3 = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            kotlin.jvm.functions.Function0<ComposeUiNode> factory3 = uiNode.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> materializerOf3 = LayoutKt.materializerOf(it);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory3);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Composer innerBoxUpdater = compose.Bridge.updaterConstructor(composer);
            compose.Bridge.updaterSet(innerBoxUpdater, columnMeasurePolicy3, uiNode.getSetMeasurePolicy());
            compose.Bridge.updaterSet(innerBoxUpdater, density3, uiNode.getSetDensity());
            compose.Bridge.updaterSet(innerBoxUpdater, layoutDirection3, uiNode.getSetLayoutDirection());
            compose.Bridge.updaterSet(innerBoxUpdater, viewConfiguration3, uiNode.getSetViewConfiguration());
            composer.enableReusing();
            materializerOf3.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // This column holds only the animation and the message and wraps its content, so the
            // centre box can centre the whole block.
            composer.startReplaceableGroup(-483455358);
            Arrangement.Vertical arrangement2 = layoutArrangement.getTop();
            Alignment.Horizontal vAlign4 = topLevelVAlign.getStart();
            MeasurePolicy columnMeasurePolicy4 = ColumnKt.columnMeasurePolicy(arrangement2, vAlign4, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            Density density4 = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection4 = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration4 = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            kotlin.jvm.functions.Function0<ComposeUiNode> factory4 = uiNode.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> materializerOf4 = LayoutKt.materializerOf(companion);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory4);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Composer innerColumnUpdater = compose.Bridge.updaterConstructor(composer);
            compose.Bridge.updaterSet(innerColumnUpdater, columnMeasurePolicy4, uiNode.getSetMeasurePolicy());
            compose.Bridge.updaterSet(innerColumnUpdater, density4, uiNode.getSetDensity());
            compose.Bridge.updaterSet(innerColumnUpdater, layoutDirection4, uiNode.getSetLayoutDirection());
            compose.Bridge.updaterSet(innerColumnUpdater, viewConfiguration4, uiNode.getSetViewConfiguration());
            composer.enableReusing();
            materializerOf4.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // The animation is emitted first, so the message sits directly under it.
            FiscalSuccessAnimation.fiscalSuccessAnimation(composer, 0);
            // The number State is read during composition, so a new number redraws the message.
            State numberState = com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt.subscribeAsState(component.getNumber(), null, composer, 8, 1);
            // readLongValue unboxes the number, and the value is passed as the single format
            // argument of the localized message.
            String text = app.ui.ext.LocalizationKt.localize(Strings.INSTANCE.getRollBackResultMessage(), new Object[]{readLongValue(numberState)}, composer, 72);
            androidx.compose.ui.text.TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getH6();
            int textAlign = compose.Bridge.textAlignCenter();
            // The white rectangle background comes before the padding in the modifier chain, so
            // the fill extends under the 16, 0, 16 and 16 dp padding added next.
            Modifier textModifier = SizeKt.fillMaxWidth(compose.Bridge.background(companion, compose.Bridge.colorWhite(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 1.0f);
            compose.Bridge.Text(text, compose.Bridge.padding(textModifier, compose.Bridge.dp(16), 0.0F, compose.Bridge.dp(16), compose.Bridge.dp(16)), 0L, 0L, null, null, null, 0L, null, compose.Bridge.textAlignBox(textAlign), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65020);
            // Closes the inner column and then the centre box, each as a content group, a node and
            // two outer groups.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The button label is localized with no format arguments.
            String text2 = app.ui.ext.LocalizationKt.localize(Strings.INSTANCE.getRollBackResultButtonText(), new Object[0], composer, 72);
            // The print callback is cached with component as its key and is rebuilt only when
            // component changes or nothing has been stored yet.
            composer.startReplaceableGroup(1157296644);
            boolean printChanged = composer.changed(component);
            Object printCallback = composer.rememberedValue();
            if (printChanged || printCallback == Composer.Companion.getEmpty()) {
                // A bound reference that forwards each call to onPrint on the captured component.
                final class OnPrintReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
                    OnPrintReference(Object receiver) {
                        super(0, receiver, RollBackResultComponent.class, "onPrint", "onPrint()V", 0);
                    }

                    @Override
                    public Object invoke() {
                        onPrint();
                        return kotlin.Unit.INSTANCE;
                    }

                    public final void onPrint() {
                        ((RollBackResultComponent) this.receiver).onPrint();
                    }
                }
                printCallback = new OnPrintReference(component);
                composer.updateRememberedValue(printCallback);
            }
            composer.endReplaceableGroup();
            kotlin.jvm.functions.Function0 printAction = (kotlin.jvm.functions.Function0) printCallback;
            // A second group with the same key holds the done callback in its own slot, because
            // remembered values are matched by position.
            composer.startReplaceableGroup(1157296644);
            boolean doneChanged = composer.changed(component);
            Object doneCallback = composer.rememberedValue();
            if (doneChanged || doneCallback == Composer.Companion.getEmpty()) {
                // A bound reference that forwards each call to onDone on the captured component.
                final class OnDoneReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
                    OnDoneReference(Object receiver) {
                        super(0, receiver, RollBackResultComponent.class, "onDone", "onDone()V", 0);
                    }

                    @Override
                    public Object invoke() {
                        onDone();
                        return kotlin.Unit.INSTANCE;
                    }

                    public final void onDone() {
                        ((RollBackResultComponent) this.receiver).onDone();
                    }
                }
                doneCallback = new OnDoneReference(component);
                composer.updateRememberedValue(doneCallback);
            }
            composer.endReplaceableGroup();
            // The controls receive the localized label and both cached callbacks.
            ZenroVioControls.zenroVioControls(text2, printAction, (kotlin.jvm.functions.Function0) doneCallback, composer, 0);
            // Closes the outer column and then the root box, in reverse of the opening order.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The print options sheet is composed after the root box closes, as a sibling at the
            // screen's top level, and it is driven by component.getOverlay().
            PrintOptionsSheet.PrintOptions(component.getOverlay(), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the previous output for this group is kept as it is.
            composer.skipToGroupEnd();
        }
        // A non-null scope means this composition can be restarted, and the lambda registered on
        // it re-invokes the screen.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Re-runs this screen when its scope is recomposed
            final class Restart extends Lambda implements kotlin.jvm.functions.Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int changed) {
                    // Setting bit 0 forces the restarted call past the skip check, and the call
                    // reuses the captured component.
                    RollBackResultScreenKt.RollBackResultScreen(component, restartComposer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            scopeUpdate.updateScope(new Restart());
        }
    }

    /**
     * Returns the State's current Long as a primitive. The State must hold a non-null value, or
     * the unboxing throws a NullPointerException.
     */
    private static final long readLongValue(State<Long> state) {
        return state.getValue().longValue();
    }
}
