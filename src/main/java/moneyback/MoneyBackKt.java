/*
 * Builds the money-back screen from a document. It wraps the document in a result model, builds a
 * cart view model around the context, flow and that model, and links the model back to the view
 * model. It returns the view model typed as the view.
 */
package moneyback;

import com.arkivanov.decompose.ComponentContext;
import app.catalog.CatalogCartView;
import app.catalog.CatalogCartViewModel;
import app.filter.ZenroVioFlowComponent2;
import app.fiscal.moneyback.MoneyBackDocument;
import kotlin.jvm.internal.Intrinsics;
import app.moneyback.result.MoneyBackResultModel;
import app.session.SessionProvider;

public final class MoneyBackKt {
    public static final CatalogCartView createMoneyBackFlow(SessionProvider sessionProvider, ComponentContext appContext, ZenroVioFlowComponent2 zenroVioFlowComponent2, MoneyBackDocument moneyBackDocument) {
        // All four arguments must be non-null. The session provider is reported as <this> when it
        // fails the check.
        Intrinsics.checkNotNullParameter(sessionProvider, "<this>");
        Intrinsics.checkNotNullParameter(appContext, "context");
        Intrinsics.checkNotNullParameter(zenroVioFlowComponent2, "flow");
        Intrinsics.checkNotNullParameter(moneyBackDocument, "moneyBackDocument");
        MoneyBackResultModel moneyBackResultModel = new MoneyBackResultModel(moneyBackDocument);
        CatalogCartViewModel catalogCartViewModel = new CatalogCartViewModel(appContext, zenroVioFlowComponent2, moneyBackResultModel);
        // The model and the view model each reference the other. The model has to exist first
        // because the view model's constructor takes it. setOutput therefore can only close the
        // loop after both are built.
        moneyBackResultModel.setOutput(catalogCartViewModel);
        return catalogCartViewModel;
    }
}
