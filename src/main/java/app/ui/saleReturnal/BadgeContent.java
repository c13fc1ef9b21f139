/*
 * Draws the cheque-count text inside the cheque badge. Each time the body runs it reads the
 * current result model from the shared State and passes its cheque count to Bridge.Text. Because
 * the value is read while composing, the label redraws whenever the State holds a new result.
 * BadgedBoxContent creates this lambda as the content of Bridge.Badge.
 */
package app.ui.saleReturnal;

import app.cashier.CashierScreen;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

import compose.Bridge;

/**
 * The State is captured when the lambda is built, but it is only read inside invoke, so one
 * instance keeps showing fresh counts across recompositions.
 */
final class BadgeContent extends Lambda implements Function3 {
   final State<CashierScreen.ResultModel> $resultState;

   BadgeContent(State<CashierScreen.ResultModel> resultState) {
      super(3);
      this.$resultState = resultState;
   }

   public final void invoke(RowScope $this$Badge, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$Badge, "$this$Badge");
      // Skips the body only when the caller marks its inputs unchanged and the composer is in a
      // skipping pass; in every other case the count is read again and redrawn.
      if (($changed & 0x51) == 16 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         // traceEventStart and traceEventEnd are both guarded by isTraceInProgress, so a trace
         // section is opened and closed in the same pass.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1711721686, $changed, -1,
                  "com.example.register.android.ui.main.common.sale.returnal.Result.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SaleAndReturnScreen.kt:112)");
         }
         // getValue is called on every run, so the State must already hold a ResultModel here; the
         // trailing numbers are Bridge.Text's flag arguments.
         Bridge.Text(this.$resultState.getValue().getChequeCount(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
               false, 0, 0, null, null, $composer, 0, 0, 131070);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
   }

   @Override
   public Object invoke(Object o, Object o1, Object o2) {
      // Generic entry point used through Function3: it unboxes the flag integer, calls the typed
      // body and returns Unit.
      invoke((RowScope) o, (Composer) o1, ((Number) o2).intValue());
      return Unit.INSTANCE;
   }
}
