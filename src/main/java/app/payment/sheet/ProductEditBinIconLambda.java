package app.payment.sheet;

import app.menu2.MenuAction;
import app.ui.common.IconView;

import f20.u_2;

import r10.h0_2;

import z.d1_2;

/* compiled from: ProductEditBottomSheet.kt */
final class ProductEditBinIconLambda extends u_2 implements e20.p_2 {
    public static final ProductEditBinIconLambda INSTANCE = new ProductEditBinIconLambda();

    ProductEditBinIconLambda() {
        super(2);
    }

    @Override
    public Object M0(Object o, Object o1) {
        invoke((f0.l_2) o, ((Number) o1).intValue());
        return h0_2.a;
    }

    /**
     * Draws the Bin menu action icon tinted with a theme color. Nothing is redrawn when changed
     * reports no change and the composer allows skipping.
     */
    public final void invoke(f0.l_2 composer, int changed) {
        if ((changed & 0xb) == 2 && composer.j()) {
            composer.H();
        } else {
            if (f0.n_2.O()) {
                f0.n_2.Z(1741270756, changed, -1,
                        "by.altavia.smartx.android.ui.common.bottom.sheet.ComposableSingletons$ProductEditBottomSheetKt.lambda-1.<anonymous> (ProductEditBottomSheet.kt:37)");
            }
            IconView.drawIcon(MenuAction.Bin, null, d1_2.a.a(composer, d1_2.b).j(), composer, 6, 2);
            if (f0.n_2.O()) {
                f0.n_2.Y();
            }
        }
    }
}
