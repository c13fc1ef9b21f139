/*
 * Builds a document presenter connected to a new cheque-saving model, so that each of the two
 * holds a reference to the other.
 */
package app.flow;

import app.cheque.save2.SaveChequeModel;
import app.document3.DocumentPresenter;
import app.session.SessionProvider;
import com.arkivanov.decompose.ComponentContext;
import payment2.PaymentFlowComponent;

public final class SessionFactoryKt {
    public static final DocumentPresenter createSession(SessionProvider provider, ComponentContext context,
                                                        PaymentFlowComponent flow) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(provider, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flow, "flow");
        SaveChequeModel model = new SaveChequeModel();
        DocumentPresenter documentPresenter = new DocumentPresenter(context, flow, model);
        // The output is set only after the presenter exists, because the presenter is built with
        // the model; this closes the circular link.
        model.setOutput(documentPresenter);
        return documentPresenter;
    }
}
