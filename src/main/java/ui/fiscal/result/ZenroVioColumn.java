/*
 * Lays out the result screen for a SaleComponent as a box holding a column, followed by the print
 * options sheet built from the component's model. The column has a scrollable part that takes all
 * spare height and shows the success animation, the component's subtitle, a divider and the
 * caller's content. Below it sit a second divider and the print and done controls. The component
 * supplies the texts and the two handlers, which are wrapped in remembered function references so
 * ZenroVioControls gets stable arguments. Every layout node follows the same open, configure, fill
 * and close sequence, so groups and nodes must stay balanced.
 */
package ui.fiscal.result;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.DividerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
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
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;

import app.fiscal2.SaleComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import printoptions.PrintOptionsSheet;

import app.theme.AppColors;

public final class ZenroVioColumn {
    /**
     * The component supplies the subtitle, title3, the model and the handlers. content is drawn
     * inside the scrolling column after the first divider, with ColumnScope as its receiver. Both
     * arguments are checked for null first.
     */
    public static final void zenroVioColumn(SaleComponent $component, Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> content, Composer $composer, int $changed) {
        int $dirty;
        Intrinsics.checkNotNullParameter($component, "component");
        Intrinsics.checkNotNullParameter(content, "content");
        $dirty = $changed;
        Composer startRestartGroup = $composer.startRestartGroup(-141783465);

        // Each parameter's flags take three bits: component uses bits 1 to 3 and content uses bits
        // 4 to 6. When the caller left them at zero, the composer compares with the last call and
        // records 4 (or 32) for changed and 2 (or 16) for same.
        if (($changed & 14) == 0) {
            $dirty |= startRestartGroup.changed($component) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= startRestartGroup.changedInstance(content) ? 32 : 16;
        }
        int $dirty2 = $dirty;
        // It skips only when both parameters came out the same and no other masked bit is set: 2 |
        // 16 is 18, and 18 & 91 is 18. A changed component gives 4 | 16 = 20, and 20 & 91 is 16,
        // so the body runs.
        if (($dirty2 & 91) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-141783465, $dirty2, -1, "by.altavia.smartx.android.ui.common.fiscal.result.ZenroVioColumn (ZenroVioColumn.kt:19)");
            }
            // Outer box: the content column with the print options sheet on top
            startRestartGroup.startReplaceableGroup(733328855);
            // Despite its name, this is the bare Modifier with no size set. The outer box and
            // every modifier built from it start empty, so the box sizes to its children.
            Modifier.Companion fillMaxSize = Modifier.Companion;
            Alignment.Companion companion = Alignment.Companion;
            // The box aligns its children top start, and false means minimum constraints are not
            // passed down to them.
            MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(companion.getTopStart(), false, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals
            // here and then written onto the node below, so the node takes the values in scope at
            // this point.
            Density density = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(fillMaxSize);
            // If the applier is not an Applier, Compose reports an invalid applier before any node
            // is touched.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // On first composition the node is built with the constructor. On later passes the
            // node already at this position is reused.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            // Reusing is switched off while the four properties are written and switched back on
            // right after.
            startRestartGroup.disableReusing();
            Composer nodeComposer = compose.Bridge.updaterConstructor(startRestartGroup);
            compose.Bridge.updaterSet(nodeComposer, rememberBoxMeasurePolicy, companion2.getSetMeasurePolicy());
            compose.Bridge.updaterSet(nodeComposer, density, companion2.getSetDensity());
            compose.Bridge.updaterSet(nodeComposer, layoutDirection, companion2.getSetLayoutDirection());
            compose.Bridge.updaterSet(nodeComposer, viewConfiguration, companion2.getSetViewConfiguration());
            startRestartGroup.enableReusing();
            // The modifier is applied to the node before any child is emitted in the group opened
            // next.
            materializerOf.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The app background colour is drawn only over the column's own bounds, because the
            // base modifier sets no size.
            Modifier backgroundModifier = compose.Bridge.background(fillMaxSize, AppColors.getBackground(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            // Column holding the scrollable result and the controls below it
            startRestartGroup.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            // Children stack from the top and align to the start edge.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), companion.getStart(), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density density2 = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection2 = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration2 = startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> constructor2 = companion2.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt.materializerOf(backgroundModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor2);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            Composer nodeComposer2 = compose.Bridge.updaterConstructor(startRestartGroup);
            compose.Bridge.updaterSet(nodeComposer2, columnMeasurePolicy, companion2.getSetMeasurePolicy());
            compose.Bridge.updaterSet(nodeComposer2, density2, companion2.getSetDensity());
            compose.Bridge.updaterSet(nodeComposer2, layoutDirection2, companion2.getSetLayoutDirection());
            compose.Bridge.updaterSet(nodeComposer2, viewConfiguration2, companion2.getSetViewConfiguration());
            startRestartGroup.enableReusing();
            materializerOf2.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Weight 1 with fill true gives the scrolling column all the height left over after
            // the divider and the controls below it. The scroll state starts at 0 and is
            // remembered, so the position survives recompositions. The weight comes from the
            // middle column's scope, so this modifier only makes sense on that column's child.
            Modifier scrollModifier = ScrollKt.verticalScroll(columnScope.weight(fillMaxSize, 1.0F, true), ScrollKt.rememberScrollState(0, startRestartGroup, 0, 1), true, null, false);
            // Scrollable column: animation, subtitle and the caller's content
            startRestartGroup.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), companion.getStart(), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density density3 = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection3 = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration3 = startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> constructor3 = companion2.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf3 = LayoutKt.materializerOf(scrollModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor3);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            Composer nodeComposer3 = compose.Bridge.updaterConstructor(startRestartGroup);
            compose.Bridge.updaterSet(nodeComposer3, columnMeasurePolicy2, companion2.getSetMeasurePolicy());
            compose.Bridge.updaterSet(nodeComposer3, density3, companion2.getSetDensity());
            compose.Bridge.updaterSet(nodeComposer3, layoutDirection3, companion2.getSetLayoutDirection());
            compose.Bridge.updaterSet(nodeComposer3, viewConfiguration3, companion2.getSetViewConfiguration());
            startRestartGroup.enableReusing();
            materializerOf3.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            // From top to bottom the order is animation, subtitle, divider, then the caller's
            // content.
            FiscalSuccessAnimation.fiscalSuccessAnimation(startRestartGroup, 0);
            String subtitle = $component.getSubtitle();
            TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getButton();
            int textAlign = compose.Bridge.textAlignCenter();
            // The subtitle band is white and full width, so it continues the white area of the
            // animation above it.
            Modifier subtitleModifier = SizeKt.fillMaxWidth(compose.Bridge.background(fillMaxSize, compose.Bridge.colorWhite(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 1.0f);
            // The text is centred and uses the theme's button typography. dp(16) is passed for
            // three of the four padding values and 0 for the other.
            compose.Bridge.Text(subtitle, compose.Bridge.padding(subtitleModifier, compose.Bridge.dp(16), 0.0F, compose.Bridge.dp(16), compose.Bridge.dp(16)), 0L, 0L, null, null, null, 0L, null, compose.Bridge.textAlignBox(textAlign), 0L, 0, false, 0, 0, null, textStyle, startRestartGroup, 0, 0, 65020);
            compose.Bridge.Divider(null, 0L, 0.0F, 0.0F, startRestartGroup, 0, 15);
            // The value 6 describes the column scope argument, and ($dirty2 & 112) forwards the
            // change bits recorded for content.
            content.invoke(columnScope, startRestartGroup, 6 | ($dirty2 & 112));
            // Closes the scrolling column in the reverse order of opening: its content group, its
            // node, then the two groups opened before it.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            // This divider is outside the scrolled column, so it stays fixed between the scrolling
            // area and the controls.
            compose.Bridge.Divider(null, 0L, 0.0F, 0.0F, startRestartGroup, 0, 15);
            // title3 becomes the text of the done button.
            String title3 = $component.getTitle3();
            // The print and done callbacks are remembered per component. A different SaleComponent
            // builds new references, while the same one reuses them, so ZenroVioControls can
            // skip.
            startRestartGroup.startReplaceableGroup(1157296644);
            boolean changed = startRestartGroup.changed($component);
            Object rememberedValue = startRestartGroup.rememberedValue();
            // The reference is rebuilt on first composition, when the slot holds Empty, or when
            // the component differs from the last call. Otherwise the stored one is reused.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                final class PrintReference extends FunctionReferenceImpl implements Function0 {
                    PrintReference(Object receiver) {
                        super(0, receiver, SaleComponent.class, "onPrint", "onPrint()V", 0);
                    }

                    @Override
                    public Object invoke() {
                        invokeOnPrint();
                        return Unit.INSTANCE;
                    }

                    public final void invokeOnPrint() {
                        ((SaleComponent) this.receiver).onPrint();
                    }
                }
                // The reference keeps the component as its receiver and calls its onPrint with no
                // arguments when invoked.
                rememberedValue = new PrintReference($component);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            startRestartGroup.endReplaceableGroup();
            // The slot table stores untyped values, so the remembered value is cast back to
            // Function0 here.
            Function0 function0 = (Function0) rememberedValue;
            startRestartGroup.startReplaceableGroup(1157296644);
            boolean changed2 = startRestartGroup.changed($component);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                final class DoneReference extends FunctionReferenceImpl implements Function0 {
                    DoneReference(Object receiver) {
                        super(0, receiver, SaleComponent.class, "onDone", "onDone()V", 0);
                    }

                    @Override
                    public Object invoke() {
                        invokeOnDone();
                        return Unit.INSTANCE;
                    }

                    public final void invokeOnDone() {
                        ((SaleComponent) this.receiver).onDone();
                    }
                }
                // onDone follows the same pattern inside its own group, so the two remembered
                // slots stay separate.
                rememberedValue2 = new DoneReference($component);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            startRestartGroup.endReplaceableGroup();
            // Passing 0 flags leaves ZenroVioControls to compare each argument itself.
            ZenroVioControls.zenroVioControls(title3, function0, (Function0) rememberedValue2, startRestartGroup, 0);
            // Closes the middle column: its content group, its node and the two groups opened with
            // it.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            // The sheet is emitted inside the box after the column and receives only the
            // component's model.
            PrintOptionsSheet.PrintOptions($component.getModel(), startRestartGroup, 0);
            // Closes the outer box, which balances the groups and the node opened at the start of
            // the body.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer2, int $changed2) {
                    // The rerun keeps the original component and content. $changed | 1 sets the
                    // low bit, which mask 91 covers, so the rerun never matches 18 and always
                    // redraws.
                    ZenroVioColumn.zenroVioColumn($component, content, $composer2, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            endRestartGroup.updateScope(new RestartLambda());
        }
    }
}
