/*
 * Builds a DepositComponent for one deposit document and its cash-in boxes. A CashInPresenter is
 * made from the document and box list, handed to a new DefaultDepositComponent, and then given
 * that component as its view.
 */
package app.cashin;

import app.domain.CashInBox;
import app.filter.ZenroVioFlowComponent2;
import app.payment.deposit.DefaultDepositComponent;
import app.payment.deposit.DepositComponent;
import app.presenter.CashInPresenter;
import app.session.SessionProvider;
import com.arkivanov.decompose.ComponentContext;
import deposit.DepositDocument;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class CashInServiceFactory {
    public static final DepositComponent createDepositComponent(final SessionProvider sessionProvider, ComponentContext appContext, ZenroVioFlowComponent2 zenroVioFlowComponent2, DepositDocument depositDocument, List<CashInBox> list) {
        Intrinsics.checkNotNullParameter(sessionProvider, "<this>");
        Intrinsics.checkNotNullParameter(appContext, "context");
        Intrinsics.checkNotNullParameter(zenroVioFlowComponent2, "flow");
        Intrinsics.checkNotNullParameter(depositDocument, "document");
        Intrinsics.checkNotNullParameter(list, "cashInBox");
        // The presenter gets only the document and the box list; the context and flow go to the
        // component on the next line.
        final CashInPresenter cashInPresenter = new CashInPresenter(depositDocument, list);
        DefaultDepositComponent defaultDepositComponent = new DefaultDepositComponent(appContext, zenroVioFlowComponent2, cashInPresenter);
        // The presenter exists before the component, so it can only receive the component as its
        // view here; the returned component is already attached.
        cashInPresenter.attachView(defaultDepositComponent);
        return defaultDepositComponent;
    }
}
