/*
 * Draws the content of the cheque icon button: the cheque icon from SaleAndReturnSingletons with a
 * badge over it. The badge part is a BadgedBoxContent lambda built from the same result State.
 * That lambda in turn places BadgeContent, so the State reaches the count text through both
 * layers. Result hands this lambda to IconButton as the button's content.
 */
package app.ui.saleReturnal;

import app.cashier.CashierScreen;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import androidx.compose.material.BadgeKt;

final class BadgeTabContent extends Lambda implements Function2 {
   /**
    * The result State, passed on unchanged to BadgedBoxContent so the nested badge reads the same
    * source.
    */
   final State<CashierScreen.ResultModel> $resultState;

   BadgeTabContent(State<CashierScreen.ResultModel> resultState) {
      super(2);
      this.$resultState = resultState;
   }

   @Override
   public Object invoke(Object o, Object o1) {
      // Unboxes the flag argument and forwards to the typed invoke, returning Unit as a Kotlin
      // Function2 must.
      invoke((Composer) o, ((Number) o1).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer $composer, int $changed) {
      // This lambda has no inputs of its own, so it skips whenever the caller's flags say nothing
      // changed and the composer allows skipping.
      if (($changed & 0xb) == 2 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-474088513, $changed, -1,
                  "com.example.register.android.ui.main.common.sale.returnal.Result.<anonymous>.<anonymous>.<anonymous> (SaleAndReturnScreen.kt:110)");
         }
         // The badge lambda is wrapped by composableLambda under key 1170019383, the same key
         // BadgedBoxContent passes to its trace call, with tracking on so it can recompose alone.
         // The chequeBadgeIcon is passed as the box's main content.
         BadgeKt.BadgedBox((Function3) ComposableLambdaKt.composableLambda($composer, 1170019383, true, new BadgedBoxContent(this.$resultState)), null,
               SaleAndReturnSingletons.INSTANCE.getChequeBadgeIcon(), $composer, 390, 2);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
   }
}
