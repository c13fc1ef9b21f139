/*
 * Builds the roll-back result component. It wraps the roll-back document in a result model,
 * creates the payment presenter over the context, flow and model, then points the model's output
 * back at that presenter and returns the presenter.
 */
package factory;

import com.arkivanov.decompose.ComponentContext;
import app.filter.ZenroVioFlowComponent2;
import app.payment5.PaymentPresenter;
import rollback.RollBackResultComponent;
import app.session.SessionProvider;
import kotlin.jvm.internal.Intrinsics;
import rollback2.RollBackResultModel;
import rollback3.RollBackDocument;

public final class ProcessorFactory {

    public static final RollBackResultComponent create(SessionProvider initializer, ComponentContext serverContext, ZenroVioFlowComponent2 fiscalFlowController, RollBackDocument params) {
        Intrinsics.checkNotNullParameter(initializer, "<this>");
        Intrinsics.checkNotNullParameter(serverContext, "context");
        Intrinsics.checkNotNullParameter(fiscalFlowController, "flow");
        Intrinsics.checkNotNullParameter(params, "rollBackDocument");
        RollBackResultModel config = new RollBackResultModel(params);
        PaymentPresenter resultBuilder = new PaymentPresenter(serverContext, fiscalFlowController, config);
        // Model and presenter refer to each other, and the presenter needs the model when it is
        // built, so the model's output can only be set afterwards.
        config.setOutput(resultBuilder);
        return resultBuilder;
    }
}
