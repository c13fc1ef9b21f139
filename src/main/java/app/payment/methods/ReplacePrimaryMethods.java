/*
 * Replacement function for primaryMethods: invoke discards the current list and returns the
 * CashlessType list captured in the constructor, the very same list object that was passed in.
 */
package app.payment.methods;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import payment.CashlessType;

final class ReplacePrimaryMethods extends Lambda<List<CashlessType>> implements Function1<List<? extends CashlessType>, List<CashlessType>> {
   final List<CashlessType> $methods;

   ReplacePrimaryMethods(List<? extends CashlessType> methods) {
      super(1);
      this.$methods = (List)methods;
   }

   @Override
   public final List<CashlessType> invoke(List<? extends CashlessType> it) {
      return this.$methods;
   }
}
