package app.cheque.save;

import app.db.KeyRegistry;

import e20.p_2;

import f0.l_2;
import f0.n_2;

import f20.u_2;

/**
 * Title lambda for TitledBottomSheet, shared as a single INSTANCE. It returns the
 * getSaveChequeTitle string. The w(669469067) opening is closed by O() just before the return.
 */
final class TitleText extends u_2 implements p_2 {
    public static final TitleText INSTANCE = new TitleText();

    TitleText() {
        super(2);
    }

    @Override
    public Object M0(Object composerArg, Object changedArg) {
        return render((l_2) composerArg, ((Number) changedArg).intValue());
    }

    public final String render(l_2 composer, int changed) {
        composer.w(669469067);
        if (n_2.O()) {
            n_2.Z(669469067, changed, -1, "by.altavia.smartx.android.ui.main.payment.cheque.save.SaveChequeBottomSheet.<anonymous> (SaveChequeBottomSheet.kt:29)");
        }
        String firstBlock = u5.b_2.a(
                KeyRegistry.INSTANCE.getSaveChequeTitle(),
                new Object[0],
                composer,
                72
        );
        if (n_2.O()) {
            n_2.Y();
        }
        composer.O();
        return firstBlock;
    }
}
