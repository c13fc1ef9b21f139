/*
 * Draws the QR fiscal result screen as a column with an optional header row holding a label and
 * the bold title, a weighted centre area with the QR image and a hint, and a full-width print
 * button at the bottom. The title and the bitmap both come from one State subscribed to
 * component.getModel(), so a new model redraws the parts that read it. The print action is
 * remembered as a reference bound to component.onPrint, and the button content is the shared
 * lambda from SelvaRiaResultSingletons. Each layout node is opened with start groups and closed
 * with matching end calls in reverse order, and a restart scope re-invokes the screen with the
 * same component.
 */
package ui.fiscal.qrresult;

import android.graphics.Bitmap;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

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

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import qrresult.QRFiscalResultComponent;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;

import app.db.KeyRegistry.Strings;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.material.TextKt;
import androidx.compose.material.DividerKt;

public final class SelvaRiaResultScreenKt {

    /**
     * The int argument carries the caller's Compose change flags: bits 1 to 3 describe component,
     * and bit 0 forces a full run.
     */
    public static final void SelvaRiaResultScreen(final QRFiscalResultComponent component, Composer content, final int i) {

        int i2;
        Intrinsics.checkNotNullParameter(component, "component");
        Composer composer = content.startRestartGroup(1880155188);
        // When the caller left component's bits empty, equality with the last composition decides:
        // 4 marks it changed and 2 marks it unchanged. For example, i = 0 with the same component
        // gives i2 = 2.
        if ((i & 14) == 0) {
            i2 = (composer.changed(component) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Mask 11 keeps the force bit and the changed and unchanged bits. The body is skipped only
        // when i2 masks to exactly 2 and the composer allows skipping, so i2 = 4 or any odd value
        // always runs it.
        if ((i2 & 11) != 2 || !composer.getSkipping()) {
            // Trace events are emitted only while a trace is running, and the matching end call
            // sits at the bottom of this branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1880155188, i2, -1, "com.example.till.android.ui.main.fiscal.result.qr.SelvaRiaResultScreen (SelvaRiaResultScreen.kt:22)");
            }
            Modifier.Companion companion = Modifier.Companion;
            composer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            // Despite its name, centerHorizontally holds the Alignment companion. Here it yields
            // the start alignment, and later it supplies top and centre-horizontal alignments.
            Alignment.Companion centerHorizontally = Alignment.Companion;
            Alignment.Horizontal alignment = centerHorizontally.getStart();
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignment, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read at this position and
            // written into the column node, so layout uses the values in effect here.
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
            // On first composition a new node is built from the factory; on later passes the node
            // already in this slot is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Composer columnUpdater = compose.Bridge.updaterConstructor(composer);
            // Each updaterSet writes one value into the node, and the disableReusing and
            // enableReusing pair brackets these writes.
            compose.Bridge.updaterSet(columnUpdater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
            compose.Bridge.updaterSet(columnUpdater, density, uiNode.getSetDensity());
            compose.Bridge.updaterSet(columnUpdater, layoutDirection, uiNode.getSetLayoutDirection());
            compose.Bridge.updaterSet(columnUpdater, viewConfiguration, uiNode.getSetViewConfiguration());
            composer.enableReusing();
            // Applies the plain Modifier companion, so the outer column carries no size or padding
            // of its own.
            materializerOf.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // The model State is read twice below, once for the title and once for the bitmap, and
            // reading it during composition ties this scope to model updates.
            State modelState = com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt.subscribeAsState(component.getModel(), null, composer, 8, 1);
            String title = unwrapState(modelState).getTitle();
            // This group is opened whether or not a title exists, which keeps the slot layout
            // stable when the title appears or disappears between compositions.
            composer.startReplaceableGroup(-1815371727);
            // A null title drops both the header row and the divider under it, so the QR area
            // starts at the top.
            if (title != null) {
                // The header spans the full width and is padded by 16 dp and 10 dp.
                Modifier modifier = compose.Bridge.padding(SizeKt.fillMaxWidth(companion, 1.0f), compose.Bridge.dp(16), compose.Bridge.dp(10));
                composer.startReplaceableGroup(693286680);
                // The row places children from the start and aligns them to the top.
                MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerHorizontally.getTop(), composer, 0);
                composer.startReplaceableGroup(-1323940314);
                Density density2 = composer.consume(CompositionLocalsKt.getLocalDensity());
                LayoutDirection layoutDirection2 = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration viewConfiguration2 = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                kotlin.jvm.functions.Function0<ComposeUiNode> factory2 = uiNode.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> materializerOf2 = LayoutKt.materializerOf(modifier);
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
                Composer rowUpdater = compose.Bridge.updaterConstructor(composer);
                compose.Bridge.updaterSet(rowUpdater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
                compose.Bridge.updaterSet(rowUpdater, density2, uiNode.getSetDensity());
                compose.Bridge.updaterSet(rowUpdater, layoutDirection2, uiNode.getSetLayoutDirection());
                compose.Bridge.updaterSet(rowUpdater, viewConfiguration2, uiNode.getSetViewConfiguration());
                composer.enableReusing();
                materializerOf2.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                String text = app.ui.ext.LocalizationKt.localize(Strings.INSTANCE.getQrTitleLabel(), new Object[0], composer, 72);
                long fontSize = TextUnitKt.getSp(14);
                // Weight 1 with fill lets the 14 sp label take all the width the title leaves
                // free, which pushes the bold title to the end of the row.
                compose.Bridge.Text(text, RowScopeInstance.INSTANCE.weight(companion, 1.0F, true), 0L, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131060);
                compose.Bridge.Text(title, null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
                // Closes the row content, the row node and the two row groups, in reverse of the
                // opening order.
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                // This divider separates the header from the QR area and exists only when a title
                // is present.
                compose.Bridge.Divider(null, 0L, 0.0F, 0.0F, composer, 0, 15);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
            }
            composer.endReplaceableGroup();
            // Weight 1 with fill makes the inner column take the height left over by the header
            // and the button.
            Modifier weightModifier = columnScope.weight(companion, 1.0F, true);
            Modifier paddedModifier = compose.Bridge.padding(weightModifier, compose.Bridge.dp(16), 0.0F);
            Alignment.Horizontal horizontalAlignment = centerHorizontally.getCenterHorizontally();
            // Children are centred on both axes, so the image and the hint sit in the middle of
            // the remaining space.
            Arrangement.HorizontalOrVertical verticalArrangement = arrangement.getCenter();
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy3 = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            Density density3 = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection3 = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration3 = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            kotlin.jvm.functions.Function0<ComposeUiNode> factory3 = uiNode.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> materializerOf3 = LayoutKt.materializerOf(paddedModifier);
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
            Composer innerColumnUpdater = compose.Bridge.updaterConstructor(composer);
            compose.Bridge.updaterSet(innerColumnUpdater, columnMeasurePolicy3, uiNode.getSetMeasurePolicy());
            compose.Bridge.updaterSet(innerColumnUpdater, density3, uiNode.getSetDensity());
            compose.Bridge.updaterSet(innerColumnUpdater, layoutDirection3, uiNode.getSetLayoutDirection());
            compose.Bridge.updaterSet(innerColumnUpdater, viewConfiguration3, uiNode.getSetViewConfiguration());
            composer.enableReusing();
            materializerOf3.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // The bitmap is read from the same State; when it is null, the inner column stays
            // empty.
            Bitmap bitmap = unwrapState(modelState).getBitmap();
            composer.startReplaceableGroup(-1815371101);
            if (bitmap != null) {
                // Aspect ratio 1 combined with full width makes the image square at the column's
                // inner width. For example, a 328 dp wide column gives a 328 by 328 dp QR image.
                compose.Bridge.Image(androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap), "QR code", SizeKt.fillMaxWidth(androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(companion, 1.0F, false), 1.0f), null, null, 0.0F, null, 0, composer, 440, 248);
                String text = app.ui.ext.LocalizationKt.localize(Strings.INSTANCE.getQrHint(), new Object[0], composer, 72);
                Modifier modifier2 = SizeKt.fillMaxWidth(companion, 1.0f);
                androidx.compose.ui.text.TextStyle style = androidx.compose.material.MaterialTheme.INSTANCE.getTypography(composer, androidx.compose.material.MaterialTheme.$stable).getH6();
                // The hint fills the width, is centred, and uses the theme's H6 style.
                compose.Bridge.Text(text, modifier2, 0L, 0L, null, null, null, 0L, null, compose.Bridge.textAlignBox(compose.Bridge.textAlignCenter()), 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65020);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
            }
            composer.endReplaceableGroup();
            // Closes the inner column opened for the QR area.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // This divider separates the QR area from the print button.
            compose.Bridge.Divider(null, 0L, 0.0F, 0.0F, composer, 0, 15);
            // The print callback is cached with component as its key. It is rebuilt only when
            // component differs from the last composition or nothing has been stored yet, so the
            // button gets the same object across recompositions.
            composer.startReplaceableGroup(1157296644);
            boolean changed = composer.changed(component);
            Object printCallback = composer.rememberedValue();
            if (changed || printCallback == Composer.Companion.getEmpty()) {
                // A bound reference that forwards each invocation to onPrint on the component
                // captured at construction.
                final class OnPrintReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
                    OnPrintReference(Object receiver) {
                        super(0, receiver, QRFiscalResultComponent.class, "onPrint", "onPrint()V", 0);
                    }

                    @Override
                    public Object invoke() {
                        onPrint();
                        return kotlin.Unit.INSTANCE;
                    }

                    public final void onPrint() {
                        ((QRFiscalResultComponent) this.receiver).onPrint();
                    }
                }
                printCallback = new OnPrintReference(component);
                composer.updateRememberedValue(printCallback);
            }
            composer.endReplaceableGroup();
            // The button receives the cached callback and the shared content from
            // SelvaRiaResultSingletons.
            androidx.compose.material.ButtonKt.Button((kotlin.jvm.functions.Function0) printCallback, compose.Bridge.height(compose.Bridge.padding(SizeKt.fillMaxWidth(companion, 1.0f), compose.Bridge.dp(16)), compose.Bridge.dp(40)), false, null, null, null, null, null, null, SelvaRiaResultSingletons.instance.getLambda1(), composer, 805306416, 508);
            // Closes the outer column opened at the top of the screen.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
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
                    // Setting bit 0 of the flags forces the restarted call past the skip check,
                    // and the call reuses the captured component.
                    SelvaRiaResultScreenKt.SelvaRiaResultScreen(component, restartComposer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            scopeUpdate.updateScope(new Restart());
        }
    }

    /**
     * Unwraps the current model from the subscribed State, reading the State afresh on each call.
     */
    private static final QRFiscalResultComponent.Model unwrapState(State<QRFiscalResultComponent.Model> state) {
        return state.getValue();
    }
}
