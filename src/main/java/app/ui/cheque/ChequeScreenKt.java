/*
 * Draws the cheque screen with Compose: a full-size Box holding a Column, then four bottom sheets
 * fed by flows of the DravaTiaView component. The Column holds an optional name and description
 * header, a weighted LazyColumn of sale items and an elevated bottom panel with totals and
 * buttons. ChequeScreen subscribes to the component's valraVo() and editableFlow() values. It
 * passes the current SolvoTecModel and editable flag to BottomActions and, through a remembered
 * list lambda, to ItemContentLambda for each row. Clicks go back as calls on the component: item
 * selection, discount editing, cheque editing and onDone.
 */
package app.ui.cheque;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.cheque.model.SolvoTecModel;
import app.cheque.model.SaleItemViewModel;
import app.cheque.save.SaveChequeBottomSheetKt;
import app.cheque5.DravaTiaView;
import app.db.KeyRegistry;
import app.payment.sheet.DiscountBottomSheetKt;
import app.payment.sheet.NumPadBottomSheetKt;
import app.payment.sheet.ProductEditBottomSheet;
import app.theme.AppColors;
import app.ui.common.DetailRowKt;
import app.ui.ext.LocalizationKt;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.List;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.reflect.KFunction;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.ScrollKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;

import com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

import androidx.compose.material.ButtonKt;
import androidx.compose.material.DividerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SurfaceKt;
import androidx.compose.material.TextKt;

/**
 * The restart lambdas and list lambdas reach the private helpers through the public access$
 * methods at the end of the class.
 */
