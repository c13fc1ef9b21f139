package app.ui.common;

import androidx.compose.ui.platform.b1_2;
import androidx.compose.ui.platform.v2_2;

import f0.l1_2;
import f0.p2_2;
import f0.r1_2;
import f0.t1_2;

import r.a1_2;
import r.c1_2;
import r.d1_2;
import r.g1_2;
import r.q0_2;
import r.z0_2;

import r10.h0_2;

import z.d3_2;
import z.s2_2;
import z.t2_2;

public final class SwitchRow {
    /**
     * Labelled switch row with an optional subtitle. Slots: title 14, checked 112, enabled 896,
     * subtitle 7168, onChange 57344. Booleans are compared with a().
     */
    public static final void switchRow(String title, boolean checked, boolean enabled, String subtitle, e20.l_2<? super Boolean, h0_2> onChange, f0.l_2 composer, int changed, int defaultFlags) {
        int changed2;
        boolean enabled2;
        String currentSubtitle;
        f0.l_2 composer2;
        String subtitle2;
        boolean enabled3;
        int changed3;
        f20.s_2.i(title, "title");
        f20.s_2.i(onChange, "onChange");
        f0.l_2 startRestartGroup = composer.i(-287895581);
        if ((defaultFlags & 1) != 0) {
            changed2 = changed | 6;
        } else if ((changed & 14) != 0) {
            changed2 = changed;
        } else {
            changed2 = changed | (startRestartGroup.P(title) ? 4 : 2);
        }
        if ((defaultFlags & 2) != 0) {
            changed2 |= 48;
        } else if ((changed & 112) == 0) {
            changed2 |= startRestartGroup.a(checked) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            changed2 |= 384;
        } else if ((changed & 896) == 0) {
            changed2 |= startRestartGroup.a(enabled) ? 256 : 128;
        }
        if ((defaultFlags & 8) != 0) {
            changed2 |= 3072;
        } else if ((changed & 7168) == 0) {
            changed2 |= startRestartGroup.P(subtitle) ? 2048 : 1024;
        }
        if ((defaultFlags & 16) != 0) {
            changed3 = changed2 | 24576;
        } else {
            // Adds nothing when the caller already filled the onChange slot.
            changed3 = changed2 | ((57344 & changed) == 0 ? startRestartGroup.z(onChange) ? 16384 : 8192 : 0);
        }
        // 9362 = 2+16+128+1024+8192: skipped only when all five slots report unchanged and bit 0
        // is clear.
        if ((46811 & changed3) == 9362 && startRestartGroup.j()) {
            startRestartGroup.H();
            composer2 = startRestartGroup;
        } else {
            // enabled defaults to true and subtitle to null.
            boolean enabledValue = (defaultFlags & 4) != 0 ? true : enabled;
            if ((defaultFlags & 8) != 0) {
                currentSubtitle = null;
                composer2 = startRestartGroup;
                enabled2 = enabledValue;
            } else {
                enabled2 = enabledValue;
                currentSubtitle = subtitle;
                composer2 = startRestartGroup;
            }
            if (f0.n_2.O()) {
                f0.n_2.Z(-287895581, changed3, -1, "com.example.pos.android.ui.common.SwitchRow (SwitchRow.kt:17)");
            }
            q0.b_2.a_2 alignment = q0.b_2.a;
            q0.b_2.c_2 centerVertically = alignment.g();
            q0.h_2.a_2 modifierCompanion = q0.h_2.D;
            q0.h_2 rowModifier = d1_2.h(modifierCompanion, 0.0f, e2.h_2.m((float) 44), 1, null);
            composer2.w(693286680);
            r.d_2 arrangement = r.d_2.a;
            // 48 = 6<<3 marks the alignment static.
            i1.h0_2 rowMeasurePolicy = z0_2.a(arrangement.e(), centerVertically, composer2, 48);
            composer2.w(-1323940314);
            e2.e_2 density = composer2.n(b1_2.e());
            e2.r_2 layoutDirection = composer2.n(b1_2.j());
            v2_2 viewConfiguration = composer2.n(b1_2.n());
            k1.g_2.a_2 nodeCompanion = k1.g_2.v;
            e20.a_2<k1.g_2> factory = nodeCompanion.a();
            e20.q_2<t1_2<k1.g_2>, f0.l_2, Integer, h0_2> rowContent = i1.w_2.a(rowModifier);
            if (!(composer2.k() instanceof f0.f_2)) {
                f0.i_2.c();
            }
            composer2.D();
            if (composer2.g()) {
                composer2.C(factory);
            } else {
                composer2.p();
            }
            composer2.E();
            f0.l_2 rowUpdater = p2_2.a(composer2);
            p2_2.b(rowUpdater, rowMeasurePolicy, nodeCompanion.d());
            p2_2.b(rowUpdater, density, nodeCompanion.b());
            p2_2.b(rowUpdater, layoutDirection, nodeCompanion.c());
            p2_2.b(rowUpdater, viewConfiguration, nodeCompanion.f());
            composer2.d();
            rowContent.v0(t1_2.a(t1_2.b(composer2)), composer2, 0);
            composer2.w(2058660585);
            c1_2 rowScope = c1_2.a;
            // Weight 1 lets the text column take the width the switch leaves. Padding is 16 dp
            // horizontal and 8 dp vertical.
            q0.h_2 columnModifier = a1_2.a(rowScope, q0_2.j(modifierCompanion, e2.h_2.m((float) 16), e2.h_2.m((float) 8)), 1.0f, false, 2, null);
            composer2.w(-483455358);
            i1.h0_2 columnMeasurePolicy = r.p_2.a(arrangement.f(), alignment.i(), composer2, 0);
            composer2.w(-1323940314);
            e2.e_2 density2 = composer2.n(b1_2.e());
            e2.r_2 layoutDirection2 = composer2.n(b1_2.j());
            v2_2 viewConfiguration2 = composer2.n(b1_2.n());
            e20.a_2<k1.g_2> factory2 = nodeCompanion.a();
            e20.q_2<t1_2<k1.g_2>, f0.l_2, Integer, h0_2> columnContent = i1.w_2.a(columnModifier);
            if (!(composer2.k() instanceof f0.f_2)) {
                f0.i_2.c();
            }
            composer2.D();
            if (composer2.g()) {
                composer2.C(factory2);
            } else {
                composer2.p();
            }
            composer2.E();
            f0.l_2 columnUpdater = p2_2.a(composer2);
            p2_2.b(columnUpdater, columnMeasurePolicy, nodeCompanion.d());
            p2_2.b(columnUpdater, density2, nodeCompanion.b());
            p2_2.b(columnUpdater, layoutDirection2, nodeCompanion.c());
            p2_2.b(columnUpdater, viewConfiguration2, nodeCompanion.f());
            composer2.d();
            columnContent.v0(t1_2.a(t1_2.b(composer2)), composer2, 0);
            composer2.w(2058660585);
            r.s_2 columnScope = r.s_2.a;
            int titleFlags = changed3 & 14;
            d3_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, titleFlags, 0, 131070);
            composer2.w(1791242826);
            // the subtitle line is shown only when a subtitle is given
            if (currentSubtitle != null) {
                g1_2.a(d1_2.x(modifierCompanion, e2.h_2.m((float) 8)), composer2, 6);
                subtitle2 = currentSubtitle;
                enabled3 = enabled2;
                // 7168 >> 9 = 14 moves the subtitle slot to the first slot. 3072 = 6<<9 marks the
                // fixed 12 sp size static.
                d3_2.b(subtitle2, null, x4.a_2.b(v0.h0_2.b), e2.t_2.d(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, ((changed3 >> 9) & 14) | 3072, 0, 131058);
                h0_2 unit = h0_2.a;
            } else {
                subtitle2 = currentSubtitle;
                enabled3 = enabled2;
            }
            composer2.O();
            composer2.O();
            composer2.r();
            composer2.O();
            composer2.O();
            // Slots are remapped: checked 112>>3 = 14, onChange 57344>>9 = 112, enabled 896<<3 =
            // 7168. 384 marks the padding modifier static. Only the first switch colour is
            // overridden (mask 1022).
            t2_2.a(checked, onChange, q0_2.m(modifierCompanion, 0.0f, 0.0f, e2.h_2.m((float) 8), 0.0f, 11, null), enabled3, null, s2_2.a.a(z.d1_2.a.a(composer2, z.d1_2.b).j(), 0L, 0.0f, 0L, 0L, 0.0f, 0L, 0L, 0L, 0L, composer2, 0, s2_2.b, 1022), composer2, ((changed3 >> 3) & 14) | 384 | ((changed3 >> 9) & 112) | ((changed3 << 3) & 7168), 16);
            composer2.O();
            composer2.r();
            composer2.O();
            composer2.O();
            if (f0.n_2.O()) {
                f0.n_2.Y();
            }
            // The resolved enabled and subtitle are written back so the restart re-runs with them.
            subtitle = subtitle2;
            enabled = enabled3;
        }
        r1_2 endRestartGroup = composer2.l();
        if (endRestartGroup != null) {
            final boolean restartEnabled = enabled;
            final String restartSubtitle = subtitle;
            final class Restart extends f20.u_2 implements e20.p_2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object M0(Object p1, Object p2) {
                    configure((f0.l_2) p1, ((Number) p2).intValue());
                    return h0_2.a;
                }

                public final void configure(f0.l_2 composer3, int flags) {
                    SwitchRow.switchRow(title, checked, restartEnabled, restartSubtitle, onChange, composer3, l1_2.a(changed | 1), defaultFlags);
                }
            }
            endRestartGroup.a(new Restart());
        }
    }
}
