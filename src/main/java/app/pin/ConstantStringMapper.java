/*
 * Kotlin one-argument function that rejects a null input and otherwise returns the fixed string
 * given at construction, so an update with it replaces the current text outright.
 */
package app.pin;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ConstantStringMapper extends Lambda<String> implements Function1<String, String> {
   final String value;

   ConstantStringMapper(String value) {
      super(1);
      this.value = value;
   }

   @Override
   public final String invoke(String it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return value;
   }
}
