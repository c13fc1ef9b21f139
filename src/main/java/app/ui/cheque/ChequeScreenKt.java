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

import e2.Density;
import e2.Dp;
import e2.LayoutDirection;
import e2.TextUnitKt;

import e20.Function0;
import e20.Function1;
import e20.Function2;
import e20.Function3;
import e20.Function4;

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
import f20.Lambda;

import i1.LayoutKt;
import i1.MeasurePolicy;

import java.util.List;

import k1.ComposeUiNode;

import m0.ComposableLambdaKt;

import m20.KFunction;

import o.BackgroundKt;
import o.BorderStrokeKt;
import o.ScrollKt;

import q0.Alignment;
import q0.Modifier;

import r.Arrangement;
import r.BoxKt;
import r.BoxScopeInstance;
import r.ColumnKt;
import r.ColumnScope;
import r.ColumnScopeInstance;
import r.PaddingKt;
import r.RowKt;
import r.RowScopeInstance;
import r.SizeKt;

import r10.Unit;

import ui.lazy.LazyDslKt;
import ui.lazy.LazyListScope;

import com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt;

import v0.Color;
import v0.RectangleShapeKt;
import v0.Shape;

import z.ButtonKt;
import z.DividerKt;
import z.MaterialTheme;
import z.SurfaceKt;
import z.TextKt;

/**
 * Screen for one cheque. A box holds a full-size column (optional header, lazy list of sale items,
 * totals panel). The four bottom sheets are added to the box after the column, each driven by its
 * own flow from the component.
 */
