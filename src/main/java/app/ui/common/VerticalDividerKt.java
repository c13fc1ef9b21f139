package app.ui.common;

import f0.l1_2;
import f0.r1_2;

import r.q0_2;

import v0.h0_2;

import z.d1_2;

public final class VerticalDividerKt {

    /**
     * The slots are modifier 14, color 112, thickness 896 and startIndent 7168. In defaults, bit 1
     * is modifier and bit 8 is startIndent.
     */
    public static final void VerticalDivider(q0.h_2 modifier, long color, float thickness, float startIndent, f0.l_2 composer, int changed, int defaults) {
        int dirty = changed;
        q0.h_2 modifier2;
        long con = color;
        float th = thickness;
        float indent = startIndent;
        f0.l_2 composer2 = composer.i(-588749194);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 14) == 0) {
            modifier2 = modifier;
            dirty = (composer2.P(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        if ((changed & 112) == 0) {
            // A defaulted color takes 16 so the slot reads as unchanged. The real value is
            // computed below.
            dirty |= (defaults & 2) == 0 && composer2.f(con) ? 32 : 16;
        }
        int thicknessDefault = defaults & 4;
        if (thicknessDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer2.c(th) ? 256 : 128;
        }
        int indentDefault = defaults & 8;
        if (indentDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer2.c(indent) ? 2048 : 1024;
        }
        // 5851 keeps bit 0 and the low and top bit of the four slots, while 1170 sets only the low
        // bits. The body is skipped only when each slot holds 2 or 6.
        if ((5851 & dirty) == 1170 && composer2.j()) {
            composer2.H();
        } else {
            composer2.A();
            if ((changed & 1) != 0 && !composer2.J()) {
                composer2.H();
            } else {
                if (modifierDefault != 0) {
                    modifier2 = q0.h_2.D;
                }
                if ((defaults & 2) != 0) {
                    con = h0_2.n(d1_2.a.a(composer2, d1_2.b).i(), 0.12f, 0.0f, 0.0f, 0.0f, 14, null);
                }
                if (thicknessDefault != 0) {
                    // The default thickness is 1 and the default indent is 0. An indent of 0 then
                    // takes the no-padding branch.
                    th = e2.h_2.m(1);
                }
                if (indentDefault != 0) {
                    indent = e2.h_2.m(0);
                }
            }
            composer2.s();
            if (f0.n_2.O()) {
                f0.n_2.Z(-588749194, changed, -1, "by.altavia.smartx.android.ui.common.VerticalDivider (VerticalDivider.kt:15)");
            }
            // start padding only when an indent is set
            r.j_2.a(o.g_2.b(r.d1_2.x(r.d1_2.j(modifier2.M(indent == 0.0f
                    ? q0.h_2.D : q0_2.m(q0.h_2.D, indent, 0.0f, 0.0f, 0.0f, 14, null)), 0.0f, 1, null), th), con, null, 2,
                    null), composer2, 0);
            if (f0.n_2.O()) {
                f0.n_2.Y();
            }
        }
        // The restart re-enters with the resolved values, changed | 1 and the original defaults
        // mask.
        final float indent2 = indent;
        r1_2 scope = composer2.l();
        if (scope != null) {
            final q0.h_2 restartModifier = modifier2;
            final long color2 = con;
            final float thickness2 = th;
            final class Restart extends f20.u_2 implements e20.p_2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object M0(Object o1, Object o2) {
                    a((f0.l_2) o1, ((Number) o2).intValue());
                    return r10.h0_2.a;
                }

                public final void a(f0.l_2 composer3, int restartChanged) {
                    VerticalDividerKt.VerticalDivider(restartModifier, color2, thickness2, indent2, composer3, l1_2.a(changed | 1), defaults);
                }
            }
            scope.a(new Restart());
        }
    }
}
