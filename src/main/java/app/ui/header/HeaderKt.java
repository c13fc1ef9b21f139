/*
 * Draws one line of header text through Text. Styling arguments the caller leaves out are filled
 * with defaults: the theme's secondary color, bold weight and 14 sp. Header records which of its
 * five arguments changed in a bit mask and skips when all are unchanged. It then registers a
 * restart lambda that carries the resolved values.
 */
package app.ui.header;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

public final class HeaderKt {
    /**
     * In the defaults mask, bit 1 is text, 2 is modifier, 4 is color, 8 is fontWeight and 16 is
     * fontSize. A set bit means the argument was not given and its passed value is replaced.
     */
    public static final void Header(String text, Modifier modifier, long color, FontWeight fontWeight, long fontSize, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer composer2 = composer.startRestartGroup(690798348);
        // Биты изменений параметров, по которым решается, можно ли пропустить рекомпозицию
        if ((defaults & 1) != 0) {
            // 6 marks a defaulted text as static.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer2.changed(text) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifier2 = modifier;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer2.changed(modifier) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            // A defaulted color never counts as changed; it gets 128.
            dirty |= (defaults & 4) == 0 && composer2.changed(color) ? 256 : 128;
        }
        int fontWeightDefault = defaults & 8;
        FontWeight fontWeight2 = fontWeight;
        if (fontWeightDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer2.changed(fontWeight) ? 2048 : 1024;
        }
        int fontSizeDefault = defaults & 16;
        if (fontSizeDefault != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composer2.changed(fontSize) ? 16384 : 8192;
        }
        long color2 = color;
        long fontSize2 = fontSize;
        // 46811 masks the force bit and every argument's state. 9362 = 2 + 16 + 128 + 1024 + 8192
        // means all five arguments are unchanged, and only then can the call be skipped.
        if ((46811 & dirty) == 9362 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            composer2.startDefaults();
            // On a forced restart with valid defaults, the defaults group is skipped because the
            // restart lambda already passes resolved values.
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                // Clears color's change bits to zero, so Text compares the color value itself.
                if ((defaults & 4) != 0) {
                    dirty &= ~896;
                }
            } else {
                // Значения по умолчанию для не переданных параметров
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if ((defaults & 4) != 0) {
                    // The default color comes from the theme's secondary colors. Its change bits
                    // are cleared because the value now depends on the theme.
                    color2 = compose.Bridge.colorsSecondary(MaterialTheme.INSTANCE.getColors(composer2, MaterialTheme.$stable));
                    dirty &= ~896;
                }
                if (fontWeightDefault != 0) {
                    fontWeight2 = FontWeight.Companion.getBold();
                }
                if (fontSizeDefault != 0) {
                    fontSize2 = TextUnitKt.getSp(14);
                }
            }
            composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(690798348, dirty, -1, "com.example.register.android.ui.main.cashbox.common.Header (Header.kt:12)");
            }
            // Change bits are moved to Text's argument positions. Text, modifier and color stay in
            // place; fontSize bits 13-15 shift right by 3 to 10-12, and fontWeight bits 10-12
            // shift left by 6 to 16-18. The defaults mask 131024 leaves only text, modifier,
            // color, font size and font weight as given.
            compose.Bridge.Text(text, modifier2, color2, fontSize2, null, fontWeight2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, (dirty & 14) | (dirty & 112) | (dirty & 896) | ((dirty >> 3) & 7168) | ((dirty << 6) & 458752), 0, 131024);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            final Modifier modifier3 = modifier2;
            final long color3 = color2;
            final FontWeight fontWeight3 = fontWeight2;
            final long fontSize3 = fontSize2;
            // Captures the resolved modifier, color, weight and size, so the defaults group can be
            // skipped when this lambda runs.
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void render(Composer composer4, int ignored) {
                    HeaderKt.Header(text, modifier3, color3, fontWeight3, fontSize3, composer4, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new RestartLambda());
        }
    }
}
