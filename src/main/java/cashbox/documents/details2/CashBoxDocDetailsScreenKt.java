package cashbox.documents.details2;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.cheque.model.SolvoTecModel;
import app.cheque.model.SaleItemViewModel;

import documents.DocumentFlow;

import e2.e_2;
import e2.r_2;

import e20.q_2;

import f0.f_2;
import f0.i_2;
import f0.k2_2;
import f0.l1_2;
import f0.l_2;
import f0.n_2;
import f0.p2_2;
import f0.r1_2;
import f0.t1_2;

import f20.s_2;
import f20.u_2;

import i1.h0_2;
import i1.w_2;

import java.util.List;

import k1.g_2;

import printoptions.PrintOptionsSheet;

import q0.h_2;

import r.d1_2;
import r.d_2;
import r.j_2;
import r.p_2;
import r.q0_2;

import rollback.payments.RollBackPaymentsBottomSheet;

import ui.lazy.a0_2;

import app.db.KeyRegistry;

import theme.ColorKt;

import app.ui.common.DetailRowKt;

import z.e0_2;
import z.j2_2;

public final class CashBoxDocDetailsScreenKt {
    /**
     * Draws the document details: the item list and a card with number, sum and date rows and the
     * roll back and print buttons, followed by the print options and roll back payments sheets.
     */
    public static final void CashBoxDocDetailsScreen(DocumentFlow component, l_2 $composer, int $changed) {
        int $dirty = $changed;
        s_2.i(component, "component");
        l_2 composer = $composer.i(-1758100324);
        // When the low bits of $changed (mask 0xe) are clear, they are filled from
        // composer.P(component) as 4 or 2. For example, $changed 0 gives $dirty 4 or 2.
        if (($changed & 0xe) == 0) {
            $dirty = (composer.P(component) ? 4 : 2) | $changed;
        }
        // The body is skipped only when these bits equal 2 and composer.j() is true. Since 4 & 0xb
        // is 0, a value of 4 always runs the body.
        if (($dirty & 0xb) == 2 && composer.j()) {
            composer.H();
        } else {
            if (n_2.O()) {
                n_2.Z(-1758100324, $dirty, -1,
                        "by.altavia.smartx.android.ui.main.cashbox.documents.details.CashBoxDocDetailsScreen (CashBoxDocDetailsScreen.kt:25)");
            }
            // Outer box holding the details column and the bottom sheets
            composer.w(733328855);
            h_2.a_2 companion = h_2.D;
            q0.b_2.a_2 alignment = q0.b_2.a;
            h0_2 boxMeasurePolicy = j_2.h(alignment.l(), false, composer, 0);
            composer.w(-1323940314);
            e_2 boxDensity = composer.n(CompositionLocalsKt.e());
            r_2 boxLayoutDirection = composer.n(CompositionLocalsKt.j());
            ViewConfiguration boxViewConfiguration = composer.n(CompositionLocalsKt.n());
            g_2.a_2 uiNode = g_2.v;
            e20.a_2<g_2> boxFactory = uiNode.a();
            q_2<t1_2<g_2>, l_2, Integer, r10.h0_2> boxMaterializer = w_2.a(companion);
            if (!(composer.k() instanceof f_2)) {
                i_2.c();
            }
            // The node comes from boxFactory only when composer.g() is true; otherwise
            // composer.p() is called. The column and card blocks repeat this sequence in the same
            // order.
            composer.D();
            if (composer.g()) {
                composer.C(boxFactory);
            } else {
                composer.p();
            }
            composer.E();
            l_2 boxUpdater = p2_2.a(composer);
            p2_2.b(boxUpdater, boxMeasurePolicy, uiNode.d());
            p2_2.b(boxUpdater, boxDensity, uiNode.b());
            p2_2.b(boxUpdater, boxLayoutDirection, uiNode.c());
            p2_2.b(boxUpdater, boxViewConfiguration, uiNode.f());
            composer.d();
            boxMaterializer.v0(t1_2.a(t1_2.b(composer)), composer, 0);
            composer.w(2058660585);
            r.l_2 boxScope = r.l_2.a;
            // The background colour covers the whole column, so the area under both the list and
            // the card takes ColorKt.getBackground().
            h_2 columnModifier = o.g_2.b(companion, ColorKt.getBackground(), null, 2, null);
            // Column with the item list and the details card
            composer.w(-483455358);
            h0_2 columnMeasurePolicy = p_2.a(d_2.a.f(), alignment.i(), composer, 0);
            composer.w(-1323940314);
            e_2 columnDensity = composer.n(CompositionLocalsKt.e());
            r_2 columnLayoutDirection = composer.n(CompositionLocalsKt.j());
            ViewConfiguration columnViewConfiguration = composer.n(CompositionLocalsKt.n());
            e20.a_2<g_2> columnFactory = uiNode.a();
            q_2<t1_2<g_2>, l_2, Integer, r10.h0_2> columnMaterializer = w_2.a(columnModifier);
            if (!(composer.k() instanceof f_2)) {
                i_2.c();
            }
            composer.D();
            if (composer.g()) {
                composer.C(columnFactory);
            } else {
                composer.p();
            }
            composer.E();
            l_2 columnUpdater = p2_2.a(composer);
            p2_2.b(columnUpdater, columnMeasurePolicy, uiNode.d());
            p2_2.b(columnUpdater, columnDensity, uiNode.b());
            p2_2.b(columnUpdater, columnLayoutDirection, uiNode.c());
            p2_2.b(columnUpdater, columnViewConfiguration, uiNode.f());
            composer.d();
            columnMaterializer.v0(t1_2.a(t1_2.b(composer)), composer, 0);
            composer.w(2058660585);
            r.s_2 columnScope = r.s_2.a;
            // model is captured by the list and card contents. Both call model.getValue() when
            // they run, so they see its current value rather than one taken here.
            k2_2 model = tn.a_2.a(component.getModel(), null, composer, 8, 1);
            h_2 listModifier = r.q_2.a(columnScope, companion, 1.0F, false, 2, null);
            composer.w(1157296644);
            boolean modelChanged = composer.P(model);
            Object listContent = composer.x();
            // LazyItemsContent is created and stored only when composer.P(model) reports a change
            // or composer.x() returns the l_2.a.a() marker. Otherwise the stored instance is
            // reused.
            if (modelChanged || listContent == l_2.a.a()) {
                final class LazyItemsContent extends u_2 implements e20.l_2 {
                    LazyItemsContent() {
                        super(1);
                    }

                    @Override
                    public Object L(Object p1) {
                        buildItems((a0_2) p1);
                        return r10.h0_2.a;
                    }

                    public final void buildItems(a0_2 $this$LazyColumn) {
                        s_2.i($this$LazyColumn, "$this$LazyColumn");
                        // The list is fetched on each run. The same list supplies the count,
                        // ItemKeyIndexMapper and DocItemRowContent, so looked-up indices stay
                        // within 0 to size-1. An empty list gives a count of 0.
                        List<SaleItemViewModel> list = ((SolvoTecModel) model.getValue()).getItems();
                        NullItemKeyLambda contentType = NullItemKeyLambda.instance;
                        $this$LazyColumn.b(list.size(), null, new ItemKeyIndexMapper(contentType, list),
                                (e20.r_2) m0.c_2.c(-632812321, true, new DocItemRowContent(list)));
                    }
                }
                listContent = new LazyItemsContent();
                composer.q(listContent);
            }
            composer.O();
            s.e_2.a(listModifier, null, null, false, null, null, null, false, (e20.l_2) listContent, composer, 0, 254);
            int cardDirty = $dirty;
            // This is the card content. Its key 388341716 matches the key passed to m0.c_2.b where
            // it is used below.
            final class DetailsCardContent extends u_2 implements e20.p_2 {
                DetailsCardContent() {
                    super(2);
                }

                private static final boolean isEnabled(k2_2<Boolean> state) {
                    return state.getValue().booleanValue();
                }

                @Override
                public Object M0(Object p1, Object p2) {
                    draw((l_2) p1, ((Number) p2).intValue());
                    return r10.h0_2.a;
                }

                public final void draw(l_2 cardComposer, int cardChanged) {
                    // This uses the same skip rule as the screen: cardChanged & 0xb must equal 2.
                    if ((cardChanged & 0xb) == 2 && cardComposer.j()) {
                        cardComposer.H();
                    } else {
                        if (n_2.O()) {
                            n_2.Z(388341716, cardChanged, -1,
                                    "by.altavia.smartx.android.ui.main.cashbox.documents.details.CashBoxDocDetailsScreen.<anonymous>.<anonymous>.<anonymous> (CashBoxDocDetailsScreen.kt:36)");
                        }
                        k2_2<SolvoTecModel> modelState = model;
                        DocumentFlow cardComponent = component;
                        cardComposer.w(-483455358);
                        h_2.a_2 cardCompanion = h_2.D;
                        h0_2 measurePolicy = p_2.a(d_2.a.f(), q0.b_2.a.i(), cardComposer, 0);
                        cardComposer.w(-1323940314);
                        e_2 density = cardComposer.n(CompositionLocalsKt.e());
                        r_2 layoutDirection = cardComposer.n(CompositionLocalsKt.j());
                        ViewConfiguration viewConfiguration = cardComposer.n(CompositionLocalsKt.n());
                        g_2.a_2 cardUiNode = g_2.v;
                        e20.a_2<g_2> factory = cardUiNode.a();
                        q_2<t1_2<g_2>, l_2, Integer, r10.h0_2> materializer = w_2.a(cardCompanion);
                        if (!(cardComposer.k() instanceof f_2)) {
                            i_2.c();
                        }
                        cardComposer.D();
                        if (cardComposer.g()) {
                            cardComposer.C(factory);
                        } else {
                            cardComposer.p();
                        }
                        cardComposer.E();
                        l_2 updater = p2_2.a(cardComposer);
                        p2_2.b(updater, measurePolicy, cardUiNode.d());
                        p2_2.b(updater, density, cardUiNode.b());
                        p2_2.b(updater, layoutDirection, cardUiNode.c());
                        p2_2.b(updater, viewConfiguration, cardUiNode.f());
                        cardComposer.d();
                        materializer.v0(t1_2.a(t1_2.b(cardComposer)), cardComposer, 0);
                        cardComposer.w(2058660585);
                        r.s_2 cardColumnScope = r.s_2.a;
                        KeyRegistry keys = KeyRegistry.INSTANCE;
                        String numberLabel = u5.b_2.a(keys.getNumber(), new Object[0], cardComposer, 72);
                        String number = modelState.getValue().getNumber();
                        v0.h0_2.a_2 colors = v0.h0_2.b;
                        DetailRowKt.DetailRow(numberLabel, null, null, number, null, colors.a(), 0L, null, null, cardComposer, 196608, 470);
                        float padding = 16;
                        e0_2.a(q0_2.k(cardCompanion, e2.h_2.m(padding), 0.0F, 2, null), 0L, 0.0F, 0.0F, cardComposer, 6, 14);
                        String sumLabel;
                        // Each branch passes its own key to cardComposer.w, and the single
                        // cardComposer.O() below closes either one. Any new branch needs a key of
                        // its own.
                        if (modelState.getValue().isReturn()) {
                            cardComposer.w(-1619978236);
                            sumLabel = u5.b_2.a(keys.getReturnSum(), new Object[0], cardComposer, 72);
                        } else {
                            cardComposer.w(-1619978150);
                            sumLabel = u5.b_2.a(keys.getSaleSum(), new Object[0], cardComposer, 72);
                        }
                        cardComposer.O();
                        // Only the sum row takes a colour from the model, via getSumColor(). The
                        // number and date rows pass null in that place.
                        DetailRowKt.DetailRow(sumLabel, null, null, modelState.getValue().getSum(), modelState.getValue().getSumColor(), colors.a(), 0L, null, null, cardComposer,
                                196608, 454);
                        String dateLabel = u5.b_2.a(keys.getDate(), new Object[0], cardComposer, 72);
                        long labelColor = colors.a();
                        String date = modelState.getValue().getDate();
                        // Only the date row gets the background modifier.
                        DetailRowKt.DetailRow(dateLabel, o.g_2.b(cardCompanion, ColorKt.getBackground(), null, 2, null), null, date, null, labelColor, 0L, null, null, cardComposer,
                                196608, 468);
                        e0_2.a(null, 0L, 0.0F, 0.0F, cardComposer, 0, 15);
                        // isEnabled unboxes the value of getRollBackEnabled(), so a null value
                        // throws NullPointerException.
                        k2_2 rollBackEnabledState = tn.a_2.a(cardComponent.getRollBackEnabled(), null, cardComposer, 8, 1);
                        cardComposer.w(1157296644);
                        boolean rollBackChanged = cardComposer.P(cardComponent);
                        Object rollBack = cardComposer.x();
                        // RollBackAction and PrintAction are recreated only when
                        // composer.P(cardComponent) reports a change or the stored value is the
                        // l_2.a.a() marker, so the button callbacks keep their identity across
                        // runs.
                        if (rollBackChanged || rollBack == l_2.a.a()) {
                            rollBack = new RollBackAction(cardComponent);
                            cardComposer.q(rollBack);
                        }
                        cardComposer.O();
                        m20.f_2 rollBackFunction = (m20.f_2) rollBack;
                        boolean rollBackEnabled = isEnabled(rollBackEnabledState);
                        float topPadding = e2.h_2.m(padding);
                        // Padding is 16 for the first three values and 0 for the last; mask 8 goes
                        // with that 0.
                        h_2 rollBackPadding = q0_2.m(cardCompanion, e2.h_2.m(padding), topPadding, e2.h_2.m(padding), 0.0F, 8, null);
                        float buttonHeight = 40;
                        // Both buttons use buttonHeight 40 through d1_2.o.
                        h_2 rollBackModifier = d1_2.n(d1_2.o(rollBackPadding, e2.h_2.m(buttonHeight)), 0.0F, 1, null);
                        e20.a_2 onRollBack = (e20.a_2) rollBackFunction;
                        CashBoxDocDetailsComposables composables = CashBoxDocDetailsComposables.INSTANCE;
                        z.i_2.c(onRollBack, rollBackModifier, rollBackEnabled, null, null, null, null, null, null, composables.getRollBackButtonLambda(), cardComposer, 805306368, 504);
                        cardComposer.w(1157296644);
                        boolean printChanged = cardComposer.P(cardComponent);
                        Object onPrint = cardComposer.x();
                        if (printChanged || onPrint == l_2.a.a()) {
                            onPrint = new PrintAction(cardComponent);
                            cardComposer.q(onPrint);
                        }
                        cardComposer.O();
                        z.i_2.a((e20.a_2) onPrint, d1_2.n(d1_2.o(q0_2.i(cardCompanion, e2.h_2.m(padding)), e2.h_2.m(buttonHeight)), 0.0F, 1, null),
                                false, null, null, null, null, null, null, composables.getPrintButtonLambda(), cardComposer, 805306416, 508);
                        cardComposer.O();
                        cardComposer.r();
                        cardComposer.O();
                        cardComposer.O();
                        if (n_2.O()) {
                            n_2.Y();
                        }
                    }
                }
            }
            j2_2.a(null, null, 0L, 0L, null, e2.h_2.m(16), (e20.p_2) m0.c_2.b(composer, 388341716, true, new DetailsCardContent()), composer,
                    1769472, 31);
            composer.O();
            composer.r();
            composer.O();
            composer.O();
            // These calls come after the column's closing calls and before the box's, so both
            // sheets sit beside the column inside the box.
            PrintOptionsSheet.show(component.getPrintOptions(), composer, 0);
            RollBackPaymentsBottomSheet.rollBackPaymentsBottomSheet(component.getRollBackPayments(), composer, 0);
            composer.O();
            composer.r();
            composer.O();
            composer.O();
            if (n_2.O()) {
                n_2.Y();
            }
        }
        // composer.l() may return null. The restart is registered only when it does not.
        r1_2 updateScope = composer.l();
        if (updateScope != null) {
            final class RestartContent extends u_2 implements e20.p_2 {
                RestartContent() {
                    super(2);
                }

                @Override
                public Object M0(Object p1, Object p2) {
                    restart((l_2) p1, ((Number) p2).intValue());
                    return r10.h0_2.a;
                }

                public final void restart(l_2 nextComposer, int force) {
                    // The original $changed is passed with bit 1 set, not $dirty. The component
                    // bits are therefore recomputed only if they were clear in $changed.
                    CashBoxDocDetailsScreenKt.CashBoxDocDetailsScreen(component, nextComposer, l1_2.a($changed | 1));
                }
            }
            updateScope.a(new RestartContent());
        }
    }
}
