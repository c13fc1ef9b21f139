package app.ui.header;

import e2.TextUnitKt;

import e20.Function2;

import f0.Composer;
import f0.ComposerKt;
import f0.RecomposeScopeImplKt;
import f0.ScopeUpdateScope;

import f20.Intrinsics;
import f20.Lambda;

import q0.Modifier;

import r10.Unit;

import v1.FontWeight;

import z.MaterialTheme;
import z.TextKt;

public final class HeaderKt {
    /**
     * Draws text with TextKt.b. Bits of defaults mark parameters left to their defaults: 1 text, 2
     * modifier, 4 color, 8 fontWeight, 16 fontSize. Callers passing 28 supply only text and
     * modifier.
     */
    public static final void Header(String text, Modifier modifier, long color, FontWeight fontWeight, long fontSize, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.i(text, "text");
        Composer composer2 = composer.i(690798348);
        // Биты изменений параметров, по которым решается, можно ли пропустить рекомпозицию
        if ((defaults & 1) != 0) {
            // Each parameter owns a 3-bit slot of dirty starting at bit 1, with masks 14, 112,
            // 896, 7168 and 57344. A defaulted parameter gets the pattern 6 in its slot.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer2.P(text) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifier2 = modifier;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer2.P(modifier) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            // A defaulted color is never compared and gets 128, the low bit of its slot.
            dirty |= (defaults & 4) == 0 && composer2.f(color) ? 256 : 128;
        }
        int fontWeightDefault = defaults & 8;
        FontWeight fontWeight2 = fontWeight;
        if (fontWeightDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer2.P(fontWeight) ? 2048 : 1024;
        }
        int fontSizeDefault = defaults & 16;
        if (fontSizeDefault != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composer2.f(fontSize) ? 16384 : 8192;
        }
        long color2 = color;
        long fontSize2 = fontSize;
        // 46811 keeps bit 0 plus the low and high bit of every slot. The result equals 9362 (2 in
        // each slot) only when bit 0 is clear and no slot reads 4, so slots set to 2 or 6 pass.
        if ((46811 & dirty) == 9362 && composer2.j()) {
            composer2.H();
        } else {
            composer2.A();
            if ((changed & 1) != 0 && !composer2.J()) {
                composer2.H();
                if ((defaults & 4) != 0) {
                    // The color slot is cleared when color comes from the theme, so TextKt.b gets
                    // no mark for a value the caller never gave.
                    dirty &= ~896;
                }
            } else {
                // Значения по умолчанию для не переданных параметров
                if (modifierDefault != 0) {
                    modifier2 = Modifier.D;
                }
                if ((defaults & 4) != 0) {
                    color2 = MaterialTheme.a.a(composer2, MaterialTheme.b).l();
                    dirty &= ~896;
                }
                if (fontWeightDefault != 0) {
                    fontWeight2 = FontWeight.s.c();
                }
                if (fontSizeDefault != 0) {
                    // Default size is 14 sp.
                    fontSize2 = TextUnitKt.d(14);
                }
            }
            composer2.s();
            if (ComposerKt.O()) {
                ComposerKt.Z(690798348, dirty, -1, "com.example.register.android.ui.main.cashbox.common.Header (Header.kt:12)");
            }
            // Slots are repacked for TextKt.b. Text, modifier and color keep their place, fontSize
            // moves from bits 13-15 to 10-12 (>> 3), and fontWeight moves from 10-12 to 16-18 (<<
            // 6).
            TextKt.b(text, modifier2, color2, fontSize2, null, fontWeight2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, (dirty & 14) | (dirty & 112) | (dirty & 896) | ((dirty >> 3) & 7168) | ((dirty << 6) & 458752), 0, 131024);
            if (ComposerKt.O()) {
                ComposerKt.Y();
            }
        }
        ScopeUpdateScope scope = composer2.l();
        if (scope != null) {
            // The restart call reuses the values resolved above together with the original
            // defaults bits.
            final Modifier modifier3 = modifier2;
            final long color3 = color2;
            final FontWeight fontWeight3 = fontWeight2;
            final long fontSize3 = fontSize2;
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Object M0(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }

                public final void render(Composer composer4, int ignored) {
                    HeaderKt.Header(text, modifier3, color3, fontWeight3, fontSize3, composer4, RecomposeScopeImplKt.a(changed | 1), defaults);
                }
            }
            scope.a(new RestartLambda());
        }
    }
}
