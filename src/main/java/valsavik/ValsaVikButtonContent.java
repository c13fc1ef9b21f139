/*
 * Draws the fixed label of a button row in white bold text with a set line height and letter
 * spacing. invoke unboxes the flags and calls content, which skips or draws the text between trace
 * markers. ValsaVikComposables wraps the single INSTANCE under the trace key 1652540001.
 */
package valsavik;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.material.TextKt;

final class ValsaVikButtonContent extends Lambda implements Function3 {
    public static final ValsaVikButtonContent INSTANCE = new ValsaVikButtonContent();

    ValsaVikButtonContent() {
        super(3);
    }

    public final void content(RowScope Button, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // Mask 81 keeps bits 0, 4 and 6. The text is skipped only when these read exactly 16 and
        // the composer may skip.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1652540001, i, -1, "by.altavia.smartx.android.valsavik.ComposableSingletons$ValsaVikScreenKt.lambda-1.<anonymous> (ValsaVikScreen.kt:139)");
            }
            // The label is a literal that is not passed through localize, so it is the same for
            // every locale.
            String label = "Обновить";
            long textColor = compose.Bridge.colorWhite();
            long lineHeight = TextUnitKt.getSp(20);
            long letterSpacing = TextUnitKt.getSp(0.1d);
            FontWeight fontWeight = FontWeight.Companion.getBold();
            // The style carries the white color, bold weight, 0.1 sp letter spacing and 20 sp line
            // height, with the other style fields passed as null or zero. 6 is given as Text's
            // change flags.
            compose.Bridge.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, compose.Bridge.textStyle(textColor, 0L, fontWeight, null, null, null, null, letterSpacing, null, null, null, 0L, null, null, null, null, lineHeight, null, null, null, null, null, 4128634, null), composer, 6, 0, 65534);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
