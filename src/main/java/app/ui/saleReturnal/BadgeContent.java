package app.ui.saleReturnal;

import app.cashier.CashierScreen;

import e20.q_2;

import f0.k2_2;
import f0.l_2;
import f0.n_2;

import f20.s_2;
import f20.u_2;

import r.b1_2;

import r10.h0_2;

import z.d3_2;

/**
 * Badge text showing the result's cheque count.
 */
final class BadgeContent extends u_2 implements q_2 {
   final k2_2<CashierScreen.ResultModel> $resultState;

   BadgeContent(k2_2<CashierScreen.ResultModel> resultState) {
      super(3);
      this.$resultState = resultState;
   }

   public final void invoke(b1_2 $this$Badge, l_2 $composer, int $changed) {
      s_2.i($this$Badge, "$this$Badge");
      // The skip path needs bit 4 set and bits 0 and 6 clear.
      if (($changed & 0x51) == 16 && $composer.j()) {
         $composer.H();
      } else {
         if (n_2.O()) {
            n_2.Z(-1711721686, $changed, -1,
                  "com.example.register.android.ui.main.common.sale.returnal.Result.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SaleAndReturnScreen.kt:112)");
         }
         // No null check on getValue(). A null result model fails here.
         d3_2.b(this.$resultState.getValue().getChequeCount(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
               false, 0, 0, null, null, $composer, 0, 0, 131070);
         if (n_2.O()) {
            n_2.Y();
         }
      }
   }

   @Override
   public Object v0(Object o, Object o1, Object o2) {
      invoke((b1_2) o, (l_2) o1, ((Number) o2).intValue());
      return h0_2.a;
   }
}
