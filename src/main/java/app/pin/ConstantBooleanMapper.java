/*
 * Kotlin one-argument function that ignores its Boolean input and returns the fixed value given at
 * construction; PinPresenter passes it to MutableValue update to overwrite a flag.
 */
package app.pin;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ConstantBooleanMapper extends Lambda implements Function1 {
   final boolean value;

   ConstantBooleanMapper(boolean value) {
      super(1);
      this.value = value;
   }

   @Override
   public Object invoke(Object current) {
      return map((Boolean) current);
   }

   public final Boolean map(boolean current) {
      return this.value;
   }
}
