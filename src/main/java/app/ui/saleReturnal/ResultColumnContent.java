package app.ui.saleReturnal;

import app.cashier.CashierScreen;

import e2.t_2;

import e20.q_2;

import f0.k2_2;
import f0.l_2;
import f0.n_2;

import f20.s_2;
import f20.u_2;

import r.r_2;

import v0.h0_2;

import z.d3_2;

/**
 * Content of the total button: the title line, then the total amount. Both are read when this
 * runs.
 */
final class ResultColumnContent extends u_2 implements q_2 {
   final String $title;
   final int $$dirty;
   final k2_2<CashierScreen.ResultModel> $resultState;

   ResultColumnContent(String title, int dirty, k2_2<CashierScreen.ResultModel> resultState) {
      super(3);
      this.$title = title;
      this.$$dirty = dirty;
      this.$resultState = resultState;
   }

   public final void invoke(r_2 $this$ColumnButton, l_2 $composer, int $changed) {
      s_2.i($this$ColumnButton, "$this$ColumnButton");
      // 0x51 covers bits 0, 4 and 6. The skip path needs only bit 4 set among them.
      if (($changed & 0x51) == 16 && $composer.j()) {
         $composer.H();
      } else {
         if (n_2.O()) {
            n_2.Z(948494116, $changed, -1,
                  "com.example.register.android.ui.main.common.sale.returnal.Result.<anonymous>.<anonymous>.<anonymous> (SaleAndReturnScreen.kt:106)");
         }
         long fontSize = t_2.d(12);
         long color = h0_2.n(h0_2.b.i(), 0.74F, 0.0F, 0.0F, 0.0F, 14, null);
         // The title's field from Result's $dirty (bits 1-3) is passed on as the text's field.
         d3_2.b(this.$title, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
               $composer, this.$$dirty & 0xe | 0xd80, 0, 131058);
         // getValue() is dereferenced with no null check, so the result model must be set whenever
         // this runs.
         d3_2.b(this.$resultState.getValue().getTotal(), null, 0L, t_2.d(24), null, null, null, 0L, null, null, 0L, 0,
               false, 0, 0, null, null, $composer, 3072, 0, 131062);
         if (n_2.O()) {
            n_2.Y();
         }
      }
   }

   @Override
   public Object v0(Object o, Object o1, Object o2) {
      invoke((r_2) o, (l_2) o1, ((Number) o2).intValue());
      return r10.h0_2.a;
   }
}
