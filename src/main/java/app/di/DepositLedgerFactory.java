/*
 * Koin definition lambda that binds DepositLedger to DocumentsRepository: each invoke returns a
 * new DocumentsRepository, taking nothing from the scope or parameters.
 */
package app.di;

import documents.DepositLedger;
import documents.DocumentsRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DepositLedgerFactory extends Lambda<DepositLedger> implements Function2<Scope, ParametersHolder, DepositLedger> {
   public static final DepositLedgerFactory INSTANCE = new DepositLedgerFactory();

   DepositLedgerFactory() {
      super(2);
   }

   @Override
   public final DepositLedger invoke(Scope $this$factory, ParametersHolder it) {
      // Both arguments must be non-null; Kotlin's intrinsic check throws otherwise, naming the
      // parameter, before construction.
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      return new DocumentsRepository();
   }
}
