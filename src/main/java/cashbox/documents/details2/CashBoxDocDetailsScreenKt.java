/*
 * Renders the details screen of one cash-box document for a DocumentFlow component. A box holds a
 * column: the upper part is a lazy list of the document's sale items, and the lower part is an
 * elevated card with number, sum and date rows and roll-back and print buttons. The print-options
 * and roll-back-payments sheets are drawn over the column. The document model and the
 * roll-back-enabled flag are read through subscribeAsState, so new values from the component
 * recompose the parts that read them, and button clicks reach the component through remembered
 * PrintAction and RollBackAction instances. Every group and node opened on the Composer is closed
 * in reverse order, and the end of the call registers a restart lambda that re-enters this
 * function with the same component.
 */
package cashbox.documents.details2;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import documents.DocumentDetails;
import app.cheque.model.SaleItemViewModel;

import documents.DocumentFlow;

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

import java.util.List;

import androidx.compose.ui.node.ComposeUiNode;

import printoptions.PrintOptionsSheet;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;

import rollback.payments.RollBackPaymentsBottomSheet;

import androidx.compose.foundation.lazy.LazyListScope;

import app.db.KeyRegistry;

import app.theme.AppColors;

import app.ui.common.DetailRowKt;

import androidx.compose.material.DividerKt;
import androidx.compose.material.SurfaceKt;

