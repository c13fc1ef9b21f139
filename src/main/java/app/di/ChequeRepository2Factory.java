/*
 * Koin definition lambda for ChequeRepository2 that returns a new ChequeRepository on each call,
 * ignoring the scope and parameters Koin supplies.
 */
package app.di;

import app.cheque6.ChequeRepository;
import app.cheque6.ChequeRepository2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ChequeRepository2Factory extends Lambda<ChequeRepository2> implements Function2<Scope, ParametersHolder, ChequeRepository2> {
    public static final ChequeRepository2Factory INSTANCE = new ChequeRepository2Factory();

    ChequeRepository2Factory() {
        super(2);
    }

    @Override
    public final ChequeRepository2 invoke(Scope $this$single, ParametersHolder it) {
        // Kotlin null checks on both arguments; a null scope or parameter holder throws before
        // anything is built.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ChequeRepository();
    }
}
