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
    public Object M0(Object o, Object o1) {
        invoke((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
        return Unit.a;
    }

    /**
     * Draws the Bin menu action icon tinted with a theme color. Nothing is redrawn when changed
     * reports no change and the composer allows skipping.
     */
    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        if ((changed & 0xb) == 2 && composer.j()) {
            composer.H();
        } else {
            if (f0.n_2.O()) {
                f0.n_2.Z(1741270756, changed, -1,
                        "by.altavia.smartx.android.ui.common.bottom.sheet.ComposableSingletons$ProductEditBottomSheetKt.lambda-1.<anonymous> (ProductEditBottomSheet.kt:37)");
            }
            IconView.drawIcon(MenuAction.Bin, null, MaterialTheme.a.a(composer, MaterialTheme.b).j(), composer, 6, 2);
            if (f0.n_2.O()) {
                f0.n_2.Y();
            }
        }
    }
}
