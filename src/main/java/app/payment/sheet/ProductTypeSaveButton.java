/*
 * Fills a row scope with a save label: an 18dp save drawable, a 12dp spacer and the localized save
 * text, laid out left to right. The receiver scope must be non-null.
 * ProductTypeBottomSheetComposables wraps INSTANCE as saveButton under key -17840938, so callers
 * supply the row, such as a button's content area.
 */
package app.payment.sheet;

import compose.Bridge;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;

import by.altavia.smartx.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.ext.LocalizationKt;

import app.db.KeyRegistry;

final class ProductTypeSaveButton extends Lambda implements Function3 {
    public static final ProductTypeSaveButton INSTANCE = new ProductTypeSaveButton();

    ProductTypeSaveButton() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        invoke((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope animatedButtonScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(animatedButtonScope, "$this$AnimatedButton");
        // Skips only when the flags masked with 81 (bit 0 plus bits 4 and 6) equal 16 and the
        // composer allows it. A forced run sets bit 0, so it fails the match.
        if ((i & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-17840938, i, -1, "by.altavia.smartx.android.ui.common.bottom.sheet.ComposableSingletons$ProductTypeBottomSheetKt.lambda-4.<anonymous> (ProductTypeBottomSheet.kt:120)");
            }
            Painter painterResource = PainterResources_androidKt.painterResource(R.drawable.ic_save, composer, 0);
            Modifier.Companion companion = Modifier.Companion;
            // The icon is sized explicitly; the spacer after it keeps 12dp between icon and text.
            Bridge.Icon(painterResource, "Save", Bridge.size(companion, Bridge.dp((float) 18)), 0L, composer, 440, 8);
            SpacerKt.Spacer(Bridge.width(companion, Bridge.dp((float) 12)), composer, 6);
            // Only the text and composer are passed; 131070 sets bits 1-16, marking all sixteen
            // other arguments as defaults.
            Bridge.Text(LocalizationKt.localize(KeyRegistry.INSTANCE.getSaveText(), new Object[0], composer, 72), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
