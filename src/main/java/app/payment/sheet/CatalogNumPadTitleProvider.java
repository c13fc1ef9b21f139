package app.payment.sheet;

import app.db.KeyRegistry;

import f20.u_2;

/* compiled from: CatalogNumPadBottomSheet.kt */
final class CatalogNumPadTitleProvider extends u_2 implements e20.p_2 {
    /**
     * The class holds no state, so one shared instance serves every call.
     */
    public static final CatalogNumPadTitleProvider INSTANCE = new CatalogNumPadTitleProvider();

    CatalogNumPadTitleProvider() {
        super(2);
    }

    @Override
    public Object M0(Object o, Object o1) {
        return invoke((f0.l_2) o, ((Number) o1).intValue());
    }

    /**
     * Returns the translated num pad title. The w and O calls are a matching pair around the
     * lookup, so keep them balanced.
     */
    public final String invoke(f0.l_2 it, int changed) {
        it.w(-853329736);
        if (f0.n_2.O()) {
            f0.n_2.Z(-853329736, changed, -1,
                    "by.altavia.smartx.android.ui.common.bottom.sheet.CatalogNumPadBottomSheet.<anonymous> (CatalogNumPadBottomSheet.kt:22)");
        }
        String title = u5.b_2.a(KeyRegistry.INSTANCE.getCatalogNumPadTitle(), new Object[0], it, 72);
        if (f0.n_2.O()) {
            f0.n_2.Y();
        }
        it.O();
        return title;
    }
}
