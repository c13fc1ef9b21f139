/*
 * Koin definition lambda binding TransactionDao to CatalogRepository: each invoke returns a new
 * CatalogRepository and reads nothing from its scope or parameters.
 */
package app.di;

import app.transaction3.CatalogRepository;
import app.transaction3.TransactionDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class TransactionDaoFactory extends Lambda<TransactionDao> implements Function2<Scope, ParametersHolder, TransactionDao> {
   public static final TransactionDaoFactory INSTANCE = new TransactionDaoFactory();

   TransactionDaoFactory() {
      // Arity 2, given to Kotlin's Lambda base, matches invoke's two arguments.
      super(2);
   }

   @Override
   public final TransactionDao invoke(Scope $this$factory, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      return new CatalogRepository();
   }
}
