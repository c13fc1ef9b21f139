/*
 * Builds the save-cheque bottom sheet with Compose. The sheet is a titled sheet whose scrollable
 * column holds a type selector, the name, table and place fields, and the print and save buttons.
 * SaveChequeBottomSheet subscribes to three DocumentView streams (document type, field values,
 * button flags). It hands the resulting State objects to Segments, Fields and ControlButtons,
 * together with function references that call back into the same DocumentView. Each composable
 * works out change flags, skips its body when nothing changed, and registers a restart block that
 * reruns it with the same arguments. User input goes back to the component only through those
 * references.
 */
package app.cheque.save;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.cheque4.ChequeInfo;
import app.db.KeyRegistry;
import app.document3.DocumentView;
import app.payment.sheet.TitledBottomSheetKt;
import app.ui.common.UnderlineSegmentButton;
import app.ui.common.UnderlineTextFieldKt;
import app.ui.common.VerticalDividerKt;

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

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.ScrollKt;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;

import kotlin.Unit;

import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.KeyboardType;

import androidx.compose.material.DividerKt;

/**
 * Holds the sheet's composables. The private ones are always reached through the public call*
 * wrappers, both from the sheet content and from each restart block.
 */
public final class SaveChequeBottomSheetKt {

    /**
     * Entry point that renders the sheet for one DocumentView. The changed argument carries the
     * caller's flags, and the three-bit field at mask 14 describes component.
     */
    public static final void SaveChequeBottomSheet(final DocumentView component, Composer composer, final int changed) {
        int n;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(component, "component");
        // Opens the restart group that endRestartGroup closes further down. Both the skipped path
        // and the rendering path must reach that call.
        Composer composer2 = composer.startRestartGroup(-2063714054);
        // When the caller left component's field empty, the composer is asked: 4 marks a changed
        // argument, 2 an unchanged one. Example: changed = 0 with the same component gives n = 2,
        // and 2 & 11 == 2, so the body can be skipped. A different component gives n = 4, and 4 &
        // 11 == 0, so it renders.
        if ((changed & 14) == 0) {
            n = (composer2.changed(component) ? 4 : 2) | changed;
        } else {
            n = changed;
        }
        // Skip when the component is unchanged and skipping is allowed
        if ((n & 11) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // Tracing is optional. This start call is paired with the traceEventEnd at the end of
            // the rendering branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2063714054, n, -1, "by.altavia.smartx.android.ui.main.payment.cheque.save.SaveChequeBottomSheet (SaveChequeBottomSheet.kt:28)");
            }
            int changedFlags = n;
            // Body lambda for the sheet. It captures component and lays out a vertically scrolling
            // column of the selector, fields and buttons.
            final class SheetContent extends Lambda implements Function3 {
                SheetContent() {
                    super(3);
                }

                /**
                 * Receives the column scope supplied by titledBottomSheet.
                 */
                public final void render(androidx.compose.foundation.layout.ColumnScope scope, Composer sheetComposer, int flags) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TitledBottomSheet");
                    // The body is skipped only when flags masked with 81 equal 16 and the composer
                    // allows skipping. Otherwise the whole column is emitted again.
                    if ((flags & 81) == 16 && sheetComposer.getSkipping()) {
                        sheetComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-186815982, flags, -1, "by.altavia.smartx.android.ui.main.payment.cheque.save.SaveChequeBottomSheet.<anonymous> (SaveChequeBottomSheet.kt:29)");
                        }
                        // Column modifier: scrolling starts at position 0, is enabled, uses the
                        // default fling and is not reversed. The scroll state is remembered, so
                        // the position survives recomposition.
                        Modifier interiorModifier = ScrollKt.verticalScroll(
                                Modifier.Companion,
                                ScrollKt.rememberScrollState(0, sheetComposer, 0, 1),
                                true,
                                null,
                                false
                        );
                        final DocumentView componentRef = component;
                        // Opens the first of four nested scopes: this group, group -1323940314,
                        // the layout node and group 2058660585. They are closed in reverse order
                        // at the end of render, and unbalanced begin and end calls would break the
                        // composer's slot bookkeeping.
                        sheetComposer.startReplaceableGroup(-483455358);
                        // Children stack from the top and align to the start edge.
                        androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), sheetComposer, 0);
                        sheetComposer.startReplaceableGroup(-1323940314);
                        // Density, layout direction and view configuration come from composition
                        // locals, so the layout node is configured for the current screen.
                        Density baseContext = sheetComposer.consume(CompositionLocalsKt.getLocalDensity());
                        LayoutDirection density = sheetComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration viewConfiguration = sheetComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                        ComposeUiNode.Companion layoutBuilder = ComposeUiNode.Companion;
                        kotlin.jvm.functions.Function0<ComposeUiNode> constructor = layoutBuilder.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> composable = LayoutKt.materializerOf(interiorModifier);
                        // Checks that the composer's applier can build layout nodes; otherwise
                        // invalidApplier reports the error.
                        if (!(sheetComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        sheetComposer.startReusableNode();
                        // A new layout node is created on the first composition; later runs reuse
                        // the existing node.
                        if (sheetComposer.getInserting()) {
                            sheetComposer.createNode(constructor);
                        } else {
                            sheetComposer.useNode();
                        }
                        sheetComposer.disableReusing();
                        // Pushes the column measure policy and the three local values into the
                        // node through the matching ComposeUiNode setters.
                        Composer layoutUpdater = compose.Bridge.updaterConstructor(sheetComposer);
                        kotlin.jvm.functions.Function2<ComposeUiNode, androidx.compose.ui.layout.MeasurePolicy, Unit> setMeasurePolicy = layoutBuilder.getSetMeasurePolicy();
                        compose.Bridge.updaterSet(layoutUpdater, columnMeasurePolicy, setMeasurePolicy);
                        kotlin.jvm.functions.Function2<ComposeUiNode, Density, Unit> setBaseContext = layoutBuilder.getSetDensity();
                        compose.Bridge.updaterSet(layoutUpdater, baseContext, setBaseContext);
                        kotlin.jvm.functions.Function2<ComposeUiNode, LayoutDirection, Unit> setDensity = layoutBuilder.getSetLayoutDirection();
                        compose.Bridge.updaterSet(layoutUpdater, density, setDensity);
                        kotlin.jvm.functions.Function2<ComposeUiNode, ViewConfiguration, Unit> setViewConfiguration = layoutBuilder.getSetViewConfiguration();
                        compose.Bridge.updaterSet(layoutUpdater, viewConfiguration, setViewConfiguration);
                        sheetComposer.enableReusing();
                        // Applies the materialized scroll modifier to the node before any child is
                        // emitted.
                        composable.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(sheetComposer)), sheetComposer, 0);
                        sheetComposer.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        // Turns the document-type stream into State. Reading its value in Segments
                        // and Fields makes those scopes recompose when the type changes.
                        State chequeType = com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt.subscribeAsState(componentRef.observeDocumentType(), null, sheetComposer, 8, 1);
                        // A new reference is built each time this block runs. It forwards the
                        // chosen type to setDocumentType on the same component.
                        kotlin.jvm.functions.Function1 onSelectType = new SelectTypeRef(componentRef);
                        // Children appear in this order: type selector, divider, fields, divider,
                        // buttons.
                        SaveChequeBottomSheetKt.callSegments(chequeType, onSelectType, sheetComposer, 0);
                        compose.Bridge.Divider(null, 0L, 0f, 0f, sheetComposer, 0, 15);
                        kotlin.jvm.functions.Function1 onNameEdit = new NameEditRef(componentRef);
                        kotlin.jvm.functions.Function1 onTableEdit = new TableEditRef(componentRef);
                        kotlin.jvm.functions.Function1 onPlaceEdit = new PlaceEditRef(componentRef);
                        // The field-values stream becomes State here. The flags value 6 fills only
                        // the column scope's field, so Fields computes change flags for its other
                        // five arguments itself.
                        SaveChequeBottomSheetKt.callFields(columnScope, chequeType, com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt.subscribeAsState(componentRef.observeFields(), null, sheetComposer, 8, 1), onNameEdit, onTableEdit, onPlaceEdit, sheetComposer, 6);
                        compose.Bridge.Divider(null, 0L, 0f, 0f, sheetComposer, 0, 15);
                        // Button availability stream. It is read inside ControlButtons, so flag
                        // changes recompose only that scope.
                        final State state = com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt.subscribeAsState(componentRef.observeButtons(), null, sheetComposer, 8, 1);
                        // The print reference is remembered keyed on component. A new PrintRef is
                        // made only when component differs from the last run or nothing is stored
                        // yet, so ControlButtons normally receives the same instance.
                        sheetComposer.startReplaceableGroup(1157296644);
                        boolean changedArg = sheetComposer.changed(componentRef);
                        Object rememberedFunc = sheetComposer.rememberedValue();
                        boolean recomputeOutput = changedArg || rememberedFunc == Composer.Companion.getEmpty();
                        if (recomputeOutput) {
                            rememberedFunc = new PrintRef(componentRef);
                            sheetComposer.updateRememberedValue(rememberedFunc);
                        }
                        sheetComposer.endReplaceableGroup();
                        kotlin.jvm.functions.Function0 onPrint = (kotlin.jvm.functions.Function0) rememberedFunc;
                        // The same keyed remember is used for the save reference. Both groups
                        // share a key but occupy separate slots, because they are always visited
                        // in this order.
                        sheetComposer.startReplaceableGroup(1157296644);
                        boolean changedArg2 = sheetComposer.changed(componentRef);
                        Object rememberedFunc2 = sheetComposer.rememberedValue();
                        boolean recomputeOutput2 = changedArg2 || rememberedFunc2 == Composer.Companion.getEmpty();
                        if (recomputeOutput2) {
                            rememberedFunc2 = new SaveRef(componentRef);
                            sheetComposer.updateRememberedValue(rememberedFunc2);
                        }
                        sheetComposer.endReplaceableGroup();
                        kotlin.jvm.functions.Function0 onSave = (kotlin.jvm.functions.Function0) rememberedFunc2;
                        SaveChequeBottomSheetKt.callControlButtons(state, onPrint, onSave, sheetComposer, 0);
                        // Closes group 2058660585, the node, group -1323940314 and group
                        // -483455358, in reverse order of opening.
                        sheetComposer.endReplaceableGroup();
                        sheetComposer.endNode();
                        sheetComposer.endReplaceableGroup();
                        sheetComposer.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
                    render((androidx.compose.foundation.layout.ColumnScope) scopeArg, (Composer) composerArg, ((Number) flagsArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Shows the sheet through the component's sheet controller. TitleText produces the
            // title and SheetContent the body. The body lambda is keyed -186815982, the same key
            // its trace call uses.
            TitledBottomSheetKt.titledBottomSheet(
                    component.getSheetController(),
                    TitleText.INSTANCE,
                    0L,
                    null,
                    null,
                    (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer2, -186815982, true, new SheetContent()),
                    composer2,
                    196608,
                    28
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Re-run with the same arguments when the scope is invalidated
        ScopeUpdateScope scope2 = composer2.endRestartGroup();
        // scope2 is null when this run read nothing that can invalidate it; only then is no
        // restart block registered.
        if (scope2 != null) {
            // Restart block. It reruns the whole sheet with the captured component and the
            // original changed flags with bit 0, the force bit, set before updateChangedFlags.
            final class SaveChequeBlock extends Lambda implements kotlin.jvm.functions.Function2 {
                SaveChequeBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    render((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void render(Composer nextComposer, int nextChangedFlags) {
                    SaveChequeBottomSheetKt.SaveChequeBottomSheet(
                            component,
                            nextComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1)
                    );
                }
            }
            scope2.updateScope(new SaveChequeBlock());
        }
    }

    /**
     * Row of two segment buttons, Order and Postponed. The button matching chequeType's current
     * value is drawn selected, and tapping either one passes its type to onSelect.
     */
    private static final void Segments(final State<? extends ChequeInfo.Type> chequeType, final kotlin.jvm.functions.Function1<? super ChequeInfo.Type, Unit> onSelect, Composer composer,
                                      final int changed) {
        int n;
        Composer composer2 = composer.startRestartGroup(180815688);
        // chequeType uses the field at mask 14 (4 changed, 2 unchanged) and onSelect the field at
        // mask 112 (32 changed, 16 unchanged).
        if ((changed & 14) == 0) {
            n = (composer2.changed(chequeType) ? 4 : 2) | changed;
        } else {
            n = changed;
        }
        if ((changed & 112) == 0) {
            n |= composer2.changedInstance(onSelect) ? 32 : 16;
        }
        // Example: both arguments unchanged gives n = 2 | 16 = 18, and 18 & 91 == 18, so the row
        // is skipped. A changed onSelect gives 2 | 32 = 34, and 34 & 91 == 2, so the row renders.
        if ((n & 91) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(180815688, n, -1, "by.altavia.smartx.android.ui.main.payment.cheque.save.Segments (SaveChequeBottomSheet.kt:55)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            // The row's height comes from its children's minimum intrinsic heights rather than
            // from the space available.
            Modifier segmentsRowModifier = IntrinsicKt.height(modifier, androidx.compose.foundation.layout.IntrinsicSize.Min);

            // Same node-building sequence as the sheet column, with a start-arranged, top-aligned
            // row policy. The four scopes close in reverse at the end of the branch.
            composer2.startReplaceableGroup(693286680);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            Density baseContext = composer2.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection density = composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion layoutBuilder = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<ComposeUiNode> constructor = layoutBuilder.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> composable = LayoutKt.materializerOf(segmentsRowModifier);
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            composer2.disableReusing();
            Composer layoutUpdater = compose.Bridge.updaterConstructor(composer2);
            compose.Bridge.updaterSet(layoutUpdater, rowPolicy, layoutBuilder.getSetMeasurePolicy());
            compose.Bridge.updaterSet(layoutUpdater, baseContext, layoutBuilder.getSetDensity());
            compose.Bridge.updaterSet(layoutUpdater, density, layoutBuilder.getSetLayoutDirection());
            compose.Bridge.updaterSet(layoutUpdater, viewConfiguration, layoutBuilder.getSetViewConfiguration());
            composer2.enableReusing();
            composable.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composer2)), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Reading chequeType's value here subscribes this scope, so a type change recomposes
            // the row and moves the selection.
            boolean isOrderRow = getChequeType(chequeType) == ChequeInfo.Type.Order;
            // The Order action is remembered keyed on onSelect. It is rebuilt only when onSelect
            // compares unequal to the previous one or the slot is still empty.
            composer2.startReplaceableGroup(1157296644);
            boolean changedArg = composer2.changed(onSelect);
            Object action = composer2.rememberedValue();
            if (changedArg || action == Composer.Companion.getEmpty()) {
                // The action captures onSelect, which is why it is rebuilt when onSelect changes.
                final class SelectOrderAction extends Lambda implements kotlin.jvm.functions.Function0 {
                    SelectOrderAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        select();
                        return Unit.INSTANCE;
                    }

                    /**
                     * Always reports Order, whatever the current type is, so tapping the already
                     * selected button still calls onSelect.
                     */
                    public final void select() {
                        onSelect.invoke(ChequeInfo.Type.Order);
                    }
                }
                action = new SelectOrderAction();
                composer2.updateRememberedValue(action);
            }
            composer2.endReplaceableGroup();
            kotlin.jvm.functions.Function0 selectOrder = (kotlin.jvm.functions.Function0) action;
            // Both buttons get weight 1 with fill, so they split the row into two equal parts on
            // either side of the divider.
            Modifier weightedModifier = rowScope.weight(modifier, 1f, true);
            Modifier buttonsModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
            SaveChequeComposables composables = SaveChequeComposables.INSTANCE;
            UnderlineSegmentButton.SegmentButton(isOrderRow, selectOrder, weightedModifier, buttonsModifier, composables.getTextOne(), composer2, 27648, 0);
            VerticalDividerKt.VerticalDivider(compose.Bridge.padding(modifier, 0f, compose.Bridge.dp(12)), 0L, 0f, 0f, composer2, 6, 14);

            // If the value is neither Order nor Postponed, or is null, neither button is selected.
            boolean isPostponed = getChequeType(chequeType) == ChequeInfo.Type.Postponed;
            composer2.startReplaceableGroup(1157296644);
            boolean changedArgPostponed = composer2.changed(onSelect);
            Object postponedAction = composer2.rememberedValue();
            // A separate remembered action in its own slot, also keyed on onSelect.
            if (changedArgPostponed || postponedAction == Composer.Companion.getEmpty()) {
                final class SelectPostponedAction extends Lambda implements kotlin.jvm.functions.Function0 {
                    SelectPostponedAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        select();
                        return Unit.INSTANCE;
                    }

                    public final void select() {
                        onSelect.invoke(ChequeInfo.Type.Postponed);
                    }
                }
                postponedAction = new SelectPostponedAction();
                composer2.updateRememberedValue(postponedAction);
            }
            composer2.endReplaceableGroup();
            kotlin.jvm.functions.Function0 selectPostponed = (kotlin.jvm.functions.Function0) postponedAction;
            Modifier postponedWeightedModifier = rowScope.weight(modifier, 1f, true);
            Modifier postponedModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
            UnderlineSegmentButton.SegmentButton(isPostponed, selectPostponed, postponedWeightedModifier, postponedModifier, composables.getTextTwo(), composer2, 27648, 0);
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null scope means no rerun block is needed; otherwise the block reruns Segments.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope == null) {
            return;
        }
        final class SegmentsBlock extends Lambda implements kotlin.jvm.functions.Function2 {
            SegmentsBlock() {
                super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                render((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            public final void render(Composer nextComposer, int nextChangedFlags) {
                // Reruns with the captured State and callback and the original flags with bit 0
                // set.
                SaveChequeBottomSheetKt.callSegments(chequeType, onSelect, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
        }
        scope.updateScope(new SegmentsBlock());
    }

    /**
     * Column of action buttons with 16 dp padding and 16 dp between buttons. An outlined print
     * button appears only when printing is allowed; the filled save button is always present.
     */
    private static final void ControlButtons(final State<DocumentView.ButtonsModel> buttons, final kotlin.jvm.functions.Function0<Unit> onPrint,
                                             final kotlin.jvm.functions.Function0<Unit> onSave, Composer composer, final int changed) {
        int n;
        Composer composer2 = composer.startRestartGroup(1997626327);
        // buttons uses mask 14 (4 or 2), onPrint mask 112 (32 or 16), and onSave mask 896 (256 or
        // 128).
        if ((changed & 14) == 0) {
            n = (composer2.changed(buttons) ? 4 : 2) | changed;
        } else {
            n = changed;
        }
        if ((changed & 112) == 0) {
            n |= composer2.changedInstance(onPrint) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            n |= composer2.changedInstance(onSave) ? 256 : 128;
        }
        // Example: all three unchanged gives 2 | 16 | 128 = 146, and 146 & 731 == 146, so the
        // column is skipped. Any changed argument breaks that equality.
        if ((n & 731) == 146 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1997626327, n, -1, "by.altavia.smartx.android.ui.main.payment.cheque.save.ControlButtons (SaveChequeBottomSheet.kt:120)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            float spacing = 16;
            Modifier buttonsModifier = compose.Bridge.padding(modifier, compose.Bridge.dp(spacing));
            Arrangement.HorizontalOrVertical arrangement = compose.Bridge.spacedBy(compose.Bridge.dp(spacing));
            composer2.startReplaceableGroup(-483455358);
            // Buttons stack with 16 dp between them and align to the start edge.
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement, androidx.compose.ui.Alignment.Companion.getStart(), composer2, 6);
            composer2.startReplaceableGroup(-1323940314);
            Density baseContext = composer2.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection density = composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion layoutBuilder = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<ComposeUiNode> constructor = layoutBuilder.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> composable = LayoutKt.materializerOf(buttonsModifier);
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            composer2.disableReusing();

            Composer layoutUpdater = compose.Bridge.updaterConstructor(composer2);
            kotlin.jvm.functions.Function2<ComposeUiNode, androidx.compose.ui.layout.MeasurePolicy, Unit> setMeasurePolicy = layoutBuilder.getSetMeasurePolicy();
            compose.Bridge.updaterSet(layoutUpdater, columnMeasurePolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2<ComposeUiNode, Density, Unit> setBaseContext = layoutBuilder.getSetDensity();
            compose.Bridge.updaterSet(layoutUpdater, baseContext, setBaseContext);
            kotlin.jvm.functions.Function2<ComposeUiNode, LayoutDirection, Unit> setDensity = layoutBuilder.getSetLayoutDirection();
            compose.Bridge.updaterSet(layoutUpdater, density, setDensity);
            kotlin.jvm.functions.Function2<ComposeUiNode, ViewConfiguration, Unit> setViewConfiguration = layoutBuilder.getSetViewConfiguration();
            compose.Bridge.updaterSet(layoutUpdater, viewConfiguration, setViewConfiguration);

            composer2.enableReusing();
            composable.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composer2)), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            ColumnScopeInstance column = ColumnScopeInstance.INSTANCE;
            // The group around the optional print button keeps the later slots in place whether or
            // not the button is emitted.
            composer2.startReplaceableGroup(-1673157034);
            // Each getButtons call reads the State, so this scope recomposes when the button flags
            // change.
            if (getButtons(buttons).isAbleToPrint()) {
                // The print button's enabled state comes from isAbleToSave; isAbleToPrint only
                // decides whether the button appears.
                boolean enabled = getButtons(buttons).isAbleToSave();
                // Full width and 40 dp high; the save button has the same size.
                Modifier printButtonModifier = compose.Bridge.height(SizeKt.fillMaxWidth(modifier, 1.0f), compose.Bridge.dp(40));
                // (n >> 3) & 14 moves onPrint's field (mask 112) down into the first field, which
                // belongs to the onClick argument. Example: a changed onPrint sets 32, and 32 >> 3
                // = 4, which the button reads as changed.
                androidx.compose.material.ButtonKt.OutlinedButton(
                        onPrint,
                        printButtonModifier,
                        enabled,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        SaveChequeComposables.INSTANCE.getPrintButton(),
                        composer2,
                        (n >> 3) & 14 | 805306416,
                        504
                );
            }
            composer2.endReplaceableGroup();
            boolean enabled2 = getButtons(buttons).isAbleToSave();
            Modifier saveButtonModifier = compose.Bridge.height(SizeKt.fillMaxWidth(modifier, 1.0f), compose.Bridge.dp(40));
            // (n >> 6) & 14 moves onSave's field (mask 896) into the onClick field: 256 >> 6 = 4
            // when onSave changed, and 128 >> 6 = 2 when it did not.
            androidx.compose.material.ButtonKt.Button(
                    onSave,
                    saveButtonModifier,
                    enabled2,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    SaveChequeComposables.INSTANCE.getSaveButton(),
                    composer2,
                    (n >> 6) & 14 | 805306416,
                    504
            );
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Same restart registration as the other composables; nothing is registered when scope is
        // null.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope == null) {
            return;
        }

        final class ControlButtonsBlock extends Lambda implements kotlin.jvm.functions.Function2 {
            ControlButtonsBlock() {
                super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                render((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            public final void render(Composer nextComposer, int nextChangedFlags) {
                SaveChequeBottomSheetKt.callControlButtons(buttons, onPrint, onSave, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
        }

        scope.updateScope(new ControlButtonsBlock());
    }

    /**
     * Unwraps the State. Calling it inside a composable makes the calling scope depend on the
     * value.
     */
    private static final ChequeInfo.Type getChequeType(State<? extends ChequeInfo.Type> chequeType) {
        return chequeType.getValue();
    }

    /**
     * Unwraps the button flags State, with the same read-tracking effect.
     */
    private static final DocumentView.ButtonsModel getButtons(State<DocumentView.ButtonsModel> buttons) {
        return buttons.getValue();
    }

    /**
     * Shows the name field always, and the table and place fields only when chequeType's value is
     * Order, with a 14 dp spacer above and below. Each field reads its text through a remembered
     * supplier over fields and reports edits through its own callback.
     */
    private static final void Fields(androidx.compose.foundation.layout.ColumnScope titledBottomSheetScope, State<? extends ChequeInfo.Type> chequeType, final State<DocumentView.FieldsModel> fields,
                                     kotlin.jvm.functions.Function1<? super String, Unit> onNameEdit, kotlin.jvm.functions.Function1<? super String, Unit> onTableEdit, kotlin.jvm.functions.Function1<? super String, Unit> onPlaceEdit, Composer composer, int n) {
        int dirty;
        Composer composer2 = composer.startRestartGroup(1501892528);
        // changed keeps the caller's flags unmodified for the restart block, while dirty collects
        // the computed ones.
        int changed = n;
        // Field masks: the column scope's field (0xe) is never examined. chequeType uses 0x70
        // (32/16), fields 0x380 (256/128), onNameEdit 0x1c00 (2048/1024), onTableEdit 0xe000
        // (16384/8192) and onPlaceEdit 0x70000 (131072/65536).
        if ((n & 0x70) == 0) {
            dirty = (composer2.changed(chequeType) ? 32 : 16) | n;
        } else {
            dirty = n;
        }
        if ((n & 0x380) == 0) {
            dirty |= composer2.changed(fields) ? 256 : 128;
        }
        if ((n & 0x1c00) == 0) {
            dirty |= composer2.changedInstance(onNameEdit) ? 2048 : 1024;
        }
        if ((n & 0xe000) == 0) {
            dirty |= composer2.changedInstance(onTableEdit) ? 16384 : 8192;
        }
        if ((n & 0x70000) == 0) {
            dirty |= composer2.changedInstance(onPlaceEdit) ? 131072 : 65536;
        }
        // Example: all five unchanged gives 16 + 128 + 1024 + 8192 + 65536 = 74896. That value
        // passes the 0x5b6d1 mask unaltered, so the block is skipped. The mask excludes the
        // scope's field, so the scope's flags never force a render.
        if ((dirty & 0x5b6d1) == 74896 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1501892528, dirty, -1, "by.altavia.smartx.android.ui.main.payment.cheque.save.Fields (SaveChequeBottomSheet.kt:82)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            float spacing = 14;
            // 14 dp top spacer; a matching spacer closes the block.
            SpacerKt.Spacer(
                    compose.Bridge.height(
                            modifier,
                            compose.Bridge.dp(spacing)
                    ),
                    composer2,
                    6
            );
            // Table and place fields are shown only for orders
            boolean isOrder = chequeType.getValue() == ChequeInfo.Type.Order;
            Object[] arg = new Object[0];
            int labelFlags = 72;
            // Name label, localized with an empty argument array.
            String nameLabel = app.ui.ext.LocalizationKt.localize(KeyRegistry.INSTANCE.getChequeNameLabel(), arg, composer2, labelFlags);
            float horizontalPadding = 16;
            float horizontal = compose.Bridge.dp(horizontalPadding);
            float verticalPadding = 2;
            float vertical = compose.Bridge.dp(verticalPadding);
            // 16 dp horizontal and 2 dp vertical padding; the table and place fields use the same
            // values.
            Modifier namePlaceholderStub = compose.Bridge.padding(modifier, horizontal, vertical);
            // IME action for the name field: Next when the table and place fields follow, Done
            // when name is the only field.
            int horizontalAlignment = isOrder ? compose.Bridge.imeActionNext() : compose.Bridge.imeActionDone();
            // Text supplier that reads the current name from fields on every call, so the field
            // shows the latest value without the supplier being rebuilt.
            final class NameValue extends Lambda<String> implements kotlin.jvm.functions.Function0<String> {
                NameValue() {
                    super(0);
                }

                @Override
                public final String invoke() {
                    return fields.getValue().getName();
                }
            }
            // Remembered keyed on the fields State object rather than its value. Value changes
            // reach the text field through the supplier.
            composer2.startReplaceableGroup(1157296644);
            boolean changedArg = composer2.changed(fields);
            Object result = composer2.rememberedValue();
            boolean resultValue = changedArg || result == Composer.Companion.getEmpty();
            if (resultValue) {
                result = new NameValue();
                composer2.updateRememberedValue(result);
            }
            composer2.endReplaceableGroup();
            // (dirty >> 6) & 112 moves onNameEdit's field (0x1c00) down to 0x70, the callback
            // argument's slot: 2048 >> 6 = 32 when changed, and 1024 >> 6 = 16 when not.
            UnderlineTextFieldKt.UnderlineTextField(
                    (kotlin.jvm.functions.Function0) result,
                    onNameEdit,
                    namePlaceholderStub,
                    0,
                    nameLabel,
                    null,
                    null,
                    0L,
                    0L,
                    0,
                    null,
                    horizontalAlignment,
                    null,
                    false,
                    null,
                    false,
                    null,
                    null,
                    false,
                    false,
                    0,
                    composer2,
                    ((dirty >> 6) & 112) | 384,
                    0,
                    0,
                    2095080
            );
            // The group around the order-only fields keeps the later slots aligned when the type
            // switches between Order and another type.
            composer2.startReplaceableGroup(-820343463);
            // Only this branch emits the table and place fields.
            if (isOrder) {
                String tableLabel = app.ui.ext.LocalizationKt.localize(KeyRegistry.INSTANCE.getTableLabel(), new Object[0], composer2, 72);

                Modifier n12Modifier = compose.Bridge.padding(
                        modifier,
                        compose.Bridge.dp(horizontalPadding),
                        compose.Bridge.dp(verticalPadding)
                );

                // The table field uses the number keyboard type and the Next action, which moves
                // on to the place field.
                int textAlignLeft = compose.Bridge.keyboardTypeNumber();
                int horizontalAlignmentLeft = compose.Bridge.imeActionNext();
                // Supplier that reads the current table value from fields on each call.
                final class TableValue extends Lambda<String> implements kotlin.jvm.functions.Function0<String> {
                    TableValue() {
                        super(0);
                    }

                    @Override
                    public final String invoke() {
                        return fields.getValue().getTable();
                    }
                }
                // Keyed on fields, like the name supplier, in its own slot.
                composer2.startReplaceableGroup(1157296644);
                boolean tableChanged = composer2.changed(fields);
                Object tableResult = composer2.rememberedValue();
                boolean tableResultValue = tableChanged || tableResult == Composer.Companion.getEmpty();
                if (tableResultValue) {
                    tableResult = new TableValue();
                    composer2.updateRememberedValue(tableResult);
                }
                composer2.endReplaceableGroup();
                // (dirty >> 9) & 112 moves onTableEdit's field (0xe000) to 0x70: 16384 >> 9 = 32
                // when it changed.
                UnderlineTextFieldKt.UnderlineTextField(
                        (kotlin.jvm.functions.Function0) tableResult,
                        onTableEdit,
                        n12Modifier,
                        0,
                        tableLabel,
                        null,
                        null,
                        0L,
                        0L,
                        textAlignLeft,
                        null,
                        horizontalAlignmentLeft,
                        null,
                        false,
                        null,
                        false,
                        null,
                        null,
                        false,
                        false,
                        0,
                        composer2,
                        ((dirty >> 9) & 112) | 805306752,
                        48,
                        0,
                        2094568
                );

                String placeLabel = app.ui.ext.LocalizationKt.localize(KeyRegistry.INSTANCE.getPlaceLabel(), new Object[0], composer2, 72);
                Modifier t5Modifier = compose.Bridge.padding(
                        modifier,
                        compose.Bridge.dp(horizontalPadding),
                        compose.Bridge.dp(verticalPadding)
                );

                // The place field also uses the number keyboard type and ends input with Done,
                // since it is the last field.
                int textAlignRight = compose.Bridge.keyboardTypeNumber();
                int horizontalAlignmentRight = compose.Bridge.imeActionDone();
                // Supplier that reads the current place value from fields on each call.
                final class PlaceValue extends Lambda<String> implements kotlin.jvm.functions.Function0<String> {
                    PlaceValue() {
                        super(0);
                    }

                    @Override
                    public final String invoke() {
                        return fields.getValue().getPlace();
                    }
                }
                composer2.startReplaceableGroup(1157296644);
                boolean placeChanged = composer2.changed(fields);
                Object placeResult = composer2.rememberedValue();
                boolean placeResultValue = placeChanged || placeResult == Composer.Companion.getEmpty();
                if (placeResultValue) {
                    placeResult = new PlaceValue();
                    composer2.updateRememberedValue(placeResult);
                }
                composer2.endReplaceableGroup();
                // (dirty >> 12) & 112 brings onPlaceEdit's field (0x70000) to 0x70: 131072 >> 12 =
                // 32 when it changed.
                UnderlineTextFieldKt.UnderlineTextField(
                        (kotlin.jvm.functions.Function0) placeResult,
                        onPlaceEdit,
                        t5Modifier,
                        0,
                        placeLabel,
                        null,
                        null,
                        0L,
                        0L,
                        textAlignRight,
                        null,
                        horizontalAlignmentRight,
                        null,
                        false,
                        null,
                        false,
                        null,
                        null,
                        false,
                        false,
                        0,
                        composer2,
                        ((dirty >> 12) & 112) | 805306752,
                        48,
                        0,
                        2094568
                );
            }
            composer2.endReplaceableGroup();

            SpacerKt.Spacer(
                    compose.Bridge.height(
                            modifier,
                            compose.Bridge.dp(spacing)
                    ),
                    composer2,
                    6
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers a block that reruns Fields with the same scope, states and callbacks, and with
        // the original flags with bit 0 set.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            final class FieldsBlock extends Lambda implements kotlin.jvm.functions.Function2 {
                FieldsBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    render((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void render(Composer nextComposer, int nextChangedFlags) {
                    SaveChequeBottomSheetKt.callFields(titledBottomSheetScope, chequeType, fields, onNameEdit, onTableEdit, onPlaceEdit, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new FieldsBlock());
        }
    }

    /**
     * Forwards unchanged to ControlButtons; both the sheet body and the restart block call it.
     */
    public static final void callControlButtons(State buttons, kotlin.jvm.functions.Function0 onPrint, kotlin.jvm.functions.Function0 onSave, Composer composer, int n) {
        SaveChequeBottomSheetKt.ControlButtons(buttons, onPrint, onSave, composer, n);
    }

    /**
     * Forwards unchanged to Fields, taking the raw State and function types the callers hold.
     */
    public static final void callFields(androidx.compose.foundation.layout.ColumnScope titledBottomSheetScope, State chequeType, State fields, kotlin.jvm.functions.Function1 onNameEdit, kotlin.jvm.functions.Function1 onTableEdit, kotlin.jvm.functions.Function1 onPlaceEdit, Composer composer, int n) {
        SaveChequeBottomSheetKt.Fields(titledBottomSheetScope, chequeType, fields, onNameEdit, onTableEdit, onPlaceEdit, composer, n);
    }

    /**
     * Forwards unchanged to Segments; both the sheet body and the restart block call it.
     */
    public static final void callSegments(State chequeType, kotlin.jvm.functions.Function1 onSelect, Composer composer, int n) {
        SaveChequeBottomSheetKt.Segments(chequeType, onSelect, composer, n);
    }

}
