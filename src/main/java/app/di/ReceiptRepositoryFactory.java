/*
 * Koin definition lambda for ReceiptRepository: each invoke returns a new ReceiptRepositoryImpl,
 * and the scope and parameters are only checked for null.
 */
package app.di;

import app.receipt.ReceiptRepository;
import app.receipt.ReceiptRepositoryImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ReceiptRepositoryFactory extends Lambda<ReceiptRepository> implements Function2<Scope, ParametersHolder, ReceiptRepository> {
    public static final ReceiptRepositoryFactory INSTANCE = new ReceiptRepositoryFactory();

    ReceiptRepositoryFactory() {
        super(2);
    }

    @Override
    public final ReceiptRepository invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Nothing is cached here; reuse across lookups, if any, comes from the Kind the lambda is
        // registered with.
        return new ReceiptRepositoryImpl();
    }
}