public final class ChequeScreenKt {
    /**
     * Totals panel on an elevated surface: subtotal, discount and total rows, then an optional
     * edit button and an always-present done button. The editable flag blocks both edit actions
     * when it is true.
     */
    private static final void BottomActions(SolvoTecModel cheque, DravaTiaView editView, boolean editable, Composer $composer, int $changed) {
        int $dirty = $changed;
        Composer $composer2 = $composer.i(1430353978);
        // $changed keeps three bits per parameter: mask 14 (0b1110) for cheque, 112 (0b1110000)
        // for editView, 896 for editable. A slot the caller left at 0 is filled here with 4 or 2.
        if (($changed & 14) == 0) {
            $dirty |= $composer2.P(cheque) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer2.P(editView) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer2.a(editable) ? 256 : 128;
        }
        // 731 = 0b1011011011 keeps bit 0 plus the lowest and highest bit of each slot. 146 = 2 +
        // 16 + 128 sets only the lowest bit of each slot. The body is skipped only when all three
        // slots match that pattern and bit 0 is clear.
        if (($dirty & 731) == 146 && $composer2.j()) {
            $composer2.H();
        } else {
            if (ComposerKt.O()) {
                ComposerKt.Z(1430353978, $dirty, -1, "app.ui.main.payment.cheque.BottomActions (ChequeScreen.kt:82)");
            }
            // Surface elevation for the panel. It is passed as the sixth argument of SurfaceKt.a.
            float elevation = Dp.m(16);
            // Surface content. It captures the three parameters, so a fresh instance is created on
            // every run of the outer body.
            final class BottomActionsContent extends Lambda implements Function2 {
                BottomActionsContent() {
                    super(2);
                }

                @Override
                public Object M0(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer3, int $changed2) {
                    // Mask 11 = 0b1011 against 2: skipping is possible only with bit 1 set and
                    // bits 0 and 3 clear.
                    if (($changed2 & 11) == 2 && $composer3.j()) {
                        $composer3.H();
                    } else {
                        if (ComposerKt.O()) {
                            ComposerKt.Z(-878372738, $changed2, -1, "app.ui.main.payment.cheque.BottomActions.<anonymous> (ChequeScreen.kt:83)");
                        }
                        // Column with the summary rows and the action buttons
                        $composer3.w(-483455358);
                        Modifier.Companion modifier = Modifier.D;
                        Arrangement arrangement = Arrangement.a;
                        Arrangement.Vertical top = arrangement.f();
                        Alignment.Companion alignment = Alignment.a;
                        MeasurePolicy columnPolicy = ColumnKt.a(top, alignment.i(), $composer3, 0);
                        $composer3.w(-1323940314);
                        Density density = $composer3.n(CompositionLocalsKt.e());
                        LayoutDirection layoutDirection = $composer3.n(CompositionLocalsKt.j());
                        ViewConfiguration viewConfiguration = $composer3.n(CompositionLocalsKt.n());
                        ComposeUiNode.Companion node = ComposeUiNode.v;
                        Function0<ComposeUiNode> factory = node.a();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.a(modifier);
                        // Layout nodes require an Applier. Any other applier leads to
                        // ComposablesKt.c() before the node is emitted.
                        if (!($composer3.k() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        $composer3.D();
                        if ($composer3.g()) {
                            $composer3.C(factory);
                        } else {
                            $composer3.p();
                        }
                        $composer3.E();
                        Composer updater = Updater.a($composer3);
                        Updater.b(updater, columnPolicy, node.d());
                        Updater.b(updater, density, node.b());
                        Updater.b(updater, layoutDirection, node.c());
                        Updater.b(updater, viewConfiguration, node.f());
                        $composer3.d();
                        // Node properties are written before the child content is emitted. The row
                        // block below repeats the same order.
                        columnContent.v0(SkippableUpdater.a(SkippableUpdater.b($composer3)), $composer3, 0);
                        $composer3.w(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                        KeyRegistry keys = KeyRegistry.instance;
                        // The strings take no format arguments, hence the empty array in each
                        // stringResource call.
                        String chequeTitle = LocalizationKt.stringResource(keys.chequeTitle(), new Object[0], $composer3, 72);
                        String subTotal = cheque.getSubTotal();
                        Color.Companion colors = Color.b;
                        // Subtotal row passes null for both the hint and the click handler, unlike
                        // the discount row below.
                        DetailRowKt.DetailRow(chequeTitle, null, null, subTotal, null, colors.a(), 0L, null, null, $composer3, 196608, 470);
                        DividerKt.a(PaddingKt.k(modifier, Dp.m(16), 0.0F, 2, null), 0L, 0.0F, 0.0F, $composer3, 6, 14);
                        String discountLabel;
                        // Only the label depends on isNegativeDiscount. The value and hint strings
                        // come from the view model as they are.
                        if (cheque.isNegativeDiscount()) {
                            $composer3.w(1300742164);
                            discountLabel = LocalizationKt.stringResource(keys.negativeDiscountLabel(), new Object[0], $composer3, 72);
                        } else {
                            $composer3.w(1300742234);
                            discountLabel = LocalizationKt.stringResource(keys.discountLabel(), new Object[0], $composer3, 72);
                        }
                        $composer3.O();
                        String discount = cheque.getDiscount();
                        String discountHint = cheque.getDiscountHint();
                        long discountColor = colors.a();
                        $composer3.w(1300742426);
                        // The discount row is clickable only when the flag is off
                        KFunction onEditDiscount;
                        // A new reference is built only when the editView check reports true or
                        // the stored slot still holds the Composer.a.a() sentinel. Otherwise the
                        // stored handler is reused, so DetailRow keeps getting the same instance.
                        if (!editable) {
                            $composer3.w(1157296644);
                            boolean invalid = $composer3.P(editView);
                            Object remembered = $composer3.x();
                            if (invalid || remembered == Composer.a.a()) {
                                remembered = new OnEditChequeDiscountRef(editView);
                                $composer3.q(remembered);
                            }
                            $composer3.O();
                            onEditDiscount = (KFunction) remembered;
                        } else {
                            // With the flag set, null goes in as the click handler.
                            onEditDiscount = null;
                        }
                        $composer3.O();
                        DetailRowKt.DetailRow(discountLabel, null, null, discount, discountHint, discountColor, 0L, null, (Function0) onEditDiscount, $composer3, 196608, 198);
                        String totalLabel = LocalizationKt.stringResource(keys.totalLabel(), new Object[0], $composer3, 72);
                        long totalColor = colors.a();
                        String total = cheque.getTotal();
                        // Total row gets the app background colour, the same one the main column
                        // uses.
                        DetailRowKt.DetailRow(totalLabel, BackgroundKt.b(modifier, AppColors.getBackground(), null, 2, null), null, total, null, totalColor, 0L, null, null, $composer3,
                                196608, 468);
                        // Row with the buttons
                        $composer3.w(693286680);
                        // Buttons sit in a row after the three detail rows. The edit button comes
                        // first, so the done button follows it.
                        MeasurePolicy rowPolicy = RowKt.a(arrangement.e(), alignment.j(), $composer3, 0);
                        $composer3.w(-1323940314);
                        Density density2 = $composer3.n(CompositionLocalsKt.e());
                        LayoutDirection layoutDirection2 = $composer3.n(CompositionLocalsKt.j());
                        ViewConfiguration viewConfiguration2 = $composer3.n(CompositionLocalsKt.n());
                        Function0<ComposeUiNode> factory2 = node.a();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.a(modifier);
                        if (!($composer3.k() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        $composer3.D();
                        if ($composer3.g()) {
                            $composer3.C(factory2);
                        } else {
                            $composer3.p();
                        }
                        $composer3.E();
                        Composer updater2 = Updater.a($composer3);
                        Updater.b(updater2, rowPolicy, node.d());
                        Updater.b(updater2, density2, node.b());
                        Updater.b(updater2, layoutDirection2, node.c());
                        Updater.b(updater2, viewConfiguration2, node.f());
                        $composer3.d();
                        rowContent.v0(SkippableUpdater.a(SkippableUpdater.b($composer3)), $composer3, 0);
                        $composer3.w(2058660585);
                        RowScopeInstance rowScope = RowScopeInstance.a;
                        $composer3.w(548238092);
                        // Edit button needs both canEdit() and a false flag. It uses a 56 dp and a
                        // 72 dp size bound, a rectangle shape and a 1 dp outline in a theme
                        // colour.
                        if (cheque.canEdit() && !editable) {
                            $composer3.w(1157296644);
                            boolean invalid2 = $composer3.P(editView);
                            Object remembered2 = $composer3.x();
                            if (invalid2 || remembered2 == Composer.a.a()) {
                                remembered2 = new OnEditChequeRef(editView);
                                $composer3.q(remembered2);
                            }
                            $composer3.O();
                            ButtonKt.c((Function0) remembered2, SizeKt.x(SizeKt.o(modifier, Dp.m(56)), Dp.m(72)), false, null, null, RectangleShapeKt.a(),
                                    BorderStrokeKt.a(Dp.m(1), MaterialTheme.a.a($composer3, MaterialTheme.b).j()), null, null, ChequeComposables.instance.getOutlinedButtonContent(), $composer3,
                                    805503024, 412);
                        }
                        $composer3.O();
                        // The done button does not depend on canEdit or the flag. Its handler is
                        // cached against editView the same way as the edit and discount handlers.
                        $composer3.w(1157296644);
                        boolean invalid3 = $composer3.P(editView);
                        Object remembered3 = $composer3.x();
                        if (invalid3 || remembered3 == Composer.a.a()) {
                            remembered3 = new OnDoneRef(editView);
                            $composer3.q(remembered3);
                        }
                        $composer3.O();
                        KFunction onDone = (KFunction) remembered3;
                        Shape buttonShape = RectangleShapeKt.a();
                        // Same 56 dp value as the edit button, with a rectangle shape, so both
                        // buttons line up.
                        Modifier buttonModifier = SizeKt.o(SizeKt.n(modifier, 0.0F, 1, null), Dp.m(56));
                        ButtonKt.a((Function0) onDone, buttonModifier, false, null, null, buttonShape, null, null, null, ChequeComposables.instance.getButtonContent(), $composer3,
                                805503024, 476);
                        // These closing calls pair with the openings for the row and then the
                        // column. Adding or removing a layout block means changing both ends
                        // together.
                        $composer3.O();
                        $composer3.r();
                        $composer3.O();
                        $composer3.O();
                        $composer3.O();
                        $composer3.r();
                        $composer3.O();
                        $composer3.O();
                        if (ComposerKt.O()) {
                            ComposerKt.Y();
                        }
                    }
                }
            }
            // Key -878372738 is the same number reported in the trace call inside
            // BottomActionsContent. Change both together.
            SurfaceKt.a(null, null, 0L, 0L, null, elevation, (Function2) ComposableLambdaKt.b($composer2, -878372738, true, new BottomActionsContent()), $composer2, 1769472, 31);
            if (ComposerKt.O()) {
                ComposerKt.Y();
            }
        }
        // On a later run the restart lambda calls BottomActions again through the accessor, with
        // the original three arguments. Bit 0 is set via $changed | 1.
        ScopeUpdateScope endRestartGroup = $composer2.l();
        if (endRestartGroup != null) {
            final class BottomActionsRestart extends Lambda implements Function2 {
                BottomActionsRestart() {
                    super(2);
                }

                @Override
                public Object M0(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer3, int $force) {
                    ChequeScreenKt.access$showBottomActions(cheque, editView, editable, $composer3, RecomposeScopeImplKt.a($changed | 1));
                }
            }
            endRestartGroup.a(new BottomActionsRestart());
        }
    }

    /**
     * Entry point for the cheque screen. It reads the cheque and editable flows through State
     * objects and passes the component on to every handler and sheet.
     */
    public static final void ChequeScreen(DravaTiaView component, Composer $composer, int $changed) {
        int $dirty = $changed;
        Intrinsics.i(component, "component");
        Composer $composer2 = $composer.i(733550654);
        // With a single parameter only slot mask 14 is used. The skip check with 11 = 0b1011 looks
        // at bit 0 and the low and high bit of that slot.
        if (($changed & 14) == 0) {
            $dirty |= $composer2.P(component) ? 4 : 2;
        }
        if (($dirty & 11) == 2 && $composer2.j()) {
            $composer2.H();
        } else {
            if (ComposerKt.O()) {
                ComposerKt.Z(733550654, $dirty, -1, "app.ui.main.payment.cheque.ChequeScreen (ChequeScreen.kt:33)");
            }
            // Both states are read inside this body and inside the list lambdas, so those reads
            // see the latest collected values.
            State chequeState$delegate = SubscribeAsStateKt.subscribeAsState(component.valraVo(), null, $composer2, 8, 1);
            State editableState$delegate = SubscribeAsStateKt.subscribeAsState(component.editableFlow(), null, $composer2, 8, 1);
            // Outer box
            $composer2.w(733328855);
            Modifier.Companion modifier = Modifier.D;
            Alignment.Companion alignment = Alignment.a;
            MeasurePolicy boxPolicy = BoxKt.h(alignment.l(), false, $composer2, 0);
            $composer2.w(-1323940314);
            Density density = $composer2.n(CompositionLocalsKt.e());
            LayoutDirection layoutDirection = $composer2.n(CompositionLocalsKt.j());
            ViewConfiguration viewConfiguration = $composer2.n(CompositionLocalsKt.n());
            ComposeUiNode.Companion node = ComposeUiNode.v;
            Function0<ComposeUiNode> factory = node.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.a(modifier);
            if (!($composer2.k() instanceof Applier)) {
                ComposablesKt.c();
            }
            $composer2.D();
            if ($composer2.g()) {
                $composer2.C(factory);
            } else {
                $composer2.p();
            }
            $composer2.E();
            Composer updater = Updater.a($composer2);
            Updater.b(updater, boxPolicy, node.d());
            Updater.b(updater, density, node.b());
            Updater.b(updater, layoutDirection, node.c());
            Updater.b(updater, viewConfiguration, node.f());
            $composer2.d();
            boxContent.v0(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
            $composer2.w(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // Main column fills the box and paints the app background behind the list.
            Modifier columnModifier = BackgroundKt.b(SizeKt.l(modifier, 0.0F, 1, null), AppColors.getBackground(), null, 2, null);
            // Main column
            $composer2.w(-483455358);
            Arrangement arrangement = Arrangement.a;
            MeasurePolicy columnPolicy = ColumnKt.a(arrangement.f(), alignment.i(), $composer2, 0);
            $composer2.w(-1323940314);
            Density density2 = $composer2.n(CompositionLocalsKt.e());
            LayoutDirection layoutDirection2 = $composer2.n(CompositionLocalsKt.j());
            ViewConfiguration viewConfiguration2 = $composer2.n(CompositionLocalsKt.n());
            Function0<ComposeUiNode> factory2 = node.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.a(columnModifier);
            if (!($composer2.k() instanceof Applier)) {
                ComposablesKt.c();
            }
            $composer2.D();
            if ($composer2.g()) {
                $composer2.C(factory2);
            } else {
                $composer2.p();
            }
            $composer2.E();
            Composer updater2 = Updater.a($composer2);
            Updater.b(updater2, columnPolicy, node.d());
            Updater.b(updater2, density2, node.b());
            Updater.b(updater2, layoutDirection2, node.c());
            Updater.b(updater2, viewConfiguration2, node.f());
            $composer2.d();
            columnContent.v0(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
            $composer2.w(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // The header appears only when the cheque name is non-null. The description line
            // inside it also needs its own non-null value.
            String chequeName = chequeState(chequeState$delegate).getChequeName();
            $composer2.w(1508945665);
            // Header with the cheque name and optional description
            if (chequeName != null) {
                Modifier headerBackground = BackgroundKt.b(modifier, Color.b.i(), null, 2, null);
                float verticalPadding = Dp.m(10);
                Modifier headerModifier = SizeKt.n(PaddingKt.j(headerBackground, Dp.m(16), verticalPadding), 0.0F, 1, null);
                $composer2.w(-483455358);
                MeasurePolicy headerPolicy = ColumnKt.a(arrangement.f(), alignment.i(), $composer2, 0);
                $composer2.w(-1323940314);
                Density density3 = $composer2.n(CompositionLocalsKt.e());
                LayoutDirection layoutDirection3 = $composer2.n(CompositionLocalsKt.j());
                ViewConfiguration viewConfiguration3 = $composer2.n(CompositionLocalsKt.n());
                Function0<ComposeUiNode> factory3 = node.a();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> headerContent = LayoutKt.a(headerModifier);
                if (!($composer2.k() instanceof Applier)) {
                    ComposablesKt.c();
                }
                $composer2.D();
                if ($composer2.g()) {
                    $composer2.C(factory3);
                } else {
                    $composer2.p();
                }
                $composer2.E();
                Composer updater3 = Updater.a($composer2);
                Updater.b(updater3, headerPolicy, node.d());
                Updater.b(updater3, density3, node.b());
                Updater.b(updater3, layoutDirection3, node.c());
                Updater.b(updater3, viewConfiguration3, node.f());
                $composer2.d();
                headerContent.v0(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
                $composer2.w(2058660585);
                // The name text gets a 48 dp size bound and a scroll modifier whose state starts
                // at 0.
                TextKt.b(chequeName,
                        ScrollKt.d(SizeKt.q(modifier, 0.0F, Dp.m(48), 1, null), ScrollKt.a(0, $composer2, 0, 1), false, null, false, 14, null),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 131068);
                String chequeDescription = chequeState(chequeState$delegate).getChequeDescription();
                $composer2.w(1508946227);
                if (chequeDescription != null) {
                    // Description is 14 sp in a theme colour at 0.6 alpha. Flag 3072 accompanies
                    // the explicit font size.
                    TextKt.b(chequeDescription, null, Color.n(MaterialTheme.a.a($composer2, MaterialTheme.b).i(), 0.6F, 0.0F, 0.0F, 0.0F, 14, null),
                            TextUnitKt.d(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 3072, 0,
                            131058);
                }
                $composer2.O();
                $composer2.O();
                $composer2.r();
                $composer2.O();
                $composer2.O();
                // The divider is drawn only together with the header, so a cheque without a name
                // has none.
                DividerKt.a(null, 0L, 0.0F, 0.0F, $composer2, 0, 15);
            }
            $composer2.O();
            Modifier listModifier = ColumnScope.a(columnScope, modifier, 1.0F, false, 2, null);
            $composer2.w(1618982084);
            // The list builder is rebuilt when either State object or the component changes. It
            // captures $dirty as it was at that moment.
            boolean invalid = $composer2.P(chequeState$delegate);
            State editableState = editableState$delegate;
            boolean invalid2 = invalid | $composer2.P(editableState) | $composer2.P(component);
            Object remembered = $composer2.x();
            if (invalid2 || remembered == Composer.a.a()) {
                int dirty = $dirty;
                final class ChequeListContent extends Lambda implements Function1 {
                    ChequeListContent() {
                        super(1);
                    }

                    @Override
                    public Object L(Object obj) {
                        invoke((LazyListScope) obj);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(LazyListScope $this$LazyColumn) {
                        Intrinsics.i($this$LazyColumn, "$this$LazyColumn");
                        // Items are read from the current cheque each time the builder runs, not
                        // when the builder object was created.
                        List<SaleItemViewModel> items = ChequeScreenKt.access$unwrapCheque(chequeState$delegate).getItems();
                        DravaTiaView dravaTiaView = component;
                        int itemDirty = dirty;
                        State<Boolean> editableItems = editableState;
                        NullKeyLambda keyLambda = NullKeyLambda.INSTANCE;
                        // The key function yields null for every index. The content lambda
                        // receives the same items list the count was taken from.
                        $this$LazyColumn.b(items.size(), null, new ItemKeyLambda(keyLambda, items),
                                (Function4) ComposableLambdaKt.c(-632812321, true, new ItemContentLambda(items, dravaTiaView, itemDirty, editableItems)));
                    }
                }
                remembered = new ChequeListContent();
                $composer2.q(remembered);
            }
            $composer2.O();
            LazyDslKt.a(listModifier, null, null, false, null, null, null, false, (Function1) remembered, $composer2, 0, 254);
            // ($dirty << 3) & 112 moves component's slot from mask 14 into mask 112, the position
            // of editView in BottomActions. For example, 4 << 3 = 32 and 2 << 3 = 16. The cheque
            // and editable slots stay 0, so BottomActions fills them itself.
            BottomActions(chequeState(chequeState$delegate), component, readEditable(editableState), $composer2, ($dirty << 3) & 112);
            $composer2.O();
            $composer2.r();
            $composer2.O();
            $composer2.O();
            // Sheets come after the column has been closed, so they are children of the box and
            // not of the column.
            ProductEditBottomSheet.ProductEditSheet(component.productEditFlow(), $composer2, 0);
            NumPadBottomSheetKt.showInfoRows(component.infoRowsFlow(), null, $composer2, 0, 2);
            DiscountBottomSheetKt.showDiscountSheet(component.discountFlow(), $composer2, 0);
            SaveChequeBottomSheetKt.SaveChequeBottomSheet(component.saveValraVo(), $composer2, 0);
            $composer2.O();
            $composer2.r();
            $composer2.O();
            $composer2.O();
            if (ComposerKt.O()) {
                ComposerKt.Y();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.l();
        if (endRestartGroup != null) {
            final class ChequeScreenRestart extends Lambda implements Function2 {
                ChequeScreenRestart() {
                    super(2);
                }

                @Override
                public Object M0(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer3, int $force) {
                    ChequeScreenKt.ChequeScreen(component, $composer3, RecomposeScopeImplKt.a($changed | 1));
                }
            }
            endRestartGroup.a(new ChequeScreenRestart());
        }
    }

    private static final SolvoTecModel chequeState(State<SolvoTecModel> state) {
        return state.getValue();
    }

    /**
     * Unboxing a null value held by the state would throw a NullPointerException.
     */
    private static final boolean readEditable(State<Boolean> state) {
        return state.getValue().booleanValue();
    }

    /**
     * Accessors let the nested lambda classes reach the private helpers: the restart lambda, the
     * list builder and ItemContentLambda.
     */
    public static final void access$showBottomActions(SolvoTecModel cheque, DravaTiaView editView, boolean editable, Composer $composer, int $changed) {
        BottomActions(cheque, editView, editable, $composer, $changed);
    }

    public static final SolvoTecModel access$unwrapCheque(State state) {
        return chequeState(state);
    }

    public static final boolean access$unwrapEditable(State state) {
        return readEditable(state);
    }
}
