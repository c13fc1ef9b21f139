package app.ui.saleReturnal;

import app.cashier.CashierScreen;

import f20.p_2;

import r10.h0_2;

/**
 * Callback for the catalog tab. The strings must name the method that openCatalog calls.
 */
final class CatalogAction extends p_2 implements e20.a_2 {
   CatalogAction(Object receiver) {
      super(0, receiver, CashierScreen.class, "onCatalog", "onCatalog()V", 0);
   }

   @Override
   public Object F() {
      this.openCatalog();
      return h0_2.a;
   }

   public final void openCatalog() {
      ((CashierScreen) this.s).onCatalog();
   }
}
