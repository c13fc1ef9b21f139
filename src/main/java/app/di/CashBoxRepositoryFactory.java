/*
 * Koin definition lambda for CashBoxRepository: invoke takes the resolving scope and the injection
 * parameters, checks that both are non-null, and returns a new CashBoxRepositoryImpl without using
 * them.
 */
package app.di;

import app.cashbox.CashBoxRepository;
import app.cashbox.CashBoxRepositoryImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class CashBoxRepositoryFactory extends Lambda<CashBoxRepository> implements Function2<Scope, ParametersHolder, CashBoxRepository> {
    public static final CashBoxRepositoryFactory INSTANCE = new CashBoxRepositoryFactory();

    CashBoxRepositoryFactory() {
        // Arity 2, given to Kotlin's Lambda base, matches invoke's two arguments.
        super(2);
    }

    @Override
    public final CashBoxRepository invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new CashBoxRepositoryImpl();
    }
}
