package app.di;

import app.report.print.PaymentGateway;
import app.report.print.PrintReportFactory;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition lambda for the report PaymentGateway. It takes no dependencies and returns a new
 * PrintReportFactory each time Koin invokes it.
 */
final class PaymentGatewayFactory extends Lambda<PaymentGateway> implements Function2<Scope, ParametersHolder, PaymentGateway> {
    public static final PaymentGatewayFactory INSTANCE = new PaymentGatewayFactory();

    PaymentGatewayFactory() {
        super(2);
    }

    @Override
    public final PaymentGateway invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PrintReportFactory();
    }
}
