package app.ui.saleReturnal;

import app.cashier.CashierScreen;

import f20.p_2;

import r10.h0_2;

/**
 * Callback for the calculator tab. The name and descriptor strings describe the same method that
 * openCalculator calls.
 */
final class CalculatorAction extends p_2 implements e20.a_2 {
   CalculatorAction(Object receiver) {
      super(0, receiver, CashierScreen.class, "onCalculator", "onCalculator()V", 0);
   }

   @Override
   public Object F() {
      this.openCalculator();
      return h0_2.a;
   }

   public final void openCalculator() {
      ((CashierScreen) this.s).onCalculator();
   }
}
