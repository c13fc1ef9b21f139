package app.payment.sheet;

import f20.u_2;

import app.db.KeyRegistry;

/**
 * Supplies the sheet title as a localised string looked up on each call.
 */
final class PaymentTitle extends u_2 implements e20.p_2 {
    public static final PaymentTitle INSTANCE = new PaymentTitle();

    PaymentTitle() {
        super(2);
    }

    @Override
    public Object M0(Object composer, Object changed) {
        return title((f0.l_2) composer, ((Number) changed).intValue());
    }

    public final String title(f0.l_2 $composer, int $changed) {
        // The same key opens the group and tags the trace, and O() closes the group before
        // returning.
        $composer.w(969172461);
        if (f0.n_2.O()) {
            f0.n_2.Z(969172461, $changed, -1, "by.altavia.smartx.android.ui.common.bottom.sheet.PaymentDetailsBottomSheet.<anonymous> (PaymentDetailsBottomSheet.kt:19)");
        }
        String tmp1_rcvr = u5.b_2.a(KeyRegistry.INSTANCE.getPaymentTitle(), new Object[0], $composer, 72);
        if (f0.n_2.O()) {
            f0.n_2.Y();
        }
        $composer.O();
        return tmp1_rcvr;
    }
}
