package ui.fiscal.qrresult;

import android.graphics.Bitmap;

import androidx.compose.ui.platform.b1_2;
import androidx.compose.ui.platform.v2_2;

import b2.j_2;

import e2.e_2;
import e2.r_2;
import e2.t_2;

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

import k1.g_2;

import q0.b_2;
import q0.h_2;

import qrresult.QRFiscalResultComponent;

import r.a1_2;
import r.c1_2;
import r.d1_2;
import r.d_2;
import r.p_2;
import r.q0_2;
import r.z0_2;

import resources.Strings;

import v1.z_2;

import z.d3_2;
import z.e0_2;

/**
 * The screen shows an optional title row, then a column holding an optional QR bitmap with its
 * hint, then a full-width print button.
 */
public final class SelvaRiaResultScreenKt {

    public static final void SelvaRiaResultScreen(final QRFiscalResultComponent component, l_2 content, final int i) {

        int i2;
        s_2.i(component, "component");
        l_2 composer = content.i(1880155188);
        // If the caller left the component bits (mask 14) unset, they become 4 when composer.P
        // reports a change and 2 otherwise. For example, i = 0 with the same component gives i2 =
        // 2.
        if ((i & 14) == 0) {
            i2 = (composer.P(component) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // With i2 = 2 the body is skipped only when composer.j() is true; any other value rebuilds
        // everything below.
        if ((i2 & 11) != 2 || !composer.j()) {
            if (n_2.O()) {
                // This key must stay equal to the one passed to content.i above.
                n_2.Z(1880155188, i2, -1, "com.example.till.android.ui.main.fiscal.result.qr.SelvaRiaResultScreen (SelvaRiaResultScreen.kt:22)");
            }
            h_2.a_2 companion = h_2.D;
            composer.w(-483455358);
            d_2 arrangement = d_2.a;
            d_2.l_2 top = arrangement.f();
            b_2.a_2 centerHorizontally = b_2.a;
            b_2.b_3 alignment = centerHorizontally.i();
            h0_2 columnMeasurePolicy = p_2.a(top, alignment, composer, 0);
            composer.w(-1323940314);
            e_2 density = composer.n(b1_2.e());
            r_2 layoutDirection = composer.n(b1_2.j());
            v2_2 viewConfiguration = composer.n(b1_2.n());
            g_2.a_2 uiNode = g_2.v;
            e20.a_2<g_2> factory = uiNode.a();
            q_2<t1_2<g_2>, l_2, Integer, r10.h0_2> materializerOf = w_2.a(companion);
            if (!(composer.k() instanceof f_2)) {
                i_2.c();
            }
            composer.D();
            if (composer.g()) {
                composer.C(factory);
            } else {
                composer.p();
            }
            composer.E();
            l_2 columnUpdater = p2_2.a(composer);
            p2_2.b(columnUpdater, columnMeasurePolicy, uiNode.d());
            p2_2.b(columnUpdater, density, uiNode.b());
            p2_2.b(columnUpdater, layoutDirection, uiNode.c());
            p2_2.b(columnUpdater, viewConfiguration, uiNode.f());
            composer.d();
            materializerOf.v0(t1_2.a(t1_2.b(composer)), composer, 0);
            composer.w(2058660585);
            r.s_2 columnScope = r.s_2.a;
            // The model is read twice through unwrapState. It must be non-null, because only its
            // title and bitmap are checked for null.
            k2_2 modelState = tn.a_2.a(component.getModel(), null, composer, 8, 1);
            String title = unwrapState(modelState).getTitle();
            // The w here and the O after the branch bracket the title branch whether or not a
            // title exists. The branch's own calls must stay inside them.
            composer.w(-1815371727);
            // With a null title, neither the label row nor the e0_2.a element after it is emitted.
            if (title != null) {
                h_2 modifier = q0_2.j(d1_2.n(companion, 0.0F, 1, null), e2.h_2.m(16), e2.h_2.m(10));
                composer.w(693286680);
                h0_2 rowMeasurePolicy = z0_2.a(arrangement.e(), centerHorizontally.j(), composer, 0);
                composer.w(-1323940314);
                e_2 density2 = composer.n(b1_2.e());
                r_2 layoutDirection2 = composer.n(b1_2.j());
                v2_2 viewConfiguration2 = composer.n(b1_2.n());
                e20.a_2<g_2> factory2 = uiNode.a();
                q_2<t1_2<g_2>, l_2, Integer, r10.h0_2> materializerOf2 = w_2.a(modifier);
                if (!(composer.k() instanceof f_2)) {
                    i_2.c();
                }
                composer.D();
                if (composer.g()) {
                    composer.C(factory2);
                } else {
                    composer.p();
                }
                composer.E();
                l_2 rowUpdater = p2_2.a(composer);
                p2_2.b(rowUpdater, rowMeasurePolicy, uiNode.d());
                p2_2.b(rowUpdater, density2, uiNode.b());
                p2_2.b(rowUpdater, layoutDirection2, uiNode.c());
                p2_2.b(rowUpdater, viewConfiguration2, uiNode.f());
                composer.d();
                materializerOf2.v0(t1_2.a(t1_2.b(composer)), composer, 0);
                composer.w(2058660585);
                String text = u5.b_2.a(Strings.INSTANCE.getQrTitleLabel(), new Object[0], composer, 72);
                long fontSize = t_2.d(14);
                d3_2.b(text, a1_2.a(c1_2.a, companion, 1.0F, false, 2, null), 0L, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131060);
                d3_2.b(title, null, 0L, 0L, null, z_2.s.c(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
                // Closes the title row with O, r, O, O in the reverse order of its openings.
                composer.O();
                composer.r();
                composer.O();
                composer.O();
                e0_2.a(null, 0L, 0.0F, 0.0F, composer, 0, 15);
                r10.h0_2 unit = r10.h0_2.a;
            }
            composer.O();
            // The middle column is built from the column scope with factor 1.0f and padding 16. It
            // is emitted even when there is no bitmap.
            h_2 weightModifier = r.q_2.a(columnScope, companion, 1.0F, false, 2, null);
            h_2 paddedModifier = q0_2.k(weightModifier, e2.h_2.m(16), 0.0F, 2, null);
            b_2.b_3 horizontalAlignment = centerHorizontally.e();
            d_2.e_2 verticalArrangement = arrangement.b();
            composer.w(-483455358);
            h0_2 columnMeasurePolicy3 = p_2.a(verticalArrangement, horizontalAlignment, composer, 54);
            composer.w(-1323940314);
            e_2 density3 = composer.n(b1_2.e());
            r_2 layoutDirection3 = composer.n(b1_2.j());
            v2_2 viewConfiguration3 = composer.n(b1_2.n());
            e20.a_2<g_2> factory3 = uiNode.a();
            q_2<t1_2<g_2>, l_2, Integer, r10.h0_2> materializerOf3 = w_2.a(paddedModifier);
            if (!(composer.k() instanceof f_2)) {
                i_2.c();
            }
            composer.D();
            if (composer.g()) {
                composer.C(factory3);
            } else {
                composer.p();
            }
            composer.E();
            l_2 innerColumnUpdater = p2_2.a(composer);
            p2_2.b(innerColumnUpdater, columnMeasurePolicy3, uiNode.d());
            p2_2.b(innerColumnUpdater, density3, uiNode.b());
            p2_2.b(innerColumnUpdater, layoutDirection3, uiNode.c());
            p2_2.b(innerColumnUpdater, viewConfiguration3, uiNode.f());
            composer.d();
            materializerOf3.v0(t1_2.a(t1_2.b(composer)), composer, 0);
            composer.w(2058660585);
            Bitmap bitmap = unwrapState(modelState).getBitmap();
            composer.w(-1815371101);
            // With a null bitmap, neither the QR image nor the hint text is emitted.
            if (bitmap != null) {
                o.z_2.b(v0.f_2.c(bitmap), "QR code", d1_2.n(r.g_2.b(companion, 1.0F, false, 2, null), 0.0F, 1, null), null, null, 0.0F, null, 0, composer, 440, 248);
                String text = u5.b_2.a(Strings.INSTANCE.getQrHint(), new Object[0], composer, 72);
                h_2 modifier2 = d1_2.n(companion, 0.0F, 1, null);
                q1.h0_2 style = z.d1_2.a.c(composer, z.d1_2.b).e();
                d3_2.b(text, modifier2, 0L, 0L, null, null, null, 0L, null, j_2.g(j_2.b.a()), 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65020);
                r10.h0_2 unit = r10.h0_2.a;
            }
            // The first O closes the bitmap branch group; the O, r, O, O that follow close the
            // middle column.
            composer.O();
            composer.O();
            composer.r();
            composer.O();
            composer.O();
            e0_2.a(null, 0L, 0.0F, 0.0F, composer, 0, 15);
            // The callback is cached. A new reference is created and stored only when composer.P
            // reports a changed component or x() returns the l_2.a.a() marker.
            composer.w(1157296644);
            boolean changed = composer.P(component);
            Object printCallback = composer.x();
            if (changed || printCallback == l_2.a.a()) {
                final class OnPrintReference extends f20.p_2 implements e20.a_2 {
                    OnPrintReference(Object receiver) {
                        super(0, receiver, QRFiscalResultComponent.class, "onPrint", "onPrint()V", 0);
                    }

                    @Override
                    public Object F() {
                        invoke();
                        return r10.h0_2.a;
                    }

                    public final void invoke() {
                        ((QRFiscalResultComponent) this.s).onPrint();
                    }
                }
                printCallback = new OnPrintReference(component);
                composer.q(printCallback);
            }
            composer.O();
            // The button receives the cached callback and the shared content from
            // SelvaRiaResultSingletons.
            z.i_2.a((e20.a_2) printCallback, d1_2.o(q0_2.i(d1_2.n(companion, 0.0F, 1, null), e2.h_2.m(16)), e2.h_2.m(40)), false, null, null, null, null, null, null, SelvaRiaResultSingletons.instance.getLambda1(), composer, 805306416, 508);
            // Closes the outer column.
            composer.O();
            composer.r();
            composer.O();
            composer.O();
            if (n_2.O()) {
                n_2.Y();
            }
        } else {
            composer.H();
        }
        // This runs whether or not the body was skipped, so the restart hook is registered
        // whenever l() returns non-null.
        r1_2 scopeUpdate = composer.l();
        if (scopeUpdate != null) {
            // Re-runs this screen when its scope is recomposed
            final class Restart extends u_2 implements e20.p_2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object M0(Object o1, Object o2) {
                    invoke((l_2) o1, ((Number) o2).intValue());
                    return r10.h0_2.a;
                }

                public final void invoke(l_2 restartComposer, int changed) {
                    // i | 1 sets bit 0 on the original flags; for example, i = 0 is passed on as
                    // l1_2.a(1).
                    SelvaRiaResultScreenKt.SelvaRiaResultScreen(component, restartComposer, l1_2.a(i | 1));
                }
            }
            scopeUpdate.a(new Restart());
        }
    }

    /**
     * A null value is returned unchanged, and both callers dereference the result at once.
     */
    private static final QRFiscalResultComponent.Model unwrapState(k2_2<QRFiscalResultComponent.Model> state) {
        return state.getValue();
    }
}
