/*
 * Shared Kotlin function object that returns the opposite of its Boolean input; used as an update
 * function to flip a stored flag, so true becomes false.
 */
package app.pin;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NegateBoolean extends Lambda implements Function1 {
   public static final NegateBoolean INSTANCE = new NegateBoolean();

   NegateBoolean() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      return negate((Boolean) value);
   }

   public final Boolean negate(boolean value) {
      return !value;
   }
}
