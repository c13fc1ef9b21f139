package app.ui.common;

import androidx.compose.ui.platform.v2_2;

import f0.i1_2;
import f0.k2_2;
import f0.l1_2;
import f0.p2_2;
import f0.r1_2;
import f0.t1_2;

import r.b1_2;
import r.c1_2;
import r.q0_2;
import r.s0_2;
import r.z0_2;

import r10.h0_2;

import v0.k1_2;

import z.d1_2;
import z.d3_2;
import z.j2_2;

public final class AnimatedButtonKt {

    /**
     * Each parameter owns a 3-bit slot in changed and dirty: onClick 14, modifier 112, enabled
     * 896, interactionSource 7168, elevation 57344, color 458752, border 3670016, buttonColors
     * 29360128, contentPadding 234881024, content 1879048192. Bit 0 of changed is separate. In
     * defaults, bit 1 stands for onClick and bit 512 for content.
     */
    public static final void AnimatedButton(e20.a_2<h0_2> onClick, q0.h_2 modifier, e20.a_2<Boolean> enabled,
                                      q.m_2 interactionSource, z.h_2 elevation,
                                      k1_2 color, o.j_2 border, z.f_2 buttonColors,
                                      s0_2 contentPadding,
                                      e20.q_2<? super b1_2, ? super f0.l_2, ? super Integer, h0_2> content,
                                      f0.l_2 composer, int changed, int defaults) {
        int dirty = changed;
        f0.l_2 composer2 = composer.i(-1585574236);
        if ((defaults & 1) != 0) {
            // A defaulted parameter sets both state bits of its slot, here 2|4 = 6. Modifier uses
            // 48 and enabled uses 384 the same way.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer2.z(onClick) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer2.P(modifier) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        e20.a_2<Boolean> enabledState = enabled;
        if (enabledDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer2.z(enabled) ? 256 : 128;
        }
        int interactionSourceDefault = defaults & 8;
        q.m_2 interactionSource2 = interactionSource;
        if (interactionSourceDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer2.P(interactionSource) ? 2048 : 1024;
        }
        z.h_2 elevation2 = elevation;
        if ((57344 & changed) == 0) {
            // Elevation, color, buttonColors and contentPadding fill their slot even when
            // defaulted, taking the lower value (8192 here). The slot is cleared again once the
            // default value is computed below.
            dirty |= (defaults & 16) == 0 && composer2.P(elevation) ? 16384 : 8192;
        }
        k1_2 color2 = color;
        if ((458752 & changed) == 0) {
            dirty |= (defaults & 32) == 0 && composer2.P(color) ? 131072 : 65536;
        }
        int borderDefault = defaults & 64;
        o.j_2 border2 = border;
        if (borderDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= composer2.P(border) ? 1048576 : 524288;
        }
        if ((changed & 29360128) == 0) {
            dirty |= (defaults & 128) == 0 && composer2.P(buttonColors) ? 8388608 : 4194304;
        }
        if ((changed & 234881024) == 0) {
            dirty |= (defaults & 256) == 0 && composer2.P(contentPadding) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((1879048192 & changed) == 0) {
            dirty |= composer2.z(content) ? 536870912 : 268435456;
        }
        q0.h_2 modifier2;
        z.f_2 buttonColors2;
        s0_2 contentPadding2;
        // The mask keeps bit 0 plus the low and top bit of each slot, and 306783378 sets only each
        // slot's low bit. So the body is skipped only when every slot holds 2 or 6, bit 0 is clear
        // and j() is true. A slot holding only 4 forces the body to run.
        if ((dirty & 1533916891) == 306783378 && composer2.j()) {
            composer2.H();
            modifier2 = modifier;
            buttonColors2 = buttonColors;
            contentPadding2 = contentPadding;
        } else {
            composer2.A();
            k2_2<e2.h_2> elevationState = null;
            // With bit 0 of changed set and J() false, the passed values are used as given. The
            // defaulted slots are still cleared so they are not read as state.
            if ((changed & 1) != 0 && !composer2.J()) {
                composer2.H();
                if ((defaults & 16) != 0) {
                    // -57345 is ~57344 and clears the elevation slot. The three masks below clear
                    // color, buttonColors and contentPadding.
                    dirty &= -57345;
                }
                if ((defaults & 32) != 0) {
                    dirty &= -458753;
                }
                if ((defaults & 128) != 0) {
                    dirty &= -29360129;
                }
                if ((defaults & 256) != 0) {
                    dirty &= -234881025;
                }
                modifier2 = modifier;
                contentPadding2 = contentPadding;
                buttonColors2 = buttonColors;
            } else {
                modifier2 = modifierDefault != 0 ? q0.h_2.D : modifier;
                if (enabledDefault != 0) {
                    enabledState = ConstantTrue.INSTANCE;
                }
                if (interactionSourceDefault != 0) {
                    // remembered interaction source
                    composer2.w(-492369756);
                    // A new value is created only when x() returns the sentinel from f0.l_2.a.a().
                    // It is then stored with q(), so later passes get back the same object.
                    Object remembered = composer2.x();
                    if (remembered == f0.l_2.a.a()) {
                        remembered = q.l_2.a();
                        composer2.q(remembered);
                    }
                    composer2.O();
                    interactionSource2 = (q.m_2) remembered;
                }
                if ((defaults & 16) != 0) {
                    elevation2 = z.g_2.a.b(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, composer2, z.g_2.l << 15, 31);
                    dirty &= -57345;
                }
                if ((defaults & 32) != 0) {
                    color2 = d1_2.a.b(composer2, d1_2.b).c();
                    dirty &= -458753;
                }
                if (borderDefault != 0) {
                    // A defaulted border is null, and the surface call receives it unchanged.
                    border2 = null;
                } else {
                    border2 = border;
                }
                if ((defaults & 128) != 0) {
                    buttonColors2 = z.g_2.a.a(0L, 0L, 0L, 0L, composer2, z.g_2.l << 12, 15);
                    dirty &= -29360129;
                } else {
                    buttonColors2 = buttonColors;
                }
                if ((defaults & 256) != 0) {
                    contentPadding2 = z.g_2.a.c();
                    dirty &= -234881025;
                } else {
                    contentPadding2 = contentPadding;
                }
            }
            composer2.s();
            if (f0.n_2.O()) {
                f0.n_2.Z(-1585574236, dirty, -1, "by.altavia.smartx.android.ui.common.AnimatedButton (AnimatedButton.kt:18)");
            }
            boolean isEnabled = enabledState.F();
            // Shifting right by 18 moves the buttonColors slot, bits 22-24, down to bits 4-6.
            int colorsFlags = (dirty >> 18) & 112;
            k2_2<v0.h0_2> contentColorState = m.w_2.b(((v0.h0_2) buttonColors2.b(isEnabled, composer2, colorsFlags).getValue()).x(), null, null, null, composer2, 0, 14);
            long contentColor = contentColor(m.w_2.b(((v0.h0_2) buttonColors2.a(isEnabled, composer2, colorsFlags).getValue()).x(), null, null, null, composer2, 0, 14));
            long disabledContainerColor = v0.h0_2.n(colorOfState(contentColorState), 1.0f, 0.0f, 0.0f, 0.0f, 14, null);
            // The w()/O() pair is entered whether or not elevation2 is null. When it is null, the
            // elevation falls back to 0.
            composer2.w(-1345512741);
            if (elevation2 != null) {
                int elevationFlags = dirty >> 6;
                // Shifting right by 6 moves interactionSource, bits 10-12, to 4-6, and elevation,
                // bits 13-15, to 7-9.
                elevationState = elevation2.a(isEnabled, interactionSource2, composer2, (elevationFlags & 112) | (elevationFlags & 896));
            }
            composer2.O();
            float elevationValue = elevationState != null ? elevationState.getValue().s() : e2.h_2.m(0);
            final s0_2 padding = contentPadding2;
            final int surfaceDirty = dirty;
            final class SurfaceContent extends f20.u_2 implements e20.p_2 {
                SurfaceContent() {
                    super(2);
                }

                @Override
                public Object M0(Object o1, Object o2) {
                    a((f0.l_2) o1, ((Number) o2).intValue());
                    return h0_2.a;
                }

                public final void a(f0.l_2 innerComposer, int innerChanged) {
                    // Bits 0, 1 and 3 of innerChanged: a result of exactly 2 together with j()
                    // true means this content can be skipped.
                    if ((innerChanged & 11) == 2 && innerComposer.j()) {
                        innerComposer.H();
                    } else {
                        if (f0.n_2.O()) {
                            f0.n_2.Z(1365872701, innerChanged, -1, "by.altavia.smartx.android.ui.common.AnimatedButton.<anonymous> (AnimatedButton.kt:43)");
                        }
                        // provides the animated content color to the button content
                        f0.u_2.a(new i1_2[]{z.u_2.a().c(v0.h0_2.q(colorOfState(contentColorState)))},
                                (e20.p_2) m0.c_2.b(innerComposer, -1794677891, true, new ThemedContent(padding, content, surfaceDirty)), innerComposer, 56);
                        if (f0.n_2.O()) {
                            f0.n_2.Y();
                        }
                    }
                }
            }
            j2_2.b(onClick, modifier2, isEnabled, color2, contentColor, disabledContainerColor, border2, elevationValue, interactionSource2,
                    (e20.p_2) m0.c_2.b(composer2, 1365872701, true, new SurfaceContent()), composer2,
                    dirty & 14 | 805306368 | dirty & 112 | (dirty >> 6) & 7168 | dirty & 3670016 | (dirty << 15) & 234881024, 0);
            if (f0.n_2.O()) {
                f0.n_2.Y();
            }
        }
        // A null scope means no restart is registered. The lambda captures the values after
        // defaults were filled and passes changed | 1 and the same defaults mask.
        r1_2 scope = composer2.l();
        if (scope != null) {
            final q0.h_2 restartModifier = modifier2;
            final e20.a_2<Boolean> restartEnabled = enabledState;
            final q.m_2 restartInteractionSource = interactionSource2;
            final z.h_2 restartElevation = elevation2;
            final k1_2 restartColor = color2;
            final o.j_2 restartBorder = border2;
            final z.f_2 restartButtonColors = buttonColors2;
            final s0_2 restartContentPadding = contentPadding2;
            final class Restart extends f20.u_2 implements e20.p_2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object M0(Object o1, Object o2) {
                    a((f0.l_2) o1, ((Number) o2).intValue());
                    return h0_2.a;
                }

                public final void a(f0.l_2 restartComposer, int restartChanged) {
                    AnimatedButtonKt.AnimatedButton(onClick, restartModifier, restartEnabled, restartInteractionSource, restartElevation,
                            restartColor, restartBorder, restartButtonColors, restartContentPadding, content, restartComposer,
                            l1_2.a(changed | 1), defaults);
                }
            }
            scope.a(new Restart());
        }
    }

    private static final long contentColor(k2_2<v0.h0_2> state) {
        return state.getValue().x();
    }

    private static final long colorOfState(k2_2<v0.h0_2> state) {
        return state.getValue().x();
    }

    /**
     * This single shared instance always returns TRUE and is the default for enabled.
     */
    static final class ConstantTrue extends f20.u_2<Boolean> implements e20.a_2<Boolean> {
        public static final ConstantTrue INSTANCE = new ConstantTrue();

        ConstantTrue() {
            super(0);
        }

        @Override
        public final Boolean F() {
            return Boolean.TRUE;
        }
    }

    /**
     * This keeps padding, content and the outer dirty flags so that RowContent can pass the
     * content slot through.
     */
    static final class ThemedContent extends f20.u_2 implements e20.p_2 {
        final s0_2 contentPadding;
        final e20.q_2<b1_2, f0.l_2, Integer, h0_2> content;
        final int dirty;

        ThemedContent(s0_2 contentPadding, e20.q_2<? super b1_2, ? super f0.l_2, ? super Integer, h0_2> content, int dirty) {
            super(2);
            this.contentPadding = contentPadding;
            this.content = (e20.q_2<b1_2, f0.l_2, Integer, h0_2>) content;
            this.dirty = dirty;
        }

        @Override
        public Object M0(Object o1, Object o2) {
            a((f0.l_2) o1, ((Number) o2).intValue());
            return h0_2.a;
        }

        public final void a(f0.l_2 composer, int changed) {
            if ((changed & 11) == 2 && composer.j()) {
                composer.H();
            } else {
                if (f0.n_2.O()) {
                    f0.n_2.Z(-1794677891, changed, -1, "by.altavia.smartx.android.ui.common.AnimatedButton.<anonymous>.<anonymous> (AnimatedButton.kt:44)");
                }
                d3_2.a(d1_2.a.c(composer, d1_2.b).c(),
                        (e20.p_2) m0.c_2.b(composer, -1541086036, true, new RowContent(contentPadding, content, dirty)), composer, 48);
                if (f0.n_2.O()) {
                    f0.n_2.Y();
                }
            }
        }
    }

    static final class RowContent extends f20.u_2 implements e20.p_2 {
        final s0_2 contentPadding;
        final e20.q_2<b1_2, f0.l_2, Integer, h0_2> content;
        final int dirty;

        RowContent(s0_2 contentPadding, e20.q_2<? super b1_2, ? super f0.l_2, ? super Integer, h0_2> content, int dirty) {
            super(2);
            this.contentPadding = contentPadding;
            this.content = (e20.q_2<b1_2, f0.l_2, Integer, h0_2>) content;
            this.dirty = dirty;
        }

        @Override
        public Object M0(Object o1, Object o2) {
            a((f0.l_2) o1, ((Number) o2).intValue());
            return h0_2.a;
        }

        public final void a(f0.l_2 composer, int changed) {
            if ((changed & 11) == 2 && composer.j()) {
                composer.H();
            } else {
                if (f0.n_2.O()) {
                    f0.n_2.Z(-1541086036, changed, -1, "by.altavia.smartx.android.ui.common.AnimatedButton.<anonymous>.<anonymous>.<anonymous> (AnimatedButton.kt:47)");
                }
                q0.h_2.a_2 companion = q0.h_2.D;
                z.g_2 buttonDefaults = z.g_2.a;
                q0.h_2 rowModifier = q0_2.h(r.d1_2.g(companion, buttonDefaults.e(), buttonDefaults.d()), contentPadding);
                r.d_2.e_2 arrangement = r.d_2.a.b();
                q0.b_2.c_2 alignment = q0.b_2.a.g();
                e20.q_2<b1_2, f0.l_2, Integer, h0_2> rowContent = content;
                // Shifting right by 18 moves the content slot, bits 28-30, to 10-12. 432 = 48 |
                // 384 marks slots 2 and 3 as 6.
                int rowFlags = (dirty >> 18) & 7168 | 432;
                composer.w(693286680);
                int shiftedFlags = rowFlags >> 3;
                // Shifting right by 3 moves slot 3 to slot 2 and slot 2 to slot 1.
                i1.h0_2 measurePolicy = z0_2.a(arrangement, alignment, composer, (shiftedFlags & 112) | (shiftedFlags & 14));
                composer.w(-1323940314);
                e2.e_2 density = composer.n(androidx.compose.ui.platform.b1_2.e());
                e2.r_2 layoutDirection = composer.n(androidx.compose.ui.platform.b1_2.j());
                v2_2 viewConfiguration = composer.n(androidx.compose.ui.platform.b1_2.n());
                k1.g_2.a_2 nodeCompanion = k1.g_2.v;
                e20.a_2<k1.g_2> factory = nodeCompanion.a();
                e20.q_2<t1_2<k1.g_2>, f0.l_2, Integer, h0_2> skippableContent = i1.w_2.a(rowModifier);
                // The low slot of rowFlags is empty, so this evaluates to 6 and the flags passed
                // below come to 0.
                int materializeFlags = ((rowFlags << 3) & 112) << 9 & 7168 | 6;
                if (!(composer.k() instanceof f0.f_2)) {
                    f0.i_2.c();
                }
                composer.D();
                // The factory runs only when g() is true. Otherwise p() is called instead of
                // creating a new node.
                if (composer.g()) {
                    composer.C(factory);
                } else {
                    composer.p();
                }
                composer.E();
                f0.l_2 updater = p2_2.a(composer);
                p2_2.b(updater, measurePolicy, nodeCompanion.d());
                p2_2.b(updater, density, nodeCompanion.b());
                p2_2.b(updater, layoutDirection, nodeCompanion.c());
                p2_2.b(updater, viewConfiguration, nodeCompanion.f());
                composer.d();
                skippableContent.v0(t1_2.a(t1_2.b(composer)), composer, (materializeFlags >> 3) & 112);
                composer.w(2058660585);
                // Shifting right by 6 moves the content slot, bits 10-12, to 4-6, and 6 marks the
                // c1_2.a argument.
                rowContent.v0(c1_2.a, composer, ((rowFlags >> 6) & 112) | 6);
                // Each w() opened above is closed by one O() here, innermost first. Reordering
                // these calls breaks the pairing.
                composer.O();
                composer.r();
                composer.O();
                composer.O();
                if (f0.n_2.O()) {
                    f0.n_2.Y();
                }
            }
        }
    }
}
