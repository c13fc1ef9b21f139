/*
 * Koin definition lambda for EventStore that returns a new PendingRequestRepository on each call;
 * the scope and parameters Koin passes are only null-checked.
 */
package app.di;

import app.pending.EventStore;
import app.pending.PendingRequestRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class PendingRequestRepositoryFactory extends Lambda<EventStore> implements Function2<Scope, ParametersHolder, EventStore> {
    public static final PendingRequestRepositoryFactory INSTANCE = new PendingRequestRepositoryFactory();

    PendingRequestRepositoryFactory() {
        // Arity 2, given to Kotlin's Lambda base, matches invoke's scope and parameter arguments.
        super(2);
    }

    @Override
    public final EventStore invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PendingRequestRepository();
    }
}
