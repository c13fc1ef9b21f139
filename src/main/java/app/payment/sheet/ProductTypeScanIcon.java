/*
 * Draws the scanner drawable as an icon with the content description "Scan", using the default
 * modifier and tint. It runs unless the flags mask with 11 to 2 and the composer is skipping, in
 * which case skipToGroupEnd keeps the earlier output. ProductTypeBottomSheetComposables wraps
 * INSTANCE as scanIcon under key 41006950, the same key traced here.
 */
package app.payment.sheet;

import compose.Bridge;
import androidx.compose.material.IconKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.res.PainterResources_androidKt;

import by.altavia.smartx.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ProductTypeScanIcon extends Lambda implements Function2 {
    public static final ProductTypeScanIcon INSTANCE = new ProductTypeScanIcon();

    ProductTypeScanIcon() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(41006950, i, -1, "by.altavia.smartx.android.ui.common.bottom.sheet.ComposableSingletons$ProductTypeBottomSheetKt.lambda-2.<anonymous> (ProductTypeBottomSheet.kt:101)");
            }
            Bridge.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_scanner, composer, 0), "Scan", null, 0L, composer, 56, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
