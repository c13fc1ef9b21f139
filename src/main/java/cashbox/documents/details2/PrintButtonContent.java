package cashbox.documents.details2;

import by.altavia.smartx.android.R;

import e20.q_2;

import f0.l_2;
import f0.n_2;

import f20.s_2;
import f20.u_2;

import n1.c_2;

import q0.h_2;

import r.b1_2;
import r.d1_2;
import r.q0_2;

import r10.h0_2;

import app.db.KeyRegistry;

import z.d3_2;
import z.y0_2;

final class PrintButtonContent extends u_2 implements q_2 {
    public static final PrintButtonContent instance = new PrintButtonContent();

    PrintButtonContent() {
        super(3);
    }

    @Override
    public Object v0(Object p1, Object p2, Object p3) {
        drawPrintButton((b1_2) p1, (l_2) p2, ((Number) p3).intValue());
        return h0_2.a;
    }

    public final void drawPrintButton(b1_2 $this$Button, l_2 composer, int n) {
        s_2.i($this$Button, "$this$Button");
        // The content is skipped only when (n & 0x51) is 16 and composer.j() is true. Values such
        // as 17 or 80 always draw.
        if ((n & 0x51) == 16 && composer.j()) {
            composer.H();
        } else {
            if (n_2.O()) {
                n_2.Z(1440099374, n, -1, "by.altavia.smartx.android.ui.main.cashbox.documents.details.ComposableSingletons$CashBoxDocDetailsScreenKt.lambda-2.<anonymous> (CashBoxDocDetailsScreen.kt:82)");
            }
            // The content description is the fixed string "Print", while the label comes from
            // KeyRegistry.getPrint(). Unlike the roll back icon, this modifier also passes through
            // d1_2.t with 18.
            y0_2.a(c_2.d(R.drawable.ic_print, composer, 0), "Print", d1_2.t(q0_2.m(h_2.D, 0.0f, 0.0f, e2.h_2.m((float) 12), 0.0f, 11, null), e2.h_2.m((float) 18)), 0L, composer, 440, 8);
            d3_2.b(u5.b_2.a(KeyRegistry.INSTANCE.getPrint(), new Object[0], composer, 72), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (n_2.O()) {
                n_2.Y();
            }
        }
    }
}
