package cashbox.documents.details2;

import app.cheque.model.SaleItemViewModel;

import e20.r_2;

import f0.l_2;
import f0.n_2;

import f20.s_2;
import f20.u_2;

import java.util.List;

import r10.h0_2;

import ui.lazy.f_2;

import sale.ChequeUiKt;

/**
 * Draws one SaleItem row per index. The list is fixed when this object is constructed.
 */
public final class DocItemRowContent extends u_2 implements r_2 {
    final List items;

    public DocItemRowContent(List list) {
        super(4);
        this.items = list;
    }

    @Override
    public Object Q(Object p1, Object p2, Object p3, Object p4) {
        drawItem((f_2) p1, ((Number) p2).intValue(), (l_2) p3, ((Number) p4).intValue());
        return h0_2.a;
    }

    public final void drawItem(f_2 lazyItemScope, int n, l_2 composer, int n2) {
        s_2.i(lazyItemScope, "$this$items");
        int n3 = n2;
        if ((n2 & 0xE) == 0) {
            n3 = n2 | (composer.P((Object) lazyItemScope) ? 4 : 2);
        }
        n2 = n3;
        // Index bits are 32 when composer.e(n) is true, else 16. Skipping requires (n2 & 0x2DB) ==
        // 146, for example 2 | 16 | 128.
        if ((n3 & 0x70) == 0) {
            n2 = n3 | (composer.e(n) ? 32 : 16);
        }
        if ((n2 & 0x2DB) == 146 && composer.j()) {
            composer.H();
        } else {
            if (n_2.O()) {
                n_2.Z(-632812321, n2, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
            }
            n3 = n2;
            SaleItemViewModel saleItemViewModel = (SaleItemViewModel) items.get(n);
            // (n3 & 0xE) >> 3 is at most 1, so & 0xE leaves 0 and the flags passed are always
            // 0xD80.
            ChequeUiKt.SaleItem(saleItemViewModel, null, false, CashBoxItemsNoOpAction.instance, composer, (n3 & 0xE) >> 3 & 0xE | 0xD80, 2);
            if (n_2.O()) {
                n_2.Y();
            }
        }
    }
}
