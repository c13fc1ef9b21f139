/*
 * A single shared modifier step that PrinterRow hands to ModifierKt.thenIf together with
 * isSelected. Given the incoming modifier, it returns that modifier through Bridge.background,
 * using the MaterialTheme primary colour copied with 0.12f and a rectangle shape.
 */
package ui.printer.connect;

import compose.Bridge;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.BackgroundKt;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Color;

import androidx.compose.material.MaterialTheme;

final class RowBorderModifier extends Lambda implements Function3 {
    public static final RowBorderModifier INSTANCE = new RowBorderModifier();

    RowBorderModifier() {
        super(3);
    }

    public final Modifier invoke(Modifier it, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The replaceable group opened here is closed just before the return, so the theme read
        // sits inside one group on every call. The trace calls run only while isTraceInProgress is
        // true.
        $composer.startReplaceableGroup(-1735746339);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1735746339, $changed, -1, "by.altavia.smartx.android.ui.main.printer.connect.PrinterRow.<anonymous> (ConnectPrinterScreen.kt:120)");
        }
        Modifier highlighted = Bridge.background(it, Bridge.copy(Bridge.getPrimary(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable)), 0.12f), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return highlighted;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return invoke((Modifier) p1, (Composer) p2, ((Number) p3).intValue());
    }
}
