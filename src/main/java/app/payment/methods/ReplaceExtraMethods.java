/*
 * State-update function that ignores the current list and returns the one captured at
 * construction, so applying it replaces extraMethods outright; the stored reference is returned,
 * not a copy.
 */
package app.payment.methods;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import payment.PaymentType;

final class ReplaceExtraMethods extends Lambda<List<PaymentType>> implements Function1<List<? extends PaymentType>, List<PaymentType>> {
   final List<PaymentType> $methods;

   ReplaceExtraMethods(List<? extends PaymentType> methods) {
      super(1);
      this.$methods = (List)methods;
   }

   @Override
   public final List<PaymentType> invoke(List<? extends PaymentType> it) {
      return this.$methods;
   }
}
