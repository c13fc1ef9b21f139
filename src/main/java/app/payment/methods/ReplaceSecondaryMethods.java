/*
 * Replacement function for secondaryMethods: invoke drops the current list and returns the
 * CashlessType list stored at construction, the same reference the caller passed in, uncopied.
 */
package app.payment.methods;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import payment.CashlessType;

final class ReplaceSecondaryMethods extends Lambda<List<CashlessType>> implements Function1<List<? extends CashlessType>, List<CashlessType>> {
   final List<CashlessType> $methods;

   ReplaceSecondaryMethods(List<? extends CashlessType> methods) {
      super(1);
      this.$methods = (List)methods;
   }

   @Override
   public final List<CashlessType> invoke(List<? extends CashlessType> it) {
      return this.$methods;
   }
}
