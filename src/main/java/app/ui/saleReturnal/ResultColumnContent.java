/*
 * Draws the middle column of the result row as two lines of text. The first line is the title in
 * 12 sp white at 0.74 alpha. The second line is the current total from the result State in 24 sp.
 * The lambda is created inside Result with that call's dirty flags, so the title text can reuse
 * what Result already knows about whether the title changed.
 */
package app.ui.saleReturnal;

import app.cashier.CashierScreen;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.ColumnScope;

import compose.Bridge;

import kotlin.Unit;


final class ResultColumnContent extends Lambda implements Function3 {
   final String $title;
   /**
    * The $dirty flags from the enclosing Result call; only bits 1 to 3, which hold the title's
    * change state, are used here.
    */
   final int $$dirty;
   /**
    * Read on every run so the total follows the latest result model.
    */
   final State<CashierScreen.ResultModel> $resultState;

   ResultColumnContent(String title, int dirty, State<CashierScreen.ResultModel> resultState) {
      super(3);
      this.$title = title;
      this.$$dirty = dirty;
      this.$resultState = resultState;
   }

   public final void invoke(ColumnScope $this$ColumnButton, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$ColumnButton, "$this$ColumnButton");
      // Skips only when the caller reports no change and the composer is skipping; otherwise both
      // lines are redrawn.
      if (($changed & 0x51) == 16 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(948494116, $changed, -1,
                  "com.example.register.android.ui.main.common.sale.returnal.Result.<anonymous>.<anonymous>.<anonymous> (SaleAndReturnScreen.kt:106)");
         }
         long fontSize = TextUnitKt.getSp(12);
         // The white colour at 0.74 alpha makes the title dimmer than the total below it.
         long color = Bridge.copy(Bridge.colorWhite(), 0.74F);
         // this.$$dirty & 0xe keeps only the title's three bits. For example, if Result found the
         // title changed, those bits carry 4; if not, 2. Either way Text knows whether its first
         // argument changed without comparing it again.
         Bridge.Text(this.$title, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
               $composer, this.$$dirty & 0xe | 0xd80, 0, 131058);
         // Only the font size is set here, so colour and the other styling come from Bridge.Text's
         // defaults and the surrounding content colour.
         Bridge.Text(this.$resultState.getValue().getTotal(), null, 0L, TextUnitKt.getSp(24), null, null, null, 0L, null, null, 0L, 0,
               false, 0, 0, null, null, $composer, 3072, 0, 131062);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
   }

   @Override
   public Object invoke(Object o, Object o1, Object o2) {
      // Unboxes the flags and forwards to the typed body, returning Unit as a Function3 must.
      invoke((ColumnScope) o, (Composer) o1, ((Number) o2).intValue());
      return Unit.INSTANCE;
   }
}
