/*
 * Declares the navigation contract of the cheque flow. It has an observable Decompose child stack
 * whose children are ValraVoAction entries, a dispatch entry point that takes a MutableCheque, and
 * the payment callbacks inherited from PaymentFlowListener. Each entry wraps exactly one
 * component, either a ChequeListView or a PaymentFlowComponent, and hands that component back as
 * its screen. Entries compare, hash and print by that component alone, so two entries built around
 * the same component are equal.
 */
package app.cheques2;

import com.arkivanov.decompose.router.stack.ChildStack;
import com.arkivanov.decompose.value.Value;
import app.cheque4.MutableCheque;
import app.cheques.ChequeListView;
import app.component.base.NavigationStack;
import app.component.base.Screen;
import app.component.base.ScreenFactory;
import kotlin.jvm.internal.Intrinsics;
import payment2.PaymentFlowComponent;
import payment2.PaymentFlowListener;

/**
 * Navigation contract for the cheque flow. It exposes a child stack of ValraVoAction screens,
 * accepts cheques through dispatch, and also acts as a PaymentFlowListener.
 */
public interface ValraVoContract extends NavigationStack, PaymentFlowListener {
   /**
    * The configuration type is a wildcard; callers read only the ScreenFactory children, and each
    * child's screen() yields its component.
    */
   @Override
   Value<ChildStack<?, ScreenFactory>> getStack();

   void dispatch(MutableCheque cheque);

   /** The cheque list's name for dispatch: a cheque chosen in the list goes to the flow. */
   void openCheque(MutableCheque cheque);

   /**
    * screen() has a default that returns getComponent(), so an entry only has to supply its
    * component.
    */
   interface ValraVoAction extends ScreenFactory {
      /** The entry's component, which is the screen it shows. */
      Screen getComponent();

      @Override
      default Screen screen() {
         return getComponent();
      }

      /**
       * getComponent narrows the return type to ChequeListView, so a caller holding a Cheques
       * entry needs no cast.
       */
      final class Cheques implements ValraVoContract.ValraVoAction {
         private final ChequeListView component;

         public Cheques(ChequeListView component) {
            // A null component fails here, so equals, hashCode and toString below never see null.
            Intrinsics.checkNotNullParameter(component, "component");
            this.component = component;
         }

         @Override
         public ChequeListView getComponent() {
            return component;
         }

         @Override
         public boolean equals(Object other) {
            if (this == other) {
               return true;
            }
            if (!(other instanceof ValraVoContract.ValraVoAction.Cheques)) {
               return false;
            }
            ValraVoContract.ValraVoAction.Cheques cheques = (ValraVoContract.ValraVoAction.Cheques) other;
            // Equality defers to the component's own equals, so whether two entries match depends
            // on ChequeListView.
            if (!Intrinsics.areEqual(component, cheques.component)) {
               return false;
            }
            return true;
         }

         @Override
         public int hashCode() {
            return component.hashCode();
         }

         @Override
         public String toString() {
            return "Cheques(component=" + component + ")";
         }
      }

      /**
       * Same shape as Cheques but wraps a PaymentFlowComponent; a Cheques and a PaymentFlow are
       * never equal because each equals checks for its own final class.
       */
      final class PaymentFlow implements ValraVoContract.ValraVoAction {
         private final PaymentFlowComponent component;

         public PaymentFlow(PaymentFlowComponent component) {
            Intrinsics.checkNotNullParameter(component, "component");
            this.component = component;
         }

         @Override
         public PaymentFlowComponent getComponent() {
            return component;
         }

         @Override
         public boolean equals(Object other) {
            if (this == other) {
               return true;
            }
            if (!(other instanceof ValraVoContract.ValraVoAction.PaymentFlow)) {
               return false;
            }
            ValraVoContract.ValraVoAction.PaymentFlow paymentFlow = (ValraVoContract.ValraVoAction.PaymentFlow) other;
            if (!Intrinsics.areEqual(component, paymentFlow.component)) {
               return false;
            }
            return true;
         }

         @Override
         public int hashCode() {
            return component.hashCode();
         }

         @Override
         public String toString() {
            return "PaymentFlow(component=" + component + ")";
         }
      }
   }
}
