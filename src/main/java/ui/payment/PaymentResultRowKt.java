package ui.payment;

import androidx.compose.ui.platform.b1_2;
import androidx.compose.ui.platform.v2_2;

import b2.j_2;

import e2.Dp;
import e2.e_2;
import e2.r_2;
import e2.t_2;

import e20.Function0;
import e20.p_2;
import e20.q_2;

import f0.Composer;
import f0.ScopeUpdateScope;
import f0.f_2;
import f0.i_2;
import f0.l1_2;
import f0.n_2;
import f0.p2_2;
import f0.t1_2;

import f20.Intrinsics;
import f20.Lambda;

import i1.h0_2;
import i1.w_2;

import k1.g_2;

import m0.ComposableLambdaKt;

import app.ui.common.TwoSectionView;

import q0.Modifier;

import r.a1_2;
import r.c1_2;
import r.d1_2;
import r.d_2;
import r.g1_2;
import r.k_2;
import r.PaddingKt;
import r.z0_2;

import r10.Unit;

import v1.z_2;

import z.TextKt;

public final class PaymentResultRowKt {
    /**
     * Draws the title, an optional count badge and the value in one line. In defaultBits, 1 marks
     * title as defaulted, 2 marks value and 4 marks num. A defaulted num is treated as null.
     */
    public static final void paymentResultRow(final String title, final String value, Integer num, Composer composer, final int i, final int defaultBits) {
        int dirty;
        Intrinsics.i(title, "title");
        Intrinsics.i(value, "value");
        Composer startedComposer = composer.i(-1946324828);
        // Each argument owns three bits of dirty: title mask 14, value mask 112, num mask 896.
        // Bits supplied by the caller are kept. Otherwise P(arg) picks 4 or 2, shifted into that
        // slot.
        if ((defaultBits & 1) != 0) {
            dirty = i | 6;
        } else if ((i & 14) == 0) {
            dirty = (startedComposer.P(title) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((defaultBits & 2) != 0) {
            dirty |= 48;
        } else if ((i & 112) == 0) {
            dirty |= startedComposer.P(value) ? 32 : 16;
        }
        Integer shownNum = num;
        if ((defaultBits & 4) != 0) {
            dirty |= 384;
        } else if ((i & 896) == 0) {
            dirty |= startedComposer.P(num) ? 256 : 128;
        }
        // 731 keeps bit 0 and the two low bits of each slot. 146 is 2|16|128, so all three slots
        // must read 2. Example: a changed title gives 4|16|128 = 148, and 148 & 731 = 144, so the
        // row is drawn.
        if ((dirty & 731) == 146 && startedComposer.j()) {
            startedComposer.H();
        } else {
            if ((defaultBits & 4) != 0) {
                // Only the drawing branch clears shownNum. On the early exit it keeps num, but the
                // recompose block passes defaultBits back too, so bit 4 still applies next time.
                shownNum = null;
            }
            if (n_2.O()) {
                n_2.Z(-1946324828, dirty, -1, "by.altavia.smartx.android.ui.main.payment.result.PaymentResultRow (PaymentResultRow.kt:17)");
            }
            Modifier.a_2 companion = Modifier.D;
            float m = Dp.m(16);
            float m2 = Dp.m(8);
            Modifier modifier = d1_2.n(PaddingKt.j(companion, m, m2), 0.0f, 1, null);
            q0.b_2.c_2 verticalAlignment = q0.b_2.a.g();
            // The four w(...) calls opened from here on are matched by the four O() calls after
            // the value text. Keep the counts equal when editing.
            startedComposer.w(693286680);
            h0_2 measurePolicy = z0_2.a(d_2.a.e(), verticalAlignment, startedComposer, 48);
            startedComposer.w(-1323940314);
            e_2 density = startedComposer.n(b1_2.e());
            r_2 layoutDirection = startedComposer.n(b1_2.j());
            v2_2 viewConfiguration = startedComposer.n(b1_2.n());
            g_2.a_2 nodeCompanion = g_2.v;
            Function0<g_2> constructor = nodeCompanion.a();
            q_2<t1_2<g_2>, Composer, Integer, Unit> materialized = w_2.a(modifier);
            if (!(startedComposer.k() instanceof f_2)) {
                i_2.c();
            }
            startedComposer.D();
            if (startedComposer.g()) {
                startedComposer.C(constructor);
            } else {
                startedComposer.p();
            }
            startedComposer.E();
            Composer updater = p2_2.a(startedComposer);
            p2_2.b(updater, measurePolicy, nodeCompanion.d());
            p2_2.b(updater, density, nodeCompanion.b());
            p2_2.b(updater, layoutDirection, nodeCompanion.c());
            p2_2.b(updater, viewConfiguration, nodeCompanion.f());
            startedComposer.d();
            materialized.v0(t1_2.a(t1_2.b(startedComposer)), startedComposer, 0);
            startedComposer.w(2058660585);
            c1_2 rowScope = c1_2.a;
            // (dirty & 14) forwards title's bits into the text's first slot.
            TextKt.b(title, null, 0L, t_2.d(14), null, z_2.s.d(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startedComposer, (dirty & 14) | 199680, 0, 131030);
            g1_2.a(a1_2.a(rowScope, companion, 1.0f, false, 2, null), startedComposer, 0);
            startedComposer.w(33678441);
            // The badge and its 8 dp gap appear only when a count is given. A count of zero still
            // shows "0".
            if (shownNum != null) {
                final int count = shownNum.intValue();
                final long badgeColor = v0.h0_2.b.d();
                final class CountContent extends Lambda implements q_2 {
                    CountContent() {
                        super(3);
                    }

                    public final void content(k_2 twoSectionView, Composer composer2, int i4) {
                        Intrinsics.i(twoSectionView, "$this$TwoSectionView");
                        if ((i4 & 81) == 16 && composer2.j()) {
                            composer2.H();
                            return;
                        }
                        if (n_2.O()) {
                            n_2.Z(-1788186703, i4, -1, "by.altavia.smartx.android.ui.main.payment.result.PaymentResultRow.<anonymous>.<anonymous>.<anonymous> (PaymentResultRow.kt:27)");
                        }
                        TextKt.b(String.valueOf(count), d1_2.h(PaddingKt.j(Modifier.D, Dp.m(4), Dp.m(2)), Dp.m(16), 0.0f, 2, null), v0.h0_2.b.c(), 0L, null, null, null, 0L, null, j_2.g(j_2.b.a()), 0L, 0, false, 0, 0, null, null, composer2, 384, 0, 130552);
                        if (n_2.O()) {
                            n_2.Y();
                        }
                    }

                    @Override
                    public Object v0(Object obj, Object obj2, Object obj3) {
                        content((k_2) obj, (Composer) obj2, ((Number) obj3).intValue());
                        return Unit.a;
                    }
                }
                TwoSectionView.TwoSection(null, Dp.m(1), badgeColor, (q_2) ComposableLambdaKt.b(startedComposer, -1788186703, true, new CountContent()), startedComposer, 3504, 1);
                g1_2.a(d1_2.x(companion, Dp.m(8)), startedComposer, 6);
            }
            startedComposer.O();
            // (dirty >> 3) & 14 moves value's bits from the second slot into the text's first
            // slot.
            TextKt.b(value, null, z.d1_2.a.a(startedComposer, z.d1_2.b).l(), t_2.d(16), null, z_2.s.c(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startedComposer, ((dirty >> 3) & 14) | 199680, 0, 131026);
            startedComposer.O();
            startedComposer.r();
            startedComposer.O();
            startedComposer.O();
            if (n_2.O()) {
                n_2.Y();
            }
        }
        // Registers a block that calls this function again with the same title, value, num and
        // defaultBits.
        ScopeUpdateScope scope = startedComposer.l();
        if (scope != null) {
            final Integer recomposeNum = shownNum;
            final class RecomposeBlock extends Lambda implements p_2 {
                RecomposeBlock() {
                    super(2);
                }

                @Override
                public Object M0(Object obj, Object obj2) {
                    recompose((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }

                public final void recompose(Composer composer2, int i4) {
                    PaymentResultRowKt.paymentResultRow(title, value, recomposeNum, composer2, l1_2.a(i | 1), defaultBits);
                }
            }
            scope.a(new RecomposeBlock());
        }
    }
}