public final class ChequeScreenKt {
    /**
     * Draws the bottom panel: subtotal, discount and total rows over a row of buttons. cheque
     * supplies the amounts, editView receives the clicks, and editable set to true removes the
     * discount click and the edit button. $changed holds bit 0 as a force flag, then three bits
     * per parameter, at masks 14, 112 and 896.
     */
    private static final void BottomActions(SolvoTecModel cheque, DravaTiaView editView, boolean editable, Composer $composer, int $changed) {
        int $dirty = $changed;
        Composer $composer2 = $composer.startRestartGroup(1430353978);
        // For each slot the caller left at 0, the composer is asked: 4, 32 or 256 marks the
        // parameter as changed, and 2, 16 or 128 marks it as the same.
        if (($changed & 14) == 0) {
            $dirty |= $composer2.changed(cheque) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer2.changed(editView) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer2.changed(editable) ? 256 : 128;
        }
        // 731 keeps bit 0 and the low two bits of each slot, and 146 is 2|16|128. The body is
        // skipped only when all three parameters read as same, bit 0 is clear and the composer
        // allows skipping. Example: a changed editable gives 2|16|256 = 274, and 274 & 731 = 18,
        // so the panel recomposes.
        if (($dirty & 731) == 146 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // Tracing runs only while a trace is active, and each traceEventStart is paired with
            // the traceEventEnd at the end of the same branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1430353978, $dirty, -1, "app.ui.main.payment.cheque.BottomActions (ChequeScreen.kt:82)");
            }
            // 16 dp elevation, handed to the Surface below so the panel is raised over the list.
            float elevation = compose.Bridge.dp(16);
            // Surface content; it captures cheque, editView and editable from the enclosing call,
            // so each run of the body passes a fresh instance.
            final class BottomActionsContent extends Lambda implements Function2 {
                BottomActionsContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer3, int $changed2) {
                    // Value 2 under mask 11 means the content reads as unchanged with no force
                    // bit, so it may skip when the composer allows.
                    if (($changed2 & 11) == 2 && $composer3.getSkipping()) {
                        $composer3.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-878372738, $changed2, -1, "app.ui.main.payment.cheque.BottomActions.<anonymous> (ChequeScreen.kt:83)");
                        }
                        // Column with the summary rows and the action buttons
                        $composer3.startReplaceableGroup(-483455358);
                        Modifier.Companion modifier = Modifier.Companion;
                        Arrangement arrangement = Arrangement.INSTANCE;
                        Arrangement.Vertical top = arrangement.getTop();
                        Alignment.Companion alignment = Alignment.Companion;
                        // The column stacks the rows and the button row from the top, aligned to
                        // the start edge.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), $composer3, 0);
                        $composer3.startReplaceableGroup(-1323940314);
                        Density density = $composer3.consume(CompositionLocalsKt.getLocalDensity());
                        LayoutDirection layoutDirection = $composer3.consume(CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration viewConfiguration = $composer3.consume(CompositionLocalsKt.getLocalViewConfiguration());
                        ComposeUiNode.Companion node = ComposeUiNode.Companion;
                        // factory builds the layout node only on first insertion; columnContent
                        // applies the modifier to the node once it exists.
                        Function0<ComposeUiNode> factory = node.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(modifier);
                        // Layout nodes require an Applier. Any other applier leads to
                        // ComposablesKt.invalidApplier() before the node is emitted.
                        if (!($composer3.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        // A node is created only while the composer is inserting new content; on
                        // later compositions the existing node is taken with useNode and only
                        // updated.
                        $composer3.startReusableNode();
                        if ($composer3.getInserting()) {
                            $composer3.createNode(factory);
                        } else {
                            $composer3.useNode();
                        }
                        // Reusing is switched off around the four updaterSet calls and back on
                        // after them, so these calls must stay inside that pair.
                        $composer3.disableReusing();
                        Composer updater = compose.Bridge.updaterConstructor($composer3);
                        compose.Bridge.updaterSet(updater, columnPolicy, node.getSetMeasurePolicy());
                        compose.Bridge.updaterSet(updater, density, node.getSetDensity());
                        compose.Bridge.updaterSet(updater, layoutDirection, node.getSetLayoutDirection());
                        compose.Bridge.updaterSet(updater, viewConfiguration, node.getSetViewConfiguration());
                        $composer3.enableReusing();
                        columnContent.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor($composer3)), $composer3, 0);
                        // Content group of the column; everything emitted until its matching end
                        // is a child in ColumnScope.
                        $composer3.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        // KeyRegistry.instance supplies the string keys, and stringResource turns
                        // each key into a localized label.
                        KeyRegistry keys = KeyRegistry.instance;
                        String chequeTitle = LocalizationKt.stringResource(keys.chequeTitle(), new Object[0], $composer3, 72);
                        String subTotal = cheque.getSubTotal();
                        Color.Companion colors = Color.Companion;
                        // Subtotal row: the default mask 470 leaves the modifier, the hint and the
                        // click handler at DetailRow's defaults, so this row shows only a label
                        // and an amount.
                        DetailRowKt.DetailRow(chequeTitle, null, null, subTotal, null, compose.Bridge.colorBlack(), 0L, null, null, $composer3, 196608, 470);
                        // Divider between the subtotal and the discount, padded by 16 dp and 0 dp.
                        compose.Bridge.Divider(compose.Bridge.padding(modifier, compose.Bridge.dp(16), compose.Bridge.dp(0)), 0L, 0.0F, 0.0F, $composer3, 6, 14);
                        String discountLabel;
                        // The two branches open groups with different keys, so flipping
                        // isNegativeDiscount replaces the stored label slots instead of reading
                        // the other branch's. Both branches close at the shared end below.
                        if (cheque.isNegativeDiscount()) {
                            $composer3.startReplaceableGroup(1300742164);
                            discountLabel = LocalizationKt.stringResource(keys.negativeDiscountLabel(), new Object[0], $composer3, 72);
                        } else {
                            $composer3.startReplaceableGroup(1300742234);
                            discountLabel = LocalizationKt.stringResource(keys.discountLabel(), new Object[0], $composer3, 72);
                        }
                        $composer3.endReplaceableGroup();
                        String discount = cheque.getDiscount();
                        String discountHint = cheque.getDiscountHint();
                        long discountColor = compose.Bridge.colorBlack();
                        // This group wraps the conditional remember, so toggling editable adds or
                        // drops the remembered handler without shifting the slots that follow.
                        $composer3.startReplaceableGroup(1300742426);
                        // The discount row is clickable only when the flag is off
                        KFunction onEditDiscount;
                        // A new reference is built only when the editView check reports true or
                        // the stored slot still holds the Composer.Companion.getEmpty() sentinel. Otherwise the
                        // stored handler is reused, so DetailRow keeps getting the same instance.
                        if (!editable) {
                            $composer3.startReplaceableGroup(1157296644);
                            boolean invalid = $composer3.changed(editView);
                            Object remembered = $composer3.rememberedValue();
                            if (invalid || remembered == Composer.Companion.getEmpty()) {
                                remembered = new OnEditChequeDiscountRef(editView);
                                $composer3.updateRememberedValue(remembered);
                            }
                            $composer3.endReplaceableGroup();
                            onEditDiscount = (KFunction) remembered;
                        } else {
                            onEditDiscount = null;
                        }
                        $composer3.endReplaceableGroup();
                        // Default mask 198 leaves the hint and the click handler supplied. When
                        // editable is true, the handler is null and the row cannot be clicked.
                        DetailRowKt.DetailRow(discountLabel, null, null, discount, discountHint, discountColor, 0L, null, (Function0) onEditDiscount, $composer3, 196608, 198);
                        String totalLabel = LocalizationKt.stringResource(keys.totalLabel(), new Object[0], $composer3, 72);
                        long totalColor = compose.Bridge.colorBlack();
                        String total = cheque.getTotal();
                        // Total row on the app background colour as a full rectangle. Mask 468
                        // marks the modifier as supplied and keeps the hint and the click handler
                        // at defaults.
                        DetailRowKt.DetailRow(totalLabel, compose.Bridge.background(modifier, AppColors.getBackground(), RectangleShapeKt.getRectangleShape()), null, total, null, totalColor, 0L, null, null, $composer3,
                                196608, 468);
                        // Row with the buttons
                        $composer3.startReplaceableGroup(693286680);
                        // The button row is laid out from the start edge and aligned to the top,
                        // with the same node setup as the column.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), $composer3, 0);
                        $composer3.startReplaceableGroup(-1323940314);
                        Density density2 = $composer3.consume(CompositionLocalsKt.getLocalDensity());
                        LayoutDirection layoutDirection2 = $composer3.consume(CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration viewConfiguration2 = $composer3.consume(CompositionLocalsKt.getLocalViewConfiguration());
                        Function0<ComposeUiNode> factory2 = node.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(modifier);
                        if (!($composer3.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        $composer3.startReusableNode();
                        if ($composer3.getInserting()) {
                            $composer3.createNode(factory2);
                        } else {
                            $composer3.useNode();
                        }
                        $composer3.disableReusing();
                        Composer updater2 = compose.Bridge.updaterConstructor($composer3);
                        compose.Bridge.updaterSet(updater2, rowPolicy, node.getSetMeasurePolicy());
                        compose.Bridge.updaterSet(updater2, density2, node.getSetDensity());
                        compose.Bridge.updaterSet(updater2, layoutDirection2, node.getSetLayoutDirection());
                        compose.Bridge.updaterSet(updater2, viewConfiguration2, node.getSetViewConfiguration());
                        $composer3.enableReusing();
                        rowContent.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor($composer3)), $composer3, 0);
                        $composer3.startReplaceableGroup(2058660585);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        $composer3.startReplaceableGroup(548238092);
                        // The edit button appears only when cheque.canEdit() is true and edit mode
                        // is off. Its enclosing group keeps the slots aligned when the button
                        // comes and goes.
                        if (cheque.canEdit() && !editable) {
                            $composer3.startReplaceableGroup(1157296644);
                            boolean invalid2 = $composer3.changed(editView);
                            Object remembered2 = $composer3.rememberedValue();
                            if (invalid2 || remembered2 == Composer.Companion.getEmpty()) {
                                // This handler is remembered per editView inside the edit button's
                                // group, so it is dropped together with the button.
                                remembered2 = new OnEditChequeRef(editView);
                                $composer3.updateRememberedValue(remembered2);
                            }
                            $composer3.endReplaceableGroup();
                            // Button 56 dp tall and 72 dp wide, rectangular, with a 1 dp border in
                            // the theme's primary colour. Its content comes from
                            // ChequeComposables.
                            ButtonKt.OutlinedButton((Function0) remembered2, compose.Bridge.width(compose.Bridge.height(modifier, compose.Bridge.dp(56)), compose.Bridge.dp(72)), false, null, null, RectangleShapeKt.getRectangleShape(),
                                    compose.Bridge.borderStroke(compose.Bridge.dp(1), compose.Bridge.getPrimary(MaterialTheme.INSTANCE.getColors($composer3, MaterialTheme.$stable))), null, null, ChequeComposables.instance.getOutlinedButtonContent(), $composer3,
                                    805503024, 412);
                        }
                        $composer3.endReplaceableGroup();
                        // The done button is composed in every state, so its remembered handler
                        // always occupies this slot.
                        $composer3.startReplaceableGroup(1157296644);
                        boolean invalid3 = $composer3.changed(editView);
                        Object remembered3 = $composer3.rememberedValue();
                        if (invalid3 || remembered3 == Composer.Companion.getEmpty()) {
                            remembered3 = new OnDoneRef(editView);
                            $composer3.updateRememberedValue(remembered3);
                        }
                        $composer3.endReplaceableGroup();
                        KFunction onDone = (KFunction) remembered3;
                        Shape buttonShape = RectangleShapeKt.getRectangleShape();
                        // fillMaxWidth inside the row takes the width left after the edit button,
                        // or the whole row when that button is absent.
                        Modifier buttonModifier = compose.Bridge.height(SizeKt.fillMaxWidth(modifier, 1.0F), compose.Bridge.dp(56));
                        ButtonKt.Button((Function0) onDone, buttonModifier, false, null, null, buttonShape, null, null, null, ChequeComposables.instance.getButtonContent(), $composer3,
                                805503024, 476);
                        // The closing calls mirror the openings in reverse order: row content
                        // group, row node, row layout groups, column content group, column node,
                        // column layout groups. Any added start needs its end placed in matching
                        // order.
                        $composer3.endReplaceableGroup();
                        $composer3.endNode();
                        $composer3.endReplaceableGroup();
                        $composer3.endReplaceableGroup();
                        $composer3.endReplaceableGroup();
                        $composer3.endNode();
                        $composer3.endReplaceableGroup();
                        $composer3.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            // The content is wrapped as a composable lambda with key -878372738, the same key its
            // trace uses. Mask 31 keeps the first five Surface arguments at defaults and supplies
            // the elevation and the content.
            compose.Bridge.Surface(null, null, 0L, 0L, null, elevation, (Function2) ComposableLambdaKt.composableLambda($composer2, -878372738, true, new BottomActionsContent()), $composer2, 1769472, 31);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When the composer returns a scope, it is given a lambda that reruns BottomActions with
        // the same arguments.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class BottomActionsRestart extends Lambda implements Function2 {
                BottomActionsRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer3, int $force) {
                    // $changed | 1 sets bit 0, which the 731/146 test never lets through, so the
                    // rerun always executes the body.
                    ChequeScreenKt.access$showBottomActions(cheque, editView, editable, $composer3, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            endRestartGroup.updateScope(new BottomActionsRestart());
        }
    }

    /**
     * Entry composable for the screen. component feeds every flow read here and receives the
     * clicks; its change bits sit under mask 14 of $changed.
     */
    public static final void ChequeScreen(DravaTiaView component, Composer $composer, int $changed) {
        int $dirty = $changed;
        // A null component throws here, before any group is opened.
        Intrinsics.checkNotNullParameter(component, "component");
        Composer $composer2 = $composer.startRestartGroup(733550654);
        if (($changed & 14) == 0) {
            $dirty |= $composer2.changed(component) ? 4 : 2;
        }
        // Mask 11 covers bit 0 and the component slot. Value 2 means the component is the same and
        // no force bit is set, so the composer may skip.
        if (($dirty & 11) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(733550654, $dirty, -1, "app.ui.main.payment.cheque.ChequeScreen (ChequeScreen.kt:33)");
            }
            // Both calls return State objects. Reading them below through chequeState and
            // readEditable ties this scope to changes of the cheque and the editable flag.
            State chequeState$delegate = SubscribeAsStateKt.subscribeAsState(component.valraVo(), null, $composer2, 8, 1);
            State editableState$delegate = SubscribeAsStateKt.subscribeAsState(component.editableFlow(), null, $composer2, 8, 1);
            // Outer box
            $composer2.startReplaceableGroup(733328855);
            Modifier.Companion modifier = Modifier.Companion;
            Alignment.Companion alignment = Alignment.Companion;
            // The outer Box aligns children top-start. It holds the column and, after it, the
            // bottom sheets, which the Box draws over the column.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            Density density = $composer2.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = $composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = $composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.materializerOf(modifier);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            $composer2.disableReusing();
            Composer updater = compose.Bridge.updaterConstructor($composer2);
            compose.Bridge.updaterSet(updater, boxPolicy, node.getSetMeasurePolicy());
            compose.Bridge.updaterSet(updater, density, node.getSetDensity());
            compose.Bridge.updaterSet(updater, layoutDirection, node.getSetLayoutDirection());
            compose.Bridge.updaterSet(updater, viewConfiguration, node.getSetViewConfiguration());
            $composer2.enableReusing();
            boxContent.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor($composer2)), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The main column fills the whole box on the app background colour.
            Modifier columnModifier = compose.Bridge.background(SizeKt.fillMaxSize(modifier, 1.0F), AppColors.getBackground(), RectangleShapeKt.getRectangleShape());
            // Main column
            $composer2.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            Density density2 = $composer2.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection2 = $composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration2 = $composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> factory2 = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(columnModifier);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory2);
            } else {
                $composer2.useNode();
            }
            $composer2.disableReusing();
            Composer updater2 = compose.Bridge.updaterConstructor($composer2);
            compose.Bridge.updaterSet(updater2, columnPolicy, node.getSetMeasurePolicy());
            compose.Bridge.updaterSet(updater2, density2, node.getSetDensity());
            compose.Bridge.updaterSet(updater2, layoutDirection2, node.getSetLayoutDirection());
            compose.Bridge.updaterSet(updater2, viewConfiguration2, node.getSetViewConfiguration());
            $composer2.enableReusing();
            columnContent.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor($composer2)), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // A null cheque name drops the whole header, including its divider.
            String chequeName = chequeState(chequeState$delegate).getChequeName();
            // This group keeps the slots after the header aligned whether or not the header is
            // present.
            $composer2.startReplaceableGroup(1508945665);
            // Header with the cheque name and optional description
            if (chequeName != null) {
                Modifier headerBackground = compose.Bridge.background(modifier, compose.Bridge.colorWhite(), RectangleShapeKt.getRectangleShape());
                float verticalPadding = compose.Bridge.dp(10);
                // Header modifier: white background, padding of 16 dp and 10 dp, full width.
                Modifier headerModifier = SizeKt.fillMaxWidth(compose.Bridge.padding(headerBackground, compose.Bridge.dp(16), verticalPadding), 1.0F);
                $composer2.startReplaceableGroup(-483455358);
                MeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer2, 0);
                $composer2.startReplaceableGroup(-1323940314);
                Density density3 = $composer2.consume(CompositionLocalsKt.getLocalDensity());
                LayoutDirection layoutDirection3 = $composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration viewConfiguration3 = $composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
                Function0<ComposeUiNode> factory3 = node.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> headerContent = LayoutKt.materializerOf(headerModifier);
                if (!($composer2.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                $composer2.startReusableNode();
                if ($composer2.getInserting()) {
                    $composer2.createNode(factory3);
                } else {
                    $composer2.useNode();
                }
                $composer2.disableReusing();
                Composer updater3 = compose.Bridge.updaterConstructor($composer2);
                compose.Bridge.updaterSet(updater3, headerPolicy, node.getSetMeasurePolicy());
                compose.Bridge.updaterSet(updater3, density3, node.getSetDensity());
                compose.Bridge.updaterSet(updater3, layoutDirection3, node.getSetLayoutDirection());
                compose.Bridge.updaterSet(updater3, viewConfiguration3, node.getSetViewConfiguration());
                $composer2.enableReusing();
                headerContent.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor($composer2)), $composer2, 0);
                $composer2.startReplaceableGroup(2058660585);
                // The name area has an upper height bound of 48 dp and a NaN lower bound. Text
                // beyond that height scrolls vertically from a scroll state that starts at 0.
                compose.Bridge.Text(chequeName,
                        ScrollKt.verticalScroll(compose.Bridge.heightIn(modifier, Float.NaN, compose.Bridge.dp(48)), ScrollKt.rememberScrollState(0, $composer2, 0, 1), true, null, false),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 131068);
                // The description is read separately and shown only when non-null, in onSurface at
                // 0.6 alpha and 14 sp.
                String chequeDescription = chequeState(chequeState$delegate).getChequeDescription();
                $composer2.startReplaceableGroup(1508946227);
                if (chequeDescription != null) {
                    compose.Bridge.Text(chequeDescription, null, compose.Bridge.copy(compose.Bridge.getOnSurface(MaterialTheme.INSTANCE.getColors($composer2, MaterialTheme.$stable)), 0.6F),
                            TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 3072, 0,
                            131058);
                }
                $composer2.endReplaceableGroup();
                $composer2.endReplaceableGroup();
                $composer2.endNode();
                $composer2.endReplaceableGroup();
                $composer2.endReplaceableGroup();
                // Divider under the header, with mask 15 keeping all four options at defaults.
                compose.Bridge.Divider(null, 0L, 0.0F, 0.0F, $composer2, 0, 15);
            }
            $composer2.endReplaceableGroup();
            // With weight 1 and fill true, the list takes the height left by the header and the
            // bottom panel, which keeps the panel at the bottom.
            Modifier listModifier = columnScope.weight(modifier, 1.0F, true);
            $composer2.startReplaceableGroup(1618982084);
            // The list lambda is rebuilt only when the cheque State, the editable State or the
            // component changes; otherwise LazyColumn gets back the same instance.
            boolean invalid = $composer2.changed(chequeState$delegate);
            State editableState = editableState$delegate;
            boolean invalid2 = invalid | $composer2.changed(editableState) | $composer2.changed(component);
            Object remembered = $composer2.rememberedValue();
            if (invalid2 || remembered == Composer.Companion.getEmpty()) {
                // $dirty is reassigned above, so a local class cannot capture it; this copy is
                // effectively final and can be captured.
                int dirty = $dirty;
                final class ChequeListContent extends Lambda implements Function1 {
                    ChequeListContent() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        invoke((LazyListScope) obj);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(LazyListScope $this$LazyColumn) {
                        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                        // Items are read from the State each time LazyColumn runs this lambda, so
                        // the list follows the current cheque.
                        List<SaleItemViewModel> items = ChequeScreenKt.access$unwrapCheque(chequeState$delegate).getItems();
                        DravaTiaView dravaTiaView = component;
                        int itemDirty = dirty;
                        State<Boolean> editableItems = editableState;
                        NullKeyLambda keyLambda = NullKeyLambda.INSTANCE;
                        // items gets the item count, no key function (null), and a per-index
                        // lambda that goes through NullKeyLambda and so yields null for every row.
                        // It also gets ItemContentLambda wrapped as a composable with key
                        // -632812321 for the row bodies.
                        $this$LazyColumn.items(items.size(), null, new ItemKeyLambda(keyLambda, items),
                                (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ItemContentLambda(items, dravaTiaView, itemDirty, editableItems)));
                    }
                }
                // The lambda is stored in the slot, so later compositions reuse it until one of
                // the three change checks fires.
                remembered = new ChequeListContent();
                $composer2.updateRememberedValue(remembered);
            }
            $composer2.endReplaceableGroup();
            // Mask 254 keeps arguments one to seven at defaults; only the weighted modifier and
            // the remembered content are supplied.
            compose.Bridge.LazyColumn(listModifier, null, null, false, null, null, null, false, (Function1) remembered, $composer2, 0, 254);
            // ($dirty << 3) & 112 moves the component's bits into the editView slot of
            // BottomActions; for example, changed 4 becomes 32. The cheque and editable slots stay
            // 0, so BottomActions checks them itself.
            BottomActions(chequeState(chequeState$delegate), component, readEditable(editableState), $composer2, ($dirty << 3) & 112);
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            // Each sheet takes its own flow from the component. The numpad sheet's mask 2 leaves
            // its second argument at its default.
            ProductEditBottomSheet.ProductEditSheet(component.productEditFlow(), $composer2, 0);
            NumPadBottomSheetKt.numPadBottomSheet(component.infoRowsFlow(), null, $composer2, 0, 2);
            DiscountBottomSheetKt.discountBottomSheet(component.discountFlow(), $composer2, 0);
            SaveChequeBottomSheetKt.SaveChequeBottomSheet(component.saveValraVo(), $composer2, 0);
            // These calls close the box content group, the box node and the box layout groups in
            // reverse order of opening.
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class ChequeScreenRestart extends Lambda implements Function2 {
                ChequeScreenRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer3, int $force) {
                    // The rerun sets bit 0, which fails the mask-11 skip test, so ChequeScreen
                    // always runs its body again.
                    ChequeScreenKt.ChequeScreen(component, $composer3, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            endRestartGroup.updateScope(new ChequeScreenRestart());
        }
    }

    /**
     * Returns the current cheque. Reading it during composition ties the calling scope to changes
     * of this State.
     */
    private static final SolvoTecModel chequeState(State<SolvoTecModel> state) {
        return state.getValue();
    }

    /**
     * Unboxes the editable State into a primitive for the rows and the bottom panel.
     */
    private static final boolean readEditable(State<Boolean> state) {
        return state.getValue().booleanValue();
    }

    /**
     * Public bridge to the private BottomActions, used by its restart lambda.
     */
    public static final void access$showBottomActions(SolvoTecModel cheque, DravaTiaView editView, boolean editable, Composer $composer, int $changed) {
        BottomActions(cheque, editView, editable, $composer, $changed);
    }

    /**
     * Lets the list lambda read the cheque State when LazyColumn invokes it.
     */
    public static final SolvoTecModel access$unwrapCheque(State state) {
        return chequeState(state);
    }

    /**
     * Lets ItemContentLambda read the editable flag for each row.
     */
    public static final boolean access$unwrapEditable(State state) {
        return readEditable(state);
    }
}
