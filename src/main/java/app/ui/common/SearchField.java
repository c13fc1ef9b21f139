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
import r.q0_2;
import r.z0_2;

import r10.h0_2;

import z.d3_2;
import z.x0_2;
import z.y0_2;

public final class SearchField {
    /**
     * Composable search box. Text is read through textProvider and edits go to onChange. Each
     * parameter has a 3-bit slot in changed, starting at bit 1, and a bit in defaultFlags that
     * marks a default in use.
     */
    public static final void searchField(e20.a_2<String> textProvider, e20.l_2<? super String, h0_2> onChange, String placeholder, q0.h_2 modifier, e20.a_2<h0_2> onSearch, e20.a_2<h0_2> onClear, f0.l_2 composer, int changed, int defaultFlags) {
        int changed2;
        q0.h_2 modifier2;
        int changed3;
        q0.h_2 modifier3;
        int changed4;
        e20.a_2<h0_2> function02;
        e20.a_2<h0_2> function03;
        f20.s_2.i(textProvider, "textProvider");
        f20.s_2.i(onChange, "onChange");
        f0.l_2 startRestartGroup = composer.i(-1309320635);
        // A slot value of 6 marks a defaulted argument. Otherwise 4 means it differs from the
        // remembered value and 2 means it is the same. Slot n is shifted by 3n, so onChange uses
        // 32 or 16 and its default mark is 48.
        if ((defaultFlags & 1) != 0) {
            changed2 = changed | 6;
        } else if ((changed & 14) != 0) {
            changed2 = changed;
        } else {
            changed2 = changed | (startRestartGroup.z(textProvider) ? 4 : 2);
        }
        if ((defaultFlags & 2) != 0) {
            changed2 |= 48;
        } else if ((changed & 112) == 0) {
            changed2 |= startRestartGroup.z(onChange) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            changed2 |= 384;
        } else if ((changed & 896) == 0) {
            changed2 |= startRestartGroup.P(placeholder) ? 256 : 128;
        }
        if ((defaultFlags & 8) != 0) {
            changed2 |= 3072;
            modifier2 = modifier;
        } else if ((changed & 7168) == 0) {
            modifier2 = modifier;
            changed2 |= startRestartGroup.P(modifier2) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        if ((defaultFlags & 16) != 0) {
            changed2 |= 24576;
        } else if ((57344 & changed) == 0) {
            changed2 |= startRestartGroup.z(onSearch) ? 16384 : 8192;
        }
        if ((defaultFlags & 32) != 0) {
            changed3 = changed2 | 196608;
        } else if ((458752 & changed) == 0) {
            changed3 = changed2 | (startRestartGroup.z(onClear) ? 131072 : 65536);
        } else {
            changed3 = changed2;
        }
        // The mask keeps bit 0 plus the low and high bit of each slot. 74898 =
        // 2+16+128+1024+8192+65536, so the body is skipped only when all six slots report 2 and
        // bit 0 is clear.
        if ((374491 & changed3) == 74898 && startRestartGroup.j()) {
            startRestartGroup.H();
            modifier3 = modifier2;
            function03 = onSearch;
            function02 = onClear;
        } else {
            // Defaults are resolved only when the body runs. The skip path keeps whatever the
            // caller passed.
            if ((defaultFlags & 8) != 0) {
                modifier2 = q0.h_2.D;
            }
            if ((defaultFlags & 16) != 0) {
                onSearch = null;
            }
            if ((defaultFlags & 32) != 0) {
                onClear = null;
            }
            if (f0.n_2.O()) {
                changed4 = changed3;
                f0.n_2.Z(-1309320635, changed4, -1, "com.example.pos.android.ui.common.SearchField (SearchField.kt:22)");
            } else {
                changed4 = changed3;
            }
            // Read once per composition. FieldDecoration captures this same value, so the
            // placeholder and clear button always agree with the text given to the field.
            String text = textProvider.F();
            t0.f_2 localContext = startRestartGroup.n(b1_2.f());
            x.z_2 defaultOptions = x.z_2.e.a();
            int keyboardType = w1.z_2.a.h();
            w1.o_2.a_2 companion = w1.o_2.b;
            // the IME action turns into "search" only when a search callback is given
            x.z_2 keyboardOptions = x.z_2.c(defaultOptions, 0, false, keyboardType, onSearch != null ? companion.g() : companion.b(), 3, null);
            q1.h0_2 textStyle = startRestartGroup.n(d3_2.e());
            // Done action. A new instance is made on every composition, and it hands localContext
            // to t0.e_2.a with false.
            final class DoneAction extends f20.u_2 implements e20.l_2 {
                DoneAction() {
                    super(1);
                }

                @Override
                public Object L(Object p1) {
                    configure((x.x_2) p1);
                    return h0_2.a;
                }

                public final void configure(x.x_2 receiver) {
                    f20.s_2.i(receiver, "$this$$receiver");
                    t0.e_2.a(localContext, false, 1, null);
                }
            }
            DoneAction consumer = new DoneAction();
            // Remembered and keyed on onSearch, so SearchAction is rebuilt only when onSearch
            // changes or nothing is stored yet.
            startRestartGroup.w(1157296644);
            boolean changed7 = startRestartGroup.P(onSearch);
            Object rememberedValue = startRestartGroup.x();
            if (changed7 || rememberedValue == f0.l_2.a.a()) {
                final e20.a_2<h0_2> function04 = onSearch;
                // Installed even when onSearch is null, in which case it does nothing.
                final class SearchAction extends f20.u_2 implements e20.l_2 {
                    SearchAction() {
                        super(1);
                    }

                    @Override
                    public Object L(Object p1) {
                        configure((x.x_2) p1);
                        return h0_2.a;
                    }

                    public final void configure(x.x_2 receiver) {
                        f20.s_2.i(receiver, "$this$$receiver");
                        e20.a_2<h0_2> action = function04;
                        if (action != null) {
                            action.F();
                        }
                    }
                }
                rememberedValue = new SearchAction();
                startRestartGroup.q(rememberedValue);
            }
            startRestartGroup.O();
            // Mask 46 = 2+4+8+32: the second, third, fourth and sixth actions keep their defaults.
            // Only the first (done) and fifth (search) are set.
            x.y_2 keyboardActions = new x.y_2(consumer, null, null, null, (e20.l_2) rememberedValue, null, 46, null);
            e20.a_2<h0_2> function05 = onClear;
            q0.h_2 modifier4 = modifier2;
            e20.a_2<h0_2> function06 = onSearch;
            // Decoration around the inner field: a search icon, then a weighted box with the
            // placeholder and inner field, then a clear button while text is present.
            final class FieldDecoration extends f20.u_2 implements e20.q_2 {
                FieldDecoration() {
                    super(3);
                }

                @Override
                public Object v0(Object p1, Object p2, Object p3) {
                    configure((e20.p_2) p1, (f0.l_2) p2, ((Number) p3).intValue());
                    return h0_2.a;
                }

                public final void configure(e20.p_2<? super f0.l_2, ? super Integer, h0_2> innerTextField, f0.l_2 composer2, int i) {
                    int i2;
                    f20.s_2.i(innerTextField, "innerTextField");
                    if ((i & 14) == 0) {
                        i2 = i | (composer2.z(innerTextField) ? 4 : 2);
                    } else {
                        i2 = i;
                    }
                    // 91 keeps bit 0 and the low and high bits of the first two slots. 18 = 2+16
                    // means both report unchanged.
                    if ((i2 & 91) == 18 && composer2.j()) {
                        composer2.H();
                        return;
                    }
                    if (f0.n_2.O()) {
                        f0.n_2.Z(195910863, i2, -1, "com.example.pos.android.ui.common.SearchField.<anonymous> (SearchField.kt:46)");
                    }
                    q0.b_2.a_2 alignment = q0.b_2.a;
                    q0.b_2.c_2 centerVertically = alignment.g();
                    r.d_2 arrangement = r.d_2.a;
                    r.d_2.e_2 spacedBy = arrangement.m(e2.h_2.m((float) 8));
                    q0.h_2.a_2 modifierCompanion = q0.h_2.D;
                    q0.h_2 fillModifier = d1_2.n(modifierCompanion, 0.0f, 1, null);
                    // Mask 14 = 2+4+8 keeps the three colour channels and replaces only alpha, set
                    // to 0.08.
                    long backgroundColor = v0.h0_2.n(v0.h0_2.b.a(), 0.08f, 0.0f, 0.0f, 0.0f, 14, null);
                    z.d1_2 theme = z.d1_2.a;
                    int themeStable = z.d1_2.b;
                    // Full width, background in the theme shape, 8 dp horizontal padding. Mask 2
                    // leaves the vertical padding at its default.
                    q0.h_2 rowModifier = q0_2.k(o.g_2.a(fillModifier, backgroundColor, theme.b(composer2, themeStable).b()), e2.h_2.m((float) 8), 0.0f, 2, null);
                    CharSequence charSequence = text;
                    e20.a_2<h0_2> function07 = function05;
                    e20.l_2<? super String, h0_2> consumer2 = onChange;
                    int i3 = changed4;
                    String placeholderText = placeholder;
                    composer2.w(693286680);
                    // 54 = 6+48 marks both the arrangement and the alignment as fixed.
                    i1.h0_2 rowMeasurePolicy = z0_2.a(spacedBy, centerVertically, composer2, 54);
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
                    // A new node is made from factory only when g() reports true. Otherwise p()
                    // reuses the current node, so recomposition never stacks extra rows.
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
                    // Icon tinted at 60 % alpha of theme colour i(). 48 marks the fixed
                    // description as static.
                    y0_2.b(b0.j_2.a(a0.a_2.a.a()), "Search", null, v0.h0_2.n(theme.a(composer2, themeStable).i(), 0.6f, 0.0f, 0.0f, 0.0f, 14, null), composer2, 48, 4);
                    // Weight 1 gives the text area the width left after the icon and button. Mask
                    // 1 keeps the horizontal padding at its default, with 8 dp vertical.
                    q0.h_2 boxModifier = q0_2.k(a1_2.a(rowScope, modifierCompanion, 1.0f, false, 2, null), 0.0f, e2.h_2.m((float) 8), 1, null);
                    composer2.w(733328855);
                    i1.h0_2 boxMeasurePolicy = r.j_2.h(alignment.l(), false, composer2, 0);
                    composer2.w(-1323940314);
                    e2.e_2 density2 = composer2.n(b1_2.e());
                    e2.r_2 layoutDirection2 = composer2.n(b1_2.j());
                    v2_2 viewConfiguration2 = composer2.n(b1_2.n());
                    e20.a_2<k1.g_2> factory2 = nodeCompanion.a();
                    e20.q_2<t1_2<k1.g_2>, f0.l_2, Integer, h0_2> boxContent = i1.w_2.a(boxModifier);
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
                    f0.l_2 boxUpdater = p2_2.a(composer2);
                    p2_2.b(boxUpdater, boxMeasurePolicy, nodeCompanion.d());
                    p2_2.b(boxUpdater, density2, nodeCompanion.b());
                    p2_2.b(boxUpdater, layoutDirection2, nodeCompanion.c());
                    p2_2.b(boxUpdater, viewConfiguration2, nodeCompanion.f());
                    composer2.d();
                    boxContent.v0(t1_2.a(t1_2.b(composer2)), composer2, 0);
                    composer2.w(2058660585);
                    r.l_2 boxScope = r.l_2.a;
                    composer2.w(62987315);
                    // the placeholder is drawn only while the field is empty
                    if ((charSequence.length() == 0) && placeholderText != null) {
                        long placeholderColor = v0.h0_2.n(theme.a(composer2, themeStable).i(), 0.3f, 0.0f, 0.0f, 0.0f, 14, null);
                        // 896 >> 6 = 14 moves the placeholder's slot into the first slot of the
                        // text call.
                        d3_2.b(placeholderText, null, placeholderColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, (i3 >> 6) & 14, 0, 131066);
                    }
                    composer2.O();
                    // Passes on only the innerTextField slot.
                    innerTextField.M0(composer2, i2 & 14);
                    composer2.O();
                    // Groups close in the reverse order they opened: box content, box node, box
                    // layout, box. An unmatched O() corrupts the slot table.
                    composer2.r();
                    composer2.O();
                    composer2.O();
                    composer2.w(-747858609);
                    if (charSequence.length() > 0) {
                        // This group wraps the conditional remember, so its slot position stays
                        // stable whether or not onClear is null.
                        composer2.w(218975792);
                        e20.a_2<h0_2> function08 = function07;
                        // without an explicit clear callback the text is reset through onChange
                        if (function08 == null) {
                            composer2.w(1157296644);
                            boolean changed8 = composer2.P(consumer2);
                            Object rememberedValue2 = composer2.x();
                            if (changed8 || rememberedValue2 == f0.l_2.a.a()) {
                                rememberedValue2 = new ClearAction(consumer2);
                                composer2.q(rememberedValue2);
                            }
                            composer2.O();
                            function08 = (e20.a_2<h0_2>) rememberedValue2;
                        }
                        composer2.O();
                        // 24 dp clear button. 24624 = 48+24576 marks the modifier and icon content
                        // static. Mask 12 leaves the third and fourth arguments at their defaults.
                        x0_2.a(function08, d1_2.t(modifierCompanion, e2.h_2.m((float) 24)), false, null, SearchFieldSingletons.INSTANCE.getLambda1(), composer2, 24624, 12);
                    }
                    composer2.O();
                    composer2.O();
                    // Closes the row the same way the box was closed above.
                    composer2.r();
                    composer2.O();
                    composer2.O();
                    if (f0.n_2.O()) {
                        f0.n_2.Y();
                    }
                }
            }
            // 100663296 = 6<<24 marks the ninth argument static. changed4 & 112 passes onChange's
            // slot through as is. (changed4>>3)&896 moves modifier from 7168 to the third slot.
            // The decoration key matches the one reported inside FieldDecoration.
            x.b_2.a(text, onChange, modifier4, false, false, textStyle, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, null, (e20.q_2) m0.c_2.b(startRestartGroup, 195910863, true, new FieldDecoration()), startRestartGroup, 100663296 | (changed4 & 112) | ((changed4 >> 3) & 896), 196608, 32280);
            if (f0.n_2.O()) {
                f0.n_2.Y();
            }
            // Resolved defaults are copied out so the restart re-runs with them.
            function03 = function06;
            function02 = function05;
            modifier3 = modifier4;
        }
        // Null when nothing needs a restart, and then none is registered.
        r1_2 endRestartGroup = startRestartGroup.l();
        if (endRestartGroup != null) {
            final q0.h_2 modifier5 = modifier3;
            final e20.a_2<h0_2> function07 = function03;
            final e20.a_2<h0_2> function08 = function02;
            final class Restart extends f20.u_2 implements e20.p_2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object M0(Object p1, Object p2) {
                    configure((f0.l_2) p1, ((Number) p2).intValue());
                    return h0_2.a;
                }

                public final void configure(f0.l_2 composer2, int i) {
                    // Re-runs with the same arguments and original defaultFlags, with bit 0 of
                    // changed set.
                    SearchField.searchField(textProvider, onChange, placeholder, modifier5, function07, function08, composer2, l1_2.a(changed | 1), defaultFlags);
                }
            }
            endRestartGroup.a(new Restart());
        }
    }
}
