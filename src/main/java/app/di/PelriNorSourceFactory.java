package app.di;

import app.pelrinor.PelriNorRepositoryImpl;
import app.pelrinor.PelriNorSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition lambda for PelriNorSource. It ignores its arguments and returns a new
 * PelriNorRepositoryImpl each time Koin invokes it.
 */
final class PelriNorSourceFactory extends Lambda<PelriNorSource> implements Function2<Scope, ParametersHolder, PelriNorSource> {
    public static final PelriNorSourceFactory INSTANCE = new PelriNorSourceFactory();

    PelriNorSourceFactory() {
        super(2);
    }

    @Override
    public final PelriNorSource invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PelriNorRepositoryImpl();
    }
}
