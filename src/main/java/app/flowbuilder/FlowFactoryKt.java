/*
 * Builds the cash box documents screen. A fresh CashBoxDocsModel is wrapped by a
 * CashBoxDocsComponent, then the model's output is pointed back at that component, so each
 * references the other before the component is returned.
 */
package app.flowbuilder;

import app.cashbox.docs.CashBoxDocsFlowComponent;
import app.cashbox.documents2.CashBoxDocs;
import app.cashbox.documents2.CashBoxDocsComponent;
import app.session.SessionProvider;
import cashbox.docs.CashBoxDocsModel;
import com.arkivanov.decompose.ComponentContext;
import kotlin.jvm.internal.Intrinsics;

public final class FlowFactoryKt {
    public static final CashBoxDocs create(SessionProvider sessionProvider, ComponentContext context, CashBoxDocsFlowComponent flow) {
        Intrinsics.checkNotNullParameter(sessionProvider, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(flow, "flow");
        CashBoxDocsModel model = new CashBoxDocsModel();
        CashBoxDocsComponent component = new CashBoxDocsComponent(context, flow, model);
        model.setOutput(component);
        return component;
    }
}
