/*
 * Holds one shared composable lambda for the empty-search list item. It is created once when the
 * class loads, so ChequesScreen's lazy list adds the same instance on every rebuild.
 */
package cheques.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ChequesScreenSingletons {
   public static final ChequesScreenSingletons instance = new ChequesScreenSingletons();
   /**
    * Not tracked, because the wrapped lambda captures nothing and cannot go stale.
    */
   public static Function3<LazyItemScope, Composer, Integer, Unit> emptyListLambda = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(603948785, false, EmptyChequesListContent.instance);

   public final Function3<LazyItemScope, Composer, Integer, Unit> getEmptyListLambda() {
      return emptyListLambda;
   }
}