public final class CashBoxDocDetailsScreenKt {
    /**
     * Composable entry point; $changed carries the caller's change flags for component in bits
     * 1-3, plus the force bit 0.
     */
    public static final void CashBoxDocDetailsScreen(DocumentFlow component, Composer $composer, int $changed) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(component, "component");
        Composer composer = $composer.startRestartGroup(-1758100324);
        // When the caller gave no information about component (bits 0xe all clear), it is compared
        // with the last value: 4 means changed, 2 means unchanged.
        if (($changed & 0xe) == 0) {
            $dirty = (composer.changed(component) ? 4 : 2) | $changed;
        }
        // Example: an unchanged component leaves 2 in the low bits, so ($dirty & 0xb) == 2 and, if
        // the composer allows skipping, the whole body is skipped; a changed flag 4 or the force
        // bit 1 makes the masked value differ, and the body runs.
        if (($dirty & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1758100324, $dirty, -1,
                        "by.altavia.smartx.android.ui.main.cashbox.documents.details.CashBoxDocDetailsScreen (CashBoxDocDetailsScreen.kt:25)");
            }
            // Outer box holding the details column and the bottom sheets
            composer.startReplaceableGroup(733328855);
            Modifier.Companion companion = Modifier.Companion;
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            // Top-start alignment with propagateMinConstraints false, so children keep their own
            // minimum sizes and are placed from the top-left corner.
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            Density boxDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection boxLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration boxViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<ComposeUiNode> boxFactory = uiNode.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> boxMaterializer = LayoutKt.materializerOf(companion);
            // The node can only be inserted under a UI applier; any other applier aborts through
            // invalidApplier.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition the node is created from the factory; on later passes the
            // existing node is reused in place.
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Composer boxUpdater = compose.Bridge.updaterConstructor(composer);
            // The node's measure policy, density, layout direction and view configuration are set
            // before its modifier is materialized and before any child is emitted.
            compose.Bridge.updaterSet(boxUpdater, boxMeasurePolicy, uiNode.getSetMeasurePolicy());
            compose.Bridge.updaterSet(boxUpdater, boxDensity, uiNode.getSetDensity());
            compose.Bridge.updaterSet(boxUpdater, boxLayoutDirection, uiNode.getSetLayoutDirection());
            compose.Bridge.updaterSet(boxUpdater, boxViewConfiguration, uiNode.getSetViewConfiguration());
            composer.enableReusing();
            // Applies the box's plain Modifier to the node; the column below materializes its
            // background modifier the same way.
            boxMaterializer.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // The background color from AppColors over a rectangle, so the column is painted edge
            // to edge behind the list and the card.
            Modifier columnModifier = compose.Bridge.background(companion, AppColors.getBackground(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            // Column with the item list and the details card
            composer.startReplaceableGroup(-483455358);
            // Top arrangement and start alignment: children are stacked one after another from the
            // top left.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            Density columnDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection columnLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration columnViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            kotlin.jvm.functions.Function0<ComposeUiNode> columnFactory = uiNode.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> columnMaterializer = LayoutKt.materializerOf(columnModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Composer columnUpdater = compose.Bridge.updaterConstructor(composer);
            compose.Bridge.updaterSet(columnUpdater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
            compose.Bridge.updaterSet(columnUpdater, columnDensity, uiNode.getSetDensity());
            compose.Bridge.updaterSet(columnUpdater, columnLayoutDirection, uiNode.getSetLayoutDirection());
            compose.Bridge.updaterSet(columnUpdater, columnViewConfiguration, uiNode.getSetViewConfiguration());
            composer.enableReusing();
            columnMaterializer.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // model is a State fed by component.getModel(); reads of its value in the list content
            // and in the card are what tie those parts to new model emissions.
            State model = com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt.subscribeAsState(component.getModel(), null, composer, 8, 1);
            // Weight 1 with fill true gives the list all the height left after the card is
            // measured, so a long item list scrolls while the card stays at the bottom.
            Modifier listModifier = columnScope.weight(companion, 1.0F, true);
            // The list-content lambda is remembered and rebuilt only when the model State object
            // itself differs, not on each new value; because it calls model.getValue() every time
            // it runs, it still sees the current items.
            composer.startReplaceableGroup(1157296644);
            boolean modelChanged = composer.changed(model);
            Object listContent = composer.rememberedValue();
            if (modelChanged || listContent == Composer.Companion.getEmpty()) {
                // Builds the lazy list with one row per sale item of the current model.
                final class LazyItemsContent extends Lambda implements kotlin.jvm.functions.Function1 {
                    LazyItemsContent() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object p1) {
                        buildItems((LazyListScope) p1);
                        return kotlin.Unit.INSTANCE;
                    }

                    public final void buildItems(LazyListScope $this$LazyColumn) {
                        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                        // The items are read once per build; the count passed below and the list
                        // captured by DocItemRowContent and ItemKeyIndexMapper all come from this
                        // same list, so every row index stays within its bounds.
                        List<SaleItemViewModel> list = ((DocumentDetails) model.getValue()).getItems();
                        NullItemKeyLambda contentType = NullItemKeyLambda.instance;
                        // No key is given, so rows are identified by position; the third argument
                        // maps each index to a content type, which NullItemKeyLambda makes null
                        // for every item.
                        $this$LazyColumn.items(list.size(), null, new ItemKeyIndexMapper(contentType, list),
                                (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, new DocItemRowContent(list)));
                    }
                }
                listContent = new LazyItemsContent();
                composer.updateRememberedValue(listContent);
            }
            composer.endReplaceableGroup();
            // Only the weighted modifier and the remembered content are supplied; the remaining
            // arguments are nulls and defaults.
            compose.Bridge.LazyColumn(listModifier, null, null, false, null, null, null, false, (kotlin.jvm.functions.Function1) listContent, composer, 0, 254);
            int cardDirty = $dirty;
            // Card body: a column of number, sum and date rows, two dividers, the roll-back
            // outlined button and the print button, reading model and component from the enclosing
            // call.
            final class DetailsCardContent extends Lambda implements kotlin.jvm.functions.Function2 {
                DetailsCardContent() {
                    super(2);
                }

                /**
                 * Unwraps the Boolean held by the roll-back-enabled State; reading it during
                 * composition makes the card recompose when the flag changes.
                 */
                private static final boolean isEnabled(State<Boolean> state) {
                    return state.getValue().booleanValue();
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    draw((Composer) p1, ((Number) p2).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void draw(Composer cardComposer, int cardChanged) {
                    // The card content is left as it is when its change flags mask to 2 and the
                    // composer allows skipping.
                    if ((cardChanged & 0xb) == 2 && cardComposer.getSkipping()) {
                        cardComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(388341716, cardChanged, -1,
                                    "by.altavia.smartx.android.ui.main.cashbox.documents.details.CashBoxDocDetailsScreen.<anonymous>.<anonymous>.<anonymous> (CashBoxDocDetailsScreen.kt:36)");
                        }
                        State<DocumentDetails> modelState = model;
                        DocumentFlow cardComponent = component;
                        cardComposer.startReplaceableGroup(-483455358);
                        Modifier.Companion cardCompanion = Modifier.Companion;
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), cardComposer, 0);
                        cardComposer.startReplaceableGroup(-1323940314);
                        Density density = cardComposer.consume(CompositionLocalsKt.getLocalDensity());
                        LayoutDirection layoutDirection = cardComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration viewConfiguration = cardComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                        ComposeUiNode.Companion cardUiNode = ComposeUiNode.Companion;
                        kotlin.jvm.functions.Function0<ComposeUiNode> factory = cardUiNode.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> materializer = LayoutKt.materializerOf(cardCompanion);
                        if (!(cardComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        cardComposer.startReusableNode();
                        if (cardComposer.getInserting()) {
                            cardComposer.createNode(factory);
                        } else {
                            cardComposer.useNode();
                        }
                        cardComposer.disableReusing();
                        Composer updater = compose.Bridge.updaterConstructor(cardComposer);
                        compose.Bridge.updaterSet(updater, measurePolicy, cardUiNode.getSetMeasurePolicy());
                        compose.Bridge.updaterSet(updater, density, cardUiNode.getSetDensity());
                        compose.Bridge.updaterSet(updater, layoutDirection, cardUiNode.getSetLayoutDirection());
                        compose.Bridge.updaterSet(updater, viewConfiguration, cardUiNode.getSetViewConfiguration());
                        cardComposer.enableReusing();
                        materializer.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(cardComposer)), cardComposer, 0);
                        cardComposer.startReplaceableGroup(2058660585);
                        androidx.compose.foundation.layout.ColumnScopeInstance cardColumnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                        KeyRegistry keys = KeyRegistry.INSTANCE;
                        String numberLabel = app.ui.ext.LocalizationKt.localize(keys.getNumber(), new Object[0], cardComposer, 72);
                        String number = modelState.getValue().getNumber();
                        androidx.compose.ui.graphics.Color.Companion colors = androidx.compose.ui.graphics.Color.Companion;
                        // Number row: the localized number label with the document's number, label
                        // color black.
                        DetailRowKt.DetailRow(numberLabel, null, null, number, null, compose.Bridge.colorBlack(), 0L, null, null, cardComposer, 196608, 470);
                        // This 16 is used as dp for the divider's horizontal inset, the roll-back
                        // button's start, top and end padding, and the print button's padding on
                        // every side.
                        float padding = 16;
                        // Divider inset 16dp on the left and right with no vertical padding,
                        // separating the number row from the sum row.
                        compose.Bridge.Divider(compose.Bridge.padding(cardCompanion, compose.Bridge.dp(padding), 0.0F), 0L, 0.0F, 0.0F, cardComposer, 6, 14);
                        String sumLabel;
                        // The sum label depends on the document kind: return documents use the
                        // return-sum key, all others the sale-sum key. Each branch opens its own
                        // group key, so the composition keeps the two label slots apart when a
                        // document switches kind, and the single end call after the if closes
                        // whichever group was opened.
                        if (modelState.getValue().isReturn()) {
                            cardComposer.startReplaceableGroup(-1619978236);
                            sumLabel = app.ui.ext.LocalizationKt.localize(keys.getReturnSum(), new Object[0], cardComposer, 72);
                        } else {
                            cardComposer.startReplaceableGroup(-1619978150);
                            sumLabel = app.ui.ext.LocalizationKt.localize(keys.getSaleSum(), new Object[0], cardComposer, 72);
                        }
                        cardComposer.endReplaceableGroup();
                        // The sum row shows the model's sum string in the model's own sum color,
                        // so the choice of color is made by the model, not by the screen.
                        DetailRowKt.DetailRow(sumLabel, null, null, modelState.getValue().getSum(), modelState.getValue().getSumColor(), compose.Bridge.colorBlack(), 0L, null, null, cardComposer,
                                196608, 454);
                        String dateLabel = app.ui.ext.LocalizationKt.localize(keys.getDate(), new Object[0], cardComposer, 72);
                        long labelColor = compose.Bridge.colorBlack();
                        String date = modelState.getValue().getDate();
                        // Unlike the number and sum rows, the date row carries the same background
                        // color as the column.
                        DetailRowKt.DetailRow(dateLabel, compose.Bridge.background(cardCompanion, AppColors.getBackground(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), null, date, null, labelColor, 0L, null, null, cardComposer,
                                196608, 468);
                        // Full-width divider with all defaults, between the rows and the buttons.
                        compose.Bridge.Divider(null, 0L, 0.0F, 0.0F, cardComposer, 0, 15);
                        // Subscribes to the component's roll-back-enabled flag; the outlined
                        // button's enabled state follows its emissions.
                        State rollBackEnabledState = com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt.subscribeAsState(cardComponent.getRollBackEnabled(), null, cardComposer, 8, 1);
                        // The roll-back callback is remembered keyed on the component, so
                        // recompositions hand the same callback instance to the button and a new
                        // one is made only for a different component.
                        cardComposer.startReplaceableGroup(1157296644);
                        boolean rollBackChanged = cardComposer.changed(cardComponent);
                        Object rollBack = cardComposer.rememberedValue();
                        if (rollBackChanged || rollBack == Composer.Companion.getEmpty()) {
                            rollBack = new RollBackAction(cardComponent);
                            cardComposer.updateRememberedValue(rollBack);
                        }
                        cardComposer.endReplaceableGroup();
                        kotlin.reflect.KFunction rollBackFunction = (kotlin.reflect.KFunction) rollBack;
                        boolean rollBackEnabled = isEnabled(rollBackEnabledState);
                        float topPadding = compose.Bridge.dp(padding);
                        // Start, top and end padding of 16dp with none at the bottom; the print
                        // button's own 16dp padding supplies the gap between the two buttons.
                        Modifier rollBackPadding = compose.Bridge.padding(cardCompanion, compose.Bridge.dp(padding), topPadding, compose.Bridge.dp(padding), 0.0F);
                        float buttonHeight = 40;
                        // The button is 40dp tall and fills the card width; the print button below
                        // uses the same height and width.
                        Modifier rollBackModifier = SizeKt.fillMaxWidth(compose.Bridge.height(rollBackPadding, compose.Bridge.dp(buttonHeight)), 1.0f);
                        kotlin.jvm.functions.Function0 onRollBack = (kotlin.jvm.functions.Function0) rollBackFunction;
                        CashBoxDocDetailsComposables composables = CashBoxDocDetailsComposables.INSTANCE;
                        // Outlined roll-back button: a click calls DocumentFlow.onRollBack through
                        // RollBackAction, it is enabled only while the subscribed flag is true,
                        // and its content is the shared lambda from CashBoxDocDetailsComposables.
                        androidx.compose.material.ButtonKt.OutlinedButton(onRollBack, rollBackModifier, rollBackEnabled, null, null, null, null, null, null, composables.getRollBackButtonLambda(), cardComposer, 805306368, 504);
                        // The print callback uses the same remember pattern, keyed on the
                        // component.
                        cardComposer.startReplaceableGroup(1157296644);
                        boolean printChanged = cardComposer.changed(cardComponent);
                        Object onPrint = cardComposer.rememberedValue();
                        if (printChanged || onPrint == Composer.Companion.getEmpty()) {
                            onPrint = new PrintAction(cardComponent);
                            cardComposer.updateRememberedValue(onPrint);
                        }
                        cardComposer.endReplaceableGroup();
                        // Print button padded 16dp on every side, 40dp tall and full width; a
                        // click calls DocumentFlow.onPrint through PrintAction.
                        androidx.compose.material.ButtonKt.Button((kotlin.jvm.functions.Function0) onPrint, SizeKt.fillMaxWidth(compose.Bridge.height(compose.Bridge.padding(cardCompanion, compose.Bridge.dp(padding)), compose.Bridge.dp(buttonHeight)), 1.0f),
                                false, null, null, null, null, null, null, composables.getPrintButtonLambda(), cardComposer, 805306416, 508);
                        // Closes the card column's content group, its node and its layout groups
                        // in reverse order of opening; a missing or reordered end call would break
                        // the group nesting the composer keeps.
                        cardComposer.endReplaceableGroup();
                        cardComposer.endNode();
                        cardComposer.endReplaceableGroup();
                        cardComposer.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            // The card is a Surface given the 16dp value and the card content, wrapped with
            // composableLambda under the card's key so the card content can recompose on its own.
            compose.Bridge.Surface(null, null, 0L, 0L, null, compose.Bridge.dp(16), (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 388341716, true, new DetailsCardContent()), composer,
                    1769472, 31);
            // Closes the column's content group, its node and its layout groups, returning to the
            // box.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Both sheets are emitted after the column inside the box, so they are laid out over
            // the list and the card; each receives its own child from the DocumentFlow.
            PrintOptionsSheet.PrintOptions(component.getPrintOptions(), composer, 0);
            RollBackPaymentsBottomSheet.rollBackPaymentsBottomSheet(component.getRollBackPayments(), composer, 0);
            // Closes the box's content group, its node and its layout groups, in the same reverse
            // order.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when this call can be recomposed on its own; the
        // lambda stored in that scope re-enters the screen with the same component.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            final class RestartContent extends Lambda implements kotlin.jvm.functions.Function2 {
                RestartContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    restart((Composer) p1, ((Number) p2).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void restart(Composer nextComposer, int force) {
                    // $changed | 1 sets the force bit, so the restarted call runs its body instead
                    // of skipping; updateChangedFlags adjusts the remaining flags for the new
                    // pass.
                    CashBoxDocDetailsScreenKt.CashBoxDocDetailsScreen(component, nextComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            updateScope.updateScope(new RestartContent());
        }
    }
}
