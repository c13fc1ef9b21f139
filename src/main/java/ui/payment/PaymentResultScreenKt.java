package ui.payment;

import androidx.compose.ui.platform.b1_2;
import androidx.compose.ui.platform.v2_2;

import app.db.KeyRegistry;
import app.ui.ext.LocalizationKt;
import app.ui.header.HeaderKt;

import checkout.receipt.ReceiptContract;

import e2.Dp;
import e2.e_2;

import e20.Function0;
import e20.q_2;

import f0.Composer;
import f0.ScopeUpdateScope;
import f0.State;
import f0.f_2;
import f0.i_2;
import f0.l1_2;
import f0.n_2;
import f0.p2_2;
import f0.t1_2;

import f20.Intrinsics;
import f20.Lambda;

import i1.w_2;

import k1.g_2;

import m0.ComposableLambdaKt;

import q0.Modifier;

import r.d1_2;
import r.d_2;
import r.p_2;
import r.r_2;
import r.PaddingKt;

import tn.a_2;

import ui.fiscal.result.ZenroVioColumn;

import v0.h0_2;

import r10.Unit;

import z.e0_2;

public final class PaymentResultScreenKt {
    /**
     * Result screen: a header plus four rows inside ZenroVioColumn. The rows are total with
     * item count, cheque number, date and time, and change, all taken from component's state.
     */
    public static final void paymentResultScreen(final ReceiptContract component, Composer composer, final int i) {
        Intrinsics.i(component, "component");
        Composer startedComposer = composer.i(-1763892972);
        int dirty;
        if ((i & 14) == 0) {
            dirty = (startedComposer.P(component) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // Mask 11 keeps bit 0 and the two low bits of component's slot. A result of 2 means the
        // slot holds the value chosen when P(component) is false and no caller bits were set.
        if ((dirty & 11) == 2 && startedComposer.j()) {
            startedComposer.H();
        } else {
            if (n_2.O()) {
                n_2.Z(-1763892972, dirty, -1, "by.altavia.smartx.android.ui.main.payment.result.PaymentResultScreen (PaymentResultScreen.kt:20)");
            }
            // Content lambda for ZenroVioColumn. Its key 1065211557 also appears in the
            // ComposableLambdaKt.b call that wraps it, so change both together.
            final class ResultContent extends Lambda implements q_2 {
                ResultContent() {
                    super(3);
                }

                /**
                 * Reads the state's current value on every call, so each row below gets the latest
                 * model.
                 */
                private static final ReceiptContract.ReceiptModel getModel(State<ReceiptContract.ReceiptModel> state) {
                    return state.getValue();
                }

                public final void content(r_2 zenroVioColumn, Composer composer2, int i3) {
                    Intrinsics.i(zenroVioColumn, "$this$ZenroVioColumn");
                    if ((i3 & 81) == 16 && composer2.j()) {
                        composer2.H();
                        return;
                    }
                    if (n_2.O()) {
                        n_2.Z(1065211557, i3, -1, "by.altavia.smartx.android.ui.main.payment.result.PaymentResultScreen.<anonymous> (PaymentResultScreen.kt:21)");
                    }
                    String localize = LocalizationKt.localize(KeyRegistry.INSTANCE.getResultTitle(), new Object[0], composer2, 72);
                    Modifier.a_2 companion = Modifier.D;
                    HeaderKt.Header(localize, PaddingKt.l(o.g_2.b(d1_2.n(companion, 0.0f, 1, null), h0_2.b.i(), null, 2, null), Dp.m(16), Dp.m(16), Dp.m(16), Dp.m(4)), 0L, null, 0L, composer2, 0, 28);
                    Modifier modifier = o.g_2.b(companion, h0_2.b.i(), null, 2, null);
                    final ReceiptContract receiptContract = component;
                    composer2.w(-483455358);
                    i1.h0_2 measurePolicy = p_2.a(d_2.a.f(), q0.b_2.a.i(), composer2, 0);
                    composer2.w(-1323940314);
                    e_2 density = composer2.n(b1_2.e());
                    e2.r_2 layoutDirection = composer2.n(b1_2.j());
                    v2_2 viewConfiguration = composer2.n(b1_2.n());
                    g_2.a_2 nodeCompanion = g_2.v;
                    Function0<g_2> constructor = nodeCompanion.a();
                    q_2<t1_2<g_2>, Composer, Integer, Unit> materialized = w_2.a(modifier);
                    if (!(composer2.k() instanceof f_2)) {
                        i_2.c();
                    }
                    composer2.D();
                    if (composer2.g()) {
                        composer2.C(constructor);
                    } else {
                        composer2.p();
                    }
                    composer2.E();
                    Composer updater = p2_2.a(composer2);
                    p2_2.b(updater, measurePolicy, nodeCompanion.d());
                    p2_2.b(updater, density, nodeCompanion.b());
                    p2_2.b(updater, layoutDirection, nodeCompanion.c());
                    p2_2.b(updater, viewConfiguration, nodeCompanion.f());
                    composer2.d();
                    materialized.v0(t1_2.a(t1_2.b(composer2)), composer2, 0);
                    composer2.w(2058660585);
                    r.s_2 columnScope = r.s_2.a;
                    // State is obtained once per content call and shared by all four rows.
                    State<ReceiptContract.ReceiptModel> state = a_2.a(receiptContract.getState(), null, composer2, 8, 1);
                    // Only the total row passes defaultBits 0, so getItemCount() can produce a
                    // badge. The other rows pass 4, which forces their num to null.
                    PaymentResultRowKt.paymentResultRow(LocalizationKt.localize(KeyRegistry.INSTANCE.getTotalTitle(), new Object[0], composer2, 72), getModel(state).getTotal(), getModel(state).getItemCount(), composer2, 0, 0);
                    // Mask 15 leaves the four leading arguments of e0_2.a at their defaults.
                    e0_2.a(null, 0L, 0.0f, 0.0f, composer2, 0, 15);
                    PaymentResultRowKt.paymentResultRow(LocalizationKt.localize(KeyRegistry.INSTANCE.getChequeNumberTitle(), new Object[0], composer2, 72), getModel(state).getChequeNumber(), null, composer2, 0, 4);
                    e0_2.a(null, 0L, 0.0f, 0.0f, composer2, 0, 15);
                    PaymentResultRowKt.paymentResultRow(LocalizationKt.localize(KeyRegistry.INSTANCE.getDateTimeTitle(), new Object[0], composer2, 72), getModel(state).getDateTime(), null, composer2, 0, 4);
                    e0_2.a(null, 0L, 0.0f, 0.0f, composer2, 0, 15);
                    PaymentResultRowKt.paymentResultRow(LocalizationKt.localize(KeyRegistry.INSTANCE.getChangeTitle(), new Object[0], composer2, 72), getModel(state).getChange(), null, composer2, 0, 4);
                    composer2.O();
                    composer2.r();
                    composer2.O();
                    composer2.O();
                    if (n_2.O()) {
                        n_2.Y();
                    }
                }

                @Override
                public Object v0(Object obj, Object obj2, Object obj3) {
                    content((r_2) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.a;
                }
            }
            // (dirty & 14) forwards component's bits. 48 puts the pattern 0b110 into the lambda's
            // slot, the same pattern a defaulted argument gets in paymentResultRow.
            ZenroVioColumn.zenroVioColumn(component, (q_2) ComposableLambdaKt.b(startedComposer, 1065211557, true, new ResultContent()), startedComposer, (dirty & 14) | 48);
            if (n_2.O()) {
                n_2.Y();
            }
        }
        // Registers a block that calls this screen again with the same component.
        ScopeUpdateScope scope = startedComposer.l();
        if (scope != null) {
            final class RecomposeBlock extends Lambda implements e20.p_2 {
                RecomposeBlock() {
                    super(2);
                }

                @Override
                public Object M0(Object obj, Object obj2) {
                    recompose((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }

                public final void recompose(Composer composer2, int i3) {
                    PaymentResultScreenKt.paymentResultScreen(component, composer2, l1_2.a(i | 1));
                }
            }
            scope.a(new RecomposeBlock());
        }
    }
}
