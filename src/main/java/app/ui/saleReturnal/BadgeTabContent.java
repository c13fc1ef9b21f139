package app.ui.saleReturnal;

import app.cashier.CashierScreen;

import e20.p_2;
import e20.q_2;

import f0.k2_2;
import f0.l_2;
import f0.n_2;

import f20.u_2;

import m0.c_2;

import r10.h0_2;

import z.e_2;

/**
 * Icon content of the cheque button: the cheque icon with the count badge.
 */
final class BadgeTabContent extends u_2 implements p_2 {
   final k2_2<CashierScreen.ResultModel> $resultState;

   BadgeTabContent(k2_2<CashierScreen.ResultModel> resultState) {
      super(2);
      this.$resultState = resultState;
   }

   @Override
   public Object M0(Object o, Object o1) {
      invoke((l_2) o, ((Number) o1).intValue());
      return h0_2.a;
   }

   public final void invoke(l_2 $composer, int $changed) {
      if (($changed & 0xb) == 2 && $composer.j()) {
         $composer.H();
      } else {
         if (n_2.O()) {
            n_2.Z(-474088513, $changed, -1,
                  "com.example.register.android.ui.main.common.sale.returnal.Result.<anonymous>.<anonymous>.<anonymous> (SaleAndReturnScreen.kt:110)");
         }
         // The key 1170019383 matches the id reported by BadgedBoxContent.
         e_2.b((q_2) c_2.b($composer, 1170019383, true, new BadgedBoxContent(this.$resultState)), null,
               SaleAndReturnSingletons.INSTANCE.getChequeBadgeIcon(), $composer, 390, 2);
         if (n_2.O()) {
            n_2.Y();
         }
      }
   }
}
