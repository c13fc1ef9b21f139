/*
 * Renders a full-screen firmware-update prompt by driving the Compose Composer directly. Screen
 * opens a restart group, collects the view model's UI state and builds a Box that holds a centered
 * Column. That column holds three things: a weighted column with the title and a rounded warning
 * panel, a bordered status panel whose text comes from stateText, and a button plus a clickable
 * "update later" text. Each layout node is opened with the same group, create-or-reuse, property
 * and modifier steps, and closed with endReplaceableGroup and endNode calls in reverse order. The
 * loading flag in the state disables both actions.
 */
package valsavik;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.ui.text.style.TextOverflow;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.SnapshotStateKt;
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

import app.install.InstallStatus;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.material.TextKt;

public final class ValsaVikScreen {
    /**
     * Every start call made on composer2 must be matched by an end call in reverse order before
     * endRestartGroup, or the composer's group structure is left unbalanced. The changed flags are
     * used only for tracing and are forwarded to the restart lambda at the end.
     */
    public static final void Screen(ValsaVikViewModel viewModel, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        // Opening a restart group makes this call its own recompose scope; composer2 is used for
        // every later call and is closed by endRestartGroup.
        Composer composer2 = composer.startRestartGroup(-1995808819);
        if (ComposerKt.isTraceInProgress()) {
            // Tracing runs only while a trace is active, and the matching traceEventEnd below
            // checks the same condition, so start and end stay paired.
            ComposerKt.traceEventStart(-1995808819, changed, -1, "by.altavia.smartx.android.valsavik.ValsaVikScreen (ValsaVikScreen.kt:32)");
        }
        // collectAsState turns the view model's state stream into a State; each later
        // uiState.getValue() read registers this scope, so a new state value makes Screen compose
        // again.
        State uiState = SnapshotStateKt.collectAsState(viewModel.getUiState(), null, composer2, 8, 1);
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // The outer Box fills the whole screen and aligns its single child to the top start.
        Modifier boxModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0f);
        composer2.startReplaceableGroup(733328855);
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer2, 0);
        composer2.startReplaceableGroup(-1323940314);
        // Density, layout direction and view configuration are read from composition locals on
        // every pass so the node gets the current values through the setters below.
        androidx.compose.ui.unit.Density density = composer2.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        // The factory is used only when a new node has to be inserted.
        kotlin.jvm.functions.Function0<ComposeUiNode> factory = node.getConstructor();
        // materializerOf returns a function that attaches boxModifier to the node; it is called
        // only after the node's properties are set.
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> content = LayoutKt.materializerOf(boxModifier);
        // The five nested blocks repeat this same sequence. The four p2_2.b calls must stay
        // between composer2.disableReusing() and composer2.enableReusing(), and content.v0 must run after composer2.enableReusing().
        if (!(composer2.getApplier() instanceof Applier)) {
            // invalidApplier throws when the composer is not attached to a node applier, so no
            // node is created in that case.
            ComposablesKt.invalidApplier();
        }
        composer2.startReusableNode();
        // On the first composition of this spot getInserting is true and a node is built from the
        // factory; on later passes useNode moves to the node that already exists, so it is updated
        // in place rather than rebuilt.
        if (composer2.getInserting()) {
            composer2.createNode(factory);
        } else {
            composer2.useNode();
        }
        composer2.disableReusing();
        Composer updater = compose.Bridge.updaterConstructor(composer2);
        compose.Bridge.updaterSet(updater, boxPolicy, node.getSetMeasurePolicy());
        compose.Bridge.updaterSet(updater, density, node.getSetDensity());
        compose.Bridge.updaterSet(updater, layoutDirection, node.getSetLayoutDirection());
        compose.Bridge.updaterSet(updater, viewConfiguration, node.getSetViewConfiguration());
        composer2.enableReusing();
        // Calling the materializer with a skippable updater applies the modifier to the node that
        // was just created or reused.
        content.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composer2)), composer2, 0);
        // This group wraps the Box's children and is closed just before the Box's endNode near the
        // end of the method.
        composer2.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        // The main column centers its children on both axes, and padding 16 below is reused in dp
        // for the side insets, the panel spacing and the panel padding.
        androidx.compose.ui.Alignment.Horizontal horizontalAlignment = alignment.getCenterHorizontally();
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = arrangement.getCenter();
        Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0f);
        androidx.compose.ui.graphics.Color.Companion colors = androidx.compose.ui.graphics.Color.Companion;
        // The background is applied before the padding, so the white fill covers the whole screen,
        // including the padded edges.
        Modifier backgroundModifier = compose.Bridge.background(fillModifier, compose.Bridge.colorWhite(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
        float padding = 16;
        Modifier columnModifier = compose.Bridge.padding(backgroundModifier, compose.Bridge.dp(padding), 0.0f);
        composer2.startReplaceableGroup(-483455358);
        // columnMeasurePolicy builds the layout rule from the arrangement and alignment, so
        // changing either changes how the children are placed.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer2, 54);
        composer2.startReplaceableGroup(-1323940314);
        androidx.compose.ui.unit.Density density2 = composer2.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection2 = composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration2 = composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
        kotlin.jvm.functions.Function0<ComposeUiNode> factory2 = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> content2 = LayoutKt.materializerOf(columnModifier);
        if (!(composer2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(factory2);
        } else {
            composer2.useNode();
        }
        composer2.disableReusing();
        Composer updater2 = compose.Bridge.updaterConstructor(composer2);
        compose.Bridge.updaterSet(updater2, columnPolicy, node.getSetMeasurePolicy());
        compose.Bridge.updaterSet(updater2, density2, node.getSetDensity());
        compose.Bridge.updaterSet(updater2, layoutDirection2, node.getSetLayoutDirection());
        compose.Bridge.updaterSet(updater2, viewConfiguration2, node.getSetViewConfiguration());
        composer2.enableReusing();
        content2.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composer2)), composer2, 0);
        composer2.startReplaceableGroup(2058660585);
        // With a weight of 1 and fill set to true, this column takes all the height left after the
        // status panel, button and later text are measured, so those three end up at the bottom.
        Modifier weightModifier = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(modifierCompanion, 1.0F, true);
        androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement2 = arrangement.getCenter();
        composer2.startReplaceableGroup(-483455358);
        // Inside that space, the title and the warning panel are centered vertically and aligned
        // to the start edge.
        MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(verticalArrangement2, alignment.getStart(), composer2, 6);
        composer2.startReplaceableGroup(-1323940314);
        androidx.compose.ui.unit.Density density3 = composer2.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection3 = composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration3 = composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
        kotlin.jvm.functions.Function0<ComposeUiNode> factory3 = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> content3 = LayoutKt.materializerOf(weightModifier);
        if (!(composer2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(factory3);
        } else {
            composer2.useNode();
        }
        composer2.disableReusing();
        Composer updater3 = compose.Bridge.updaterConstructor(composer2);
        compose.Bridge.updaterSet(updater3, columnPolicy2, node.getSetMeasurePolicy());
        compose.Bridge.updaterSet(updater3, density3, node.getSetDensity());
        compose.Bridge.updaterSet(updater3, layoutDirection3, node.getSetLayoutDirection());
        compose.Bridge.updaterSet(updater3, viewConfiguration3, node.getSetViewConfiguration());
        composer2.enableReusing();
        content3.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composer2)), composer2, 0);
        composer2.startReplaceableGroup(2058660585);
        long titleSize = TextUnitKt.getSp(20);
        FontWeight.Companion fontWeights = FontWeight.Companion;
        FontWeight titleWeight = fontWeights.getBold();
        long titleLineHeight = TextUnitKt.getSp(28);
        long titleSpacing = TextUnitKt.getSp(0.15);
        long titleColor = ColorKt.Color(4278190080L);
        androidx.compose.ui.text.TextStyle titleStyle = compose.Bridge.textStyle(titleColor, titleSize, titleWeight, null, null, null, null, titleSpacing, null, null, null, 0L, null, null, null, null,
                titleLineHeight, null, null, null, null, null, 4128632, null);
        // The title is the first child of the weighted column and sits above the warning panel.
        compose.Bridge.Text("Требуется обновление прошивки CКО", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, 6, 0, 65534);
        // The warning panel spans the full width and gets a 16 dp offset only on its top side,
        // which separates it from the title.
        Modifier warningOuterModifier = compose.Bridge.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, compose.Bridge.dp(padding), 0.0f, 0.0f);
        float cornerRadius = 8;
        // Modifier order matters here: the clip to an 8 dp rounded shape comes first, so the
        // background fill takes the rounded corners, and the 16 dp padding comes last, so it
        // insets the text inside the colored area.
        Modifier warningModifier = compose.Bridge.padding(compose.Bridge.background(androidx.compose.ui.draw.ClipKt.clip(warningOuterModifier, compose.Bridge.roundedCornerShape(compose.Bridge.dp(cornerRadius))), ColorKt.Color(4294046193L), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), compose.Bridge.dp(padding));
        composer2.startReplaceableGroup(-483455358);
        // The panel stacks its two texts from the top, aligned to the start edge.
        MeasurePolicy warningPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer2, 0);
        composer2.startReplaceableGroup(-1323940314);
        androidx.compose.ui.unit.Density density4 = composer2.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection4 = composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration4 = composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
        kotlin.jvm.functions.Function0<ComposeUiNode> factory4 = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> content4 = LayoutKt.materializerOf(warningModifier);
        if (!(composer2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(factory4);
        } else {
            composer2.useNode();
        }
        composer2.disableReusing();
        Composer updater4 = compose.Bridge.updaterConstructor(composer2);
        compose.Bridge.updaterSet(updater4, warningPolicy, node.getSetMeasurePolicy());
        compose.Bridge.updaterSet(updater4, density4, node.getSetDensity());
        compose.Bridge.updaterSet(updater4, layoutDirection4, node.getSetLayoutDirection());
        compose.Bridge.updaterSet(updater4, viewConfiguration4, node.getSetViewConfiguration());
        composer2.enableReusing();
        content4.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composer2)), composer2, 0);
        composer2.startReplaceableGroup(2058660585);
        long attentionSize = TextUnitKt.getSp(20);
        FontWeight attentionWeight = fontWeights.getBold();
        long attentionLineHeight = TextUnitKt.getSp(28);
        long attentionSpacing = TextUnitKt.getSp(0.15);
        long attentionColor = compose.Bridge.colorBlack();
        // The heading reuses the title's size, weight, line height and spacing, so both lines look
        // alike.
        compose.Bridge.Text("Внимание!", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, compose.Bridge.textStyle(attentionColor, attentionSize, attentionWeight, null, null, null, null, attentionSpacing, null, null, null, 0L, null, null, null, null, attentionLineHeight,
                null, null, null, null, null, 4128632, null), composer2, 6, 0, 65534);
        long warningLineHeight = TextUnitKt.getSp(20);
        long warningSpacing = TextUnitKt.getSp(0.25);
        long warningColor = compose.Bridge.colorBlack();
        // The line breaks inside the string produce the list lines. Only line height, spacing and
        // color are set here.
        compose.Bridge.Text("При выполнении обновления не допускается:\n- прерывание процесса,\n- отключение питания,\n- изъятие токена.\nДанные действия могут привести к неработоспособности устройства.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, compose.Bridge.textStyle(warningColor, 0L, null, null, null, null, null, warningSpacing, null, null, null, 0L, null, null, null, null, warningLineHeight,
                null, null, null, null, null, 4128638, null), composer2, 6, 0, 65534);
        // These four ends close the warning panel: its content group, its node and its two outer
        // groups.
        composer2.endReplaceableGroup();
        composer2.endNode();
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        // These four ends close the weighted column, so the status panel built next is a sibling
        // of it inside the main column.
        composer2.endReplaceableGroup();
        composer2.endNode();
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        // Reading outward in: a full-width area with a vertical 16 dp margin, then a 1 dp border
        // with the same 8 dp rounded corners as the warning panel, then inner padding of 16 dp and
        // 10 dp inside the border.
        Modifier statusModifier = compose.Bridge.padding(compose.Bridge.border(compose.Bridge.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, compose.Bridge.dp(padding)), compose.Bridge.dp(1), ColorKt.Color(637534208), compose.Bridge.roundedCornerShape(compose.Bridge.dp(cornerRadius))), compose.Bridge.dp(padding), compose.Bridge.dp(10));
        composer2.startReplaceableGroup(-483455358);
        MeasurePolicy statusPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer2, 0);
        composer2.startReplaceableGroup(-1323940314);
        androidx.compose.ui.unit.Density density5 = composer2.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection5 = composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration5 = composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
        kotlin.jvm.functions.Function0<ComposeUiNode> factory5 = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> content5 = LayoutKt.materializerOf(statusModifier);
        if (!(composer2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(factory5);
        } else {
            composer2.useNode();
        }
        composer2.disableReusing();
        Composer updater5 = compose.Bridge.updaterConstructor(composer2);
        compose.Bridge.updaterSet(updater5, statusPolicy, node.getSetMeasurePolicy());
        compose.Bridge.updaterSet(updater5, density5, node.getSetDensity());
        compose.Bridge.updaterSet(updater5, layoutDirection5, node.getSetLayoutDirection());
        compose.Bridge.updaterSet(updater5, viewConfiguration5, node.getSetViewConfiguration());
        composer2.enableReusing();
        content5.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composer2)), composer2, 0);
        composer2.startReplaceableGroup(2058660585);
        long labelSize = TextUnitKt.getSp(12);
        long labelLineHeight = TextUnitKt.getSp(16);
        FontWeight labelWeight = fontWeights.getBold();
        long labelColor = ColorKt.Color(2738633795L);
        long labelSpacing = TextUnitKt.getSp(0.5);
        compose.Bridge.Text("Статус", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, compose.Bridge.textStyle(labelColor, labelSize, labelWeight, null, null, null, null, labelSpacing, null, null, null, 0L, null, null, null, null, labelLineHeight,
                null, null, null, null, null, 4128632, null), composer2, 6, 0, 65534);
        // This state read ties the status text to the current install status, and stateText turns
        // that enum into the label.
        String statusText = stateText(((ValsaVikState) uiState.getValue()).getUpdateState());
        long statusSize = TextUnitKt.getSp(12);
        long statusLineHeight = TextUnitKt.getSp(16);
        FontWeight statusWeight = fontWeights.getBold();
        long statusColor = compose.Bridge.colorBlack();
        long statusSpacing = TextUnitKt.getSp(0.1);
        androidx.compose.ui.text.TextStyle statusStyle = compose.Bridge.textStyle(statusColor, statusSize, statusWeight, null, null, null, null, statusSpacing, null, null, null, 0L, null, null, null,
                null, statusLineHeight, null, null, null, null, null, 4128632, null);
        // maxLines 1, softWrap false and ellipsis overflow keep a long status label on a single
        // line cut off with an ellipsis, instead of letting it grow the panel.
        compose.Bridge.Text(statusText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, compose.Bridge.textOverflowEllipsis(), false, 1, 0, null, statusStyle, composer2, 0, 3120, 55294);
        // These four ends close the status panel before the button is added to the main column.
        composer2.endReplaceableGroup();
        composer2.endNode();
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        // A function reference bound to the view model: invoke calls updateClicked on the receiver
        // and returns Unit, which is what Button's click callback expects.
        final class UpdateClickedReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
            UpdateClickedReference(Object receiver) {
                super(0, receiver, ValsaVikViewModel.class, "updateClicked", "updateClicked()V", 0);
            }

            @Override
            public Object invoke() {
                perform();
                return kotlin.Unit.INSTANCE;
            }

            public final void perform() {
                ((ValsaVikViewModel) this.receiver).updateClicked();
            }
        }
        // A new reference is made on each composition and is not remembered.
        UpdateClickedReference updateClicked = new UpdateClickedReference(viewModel);
        // The padding comes before the width and height, so the 40 dp button is placed inside a 16
        // dp margin above and below and spans the full width.
        Modifier buttonModifier = compose.Bridge.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(compose.Bridge.padding(modifierCompanion, 0.0f, compose.Bridge.dp(padding)), 1.0f), compose.Bridge.dp(40));
        androidx.compose.material.ButtonDefaults buttonDefaults = androidx.compose.material.ButtonDefaults.INSTANCE;
        long activeColor = ColorKt.Color(4294137858L);
        long disabledColor = ColorKt.Color(1295793219);
        // The container switches between activeColor and disabledColor with the enabled flag,
        // while the content color stays white in both states.
        androidx.compose.material.ButtonColors buttonColors = compose.Bridge.buttonColors(activeColor, compose.Bridge.colorWhite(), disabledColor, compose.Bridge.colorWhite(), composer2, androidx.compose.material.ButtonDefaults.$stable << 12 | 0xdb6, 0);
        // The button is enabled only while isLoading is false, so updateClicked cannot fire during
        // loading. Its inner content comes from ValsaVikComposables.
        androidx.compose.material.ButtonKt.Button(updateClicked, buttonModifier, !((ValsaVikState) uiState.getValue()).isLoading(), null, null, null, null, buttonColors, null, ValsaVikComposables.INSTANCE.getButtonContent(), composer2, 805306416,
                376);
        // Remembered once, calls the view model's "update later" action
        composer2.startReplaceableGroup(-492369756);
        // rememberedValue returns the Empty marker on the first pass; the lambda is created then
        // and stored, and every later pass reuses that same instance.
        Object laterValue = composer2.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        if (laterValue == composerCompanion.getEmpty()) {
            final class LaterClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                LaterClick() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    perform();
                    return kotlin.Unit.INSTANCE;
                }

                public final void perform() {
                    // The lambda captures the viewModel passed to the composition that created it.
                    viewModel.updateLaterClicked();
                }
            }
            laterValue = new LaterClick();
            composer2.updateRememberedValue(laterValue);
        }
        composer2.endReplaceableGroup();
        kotlin.jvm.functions.Function0 laterAction = (kotlin.jvm.functions.Function0) laterValue;
        // The text color uses the same two values as the button's active and disabled colors,
        // chosen by isLoading, so the link matches the button's state.
        long laterColor = !((ValsaVikState) uiState.getValue()).isLoading() ? ColorKt.Color(4294137858L) : ColorKt.Color(1295793219);
        long laterLineHeight = TextUnitKt.getSp(20);
        long laterSpacing = TextUnitKt.getSp(0.1);
        FontWeight laterWeight = fontWeights.getBold();
        androidx.compose.ui.text.TextStyle laterStyle = compose.Bridge.textStyle(laterColor, 0L, laterWeight, null, null, null, null, laterSpacing, null, null, null, 0L, null, null, null,
                null, laterLineHeight, null, null, null, null, null, 4128634, null);
        // A 26 dp bottom padding leaves space below the link; this value is passed in the last of
        // the four padding slots.
        Modifier laterModifier = compose.Bridge.padding(modifierCompanion, 0.0f, 0.0f, 0.0f, compose.Bridge.dp(26));
        // Click handler is recreated when the state or the action changes; ignored while loading
        composer2.startReplaceableGroup(511388516);
        // A non-short-circuit OR is used so that both changed calls always run; each one compares
        // and records its key in the composer, and skipping the second would shift the stored
        // keys.
        boolean changedKeys = composer2.changed(uiState) | composer2.changed(laterAction);
        Object clickValue = composer2.rememberedValue();
        // A fresh handler is built when either key differs from the last pass or when nothing has
        // been stored yet.
        if (changedKeys || clickValue == composerCompanion.getEmpty()) {
            final class LaterTextClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                LaterTextClick() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    perform();
                    return kotlin.Unit.INSTANCE;
                }

                public final void perform() {
                    // isLoading is checked when the click happens, not when the handler was built,
                    // so a tap that lands after loading starts is dropped even before the screen
                    // recomposes.
                    if (!((ValsaVikState) uiState.getValue()).isLoading()) {
                        laterAction.invoke();
                    }
                }
            }
            clickValue = new LaterTextClick();
            composer2.updateRememberedValue(clickValue);
        }
        composer2.endReplaceableGroup();
        // The clickable stays enabled at all times; the loading check inside the handler gates the
        // action instead.
        compose.Bridge.Text("Обновить позже", compose.Bridge.clickable(laterModifier, true, null, null, (kotlin.jvm.functions.Function0) clickValue), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, laterStyle, composer2, 6, 0, 65532);
        // These eight ends close the main column and then the Box, mirroring the starts at the top
        // of the method.
        composer2.endReplaceableGroup();
        composer2.endNode();
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        composer2.endNode();
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns a scope only when this composition can be invalidated. The
        // lambda registered on it lets Compose re-run Screen with the same view model.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int ignored) {
                    // Bit 1 is ORed into the original flags before they pass through
                    // updateChangedFlags, and the composer parameter is replaced by the one passed
                    // to the lambda.
                    ValsaVikScreen.Screen(viewModel, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new Restart());
        }
    }

    /**
     * Maps each of the six listed InstallStatus constants to a fixed Russian label; for example,
     * Error gives "Ошибка". Any other constant throws NoWhenBranchMatchedException, and a null
     * status fails in the switch itself.
     */
    private static final String stateText(InstallStatus installStatus) {
        String text;
        switch (installStatus) {
            case Request:
                text = "Ожидание подтверждения";
                break;
            case Preparing:
                text = "Подготовка устройства к обновлению прошивки";
                break;
            case Prepared:
                text = "Устройство подготовлено к обновлению прошивки";
                break;
            case Installing:
                text = "Обновлению прошивки";
                break;
            case Installed:
                text = "Прошивка обновлена";
                break;
            case Error:
                text = "Ошибка";
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return text;
    }
}
