package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import report2.ReportMapper;
import report2.ReportMapperImpl;

/**
 * Definition lambda for ReportMapper. It takes no dependencies and returns a new ReportMapperImpl
 * each time Koin invokes it.
 */
final class ReportMapperFactory extends Lambda<ReportMapper> implements Function2<Scope, ParametersHolder, ReportMapper> {
    public static final ReportMapperFactory INSTANCE = new ReportMapperFactory();

    ReportMapperFactory() {
        super(2);
    }

    @Override
    public final ReportMapper invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ReportMapperImpl();
    }
}
