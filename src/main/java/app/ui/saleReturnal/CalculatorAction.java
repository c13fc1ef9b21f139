/*
 * Wraps CashierScreen.onCalculator as a no-argument Kotlin function reference bound to one
 * CashierScreen. The calculator tab button in SaleAndReturnScreen calls it on click.
 */
package app.ui.saleReturnal;

import app.cashier.CashierScreen;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

final class CalculatorAction extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
   CalculatorAction(Object receiver) {
      // The receiver must be a CashierScreen, or the cast in openCalculator fails when the
      // function is called.
      super(0, receiver, CashierScreen.class, "onCalculator", "onCalculator()V", 0);
   }

   @Override
   public Object invoke() {
      this.openCalculator();
      return Unit.INSTANCE;
   }

   public final void openCalculator() {
      ((CashierScreen) this.receiver).onCalculator();
   }
}
