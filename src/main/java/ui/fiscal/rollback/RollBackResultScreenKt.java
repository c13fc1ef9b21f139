package ui.fiscal.rollback;

import androidx.compose.ui.platform.b1_2;
import androidx.compose.ui.platform.v2_2;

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

import k1.g_2;

import overlay.OverlayContent;

import q0.b_2;
import q0.h_2;

import r.d_2;
import r.j_2;
import r.p_2;
import r.q0_2;

import resources.Strings;

import result.ResultActions;
import result.ResultHeader;

import rollback.RollBackResultComponent;

import z.d1_2;
import z.d3_2;

/**
 * Rollback result screen. The caller supplies the composer and the change flags. The restart hook
 * at the end calls this same method again with the captured arguments.
 */
public final class RollBackResultScreenKt {

    public static final void RollBackResultScreen(final RollBackResultComponent component, l_2 content, final int i) {

        int i2;
        s_2.i(component, "component");
        l_2 composer = content.i(-1563519573);
        // If the caller left the component bits (mask 14) unset, they are filled in here: 4 when
        // composer.P reports a different component, 2 when it does not. For example, i = 0 with
        // the same component gives i2 = 2.
        if ((i & 14) == 0) {
            i2 = (composer.P(component) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Mask 11 covers bit 0 plus the component bits. With i2 = 2 the body is skipped only when
        // composer.j() is true; any other value emits the whole tree again.
        if ((i2 & 11) != 2 || !composer.j()) {
            if (n_2.O()) {
                // This key must stay equal to the one passed to content.i above.
                n_2.Z(-1563519573, i2, -1, "com.example.till.android.ui.fiscalresults.roll.back.result.RollBackResultScreen (RollBackResultScreen.kt:25)");
            }
            h_2.a_2 companion = h_2.D;
            // Each nested layout below repeats the same w, D, C/p, E sequence. Every opening must
            // be closed later by O and r calls in exactly the reverse order.
            composer.w(733328855);
            b_2.a_2 topLevelVAlign = b_2.a;
            b_2 vAlign = topLevelVAlign.l();
            h0_2 columnMeasurePolicy = j_2.h(vAlign, false, composer, 0);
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
            l_2 boxUpdater = p2_2.a(composer);
            p2_2.b(boxUpdater, columnMeasurePolicy, uiNode.d());
            p2_2.b(boxUpdater, density, uiNode.b());
            p2_2.b(boxUpdater, layoutDirection, uiNode.c());
            p2_2.b(boxUpdater, viewConfiguration, uiNode.f());
            composer.d();
            materializerOf.v0(t1_2.a(t1_2.b(composer)), composer, 0);
            composer.w(2058660585);
            r.l_2 layoutScope = r.l_2.a;
            composer.w(-483455358);
            d_2 layoutArrangement = d_2.a;
            d_2.l_2 arrangement = layoutArrangement.f();
            b_2.b_3 vAlign2 = topLevelVAlign.i();
            h0_2 columnMeasurePolicy2 = p_2.a(arrangement, vAlign2, composer, 0);
            composer.w(-1323940314);
            e_2 density2 = composer.n(b1_2.e());
            r_2 layoutDirection2 = composer.n(b1_2.j());
            v2_2 viewConfiguration2 = composer.n(b1_2.n());
            e20.a_2<g_2> factory2 = uiNode.a();
            q_2<t1_2<g_2>, l_2, Integer, r10.h0_2> materializerOf2 = w_2.a(companion);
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
            l_2 columnUpdater = p2_2.a(composer);
            p2_2.b(columnUpdater, columnMeasurePolicy2, uiNode.d());
            p2_2.b(columnUpdater, density2, uiNode.b());
            p2_2.b(columnUpdater, layoutDirection2, uiNode.c());
            p2_2.b(columnUpdater, viewConfiguration2, uiNode.f());
            composer.d();
            materializerOf2.v0(t1_2.a(t1_2.b(composer)), composer, 0);
            composer.w(2058660585);
            r.s_2 columnScope = r.s_2.a;
            b_2 alignment = topLevelVAlign.d();
            // The inner box gets its modifier from the column scope with factor 1.0f. The actions
            // emitted later are a following child of the same column.
            q0.h_2 it = r.q_2.a(columnScope, companion, 1.0f, false, 2, null);
            composer.w(733328855);
            h0_2 columnMeasurePolicy3 = j_2.h(alignment, false, composer, 6);
            composer.w(-1323940314);
            e_2 density3 = composer.n(b1_2.e());
            r_2 layoutDirection3 = composer.n(b1_2.j());
            v2_2 viewConfiguration3 = composer.n(b1_2.n());
            e20.a_2<g_2> factory3 = uiNode.a();
            q_2<t1_2<g_2>, l_2, Integer, r10.h0_2> materializerOf3 = w_2.a(it);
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
            l_2 innerBoxUpdater = p2_2.a(composer);
            p2_2.b(innerBoxUpdater, columnMeasurePolicy3, uiNode.d());
            p2_2.b(innerBoxUpdater, density3, uiNode.b());
            p2_2.b(innerBoxUpdater, layoutDirection3, uiNode.c());
            p2_2.b(innerBoxUpdater, viewConfiguration3, uiNode.f());
            composer.d();
            materializerOf3.v0(t1_2.a(t1_2.b(composer)), composer, 0);
            composer.w(2058660585);
            composer.w(-483455358);
            d_2.l_2 arrangement2 = layoutArrangement.f();
            b_2.b_3 vAlign4 = topLevelVAlign.i();
            h0_2 columnMeasurePolicy4 = p_2.a(arrangement2, vAlign4, composer, 0);
            composer.w(-1323940314);
            e_2 density4 = composer.n(b1_2.e());
            r_2 layoutDirection4 = composer.n(b1_2.j());
            v2_2 viewConfiguration4 = composer.n(b1_2.n());
            e20.a_2<g_2> factory4 = uiNode.a();
            q_2<t1_2<g_2>, l_2, Integer, r10.h0_2> materializerOf4 = w_2.a(companion);
            if (!(composer.k() instanceof f_2)) {
                i_2.c();
            }
            composer.D();
            if (composer.g()) {
                composer.C(factory4);
            } else {
                composer.p();
            }
            composer.E();
            l_2 innerColumnUpdater = p2_2.a(composer);
            p2_2.b(innerColumnUpdater, columnMeasurePolicy4, uiNode.d());
            p2_2.b(innerColumnUpdater, density4, uiNode.b());
            p2_2.b(innerColumnUpdater, layoutDirection4, uiNode.c());
            p2_2.b(innerColumnUpdater, viewConfiguration4, uiNode.f());
            composer.d();
            materializerOf4.v0(t1_2.a(t1_2.b(composer)), composer, 0);
            composer.w(2058660585);
            ResultHeader.ResultHeader(composer, 0);
            k2_2 numberState = tn.a_2.a(component.getNumber(), null, composer, 8, 1);
            // The number is unboxed from its state and passed as the only format argument of the
            // rollback message.
            String text = u5.b_2.a(Strings.INSTANCE.getRollBackResultMessage(), new Object[]{readLongValue(numberState)}, composer, 72);
            q1.h0_2 style = d1_2.a.c(composer, d1_2.b).e();
            int textAlign = b2.j_2.b.a();
            h_2 textModifier = r.d1_2.n(o.g_2.b(companion, v0.h0_2.b.i(), null, 2, null), 0.0F, 1, null);
            d3_2.b(text, q0_2.m(textModifier, e2.h_2.m(16), 0.0F, e2.h_2.m(16), e2.h_2.m(16), 2, null), 0L, 0L, null, null, null, 0L, null, b2.j_2.g(textAlign), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65020);
            // These calls close the inner column and then the inner box, each with O, r, O, O. The
            // actions that follow belong to the outer column.
            composer.O();
            composer.r();
            composer.O();
            composer.O();
            composer.O();
            composer.r();
            composer.O();
            composer.O();
            String text2 = u5.b_2.a(Strings.INSTANCE.getRollBackResultButtonText(), new Object[0], composer, 72);
            // The callback object is cached. A new reference is built and stored only when
            // composer.P reports a changed component or x() returns the l_2.a.a() marker.
            // Otherwise ResultActions receives the same instance on every run.
            composer.w(1157296644);
            boolean printChanged = composer.P(component);
            Object printCallback = composer.x();
            if (printChanged || printCallback == l_2.a.a()) {
                final class OnPrintReference extends f20.p_2 implements e20.a_2 {
                    OnPrintReference(Object receiver) {
                        super(0, receiver, RollBackResultComponent.class, "onPrint", "onPrint()V", 0);
                    }

                    @Override
                    public Object F() {
                        invoke();
                        return r10.h0_2.a;
                    }

                    public final void invoke() {
                        ((RollBackResultComponent) this.s).onPrint();
                    }
                }
                printCallback = new OnPrintReference(component);
                composer.q(printCallback);
            }
            composer.O();
            e20.a_2 printAction = (e20.a_2) printCallback;
            // This uses the same caching as the print callback in its own w/O pair, so both cached
            // values are read in a fixed order.
            composer.w(1157296644);
            boolean doneChanged = composer.P(component);
            Object doneCallback = composer.x();
            if (doneChanged || doneCallback == l_2.a.a()) {
                final class OnDoneReference extends f20.p_2 implements e20.a_2 {
                    OnDoneReference(Object receiver) {
                        super(0, receiver, RollBackResultComponent.class, "onDone", "onDone()V", 0);
                    }

                    @Override
                    public Object F() {
                        invoke();
                        return r10.h0_2.a;
                    }

                    public final void invoke() {
                        ((RollBackResultComponent) this.s).onDone();
                    }
                }
                doneCallback = new OnDoneReference(component);
                composer.q(doneCallback);
            }
            composer.O();
            ResultActions.ResultActions(text2, printAction, (e20.a_2) doneCallback, composer, 0);
            // Closes the outer column and then the outer box.
            composer.O();
            composer.r();
            composer.O();
            composer.O();
            composer.O();
            composer.r();
            composer.O();
            composer.O();
            // The overlay is emitted after every layout group is closed, so it is not a child of
            // the box and comes after it.
            OverlayContent.OverlayContent(component.getOverlay(), composer, 0);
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
                    // l1_2.a(1). The component captured at the first call is reused.
                    RollBackResultScreenKt.RollBackResultScreen(component, restartComposer, l1_2.a(i | 1));
                }
            }
            scopeUpdate.a(new Restart());
        }
    }

    /**
     * The value is unboxed with longValue(), so a null state value throws NullPointerException.
     */
    private static final long readLongValue(k2_2<Long> state) {
        return state.getValue().longValue();
    }
}
