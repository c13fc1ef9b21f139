/*
 * Fills a BadgedBox with its badge. When it runs it calls Bridge.Badge and gives it a BadgeContent
 * lambda built from the captured result State. Only BadgeContent reads the State, so a new count
 * redraws the innermost text without this lambda itself reading anything. BadgeTabContent creates
 * this lambda and passes it to BadgedBox.
 */
package app.ui.saleReturnal;

import app.cashier.CashierScreen;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.BoxScope;

import kotlin.Unit;

import compose.Bridge;

final class BadgedBoxContent extends Lambda implements Function3 {
   /**
    * Result State that is not read here, only passed down to BadgeContent.
    */
   final State<CashierScreen.ResultModel> $resultState;

   BadgedBoxContent(State<CashierScreen.ResultModel> resultState) {
      super(3);
      this.$resultState = resultState;
   }

   public final void invoke(BoxScope $this$BadgedBox, Composer $composer, int $changed) {
      // The BoxScope receiver comes from BadgedBox; a null receiver fails here with a Kotlin
      // null-check exception before any drawing happens.
      Intrinsics.checkNotNullParameter($this$BadgedBox, "$this$BadgedBox");
      // Same skip test as the other badge lambdas: it skips only when the caller reports no change
      // and the composer is skipping.
      if (($changed & 0x51) == 16 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1170019383, $changed, -1,
                  "com.example.register.android.ui.main.common.sale.returnal.Result.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SaleAndReturnScreen.kt:111)");
         }
         // Bridge.Badge gets null and zero defaults for its first three arguments, and the
         // BadgeContent lambda as its content under key -1711721686, which matches BadgeContent's
         // trace key.
         Bridge.Badge(null, 0L, 0L, (Function3) ComposableLambdaKt.composableLambda($composer, -1711721686, true, new BadgeContent(this.$resultState)), $composer,
               3072, 7);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
   }

   @Override
   public Object invoke(Object o, Object o1, Object o2) {
      // Casts the three erased arguments and unboxes the flags before delegating to the typed
      // invoke.
      invoke((BoxScope) o, (Composer) o1, ((Number) o2).intValue());
      return Unit.INSTANCE;
   }
}
