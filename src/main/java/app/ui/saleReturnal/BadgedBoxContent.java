package app.ui.saleReturnal;

import app.cashier.CashierScreen;

import e20.q_2;

import f0.k2_2;
import f0.l_2;
import f0.n_2;

import f20.s_2;
import f20.u_2;

import m0.c_2;

import r.k_2;

import r10.h0_2;

import z.e_2;

/**
 * Wraps the badge for the cheque button. The badge text is built by BadgeContent.
 */
final class BadgedBoxContent extends u_2 implements q_2 {
   final k2_2<CashierScreen.ResultModel> $resultState;

   BadgedBoxContent(k2_2<CashierScreen.ResultModel> resultState) {
      super(3);
      this.$resultState = resultState;
   }

   public final void invoke(k_2 $this$BadgedBox, l_2 $composer, int $changed) {
      s_2.i($this$BadgedBox, "$this$BadgedBox");
      if (($changed & 0x51) == 16 && $composer.j()) {
         $composer.H();
      } else {
         if (n_2.O()) {
            n_2.Z(1170019383, $changed, -1,
                  "com.example.register.android.ui.main.common.sale.returnal.Result.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SaleAndReturnScreen.kt:111)");
         }
         // The key -1711721686 is the same id BadgeContent reports through n_2.Z.
         e_2.a(null, 0L, 0L, (q_2) c_2.b($composer, -1711721686, true, new BadgeContent(this.$resultState)), $composer,
               3072, 7);
         if (n_2.O()) {
            n_2.Y();
         }
      }
   }

   @Override
   public Object v0(Object o, Object o1, Object o2) {
      invoke((k_2) o, (l_2) o1, ((Number) o2).intValue());
      return h0_2.a;
   }
}
