/*
 * Builds a payment-methods component for a component context and a flow source, with a new
 * presenter wired to it in both directions.
 */
package app.flow2;

import com.arkivanov.decompose.ComponentContext;
import app.payment.methods.DefaultPaymentMethodsComponent;
import app.payment.methods.PaymentMethodsComponent;
import app.payment8.PaymentMethodsPresenter;
import app.paymentmethod2.FlowSource;
import app.session.SessionProvider;
import kotlin.jvm.internal.Intrinsics;

public final class FlowBridgeKt {
    /**
     * The presenter goes into the component's constructor first, then setOutput points it back at
     * the component. The presenter has no output until that last step.
     */
    public static final PaymentMethodsComponent createBridge(SessionProvider sessionProvider, ComponentContext context, FlowSource flow) {
        Intrinsics.checkNotNullParameter(sessionProvider, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(flow, "flow");
        PaymentMethodsPresenter presenter = new PaymentMethodsPresenter();
        DefaultPaymentMethodsComponent component = new DefaultPaymentMethodsComponent(context, flow, presenter);
        presenter.setOutput(component);
        return component;
    }
}
