/*
 * Composable body that draws the MenuAction.Bin icon through IconView.drawIcon, tinted with the
 * current MaterialTheme primary color; ProductEditBottomSheetSingletons wraps its single instance
 * as its shared lambda.
 */
package app.payment.sheet;

import app.menu2.MenuAction;
import app.ui.common.IconView;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.material.MaterialTheme;

/* compiled from: ProductEditBottomSheet.kt */
final class ProductEditBinIconLambda extends Lambda implements kotlin.jvm.functions.Function2 {
    public static final ProductEditBinIconLambda INSTANCE = new ProductEditBinIconLambda();

    ProductEditBinIconLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        // Skips when the flags masked by 0xb equal 2 and the composer allows it; otherwise the
        // icon is drawn between the optional trace calls.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1741270756, changed, -1,
                        "by.altavia.smartx.android.ui.common.bottom.sheet.ComposableSingletons$ProductEditBottomSheetKt.lambda-1.<anonymous> (ProductEditBottomSheet.kt:37)");
            }
            // null goes in as the second argument, and the color is read from the theme on each
            // run.
            IconView.drawIcon(MenuAction.Bin, null, compose.Bridge.getPrimary(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), composer, 6, 2);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
    }
}
