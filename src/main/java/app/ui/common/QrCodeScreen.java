/*
 * Draws a full-screen QR panel driven by a QrScanComponent. renderQrCode subscribes to the
 * component's visibility and model values and, while the component is visible, emits a column
 * holding a header, an optional QR block and a cancel button that calls the component's cancel().
 * Each layout child is built the same way: a measure policy, a layout node that is created on
 * first composition and reused afterwards, and start/end group calls whose order must mirror each
 * other. After the body it registers a restart lambda, so the composer can rerun renderQrCode on
 * its own when either subscribed state changes.
 */
package app.ui.common;

import android.graphics.Bitmap;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.db.KeyRegistry;
import app.qrcode.QrScanComponent;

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
import androidx.compose.runtime.Updater;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.Unit;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.DividerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

public final class QrCodeScreen {
    /**
     * The changed flags are never tested for skipping here, so the body runs on every call. They
     * are only passed on, with the value 1 bit added, when the restart lambda reruns the function.
     */
    public static final void renderQrCode(final QrScanComponent component, Composer composer, final int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-274908813);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-274908813, changed, -1, "by.altavia.smartx.android.ui.common.BrarimexDynamicQR (BrarimexDynamicQR.kt:22)");
        }
        // subscribeAsState turns the component's observable values into Compose State objects.
        // Reading them below records a dependency, so a new visibility or model value recomposes
        // this restart scope.
        State visibleState = com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt.subscribeAsState(component.getVisibility(), null, startRestartGroup, 8, 1);
        State modelState = com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt.subscribeAsState(component.getModel(), null, startRestartGroup, 8, 1);
        // When the component is hidden nothing is emitted, and only the trace and restart-group
        // bookkeeping below still run.
        if (readBoolean(visibleState)) {
            Modifier.Companion companion = Modifier.Companion;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // The root fills the whole screen and is painted with the theme's background color in
            // a rectangle shape.
            Modifier rootModifier = SizeKt.fillMaxSize(compose.Bridge.background(companion, compose.Bridge.colorsBackground(materialTheme.getColors(startRestartGroup, themeStable)), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 1.0F);
            Arrangement arrangement = Arrangement.INSTANCE;
            // SpaceBetween puts the free space between the children, so the header sits at the top
            // and the cancel button at the bottom, with the QR block between them when it is
            // emitted.
            Arrangement.HorizontalOrVertical rootArrangement = arrangement.getSpaceBetween();
            startRestartGroup.startReplaceableGroup(-483455358);
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(rootArrangement, alignment.getStart(), startRestartGroup, 6);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density density = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(rootModifier);
            // If the composer's applier is not an Applier, invalidApplier is called to fail
            // composition before any node is touched.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // On first composition (inserting) a fresh layout node is built from the constructor.
            // On recomposition the node already at this slot is reused, so the updater calls below
            // only touch its properties.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            // Reusing is switched off while the measure policy, density, layout direction and view
            // configuration are pushed to the node, and switched back on before the modifier is
            // materialized.
            startRestartGroup.disableReusing();
            Composer constructor2 = compose.Bridge.updaterConstructor(startRestartGroup);
            compose.Bridge.updaterSet(constructor2, columnMeasurePolicy, companion2.getSetMeasurePolicy());
            compose.Bridge.updaterSet(constructor2, density, companion2.getSetDensity());
            compose.Bridge.updaterSet(constructor2, layoutDirection, companion2.getSetLayoutDirection());
            compose.Bridge.updaterSet(constructor2, viewConfiguration, companion2.getSetViewConfiguration());
            startRestartGroup.enableReusing();
            // The materializer applies rootModifier to the node that was just created or reused.
            materializerOf.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // Header section: title, description and a divider
            startRestartGroup.startReplaceableGroup(-483455358);
            // The header column stacks its children from the top, start-aligned, and gets no
            // modifier of its own.
            MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density density2 = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection2 = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration2 = startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> constructor3 = companion2.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt.materializerOf(companion);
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
            Composer constructor4 = compose.Bridge.updaterConstructor(startRestartGroup);
            compose.Bridge.updaterSet(constructor4, columnMeasurePolicy2, companion2.getSetMeasurePolicy());
            compose.Bridge.updaterSet(constructor4, density2, companion2.getSetDensity());
            compose.Bridge.updaterSet(constructor4, layoutDirection2, companion2.getSetLayoutDirection());
            compose.Bridge.updaterSet(constructor4, viewConfiguration2, companion2.getSetViewConfiguration());
            startRestartGroup.enableReusing();
            materializerOf2.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            KeyRegistry strings = KeyRegistry.INSTANCE;
            String headerTitle = app.ui.ext.LocalizationKt.localize(strings.getQrHeaderTitle(), new Object[0], startRestartGroup, 72);
            // The description comes straight from the current model value, so a new model changes
            // the header text on the next recomposition.
            String description = readComponentState(modelState).getDescription();
            Color.Companion colors = Color.Companion;
            long headerColor = compose.Bridge.colorBlack();
            // DetailRow gets a white rectangle background and black as its color argument,
            // whatever theme the root uses.
            DetailRowKt.DetailRow(headerTitle, compose.Bridge.background(companion, compose.Bridge.colorWhite(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), null, description, null, headerColor, 0L, null, null, startRestartGroup, 196608, 468);
            compose.Bridge.Divider(null, 0L, 0.0F, 0.0F, startRestartGroup, 0, 15);
            // Closes the header column's groups and node in the exact reverse order of their
            // starts. An unbalanced pair here would misalign the group structure for the siblings
            // that follow.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            // A replaceable group with a fixed key wraps the conditional QR block. Whether the
            // block appears or not is then tracked inside one group, and the cancel button's slots
            // keep their position.
            startRestartGroup.startReplaceableGroup(724472415);
            // QR section is shown only once the bitmap is available
            if (readComponentState(modelState).getQrBitmap() != null) {
                Alignment.Horizontal centerHorizontally = alignment.getCenterHorizontally();
                startRestartGroup.startReplaceableGroup(-483455358);
                // The QR column stacks its children from the top and centers each one
                // horizontally.
                MeasurePolicy columnMeasurePolicy3 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), centerHorizontally, startRestartGroup, 48);
                startRestartGroup.startReplaceableGroup(-1323940314);
                Density density3 = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
                LayoutDirection layoutDirection3 = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration viewConfiguration3 = startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
                Function0<ComposeUiNode> constructor5 = companion2.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf3 = LayoutKt.materializerOf(companion);
                if (!(startRestartGroup.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                startRestartGroup.startReusableNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(constructor5);
                } else {
                    startRestartGroup.useNode();
                }
                startRestartGroup.disableReusing();
                Composer constructor6 = compose.Bridge.updaterConstructor(startRestartGroup);
                compose.Bridge.updaterSet(constructor6, columnMeasurePolicy3, companion2.getSetMeasurePolicy());
                compose.Bridge.updaterSet(constructor6, density3, companion2.getSetDensity());
                compose.Bridge.updaterSet(constructor6, layoutDirection3, companion2.getSetLayoutDirection());
                compose.Bridge.updaterSet(constructor6, viewConfiguration3, companion2.getSetViewConfiguration());
                startRestartGroup.enableReusing();
                materializerOf3.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(startRestartGroup)), startRestartGroup, 0);
                startRestartGroup.startReplaceableGroup(2058660585);
                String qrTitle = app.ui.ext.LocalizationKt.localize(strings.getQrTitle(), new Object[0], startRestartGroup, 72);
                long titleSize = TextUnitKt.getSp(20);
                FontWeight.Companion fontWeights = FontWeight.Companion;
                FontWeight titleWeight = fontWeights.getBold();
                // The title is 20 sp bold, and its modifier adds padding of 0 dp and 8 dp through
                // the two-value padding helper.
                Modifier titleModifier = compose.Bridge.padding(companion, compose.Bridge.dp(0.0F), compose.Bridge.dp(8));
                compose.Bridge.Text(qrTitle, titleModifier, 0L, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 199728, 0,
                        131028);
                String qrHint = app.ui.ext.LocalizationKt.localize(strings.getQrHint(), new Object[0], startRestartGroup, 72);
                long hintSize = TextUnitKt.getSp(14);
                FontWeight hintWeight = fontWeights.getBold();
                // The hint is 14 sp bold, centered, and uses the theme's onSurface color at 64%
                // alpha.
                compose.Bridge.Text(qrHint, null, compose.Bridge.colorAlphaCopy(compose.Bridge.colorsOnSurface(materialTheme.getColors(startRestartGroup, themeStable)), 0.64F), hintSize, null, hintWeight, null,
                        0L, null, compose.Bridge.textAlignBox(compose.Bridge.textAlignCenter()), 0L, 0, false, 0, 0, null, null, startRestartGroup, 199680, 0, 130514);
                // A 16 dp spacer separates the hint from the QR image.
                SpacerKt.Spacer(compose.Bridge.height(companion, compose.Bridge.dp(16)), startRestartGroup, 6);
                Bitmap qrBitmap = readComponentState(modelState).getQrBitmap();
                // The bitmap is read again from the state. checkNotNull throws a
                // NullPointerException if it is null, and the enclosing if already tested the same
                // getter for null.
                Intrinsics.checkNotNull(qrBitmap);
                // Modifiers in chain order: 44 dp and 0 dp padding, a square 1:1 aspect ratio, and
                // weight 1 without fill so the image can use up to the column's leftover height.
                // Last comes a red rectangle background drawn inside the padding, behind the
                // bitmap described as "QR Code".
                compose.Bridge.Image(AndroidImageBitmap_androidKt.asImageBitmap(qrBitmap), "QR Code",
                        compose.Bridge.background(columnScope.weight(AspectRatioKt.aspectRatio(compose.Bridge.padding(companion, compose.Bridge.dp(44), compose.Bridge.dp(0.0F)), 1.0F, false), 1.0F,
                        false), compose.Bridge.colorRed(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), null, null, 0.0F, null, 0, startRestartGroup, 56, 248);
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.endNode();
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.endReplaceableGroup();
            }
            // Closes the conditional group on both paths, so the group count matches whether or
            // not the QR block was emitted.
            startRestartGroup.endReplaceableGroup();
            // Bound reference to component.cancel()
            final class CancelReference extends FunctionReferenceImpl implements Function0 {
                /**
                 * Binds the component as the receiver, with arity 0 and the name and JVM signature
                 * of cancel(), so the reference identifies itself as a bound reference to cancel.
                 */
                CancelReference(Object receiver) {
                    super(0, receiver, QrScanComponent.class, "cancel", "cancel()V", 0);
                }

                @Override
                public Object invoke() {
                    // Invoking the reference runs cancel() on the bound component, then returns
                    // Unit as Function0 requires.
                    cancelComponent();
                    return Unit.INSTANCE;
                }

                public final void cancelComponent() {
                    ((QrScanComponent) this.receiver).cancel();
                }
            }
            // The cancel button takes a new reference to component.cancel as its onClick and uses
            // the theme's error color for its background. Its modifier applies 16 dp padding, then
            // a 40 dp height, then full width, and its content comes from a shared lambda
            // singleton.
            ButtonKt.Button(new CancelReference(component), SizeKt.fillMaxWidth(compose.Bridge.height(compose.Bridge.padding(companion, compose.Bridge.dp(16)), compose.Bridge.dp(40)), 1.0F), false, null,
                    null, null, null, compose.Bridge.buttonColors(compose.Bridge.colorsError(materialTheme.getColors(startRestartGroup, themeStable)), 0L, 0L, 0L, startRestartGroup, ButtonDefaults.$stable << 12, 14), null,
                    BrarimexDynamicQRSingletons.instance.getLambda1(), startRestartGroup, 805306416, 380);
            // Ends the root column's groups and node in reverse order of their starts.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup may return null, and a restart lambda is registered only on a non-null
        // scope.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer2, Object flags) {
                    invoke((Composer) composer2, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    // Reruns renderQrCode with the same component and the original changed flags
                    // with the value 1 bit forced on, passed through updateChangedFlags.
                    QrCodeScreen.renderQrCode(component, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new RestartLambda());
        }
    }

    /**
     * Unboxes the visibility value, so a null Boolean would throw a NullPointerException here.
     */
    private static final boolean readBoolean(State<Boolean> state) {
        return state.getValue().booleanValue();
    }

    /**
     * Returns the current model value, and each call reads the State again.
     */
    private static final QrScanComponent.Model readComponentState(State<QrScanComponent.Model> state) {
        return state.getValue();
    }
}
