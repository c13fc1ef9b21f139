package app.ui.saleReturnal;

import app.cashier.CashierScreen;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

/**
 * Function reference bound to one CashierScreen that runs its onCatalog method. The catalog tab
 * button calls it when the tab is tapped.
 */
final class CatalogAction extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
   CatalogAction(Object receiver) {
      // The receiver is stored untyped and cast back to CashierScreen on each call.
      super(0, receiver, CashierScreen.class, "onCatalog", "onCatalog()V", 0);
   }

   @Override
   public Object invoke() {
      this.openCatalog();
      return Unit.INSTANCE;
   }

   public final void openCatalog() {
      ((CashierScreen) this.receiver).onCatalog();
   }
}
