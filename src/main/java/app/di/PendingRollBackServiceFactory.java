/*
 * Koin definition lambda binding PendingRollBackService to PendingRollBackRepository: invoke
 * checks that its scope and parameter arguments are non-null and returns a new
 * PendingRollBackRepository.
 */
package app.di;

import pending.rollback.PendingRollBackRepository;
import pending.rollback.PendingRollBackService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class PendingRollBackServiceFactory extends Lambda<PendingRollBackService> implements Function2<Scope, ParametersHolder, PendingRollBackService> {
    public static final PendingRollBackServiceFactory INSTANCE = new PendingRollBackServiceFactory();

    PendingRollBackServiceFactory() {
        super(2);
    }

    @Override
    public final PendingRollBackService invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // No dependency is pulled from the scope, so construction cannot fail on a missing Koin
        // definition.
        return new PendingRollBackRepository();
    }
}
