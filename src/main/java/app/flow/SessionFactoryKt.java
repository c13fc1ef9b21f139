package app.flow;

import app.cheque.save2.SaveChequeModel;
import app.document3.DocumentPresenter;
import app.session.SessionProvider;
import com.arkivanov.decompose.ComponentContext;
import payment2.PaymentFlowComponent;

public final class SessionFactoryKt {
    public static final DocumentPresenter createSession(SessionProvider provider, ComponentContext context,
                                                        PaymentFlowComponent flow) {
        f20.Intrinsics.i(provider, "<this>");
        f20.Intrinsics.i(context, "context");
        f20.Intrinsics.i(flow, "flow");
        // The model and presenter refer to each other, so the model is built first and given its
        // output once the presenter exists.
        SaveChequeModel model = new SaveChequeModel();
        DocumentPresenter documentPresenter = new DocumentPresenter(context, flow, model);
        model.setOutput(documentPresenter);
        return documentPresenter;
    }
}
